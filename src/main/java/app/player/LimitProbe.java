/*
 * The live player's connection-limit check: trigger() probes the account of the channel on screen, which a provider
 * refused for its connection limit (LivePlayer.probeLimit: ReportJob reads the account, ReconnectRunnable acts on
 * the verdict). immediate probes at once; otherwise the probe waits a second, as the provider may still be letting
 * the last stream go. Each trigger uses the flag once.
 */
package app.player;

public final class LimitProbe {
    public final LivePlayer owner;
    public boolean immediate;

    public LimitProbe(LivePlayer owner) {
        this.owner = owner;
    }

    public void trigger() {
        app.playlist.Channel channel = owner.primaryChannel != null ? owner.primaryChannel : owner.currentChannel;
        long delayMs = immediate ? 0L : 1000L;
        immediate = false;
        if (channel != null) owner.probeLimit(channel, delayMs);
    }
}
