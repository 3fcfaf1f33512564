package app.auto5;

import java.util.Vector;

public class ConfigStore {
    // the title, news and tail each loader keeps
    public static Vector values = new Vector();
    public static Vector storedValues = new Vector();
}
