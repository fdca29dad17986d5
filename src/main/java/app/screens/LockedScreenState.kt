/*
 * The licence gate's state and its sign-in steps. On the email step the licence server is asked
 * for a code (submitSignIn) or, with a promo code, the code is redeemed (verifyCredentials); on
 * the code step the emailed code is verified (VerifyOtpAction), which unlocks the app through
 * LicenseManager when the server approves. Each step runs on the app's scope, one at a time, and
 * the server's answer shows in these states. The phone unlock (CodeFetchTask's codeFetch) asks for
 * a code, shows it with its QR and polls until the phone approves, the code runs out or the server
 * refuses; phoneReset offers it again.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.license.ErrorState
import app.license.VerifyOtpAction
import app.playlist.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LockedScreenState {
    val email: MutableState<String> = state("")
    /** The server's note after a code was sent or a promo redeemed. */
    val sent: MutableState<String?> = state(null)
    val notice: MutableState<String> = state("")
    val step: MutableState<AuthStep> = state(AuthStep.Email)
    val lastSentTo: MutableState<String> = state("")
    val isSending: MutableState<Boolean> = state(false)
    val authError: MutableState<String?> = state(null)
    val promo: MutableState<Boolean> = state(false)
    val promoCode: MutableState<String> = state("")
    val code: MutableState<String> = state("")
    val phoneReset: MutableState<Boolean> = state(true)
    val phoneCode: MutableState<String?> = state(null)
    val phoneQr: MutableState<Any?> = state(null)
    val phoneStatus: MutableState<String?> = state(null)

    fun phoneUnlock() {
        if (!phoneReset.value) return
        phoneReset.value = false
        AppState.scope.launch { codeFetch({}, phoneReset, phoneCode, phoneQr, phoneStatus) }
    }

    fun sendCode() = start { submitSignIn(email, sent, step, lastSentTo, isSending, authError) }

    fun redeem() = start { verifyCredentials(email, promoCode, notice, step, code, isSending, authError) }

    fun verify() = start {
        @Suppress("UNCHECKED_CAST")
        val result = (VerifyOtpAction(email.value, code.value, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        if (result is ErrorState) {
            authError.value = result.message
        }
        finishSending(isSending)
    }

    private fun start(block: suspend CoroutineScope.() -> Unit) {
        if (isSending.value) return
        isSending.value = true
        authError.value = null
        AppState.scope.launch { block() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T): MutableState<T> = I.d_2.P(value, I.T_2.o) as MutableState<T>
}
