/*
 * DispatchingTask's branches that nothing in the main version builds, moved out under their task
 * numbers: the HLS swap check (3), the main-state job (6), the
 * playlist link test (7), guide and home navigation (20 to 23), the update job and install (25,
 * 26) and WorkManager's own progress write (any other number). Their
 * classes (EpgDraft, TestLinkJob, ScheduleRow, HomeTab, Recents, UpdateJob, ScreenMirror ...) are
 * in no version of the tree, so this file stays out of the build (unbuilt.txt).
 */
package app.playlist

import M3.EpgDraft
import M3.HomeTab
import M3.MainStateJob
import M3.ManageProfiles
import M3.NamedEntry
import M3.Pip
import M3.PipBlock
import M3.PipController
import M3.PipVerdict
import M3.ScreenMirror
import M3.StateAction
import M3.StateHelpers
import M3.TestLinkJob
import M3.UpdateJob
import A.ErrorLog
import F3.ActionTask
import G3.CrashReporter
import app.dvr.ServiceAction
import app.dvr.StreamRecorder
import app.player.LivePlayer
import app.player.MemoryPressure
import app.player.PanelKind
import app.player.Segment
import O3.Background
import app.remote.server.RemoteHandler
import com.alsavia.tytv.ui.NavMemory
import com.alsavia.tytv.ui.ScreenMemo
import com.alsavia.tytv.ui.post
import com.alsavia.tytv.work.EpgWorker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import java.io.File
import java.net.ServerSocket
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DispatchingTaskRest(val first: Any?, val second: Any?, val third: Any?, val task: Int) : () -> Any? {

    override operator fun invoke(): Any? {
      when (task) {
      3 -> {
        val candidate = first as Channel?
        return candidate != null && candidate.url == (second as Channel).url && (third as LivePlayer).tryHlsSwap(candidate)
      }
      6 -> (first as CoroutineScope).launch(Dispatchers.Main, block = MainStateJob(second as MutableState<*>, third as MutableState<*>, null))
      7 -> {
        val done = third as MutableState<Boolean>
        // The done flag guards against repeat tests: once it is set below, further calls do
        // nothing until something sets it back to false.
        if (!done.value) {
          val draft = first as EpgDraft
          val type = draft.type()
          val candidate: Playlist? = run {
            // For M3U a blank URL stops here with a status message, so no test is launched.
            if (type == PlaylistType.M3U) {
              if (draft.url().isBlank()) {
                draft.setStatus("Enter the playlist URL first.")
                return@run null
              }
              draft.normalizeUrl()
            }
            if (draft.type() == PlaylistType.M3U) {
              Playlist("test", "test", draft.type(), draft.url().trim())
            } else {
              // Credentials pasted into the server field are split by the parser and written back
              // to the draft, so the fields match what gets tested; a null result leaves them as
              // typed.
              val account = CredentialParser.parse(draft.server().trim(), draft.username(), draft.password())
              if (account != null) {
                draft.setServer(account.server); draft.setUsername(account.username); draft.setPassword(account.password)
              }
              // Server and username are required, but a blank password is still tested.
              if (!draft.server().isBlank() && !draft.username().isBlank()) {
                Playlist("test", "test", draft.type(), server = draft.server().trim(), username = draft.username().trim(), password = draft.password())
              } else {
                draft.setStatus("Enter the server and username first."); null
              }
            }
          }
          if (candidate != null) {
            // The flag is set before the job is launched, so a second press during the test is
            // ignored.
            done.value = true
            draft.setStatus("Testing the link…")
            (second as CoroutineScope).launch(block = TestLinkJob(draft, candidate, done, null))
          }
        }
      }
      20 -> {
        val channel = first as ScheduleRow
        val selection = second as ChannelCard
        val open = third as (List<Channel>, Int) -> Any?
        val memo = selection.queue; if (memo.isNotEmpty()) Catalog.queue = memo
        if (selection.playsRow) {
          val aired = channel.cards.map { it.channel }
          // When the whole row plays, it opens at the selected card's position, matched by id: the
          // third card opens at index 2, and no match opens at 0.
          val basis = aired.indexOfFirst { it.id() == selection.channel.id() }
          open(aired, if (basis >= 0) basis else 0)
        } else {
          open(listOf(selection.channel), 0)
        }
      }
      21 -> {
        // Only the catch-up tab stores its tab as the focus key and marks the memo dirty;
        // navigation home happens for every tab.
        if ((first as HomeTab) == HomeTab.CATCHUP) {
          val accent = second as ScreenMemo
          NavMemory.remember(accent.screenKey, "t:tab:catchup")
          accent.focusKey.value = "t:tab:catchup"
          accent.pending.value = false
          accent.setDirty(true)
        }
        (third as (String) -> Any?).invoke("__home__")
      }
      22 -> {
        val tile = first as Channel?
        if (tile != null) {
          Recents.record(tile)
          var basis = (second as List<Channel>)
          // A basis of zero or one channel is replaced by the tile's whole group, or by the tile
          // alone when that group is empty, so there is always a list to step through.
          if (basis.size <= 1) { basis = Catalog.channelsInGroup(tile.group()); if (basis.isEmpty()) basis = listOf(tile) }
          val index = basis.indexOfFirst { c -> c.id() == tile.id() }
          (third as (List<Channel>, Int) -> Any?)(basis, if (index >= 0) index else 0)
        }
      }
      23 -> {
        val tile = first as Channel?
        if (tile != null) {
          (second as (List<Channel>, Int) -> Any?)(listOf(tile), 0)
        } else {
          val entry = third as GuideEntry
          Catalog.showMessage("Couldn't find a channel showing ${entry.programme.title} at ${entry.channel.name} in your guide")
        }
      }
      25 -> {
        val libraryName = second as Context
        val result = third as UpdateInfo
        (first as CoroutineScope).launch(block = UpdateJob(libraryName, result, null))
      }
      // Installs the file from the downloaded update for the given update info.
      26 -> UpdateChecker.installApk(first as Context, second as UpdateInfo, (third as UpdateDownloaded).file)
      else -> {
        // Any task number not listed above writes WorkManager progress, with the spec lookup,
        // state check and insert done in one database transaction.
        val updater = first as WorkProgressUpdater
        val uuid = second as UUID
        val workSpecId = uuid.toString()
        val data = third as Data
        Logger.get().debug(WorkProgressUpdater.TAG, "Updating progress for $uuid ($data)")
        val database = updater.mWorkDatabase
        database.beginTransaction()
        try {
          // A missing spec throws, which the catch below logs and rethrows.
          val workSpec = database.workSpecDao().getWorkSpec(workSpecId)
            ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
          // Progress is stored only for RUNNING work; other states log a warning, and the
          // transaction still commits.
          if (workSpec.state == WorkInfo.State.RUNNING) {
            database.workProgressDao().insert(WorkProgress(workSpecId, data))
          } else {
            Logger.get().warning(WorkProgressUpdater.TAG,
              "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
          }
          database.setTransactionSuccessful()
        } catch (t: Throwable) {
          Logger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", t)
          // Since setTransactionSuccessful was not reached, endTransaction in finally rolls the
          // transaction back.
          throw t
        } finally {
          database.endTransaction()
        }
        // This branch alone returns null; the others fall through to Unit or return earlier.
        return null
      }
      }
      return Unit
    }
}
