// Stand-in for the game client's store request log: prints each line.
package bot;

public class Log {

    public void log(String line) {
        System.out.println(line);
    }
}
