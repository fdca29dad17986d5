/*
 * The add-playlist form's choice of source, as PlaylistSourceAction runs it: an M3U address or an
 * Xtream Codes login fills the form's provider, and cancel leaves the form.
 */
package app.screens;

import app.playlist.PlaylistType;

public final class PlaylistSource {
    public final GuideSourceForm form;
    public final kotlin.jvm.functions.Function0 onCancel;

    public PlaylistSource(GuideSourceForm form, kotlin.jvm.functions.Function0 onCancel) {
        this.form = form;
        this.onCancel = onCancel;
    }

    public void cancel() {
        onCancel.invoke();
    }

    public void selectType(PlaylistType type) {
        form.setProvider(type);
    }
}
