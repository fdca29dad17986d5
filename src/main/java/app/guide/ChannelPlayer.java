/*
 * Sets up a player for one channel and feeds it that channel's stream. The constructor fixes the
 * buffer sizes, picks a user agent for stream requests, applies the first video height and
 * registers a ChannelPlayerListener. loadChannel builds a media item from the channel's URL and
 * hands it to the player, and the listener calls it again to reconnect. The loading and
 * statusMessage Compose states are written both here and by the listener, so UI code that reads
 * them sees load and error progress.
 */
package app.guide;

import android.content.Context;
import android.net.Uri;

import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.DispatchingLambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Owns one muted media player for a single channel stream, with small buffers
 * and a video size limit taken from the height the stream is shown at.
 */
public final class ChannelPlayer {
    /**
     * Receives this player through b when the listener sees a decoder error code, so the owner can
     * react to it.
     */
    public final DispatchingLambda listener;
    public final x1.A_2 exoPlayer;
    /**
     * Replaced by each loadChannel call; the listener reloads whatever is stored here when it
     * reconnects.
     */
    public Channel channel;

    /**
     * False after construction and after each loadChannel; the listener sets it true at player
     * state 3 and false on any error.
     */
    public final I.g0_2 loading;
    /**
     * Set true by the listener on the first non-decoder error; loadChannel leaves it as it is, so
     * a later error in the same player goes straight to the failure message.
     */
    public boolean reconnecting;
    /**
     * Empty until the listener stores a reconnect, decoder or failure message here; state 3 clears
     * it again.
     */
    public final I.g0_2 statusMessage;

    public ChannelPlayer(Context context, Channel channel, int videoHeight, DispatchingLambda listener) {
        Y3.l_2.e(channel, "channel");
        this.channel = channel;

        this.listener = listener;
        I.T_2 policy = I.T_2.o;
        this.statusMessage = I.d_2.P("", policy);
        this.loading = I.d_2.P(Boolean.FALSE, policy);
        E3.f_2 renderersFactory = new E3.f_2(context);
        renderersFactory.b = true;
        x1.m_2 mediaPlayerBuilder = new x1.m_2(context, renderersFactory);
        // Validates the buffer durations used by the load control below.
        x1.j_2.a(1000, 0, "bufferForPlaybackMs", "0");
        x1.j_2.a(1500, 0, "bufferForPlaybackAfterRebufferMs", "0");
        x1.j_2.a(2500, 1000, "minBufferMs", "bufferForPlaybackMs");
        x1.j_2.a(2500, 1500, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        x1.j_2.a(8000, 2500, "maxBufferMs", "minBufferMs");
        N1.f_2 defaultAllocator = new N1.f_2();
        // These arguments must match the literals checked above: 2500 ms minimum, 8000 ms maximum,
        // 1000 ms before playback and 1500 ms after a rebuffer. Change both places together, since
        // each check only compares the pair it is given, such as 8000 against 2500.
        x1.j_2 loadControl = new x1.j_2(defaultAllocator, 2500, 8000, 1000, 1500, -1);
        // u turns true just before the player is built, so any new builder setting belongs before
        // that step, like the ones guarded here.
        s1.k_2.i(!mediaPlayerBuilder.u);
        mediaPlayerBuilder.f = new J1.o_2(1, loadControl);
        ChannelRepository repository = ChannelRepository.instance;
        q4.s httpClient = ChannelRepository.getHttpClient();
        v1.a_2 cache = new v1.a_2(httpClient);
        String playerUserAgent = this.channel.userAgent;
        // Sends the channel's own user agent unless s0 holds for it; in that case the store's
        // default is used.
        cache.l = g4.l_2.s0(playerUserAgent) ? ChannelRepository.requireStore().defaultUserAgent() : playerUserAgent;
        a3.l_2 renderers = new a3.l_2(context, cache);
        R1.n_2 extractors = new R1.n_2();
        J1.q_2 factory = new J1.q_2(renderers, extractors);
        s1.k_2.i(!mediaPlayerBuilder.u);
        mediaPlayerBuilder.d = new J1.o_2(2, factory);
        s1.k_2.i(!mediaPlayerBuilder.u);
        mediaPlayerBuilder.u = true;
        int sdkInt = s1.t_2.a;
        this.exoPlayer = new x1.A_2(mediaPlayerBuilder);
        this.exoPlayer.b0(0.0f);
        // Applies the same limits the owner can change later, so the first stream already respects
        // videoHeight.
        applyVideoHeight(videoHeight);
        ChannelPlayerListener playerListener = new ChannelPlayerListener(this);
        // Registered last, after the states that the listener writes exist.
        this.exoPlayer.l.a(playerListener);
    }

    /**
     * Used both for the first load and for the listener's reconnect. The same player instance is
     * reused each time, and only its source changes.
     */
    public final void loadChannel(Channel playerChannel) {
        Y3.l_2.e(playerChannel, "c");
        this.channel = playerChannel;
        this.loading.setValue(Boolean.FALSE);
        Locale playerLocale = Locale.ROOT;
        String playerChannelUri = playerChannel.streamUrl;
        // Lowercasing with Locale.ROOT makes the suffix test ignore case, so a path ending in
        // .M3U8 still counts.
        String playerUrl = playerChannelUri.toLowerCase(playerLocale);
        Y3.l_2.d(playerUrl, "toLowerCase(...)");
        String playerUrlNoQuery = g4.l_2.L0(playerUrl, '?');
        R1.t_2 playerBandwidthMeter = new R1.t_2();
        new R1.f_2();
        List playerSubtitleConfig = Collections.emptyList();
        u3.Z_2 v2 = u3.Z_2.n;
        B1.t_2 factory = new B1.t_2();
        p1.t_2 requestMetadata = p1.t_2.a;
        Uri playerMediaUri = Uri.parse(playerChannelUri);
        // HLS is detected from the path suffix or a "type=m3u8" query.
        String playerMimeType = (!g4.s.W(playerUrlNoQuery, ".m3u8", false) && !g4.l_2.h0(playerChannelUri, "type=m3u8", false))
                ? null : "application/x-mpegURL";
        // The query test runs on the original URL, not the lowercased one; when neither test
        // holds, the MIME type stays null.
        p1.s localConfig = playerMediaUri != null ? new p1.s(playerMediaUri, playerMimeType, null, playerSubtitleConfig, v2, -9223372036854775807L) : null;
        p1.v_2 mediaItem = new p1.v_2(
                "",
                new p1.q_2(playerBandwidthMeter),
                localConfig,
                new p1.r_2(factory),
                p1.y_2.B,
                requestMetadata
        );
        x1.A_2 mediaPlayerExoPlayer = this.exoPlayer;
        mediaPlayerExoPlayer.getClass();
        u3.Z_2 playerMediaSource = u3.G_2.p(mediaItem);
        mediaPlayerExoPlayer.i0();
        ArrayList mediaSources = mediaPlayerExoPlayer.t(playerMediaSource);
        mediaPlayerExoPlayer.i0();
        mediaPlayerExoPlayer.V(mediaSources, -1, -9223372036854775807L, true);
        mediaPlayerExoPlayer.P();
        mediaPlayerExoPlayer.X(true);
    }

    /** Limits video size to 16:9 at the given height, with a lower bitrate cap for small sizes. */
    public final void applyVideoHeight(int playerVideoHeight) {
        // Integer math: 720 gives 1280, 1080 gives 1920, and 500 gives 888 because the division
        // truncates.
        int playerVideoHeightWidth = playerVideoHeight * 16 / 9;
        x1.A_2 mediaPlayer = this.exoPlayer;
        M1.j_2 jVideoHeight = mediaPlayer.K();
        jVideoHeight.getClass();
        M1.i_2 iVideoHeight =
                new M1.i_2(jVideoHeight);
        iVideoHeight.a = playerVideoHeightWidth;
        iVideoHeight.b = playerVideoHeight;
        // Heights up to 540 get 2,500,000 and taller ones 5,000,000; for example 540 takes the
        // lower value and 720 the higher.
        iVideoHeight.d = playerVideoHeight <= 540 ? 2500000 : 5000000;
        // True only for heights of 360 or less, so 360 sets it and 480 does not.
        iVideoHeight.q = playerVideoHeight <= 360;
        // The new parameters start from the player's current K() value, with only these four
        // fields changed.
        mediaPlayer.Z(new M1.j_2(iVideoHeight));
    }
}
