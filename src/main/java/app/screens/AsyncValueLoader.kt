/*
 * Computes a value from broadcastNonce and index through LicenseManager on the Default dispatcher,
 * then stores it in res.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.license.LicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAsync(res: MutableState<Any?>, broadcastNonce: MutableState<Any?>, index: MutableState<Any?>) {
    res.value = withContext(Dispatchers.Default) { LicenseManager.LoadAsyncValue(broadcastNonce, index) }
}
