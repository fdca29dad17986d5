/*
 * invokeSuspend stores the resumed value in result and sets the sign bit of state. It then calls
 * ChannelProbe.pollUntilReady with null arguments and this object, so that method can read the
 * fields held here.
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
        return this.owner.pollUntilReady(null, null, this);
    }
}
