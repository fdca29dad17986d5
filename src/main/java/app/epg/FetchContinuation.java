/*
 * Carries a matcher's fetchGamesInRange call across suspension. invokeSuspend keeps the resumed
 * value, sets the sign bit of label, and re-enters the fetch with itself as continuation.
 */
package app.epg;

public final class FetchContinuation extends Q3.c_2 {

    public final ChannelMatcher matcher;

    public Object result;

    public int label;

    public FetchContinuation(ChannelMatcher channelMatcher, Q3.c_2 continuation) {
        super(continuation);
        this.matcher = channelMatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.matcher.fetchGamesInRange(null, 0L, this);
        // The suspension marker passes back unchanged, and any other outcome is wrapped in K3.k_2.
        if (outcome == P3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new K3.k_2(outcome);
    }
}
