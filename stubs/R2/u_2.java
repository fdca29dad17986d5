// Stands in for androidx.work.Logger (minified R2.u_2): d() is Logger.get(), a debug, e info, c error.
package R2;

public final class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public static u_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }

    public void e(String tag, String message) {
        androidx.work.Logger.get().info(tag, message);
    }

    public void c(String tag, String message, Throwable t) {
        androidx.work.Logger.get().error(tag, message, t);
    }
}
