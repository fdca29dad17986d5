/*
 * Holds one sports listing: a channel, its sport and game state, up to three guide entries, and
 * optional event, league and time texts. It is compared and hashed by value across all nine
 * fields.
 */
package app.epg;

import format.ComposeStrings;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeIntrinsics;

public final class SportsEntry {
    public final Channel channel;
    public final ColorPickerLambda sport;
    public final GameState state;
    public final PlaylistEntry program;
    public final PlaylistEntry next;
    public final PlaylistEntry onNow;
    public final String event;
    public final String league;
    public final String eventTime;

    /**
     * Only league is checked for null. program, next, onNow, event and eventTime may be null, but
     * channel, sport and state must not be, since hashCode calls their hashCode directly.
     */
    public SportsEntry(Channel channel, ColorPickerLambda sport, GameState state, PlaylistEntry program, PlaylistEntry next, PlaylistEntry onNow, String event, String league, String eventTime) {
        Intrinsics.checkNotNullParameter(league, "league");
        this.channel = channel;
        this.sport = sport;
        this.state = state;
        this.program = program;
        this.next = next;
        this.onNow = onNow;
        this.event = event;
        this.league = league;
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsEntry)) {
            return false;
        }
        SportsEntry sportsEntry = (SportsEntry) obj;
        Channel channel = sportsEntry.channel;
        if (!Intrinsics.areEqual(this.channel, channel)) {
            return false;
        }
        // sport and state are compared by reference rather than equals, so only the same instances
        // match.
        if (this.sport != sportsEntry.sport) {
            return false;
        }
        if (this.state != sportsEntry.state) {
            return false;
        }
        // Nullable fields compare through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.program, sportsEntry.program) || !Intrinsics.areEqual(this.next, sportsEntry.next) || !Intrinsics.areEqual(this.onNow, sportsEntry.onNow) || !Intrinsics.areEqual(this.event, sportsEntry.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, sportsEntry.league)) {
            return false;
        }
        if (Intrinsics.areEqual(this.eventTime, sportsEntry.eventTime)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting nulls as 0, so equal
        // entries hash alike. league enters through ComposeStrings.combine, and eventTime is added
        // last without a further multiply.
        int hashCode = (this.state.hashCode() + ((this.sport.hashCode() + (this.channel.hashCode() * 31)) * 31)) * 31;
        PlaylistEntry programEntry = this.program;
        int hashCode2 = (hashCode + (programEntry == null ? 0 : programEntry.hashCode())) * 31;
        PlaylistEntry nextEntry = this.next;
        int hashCode3 = (hashCode2 + (nextEntry == null ? 0 : nextEntry.hashCode())) * 31;
        PlaylistEntry onNowEntry = this.onNow;
        int hashCode4 = (hashCode3 + (onNowEntry == null ? 0 : onNowEntry.hashCode())) * 31;
        String eventText = this.event;
        int combine = ComposeStrings.combine((hashCode4 + (eventText == null ? 0 : eventText.hashCode())) * 31, 31, this.league);
        String eventTimeText = this.eventTime;
        return combine + (eventTimeText != null ? eventTimeText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as SportsEntry(channel=..., sport=..., ..., eventTime=...), with
        // fields in declaration order; ComposeIntrinsics.finish completes it with eventTime and
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder("SportsEntry(channel=");
        sb.append(this.channel);
        sb.append(", sport=");
        sb.append(this.sport);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", program=");
        sb.append(this.program);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(", onNow=");
        sb.append(this.onNow);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", league=");
        sb.append(this.league);
        sb.append(", eventTime=");
        return ComposeIntrinsics.finish(sb, this.eventTime, ")");
    }
}
