// Stands in for androidx.compose.runtime's effects and flow bridges: LaunchedEffect, DisposableEffect, produceState, collectAsState, snapshotFlow, withFrameNanos.
@file:JvmName("Effects")

package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import recomposer.MainFrameClock

/** Calls a compiled suspend lambda (a Function2 of receiver and continuation). */
@Suppress("UNCHECKED_CAST")
suspend fun callSuspend(block: Any, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
    (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, U3.i_2.link(cont) as Continuation<Any?>)
}

/** LaunchedEffect's remembered job: started when remembered, cancelled when forgotten. */
class LaunchedEffectImpl(private val scope: CoroutineScope, private val block: Any) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = l4.B_2.x(scope, null, null, block as Function2<*, *, *>, 3)
    }
    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** DisposableEffect's remembered effect: runs when remembered, disposes when forgotten. */
class DisposableEffectImpl(private val effect: Any) : RememberObserver {
    private var result: Any? = null
    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as Function1<Any?, Any?>).invoke(I.G_2.INSTANCE)
    }
    override fun onForgotten() {
        (result as? DisposableEffectResult)?.dispose()
        result = null
    }
}

/** The scope effects run in: the composition's main-looper scope. */
fun effectScope(composer: ComposerImpl): CoroutineScope = composer.getComposition().recomposer().scope

/** LaunchedEffect(keys, block): relaunched when a key changes. */
fun launchedEffect(composer: ComposerImpl, block: Any, vararg keys: Any?) {
    var changed = false
    for (key in keys) changed = composer.g(key) or changed
    val slot = composer.L()
    if (changed || slot === Empty.INSTANCE) composer.e0(LaunchedEffectImpl(effectScope(composer), block))
}

/** DisposableEffect(keys, effect): disposed and run again when a key changes. */
fun disposableEffect(composer: ComposerImpl, effect: Any, vararg keys: Any?) {
    var changed = false
    for (key in keys) changed = composer.g(key) or changed
    val slot = composer.L()
    if (changed || slot === Empty.INSTANCE) composer.e0(DisposableEffectImpl(effect))
}

/** ProduceStateScope's implementation: the produced state plus the producer's coroutine scope. */
class ProduceStateScopeImpl<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    I.m0_2<T>, l4.z_2, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** produceState(initial, keys, producer): a remembered state that the producer (relaunched on key change) writes. */
fun produceState(composer: ComposerImpl, initial: Any?, producer: Any, vararg keys: Any?): I.g0_2<Any?> {
    var state = composer.L()
    if (state === Empty.INSTANCE) {
        state = I.g0_2<Any?>(initial, SnapshotMutationPolicy.STRUCTURAL)
        composer.e0(state)
    }
    val s = state as I.g0_2<Any?>
    val task: suspend CoroutineScope.() -> Unit = { callSuspend(producer, ProduceStateScopeImpl<Any?>(s, coroutineContext)) }
    launchedEffect(composer, SuspendBlock(task), *keys)
    return s
}

/** Wraps a Kotlin suspend block as the Function2 (receiver, continuation) that callSuspend calls. */
class SuspendBlock(private val task: suspend CoroutineScope.() -> Unit) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (task as Function2<Any?, Continuation<Any?>, Any?>).invoke(p1, p2)
}

/** collectAsState: a remembered state following the flow (a StateFlow starts at its value). */
fun collectAsState(composer: ComposerImpl, flow: Flow<Any?>, initial: Any?): I.g0_2<Any?> {
    val start = if (flow is StateFlow<Any?>) flow.value else initial
    var state = composer.L()
    if (state === Empty.INSTANCE) {
        state = I.g0_2<Any?>(start, SnapshotMutationPolicy.STRUCTURAL)
        composer.e0(state)
    }
    val s = state as I.g0_2<Any?>
    launchedEffect(composer, SuspendBlock { flow.collect { s.value = it } }, flow)
    return s
}

/** snapshotFlow: emits block's value, and again (when it differs) each time a state it read is written. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val listener = Runnable { changes.trySend(Unit) }
    val watched = HashSet<StateObject>()
    var last: Any? = Empty.INSTANCE
    try {
        while (true) {
            val reads = HashSet<StateObject>()
            @Suppress("UNCHECKED_CAST")
            val value = StateObject.observeReads(reads) { block() } as T
            for (s in reads) if (watched.add(s)) s.addListener(listener)
            if (value != last) {
                last = value
                emit(value)
            }
            changes.receive()
        }
    } finally {
        for (s in watched) s.removeListener(listener)
    }
}

/** withFrameNanos: waits for the next frame of the main looper's clock. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = MainFrameClock.withFrameNanos(onFrame)

// ---- Kotlin-side composables: they compose through the composer now composing ----

private fun composer(): ComposerImpl = ComposerImpl.current() ?: error("not composing")

@Suppress("FunctionName")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(composer(), SuspendBlock(block), key1)

@Suppress("FunctionName")
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(composer(), SuspendBlock(block), key1, key2)

@Suppress("FunctionName")
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(composer(), SuspendBlock(block), *keys)

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T {
    val c = composer()
    return c.cache(c.g(key1), calculation) as T
}
