// Stands in for androidx.work's Logger (readable label logging.Logger): get() is the real one.
package logging;

public final class Logger {
    private Logger() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
