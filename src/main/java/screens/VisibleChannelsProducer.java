/*
 * Producer of the channels the guide lists: those of the selected category, as
 * AppState.channelsForGroup gives them. It runs again when the selection, the channels, the
 * favourites, the hidden groups or the favourite lists change.
 */
package screens;

import app.playlist.AppState;

public final class VisibleChannelsProducer extends U3.i_2 implements b4.e {
    public final I.Z_2 selectedGroup;
    public final I.Z_2 favorites;
    public Object receiver;

    public VisibleChannelsProducer(I.Z_2 selectedGroup, I.Z_2 favorites, S3.d_2 continuation) {
        super(2, continuation);
        this.selectedGroup = selectedGroup;
        this.favorites = favorites;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        VisibleChannelsProducer copy = new VisibleChannelsProducer(selectedGroup, favorites, continuation);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibleChannelsProducer) create(scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ((recomposer.MutableState) receiver).setValue(AppState.channelsForGroup((String) selectedGroup.getValue()));
        return N3.p_2.a;
    }
}
