/*
 * Requests a one-time code for the entered address through LicenseManager.requestOtp on the IO
 * dispatcher. It moves the auth flow between its email and OTP steps based on the reply. Both
 * branches end by passing isSending to finishSending.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.license.LicenseManager
import app.license.PromoOk
import app.license.PromoError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Asks for an OTP; on success advances to the OTP step, on failure shows the error. */
internal suspend fun submitSignIn(
    email: MutableState<String>,
    emailError: MutableState<String?>,
    step: MutableState<AuthStep>,
    lastSentTo: MutableState<String>,
    isSending: MutableState<Boolean>,
    authError: MutableState<String?>,
) {
    val address = email.value
    when (val r = withContext(Dispatchers.IO) { LicenseManager.requestOtp(address) }) {
        is PromoOk -> {
            // On success the returned code is stored in emailError and lastSentTo is emptied.
            emailError.value = r.message
            step.value = AuthStep.Otp
            lastSentTo.value = ""
            finishSending(isSending)
        }
        is PromoError -> {
            // Stay on the OTP step for these errors; any other error returns to
            // the email step.
            val stay = step.value == AuthStep.Otp && r.message in setOf(
                "Too many tries. Wait a minute and try again.",
                "Can't reach the license server. Check the TV's internet.",
                "Couldn't send a code. Try again.",
            )
            // Example: on the Otp step with "Too many tries. Wait a minute and try again.", stay
            // is true and the step remains Otp. The same message while on Email, or any other
            // message, gives Email.
            step.value = if (stay) AuthStep.Otp else AuthStep.Email
            // The message is shown in either case; emailError is left untouched on failure.
            authError.value = r.message
            finishSending(isSending)
        }
    }
}
