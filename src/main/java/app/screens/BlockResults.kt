/*
 * Runs a suspend block that Java code built (a SuspendLambda class) for its result, off the main
 * thread, and hands the result or the failure to a callback on the main looper: how the screens
 * wait for a save or a server start without blocking the composition.
 */
@file:JvmName("BlockResults")

package app.screens

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun runThen(scope: CoroutineScope, block: Function2<*, *, *>, done: (Any?, Throwable?) -> Unit) {
    scope.launch {
        val outcome = runCatching { l4.B_2.G<Any?>(Dispatchers.IO, block) }
        Handler(Looper.getMainLooper()).post { done(outcome.getOrNull(), outcome.exceptionOrNull()) }
    }
}
