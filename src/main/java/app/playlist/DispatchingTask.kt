/*
 * Bundles many small actions into one callable object: invoke() switches on task and casts first,
 * second and third to whatever that branch needs, so a caller must supply them in the order and
 * types the branch expects or a ClassCastException follows. Branches cover the phone-remote accept
 * loop, one-shot start triggers for recording and playback, picture-in-picture admission, playlist
 * link tests, group and guide edits, settings toggles, clipboard copy, YouTube hand-off, update
 * install and, for any unlisted number, WorkManager progress writes. Most branches end with Unit;
 * a few return a computed value, and the progress branch returns null.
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
import app.player.PlayRequest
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

/**
 * One of several small UI and background actions, picked by [task] and run over the captured values.
 */
class DispatchingTask(val first: Any?, val second: Any?, val third: Any?, val task: Int) : () -> Any? {

    // The second argument is not kept.
    constructor(first: Any?, skipped: Any?, second: Any?, state: MutableState<*>, task: Int) : this(first, second, state, task)

    override operator fun invoke(): Any? {
      when (task) {
      0 -> RemoteServer.AcceptLoop(first, second as ServerSocket, third as RemoteHandler).invoke()
      // Returns whatever downloadFile yields for this segment's URL written into the given file.
      1 -> return (first as StreamRecorder).downloadFile(third as File, (second as Segment).url)
      2 -> {
        val started = first as Ref.BooleanRef
        // Fires the service action once, the first time at least one item has been written; the
        // shared BooleanRef stops later calls from firing it again.
        if (!started.element && (second as StreamRecorder).state.value.segments >= 1) {
          started.element = true
          (third as ServiceAction).invoke()
        }
      }
      3 -> {
        val candidate = first as Channel?
        return candidate != null && candidate.url == (second as Channel).url && (third as LivePlayer).tryHlsSwap(candidate)
      }
      4 -> { (third as MutableState<Any?>).value = PanelKind.NONE; (first as (Channel) -> Any?).invoke(second as Channel) }
      5 -> {
        val started = first as Ref.BooleanRef
        // Same one-shot pattern as task 2, keyed on the first buffered item of the play request.
        if (!started.element && (second as PlayRequest).buffered.count >= 1) {
          started.element = true
          (third as ActionTask).invoke()
        }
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
      8 -> {
        // When the chosen entry already matches the committed name, the third state is set to it
        // as well; Catalog.choose runs either way.
        val committed = (second as MutableState<String?>).value
        val current = (first as NamedEntry).name
        if (committed == current) (third as MutableState<String?>).value = current
        Catalog.choose(current)
      }
      9 -> {
        val ctx = first as Context
        val channel = second as Channel
        val onOpenGuide = third as () -> Any?
        var verdict = Pip.check(channel)
        // A running controller means a restart: the old overlay is stopped first, so the second
        // check sees the state without it.
        val restarting = Pip.controller != null
        if (restarting) {
          Pip.stop(null)
        }
        if (restarting) {
          // Judge again after stopping the running overlay, keeping the first verdict's own gates.
          val fresh = Pip.check(channel)
          // On restart, live is forced to true, while the enabled and memory gates come from the
          // first check.
          verdict = PipVerdict(verdict.enabled, verdict.lowMemory, verdict.memoryPressure, true, fresh.sameChannel,
            fresh.multiView, fresh.recording, fresh.maxStreams, fresh.openStreams, fresh.slotIndex)
        }
        // Gates are tried in this order and the first match wins, so a disabled feature reports
        // OFF even when memory is also low.
        val block: PipBlock? = when {
          !verdict.enabled -> PipBlock.OFF
          verdict.lowMemory -> PipBlock.LOW_MEMORY
          verdict.memoryPressure != MemoryPressure.NONE -> PipBlock.MEMORY
          !verdict.live -> PipBlock.NOT_LIVE
          verdict.sameChannel -> PipBlock.SAME_CHANNEL
          verdict.multiView -> PipBlock.MULTI_VIEW
          verdict.recording -> PipBlock.RECORDING
          else -> {
            // A maxStreams of 0 or less counts as 1. With a limit of 2, one open stream and
            // slotIndex 1: 1+1<=2 and 1+1<=2, so it starts; with two open streams it is LINE_FULL.
            // A negative slotIndex skips the slot test.
            val limit = if (verdict.maxStreams < 1) 1 else verdict.maxStreams
            if (verdict.openStreams + 1 <= limit && (verdict.slotIndex < 0 || verdict.slotIndex + 1 <= limit)) null else PipBlock.LINE_FULL
          }
        }
        if (block != null) {
          Pip.notice.value = block.message
        } else {
          try {
            Pip.controller = Pip.createController(ctx.applicationContext, channel) as PipController
            Pip.activeChannel.value = channel
            // Logging is wrapped on its own, so a failure there cannot undo an overlay that has
            // already started.
            runCatching {
              val hasSystemPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                runCatching { Pip.systemPipSupported }.getOrDefault(false)
              Log.i("TYTV", "pip: started (in-app overlay; system PiP on this box: $hasSystemPip)")
            }
          } catch (t: Throwable) {
            // Clearing both fields on failure leaves no half-started overlay recorded as active.
            Pip.controller = null
            Pip.activeChannel.value = null
            Pip.notice.value = "Couldn't start picture-in-picture on this TV."
            Log.w("TYTV", "caught in pip start", t)
            ErrorLog.record(t, "pip start: ", CrashReporter, "caught")
          }
        }
        // The guide callback runs in every outcome: blocked, started or failed.
        onOpenGuide()
      }
      10 -> {
        (first as MutableState<Any?>).value = null
        // The state is cleared first, then task 16 of ActionTask is posted with the channel.
        post(ActionTask(second as Function2<*, *, *>, 16, third as Channel))
      }
      11 -> (first as (Channel, GuideSlot) -> Any?)(second as Channel, third as GuideSlot)
      12 -> {
        // A found tile opens alone at index 0; otherwise only a message naming the programme and
        // its listed channel is shown.
        val tile = first as Channel?
        if (tile != null) {
          (second as (List<Channel>, Int) -> Any?).invoke(listOf(tile), 0)
        } else {
          val entry = (third as ProgrammeMatch).entry
          Catalog.showMessage("Couldn't find a channel showing ${entry.programme.title} at ${entry.channel.name} in your playlists or guide")
        }
      }
      13 -> {
        (second as MutableState<Boolean>).value = true
        val screen = third as MutableState<Any?>
        // A non-empty PIN sends the prompt text and a StateAction over the screen state to the
        // callback; with no PIN the screen switches at once.
        if (Catalog.settings().pin().length > 0) {
          (first as (String, Any?) -> Any?).invoke("Enter PIN to manage profiles", StateAction(screen, 18))
        } else {
          screen.value = ManageProfiles
        }
      }
      14 -> {
        val additions = second as ChannelGroup
        val id = additions.id
        val n = additions.name
        Catalog.ungroup(first as Rail, id)
        (third as MutableState<String>).value = "$n ungrouped"
      }
      15 -> {
        val group = second as KeySelection
        val ids = group.get() as Collection<*>
        val rail = first as Rail
        // The selected keys are removed from the rail's items, then the selection is emptied so
        // they aren't applied twice.
        Catalog.setRailItems(rail, Groups.removeKeys(Catalog.railItems(rail), ids))
        (third as MutableState<String>).value = "Removed from group"
        group.set(emptySet<Any>())
      }
      16 -> { Catalog.ungroup(first as Rail, (second as String)); (third as () -> Any?).invoke() }
      17 -> {
        val group = first as ChannelGroup
        val id = group.id
        val n = group.name
        val result = second as IdSelection
        val ids = result.get() as Collection<*>
        // The selected ids are moved into the chosen group, then the selection is cleared.
        Catalog.setGroups(Groups.moveTo(Catalog.groups.value as List<*>, id, ids))
        (third as MutableState<String>).value = "Moved to $n"
        result.set(emptySet<Any>())
      }
      18 -> {
        val wheel = third as MutableIntState
        // Cycles the guide window 6 → 12 → 24 → 6 hours, and any other current value restarts at
        // 6; the new value is saved under epgHours and the worker is rescheduled with it.
        wheel.intValue = when (wheel.intValue) { 6 -> 12; 12 -> 24; else -> 6 }
        ((first as Prefs).store as SharedPreferences).edit().putInt("epgHours", wheel.intValue).apply()
        EpgWorker.Companion.schedule((second as Context), wheel.intValue)
      }
      19 -> {
        val enabled = second as MutableState<Boolean>
        val on = StateHelpers.set(!enabled.value, enabled) as Boolean
        ((first as Prefs).store as SharedPreferences).edit().putBoolean("phoneRemote", on).apply()
        // enabled.value is read after the set, so this follows the new state; a failed start
        // leaves the server state null instead of throwing.
        val server: PhoneServer? = if (enabled.value) {
          runCatching { RemoteServer.start() }.getOrNull()
        } else {
          RemoteServer.stop()
          null
        }
        (third as MutableState<PhoneServer?>).value = server
        Catalog.refreshStatus()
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
      24 -> {
        val report = first as MutableState<String?>
        val text = report.value
        // A null report does nothing; clipboard errors are caught by runCatching.
        if (text != null) {
          runCatching {
            val clipboard = (second as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("TYTV report", text))
          }
          (third as MutableState<String>).value = "Copied on this TV."
        }
      }
      25 -> {
        val libraryName = second as Context
        val result = third as UpdateInfo
        (first as CoroutineScope).launch(block = UpdateJob(libraryName, result, null))
      }
      // Installs the file from the downloaded update for the given update info.
      26 -> UpdateChecker.installApk(first as Context, second as UpdateInfo, (third as UpdateDownloaded).file)
      27 -> {
        val context = first as Context
        val id = second as String
        val game = third as MutableState<Boolean>
        // While screen mirroring runs, no activity is launched and only the flag is set.
        val mirrorRunning = ScreenMirror.running
        if (!mirrorRunning) {
          val watch = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
          val mirror = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$id"))
          // Hand it to YouTube. If the app isn't installed, fall back to YouTube in the browser.
          for (intent in listOf(watch, mirror)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Returns on the first intent whose activity starts; the flag is set only when neither
            // opened.
            if (runCatching { context.startActivity(intent) }.isSuccess) return Unit
          }
          game.value = true
        } else {
          game.value = true
        }
      }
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
