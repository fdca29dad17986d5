// Stand-in for the view host that R8 merged under the renamer's readable name ui.FavoriteGroup (only cast).
package ui;

public class FavoriteGroup {
    public android.window.SurfaceSyncGroup syncGroup;
}
