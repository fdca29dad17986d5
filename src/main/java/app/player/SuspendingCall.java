/*
 * invokeSuspend stores the resumed value in result and sets the sign bit of state. It then calls
 * ChannelProbe.pollUntilReady with null arguments; that method is a plain blocking call, so it
 * takes no continuation and this returns Unit.
 */
package app.player;

public final class SuspendingCall extends U3.c_2 {
    public String key;
    public b4.f_2 callback;
    public long startTime;
    public long timeoutMs;
    public Object result;
    public int state;
    public final ChannelProbe owner;

    public SuspendingCall(ChannelProbe channelProbe, U3.c_2 continuation) {
        super(continuation);
        this.owner = channelProbe;
    }

    @Override // U3.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        ChannelProbe.pollUntilReady(null, null);
        return N3.p_2.a;
    }
}
