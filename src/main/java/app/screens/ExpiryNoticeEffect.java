/*
 * Runs once as a coroutine body. It adds the current expiry notice id to the stored expiryShown
 * set and starts an AppStateTask. Both steps need a non-empty message state, a non-null
 * AppState.expiryNoticeId and a non-empty AppState.expiryMessage; without all three it returns
 * with no side effects. The task is kept in AppState.expiryJob, and a new one is launched only
 * when that field is null or its b() check is false.
 */
package app.screens;

import com.alsavia.tytv.ui.CommonKt;

import app.playlist.AppState;
import app.playlist.AppStateTask;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExpiryNoticeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final I.Z_2 $message$delegate;

    public ExpiryNoticeEffect(I.Z_2 message, Continuation continuation) {
        super(2, continuation);
        this.$message$delegate = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpiryNoticeEffect(this.$message$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ExpiryNoticeEffect effect = (ExpiryNoticeEffect) create((l4.z_2) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        I.R0_2 message = this.$message$delegate;
        I.S0_2 sharedState = CommonKt.sharedState;
        // The cast means the message state must hold a String; its emptiness is tested before
        // AppState is read.
        if (((String) message.getValue()).length() > 0) {
            AppState appState = AppState.INSTANCE;
            String noticeId = AppState.expiryKey;
            if (noticeId != null && ((CharSequence) AppState.expiryMessage.getValue()).length() != 0) {
                // Remember that this notice was shown
                LinkedHashSet set = O3.I_2.M(AppState.prefs().getExpiryShown(), noticeId);
                // The preference is written only when adding the id changed the set, so showing a
                // notice again causes no write.
                if (!set.equals(AppState.prefs().getExpiryShown())) {
                    AppState.prefs().putStringSet("expiryShown", set);
                }
                l4.l0_2 job = AppState.expiryJob;
                if (job == null || !job.b()) {
                    AppState.expiryJob = l4.B_2.x(AppState.scope, null, null, new AppStateTask(2, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
