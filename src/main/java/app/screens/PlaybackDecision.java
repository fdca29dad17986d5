/*
 * Holds a play flag and a reason string with value semantics. equals, hashCode and toString all
 * use both fields, and toString gives text such as "Decision(play=true, reason=...)".
 */
package app.screens;

public final class PlaybackDecision {
    public final boolean play;
    public final String reason;

    public PlaybackDecision(String reason, boolean play) {
        this.play = play;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackDecision)) {
            return false;
        }
        PlaybackDecision playbackDecision = (PlaybackDecision) obj;
        boolean z = playbackDecision.play;
        // reason must be non-null: equals, hashCode and toString all call methods on it or append
        // it directly.
        return this.play == z && this.reason.equals(playbackDecision.reason);
    }

    @Override
    public final int hashCode() {
        // Mixes both fields. For example, two decisions with the same reason but different play
        // values hash differently unless the multiplied difference happens to collide.
        return this.reason.hashCode() + (Boolean.hashCode(this.play) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Decision(play=");
        sb.append(this.play);
        sb.append(", reason=");
        return SharedCalls.appendAndFinish(sb, this.reason, ")");
    }
}
