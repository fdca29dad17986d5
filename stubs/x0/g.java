// Stand-in for ViewCompatShims.setImportantForContentCapture.
package x0;

public final class g {
    private g() {
    }

    public static void a(android.view.View view, int mode) {
        if (android.os.Build.VERSION.SDK_INT >= 30) view.setImportantForContentCapture(mode);
    }
}
