/*
 * Holds the arguments for GroupScreen and replays them each time Compose calls invoke with a
 * composer. The Integer passed in is only cast. The flags given to GroupScreen come from
 * changedFlags with its lowest bit set, then passed through f0. So the stored title, callbacks,
 * content slots and uiState are what every call draws.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.player.PreviewPlayer;

import com.alsavia.tytv.ui.HomeScreenKt;

public final class HomeScreenComposable implements X3.e {
    public final int mode;

    public final X3.c_2 onBack;
    public final boolean showSettings;
    public final X3.c_2 onWatch;
    public final String title;
    public final X3.c_2 onSettings;
    public final PreviewPlayer uiState;
    public final int changedFlags;
    public final X3.e content;
    public final X3.e rowContent;
    public final X3.c_2 onSearch;
    public final X3.c_2 onFavorite;

    public HomeScreenComposable(String title, X3.c_2 onBack, X3.e content, X3.c_2 onSettings, boolean showSettings, X3.c_2 onSearch, X3.c_2 onWatch, X3.c_2 onFavorite, X3.e rowContent, PreviewPlayer uiState, int changedFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.onBack = onBack;
        this.content = content;
        this.onSettings = onSettings;
        this.showSettings = showSettings;
        this.onSearch = onSearch;
        this.onWatch = onWatch;
        this.onFavorite = onFavorite;
        this.rowContent = rowContent;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // For example, a changedFlags of 0 becomes 1 before f0 is applied.
        int changed = I.d_2.f0(this.changedFlags | 1);
        // Both branches make the same call, so the value of mode does not change what is drawn.
        switch (this.mode) {
            case 0:
                HomeScreenKt.GroupScreen(title, onBack, content, onSettings, showSettings, onSearch, onWatch, onFavorite, rowContent, uiState, composerImpl, changed);
                return K3.o_2.a;
            default:
                HomeScreenKt.GroupScreen(title, onBack, content, onSettings, showSettings, onSearch, onWatch, onFavorite, rowContent, uiState, composerImpl, changed);
                return K3.o_2.a;
        }
    }
}
