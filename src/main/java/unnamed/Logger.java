package unnamed;

public class Logger {
    private static Logger logger = new Logger();

    public static Logger getLogger() {
        return logger;
    }

    public void log(String line) {
        System.out.println(line);
    }
}
