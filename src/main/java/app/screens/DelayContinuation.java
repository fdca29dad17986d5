/*
 * Coroutine lambda that resolves a URL taken from an UpgradeResult. create copies the stored
 * source into a fresh instance for each run, invoke builds one and starts it with Unit, and
 * invokeSuspend returns the QR code (ScreenActions.loadThumbnail) of the source's url, 300 x 300.
 */
package app.screens;

import app.license.OkPriceInfo;
import app.license.UpgradeResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpgradeResult source;

    public DelayContinuation(UpgradeResult upgradeResult, Continuation continuation) {
        super(2, continuation);
        this.source = upgradeResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayContinuation(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        // The source is cast to OkPriceInfo, so any other UpgradeResult throws ClassCastException
        // here.
        return ScreenActions.loadThumbnail(300, ((OkPriceInfo) this.source).url);
    }
}
