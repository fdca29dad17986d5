/*
 * Resumes ChannelRepository.fetchPlaylist: invokeSuspend stores the result, sets label's high bit
 * and re-enters fetchPlaylist, wrapping non-suspended values in K3.k_2.
 */
package app.epg;

public final class SuspendContinuation extends Q3.c_2 {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public SuspendContinuation(ChannelRepository owner, Q3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override public Object invokeSuspend(Object obj) { this.result = obj; this.label |= Integer.MIN_VALUE;
        Object value = owner.fetchPlaylist(null, this);
        return value == P3.a_2.COROUTINE_SUSPENDED ? value : new K3.k_2(value);
    }
}
