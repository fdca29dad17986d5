/*
 * Runs a recompose cycle: the working lists and sets are allocated once, then each pass waits
 * until recomposer.v() reports work, runs one RecomposeFrame on the frame clock with those shared
 * collections, and takes out the removed content references. Recomposer fields are changed only
 * while synchronized on recomposer.b, and clearCompositions and drainInvalidations hold the same
 * monitor while emptying collections.
 */
package recomposer

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun runRecomposeLoop(
    recomposer: Recomposer,
    frameClock: FrameClock,
) {

    // These are allocated once, before the loop, so every frame reuses the same collections that
    // RecomposeFrame receives.
    val pendingCompositions = ArrayList<CompositionImpl>()
    val pendingInserts = ArrayList<ContentReference>()
    val appliedCompositions = ArrayList<CompositionImpl>()
    val lateCompositions = MutableScatterSet<CompositionImpl>()
    val completedCompositions = MutableScatterSet<CompositionImpl>()
    val changedValues = MutableScatterSet<Any>()
    val changedValuesSet = K.f_2(changedValues)
    val composedCompositions = MutableScatterSet<CompositionImpl>()

    while (true) {
        synchronized(recomposer.b) {}

        // Suspends until the recomposer reports pending work.
        if (!recomposer.v()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val resumeNow = synchronized(recomposer.b) {
                    if (recomposer.v()) {
                        continuation
                    } else {
                        recomposer.o = continuation
                        null
                    }
                }
                resumeNow?.resume(Unit)
            }
        }

        // When Recomposer.q returns false, no frame is requested and the loop goes back to
        // waiting.
        if (!Recomposer.q(recomposer)) {
            continue
        }

        frameClock.withFrameNanos(
            RecomposeFrame(
                recomposer,
                changedValues,
                composedCompositions,
                pendingCompositions,
                pendingInserts,
                lateCompositions,
                appliedCompositions,
                completedCompositions,
                changedValuesSet,
            )
        )

        // Takes the removed content references together with their stored states.
        val removedContent = synchronized(recomposer.b) {
            // The map values are lists, so flatten joins them: keys holding [a, b] and [c] give
            // three pairs, each paired with its entry from recomposer.l, or null when l has none.
            // Both maps are cleared in this block, so each reference is taken once.
            if (recomposer.k.isNotEmpty()) {
                val references = recomposer.k.values.flatten()
                recomposer.k.clear()
                val pairs = ArrayList<Pair<ContentReference, ContentState?>>(references.size)
                for (index in 0 until references.size) {
                    val reference = references[index]
                    pairs.add(Pair(reference, recomposer.l[reference]))
                }
                recomposer.l.clear()
                pairs
            } else {
                emptyList()
            }
        }
        for (index in 0 until removedContent.size) {
            val (reference, state) = removedContent[index]
        }
    }
}

// Abandons the queued compositions and empties every working list and set.
fun clearCompositions(
    recomposer: Recomposer,
    pendingCompositions: MutableList<*>,
    pendingInserts: MutableList<*>,
    appliedCompositions: MutableList<CompositionImpl>,
    lateCompositions: MutableScatterSet<CompositionImpl>,
    completedCompositions: MutableScatterSet<CompositionImpl>,
    changedValues: MutableScatterSet<*>,
    composedCompositions: MutableScatterSet<CompositionImpl>,
) {

    // Every collection is emptied under the monitor. Applied, late and composed compositions each
    // get b() then recomposer.B, while completed ones get only h().
    synchronized(recomposer.b) {
        pendingCompositions.clear()
        pendingInserts.clear()
        for (index in 0 until appliedCompositions.size) {
            val composition = appliedCompositions[index]
            composition.b()
            recomposer.B(composition)
        }
        appliedCompositions.clear()
        lateCompositions.forEach { composition ->
            composition.b()
            recomposer.B(composition)
        }
        lateCompositions.clear()
        completedCompositions.forEach { composition ->
            composition.h()
        }
        completedCompositions.clear()
        changedValues.clear()
        composedCompositions.forEach { composition ->
            composition.b()
            recomposer.B(composition)
        }
        composedCompositions.clear()
    }
}

fun drainInvalidations(
    retiredChanges: MutableList<ContentReference>,
    recomposer: Recomposer,
) {

    // The destination is cleared first so it holds only this drain's entries. Copying and clearing
    // recomposer.j share one synchronized block.
    retiredChanges.clear()
    synchronized(recomposer.b) {
        recomposer.j.forEach { retiredChanges.add(it) }

        recomposer.j.clear()
    }
}
