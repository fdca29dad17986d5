// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under the renamer's readable name platform.PlatformLocals.
package platform;

public final class PlatformLocals {
    public static final I.S0_2 windowInfo = new I.S0_2(new WindowInfoImpl());

    private PlatformLocals() {
    }
}
