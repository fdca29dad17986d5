/*
 * The effects of the game-alert popup (ScoresUiKt.GameAlertPopup): the alert is taken down after
 * 20 s; the popup takes key presses when marquee alerts are on; the focus moves to the popup once
 * it takes key presses.
 */
package app.screens

import app.playlist.GameRepository
import kotlinx.coroutines.delay

/** Takes the alert down 20 s after it came, unless another alert restarts the effect first. */
class LaunchedEffectBlock(arity: Int, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = {
        delay(20_000)
        GameRepository.resetAlertState()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}

/** Makes the popup active (focusable) when marquee alerts are on, for each new alert. */
class AlertSyncEffect(private val enabled: Boolean, private val active: I.Z_2<Any?>, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = { active.value = enabled }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}

/** Moves the focus to the popup's button once the popup is focusable. */
class DelayedTaskJob(private val focusable: Boolean, private val requester: Z.o_2, continuation: Any?) : b4.e {
    private val body: suspend (Any?) -> Unit = {
        if (focusable) {
            delay(100)
            requester.requestFocus()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}
