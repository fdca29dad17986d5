/*
 * The steps of the licence gate's sign-in: the email (a code is asked for, or a promo code is
 * redeemed), then the code that was emailed.
 */
package app.screens

import androidx.compose.runtime.MutableState

enum class AuthStep { Email, Otp }

/** Ends a send: the gate's buttons act again. */
internal fun finishSending(isSending: MutableState<Boolean>) {
    isSending.value = false
}
