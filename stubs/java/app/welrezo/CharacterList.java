// Stand-in for the game client's map characters and tab controller.
package app.welrezo;

public class CharacterList {
    public static Figure[] characters = new Figure[10];
    private static Controller controller = new Controller();

    public static Figure getCharacter(int index) {
        return characters[index];
    }

    public static Controller getController() {
        return controller;
    }
}
