/*
 * Wraps the delegate and forwards most calls unchanged, but changes three decisions. c() needs
 * bandwidthPolicy's approval before it asks the delegate, i() returns true whenever playbackPolicy
 * says so, and g() always returns false. d() and j() read the delegate's fields a and g directly.
 */
package app.player;

public final class LoadControlWrapper implements media.pipeline.I_2 {
    public final x1.k_2 delegate;
    public final ReconnectPolicy bandwidthPolicy;
    public final PlayerListener playbackPolicy;

    public LoadControlWrapper(x1.k_2 loadControl, ReconnectPolicy reconnectPolicy, PlayerListener streamConfig) {
        this.delegate = loadControl;
        this.bandwidthPolicy = reconnectPolicy;
        this.playbackPolicy = streamConfig;
    }

    @Override // media.pipeline.I_2
    public final void a(y1.l_2 playerId) {
        this.delegate.a(playerId);
    }

    @Override // media.pipeline.I_2
    public final boolean b(p1.O_2 timeline, J1.D_2 mediaPeriodId, long timeUs) {
        c4.k_2.e(timeline, "timeline");
        c4.k_2.e(mediaPeriodId, "mediaPeriodId");
        return this.delegate.b(timeline, mediaPeriodId, timeUs);
    }

    @Override // media.pipeline.I_2
    public final boolean c(media.pipeline.H_2 parameters) {
        Long bandwidth = parameters.b;
        // If the policy returns false, the result is false and delegate.c is never called.
        return ((Boolean) this.bandwidthPolicy.b(bandwidth)) && this.delegate.c(parameters);
    }

    @Override // media.pipeline.I_2
    public final N1.f_2 d() {
        N1.f_2 allocator = this.delegate.a;
        c4.k_2.d(allocator, "getAllocator(...)");
        return allocator;
    }

    @Override // media.pipeline.I_2
    public final void e(y1.l_2 playerId) {
        this.delegate.e(playerId);
    }

    @Override // media.pipeline.I_2
    public final void f(media.pipeline.H_2 parameters, J1.m0_2 trackGroups, M1.s[] trackSelections) {
        c4.k_2.e(trackGroups, "trackGroups");
        c4.k_2.e(trackSelections, "trackSelections");
        this.delegate.f(parameters, trackGroups, trackSelections);
    }

    @Override // media.pipeline.I_2
    public final boolean g(y1.l_2 playerId) {
        // Always false, whatever the delegate would answer; playerId is ignored.
        return false;
    }

    @Override // media.pipeline.I_2
    public final void h(y1.l_2 playerId) {
        this.delegate.h(playerId);
    }

    @Override // media.pipeline.I_2
    public final boolean i(media.pipeline.H_2 loadControl) {
        Boolean loading = loadControl.d;
        Long bandwidth = loadControl.b;
        // The policy gets the loading flag and the bandwidth. delegate.i runs only when the policy
        // returns false.
        return ((Boolean) this.playbackPolicy.invoke(loading, bandwidth)) || this.delegate.i(loadControl);
    }

    @Override // media.pipeline.I_2
    public final long j(y1.l_2 playerId) {
        // Returns the delegate's field g for any playerId.
        return this.delegate.g;
    }
}
