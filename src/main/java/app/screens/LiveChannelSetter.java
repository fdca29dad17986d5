package app.screens;

public final class LiveChannelSetter extends U3.i_2 implements b4.e {
    public final BrowseTab $screen;
    public final String $path;
    public final I.Z_2 $channelState;

    public LiveChannelSetter(BrowseTab screenId, String path, I.Z_2 channelState, S3.d_2 continuation) {
        super(2, continuation);
        this.$screen = screenId;
        this.$path = path;
        this.$channelState = channelState;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new LiveChannelSetter(this.$screen, this.$path, this.$channelState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body runs on a fresh copy bound to the continuation, and the call always returns
        // N3.p_2.a.
        LiveChannelSetter setter = (LiveChannelSetter) create((l4.z_2) coroutineScope, (S3.d_2) continuation);
        N3.p_2 unit = N3.p_2.a;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        // For any other BrowseTab the state keeps its earlier value; on LIVE the path is written
        // even when it equals the current value.
        if (this.$screen == BrowseTab.LIVE) {
            float edgePadding = TvScreensKt.edgePadding;
            this.$channelState.setValue(this.$path);
        }
        return N3.p_2.a;
    }
}
