/*
 * Runs as a coroutine body that loads the collection for one VodItem through
 * VodRepository.loadCollection and returns that list, or a one-element list holding just the item
 * when the load fails. create builds a fresh instance around the same captured item and stores the
 * scope argument in L$0. invoke goes through create and then runs invokeSuspend with Unit, so
 * every call works on its own instance.
 */
package app.guide;

import android.support.v4.media.session.b_2;

import app.cards.CardsKt;
import app.epg.VodItem;
import app.epg.VodRepository;

import java.io.File;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the collection of an item; falls back to a list holding only the item when loading fails.
 */
public final class CollectionLoader extends SuspendLambda implements Function2 {
    /**
     * Set by create to the coroutine scope argument before invokeSuspend reads it.
     */
    public Object L$0;
    public final VodItem $item;

    /**
     * The arity 2 passed to the superclass matches Function2: a scope plus a continuation.
     */
    public CollectionLoader(VodItem vodItem, Continuation continuation) {
        super(2, continuation);
        this.$item = vodItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectionLoader collectionLoader = new CollectionLoader(this.$item, continuation);
        collectionLoader.L$0 = obj;
        return collectionLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectionLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VodItem vodItem = this.$item;
        b_2.e0(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Object m;
        // Any Throwable from the load is caught here, so the caller receives a list instead of an
        // exception.
        try {
            File dataDir = VodRepository.dataDir;
            m = VodRepository.loadCollection(vodItem);
        } catch (Throwable th) {
            m = b_2.w(th);
        }
        // The fallback list is built on every run, even after a successful load; it replaces the
        // result only when that result is a Result.Failure.
        List list = CardsKt.listOf(vodItem);
        if (m instanceof Result.Failure) {
            m = list;
        }
        return m;
    }
}
