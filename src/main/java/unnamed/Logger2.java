package unnamed;

public class Logger2 {
    private static Logger2 logger = new Logger2();

    public static Logger2 getLogger() {
        return logger;
    }

    public void log(String line) {
        System.out.println(line);
    }
}
