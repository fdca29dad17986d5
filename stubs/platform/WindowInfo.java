// Stand-in for androidx.compose.ui.platform.WindowInfo under the renamer's readable name platform.WindowInfo.
package platform;

public interface WindowInfo {
}
