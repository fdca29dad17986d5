/*
 * Hands PlaylistHelper.repeatWhile a limit of 30, a one-frame wait and two focus-request actions
 * tagged 2 and 3.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import app.playlist.PlaylistHelper

internal suspend fun pageLoadTask(firstRequester: FocusRequester, secondRequester: FocusRequester) {
                        PlaylistHelper.repeatWhile(30, ::backgroundWaitTask, { FocusRequestAction(firstRequester, 2).a() as Boolean }, { FocusRequestAction(secondRequester, 3).a(); true })
}
