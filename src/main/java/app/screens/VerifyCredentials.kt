/*
 * Redeems an email and password through LicenseManager.redeemPromo on the IO dispatcher and writes
 * the outcome into Compose state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.license.LicenseManager
import app.license.PromoOk
import app.license.PromoError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Validates credentials and either advances to the OTP step or surfaces the error. */
internal suspend fun verifyCredentials(
    email: MutableState<String>,
    password: MutableState<String>,
    result: MutableState<String>,
    currentStep: MutableState<AuthStep>,
    verificationCode: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // Both values are read before switching threads, so the IO call works on a snapshot rather
    // than live state.
    val emailValue = email.value
    val passwordValue = password.value
    when (val r = withContext(Dispatchers.IO) { LicenseManager.redeemPromo(emailValue, passwordValue) }) {
        is PromoOk -> {
            result.value = r.message
            currentStep.value = AuthStep.Otp
            // Empties the code field so the OTP step opens blank.
            verificationCode.value = ""
            loading.value = false
        }
        is PromoError -> {
            // On failure the step stays where it was; error is never cleared on success.
            error.value = r.message
            loading.value = false
        }
    }
}
