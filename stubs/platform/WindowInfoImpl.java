// Stand-in for androidx.compose.ui.platform.WindowInfoImpl: the window of a TV app has the focus under the renamer's readable name platform.WindowInfoImpl.
package platform;

public class WindowInfoImpl implements WindowInfo {
    public boolean isWindowFocused() {
        return true;
    }
}
