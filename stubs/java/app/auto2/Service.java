// Stand-in for the game client's request service: the store request.
package app.auto2;

public class Service {
    private static Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public void storeItem(String value) {
        System.out.println("store " + value);
    }
}
