/*
 * Runs a backup-channel search inside a coroutine and hands the outcome to the player's main
 * thread. The search compares the channel with the current channel list of ChannelRepository,
 * keeping candidates that pass usableAsBackup. A throwable is caught, logged and reported rather
 * than propagated. Afterwards a PlaybackTask of kind 0 is posted with the channel, the backup
 * list, empty after a failure, and the name string; that task applies them only if the player is
 * still requesting the same channel.
 */
package app.player;

import android.util.Log;

import app.crash.CrashReporter;
import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.TitleNormalizer2;
import app.util.FunctionRef;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Corrutina de failover: busca canales de respaldo para el canal y entrega el resultado
 * en el handler principal del reproductor.
 */
public final class FailoverSuspend extends SuspendLambda implements Function2 {
    public final ChannelPlayer owner;
    public final Channel channel;
    public final String name;

    public FailoverSuspend(ChannelPlayer owner, Channel capturedCh, String capturedUrl,
            Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.channel = capturedCh;
        this.name = capturedUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying the same player, channel and name.
        return new FailoverSuspend(owner, channel, name, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body starts with Unit as its resumed result; p1 is cast to CoroutineScope but
        // otherwise unused.
        return ((FailoverSuspend) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Channel capturedCh = channel;
        android.support.v4.media.session.b_2.e0($result);
        ChannelPlayer player = owner;
        // A null owner fails here with a NullPointerException, before any search work.
        player.getClass();
        Object backups;
        try {
            Set words = TitleNormalizer2.words;
            ChannelRepository repository = ChannelRepository.INSTANCE;
            // FunctionRef wraps usableAsBackup as the one-argument filter that findSimilar applies
            // to each channel.
            backups = TitleNormalizer2.findSimilar(capturedCh,
                    (List) ((k4.P_2) ChannelRepository.store.channels).getValue(),
                    new FunctionRef(1, repository, ChannelRepository.class, "usableAsBackup",
                            "usableAsBackup(Lcom/alsavia/tytv/data/Channel;)Z", 0, 1));
        } catch (Throwable e) {
            // backups then holds what b_2.w returns for the throwable; K3.k_2.a extracts the
            // throwable again and the K3.j_2 type test below detects it.
            backups = android.support.v4.media.session.b_2.w(e);
        }
        Throwable error = K3.k_2.a(backups);
        if (error != null) {
            Log.w("TYTV", "caught in ".concat("failover"), error);
            CrashReporter.INSTANCE.log("caught", "failover: ".concat(error.getClass().getSimpleName()));
        }
        // Si la búsqueda falló se reintenta sin respaldos.
        EmptyList empty = EmptyList.INSTANCE;
        // A K3.j_2 result becomes the empty list, so the posted task always receives a List.
        List list = (List) (backups instanceof K3.j_2 ? empty : backups);
        player.mainHandler.post(new PlaybackTask(player, capturedCh, list, name, 0));
        return Unit.INSTANCE;
    }
}
