/*
 * Opens a player on the last watched channel once the guide's channel list is available.
 * invokeSuspend runs only when autoplay is enabled, autoplay has not been handled yet and the
 * channel list is non-empty. It then sets autoplayHandled and looks up the stored last channel. It
 * writes a PlayerScreen over that channel's group into selectedChannel. create builds a fresh
 * instance from the same four state holders for a new continuation, and invoke chains create with
 * invokeSuspend, so every run reads and writes the holders the caller passed in.
 */
package app.guide;

import android.content.SharedPreferences;

import app.epg.Channel;
import app.epg.ChannelRepository;
import com.alsavia.tytv.ui.MainActivity;

import java.util.List;

public final class AutoplayCoroutine extends Q3.j_2 implements X3.e {
    public final I.Z_2 autoplayEnabled;

    public final I.Z_2 autoplayHandled;

    public final I.Z_2 channelList;

    public final I.Z_2 selectedChannel;

    public AutoplayCoroutine(I.Z_2 autoplayEnabled, I.Z_2 autoplayHandled, I.Z_2 channelList, I.Z_2 selectedChannel, O3.d_2 continuation) {
        super(2, continuation);
        this.autoplayEnabled = autoplayEnabled;
        this.autoplayHandled = autoplayHandled;
        this.channelList = channelList;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        return new AutoplayCoroutine(this.autoplayEnabled, this.autoplayHandled, this.channelList, this.selectedChannel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoplayCoroutine) create(scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        // All three checks must pass. While the channel list is still empty, autoplayHandled stays
        // false, so a later run after channels arrive can still trigger autoplay.
        if (((Boolean) this.autoplayEnabled.getValue()).booleanValue() && !((Boolean) this.autoplayHandled.getValue()).booleanValue() && !((List) this.channelList.getValue()).isEmpty()) {
            // The flag is set before the preference and lookup checks, so this block runs at most
            // once per set of holders, even when the preference is off or no last channel is
            // found.
            this.autoplayHandled.setValue(Boolean.TRUE);
            // Reopen the last channel when autoplay is enabled or a boot-time open is pending
            if (((SharedPreferences) ChannelRepository.requireStore().prefs).getBoolean("autoplayLast", true) || MainActivity.bootOpenPending) {
                // Clearing the static flag means a pending boot-time open is used by this run
                // only.
                MainActivity.bootOpenPending = false;
                Channel findChannel = ChannelRepository.findChannel(ChannelRepository.requireStore().getLastChannel());
                if (findChannel != null) {
                    List channels = ChannelRepository.channelsInGroup(findChannel.getGroup());
                    // An empty group list is replaced by the result of S2.t_2.f0(findChannel)
                    // before the channel's position is searched.
                    if (channels.isEmpty()) {
                        channels = S2.t_2.f0(findChannel);
                    }
                    // indexOf gives -1 when the channel is not in the list, and the player then
                    // starts at 0. For a group of five where the channel is third, the start index
                    // is 2.
                    int index = channels.indexOf(findChannel);
                    this.selectedChannel.setValue(new PlayerScreen(channels, index >= 0 ? index : 0, HomeScreen.instance));
                }
            }
        }
        return K3.o_2.a;
    }
}
