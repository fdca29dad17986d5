/*
 * Opens the panel named in trackTypeState on the selectedTrack holder, then clears
 * PlayerState.pendingTrackType. invoke builds a new instance through create and runs invokeSuspend
 * at once, returning K3.o_2.a. "subs" maps to SUBS, and both "tracks" and "audio" map to AUDIO.
 * For null or any other name, selectedTrack is left unchanged, but the pending request is still
 * cleared.
 */
package app.player;

public final class TrackSelectionTask extends Q3.j_2 implements X3.e {
    public final I.Z_2 $trackTypeState;
    public final I.Z_2 $selectedTrack;

    public TrackSelectionTask(final I.Z_2 trackTypeState, final I.Z_2 selectedTrack, final O3.d_2 continuation) {
        super(2, continuation);
        this.$trackTypeState = trackTypeState;
        this.$selectedTrack = selectedTrack;
    }

    @Override
    public final O3.d_2 create(final Object o, final O3.d_2 continuation) {
        return new TrackSelectionTask(this.$trackTypeState, this.$selectedTrack, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final TrackSelectionTask task = (TrackSelectionTask) this.create((h4.x_2) o, (O3.d_2) o2);
        final K3.o_2 unit = K3.o_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object e0) {
        android.support.v4.media.session.b_2.e0(e0);
        // opens the panel that was requested by name, then clears the request
        final String value = (String) this.$trackTypeState.getValue();
        if (value != null) {
            // The switch on hashCode is followed by an equals check, so a different string with
            // the same hash changes nothing.
            switch (value.hashCode()) {
                case 3541555: {
                    if (value.equals("subs")) {
                        this.$selectedTrack.setValue(Panel.SUBS);
                    }
                    break;
                }
                case -865716088: {
                    if (value.equals("tracks")) {
                        this.$selectedTrack.setValue(Panel.AUDIO);
                    }
                    break;
                }
                case 93166550: {
                    if (value.equals("audio")) {
                        this.$selectedTrack.setValue(Panel.AUDIO);
                    }
                    break;
                }
            }
        }
        PlayerState.pendingTrackType.j(null);
        return K3.o_2.a;
    }
}
