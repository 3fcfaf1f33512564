// Stand-in for the game client's service: prints each store request.
package app.auto5;

public class Service {
    private static Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void storeItem(String name) {
        System.out.println("store " + name);
    }
}
