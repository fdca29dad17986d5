/*
 * Bundles many small actions into one callable object: invoke() switches on task and casts first,
 * second and third to whatever that branch needs, so a caller must supply them in the order and
 * types the branch expects or a ClassCastException follows. Branches cover the phone-remote accept
 * loop, one-shot start triggers for recording and playback, picture-in-picture admission, playlist
 * link tests, group and guide edits, settings toggles, clipboard copy, YouTube hand-off, update
 * install and, for any unlisted number, WorkManager progress writes. Most branches end with Unit;
 * a few return a computed value. The branches that nothing in the main version builds (3, 6, 7,
 * 20 to 23, 25, 26 and the WorkManager progress write, which WorkManager does itself) are
 * DispatchingTaskRest, out of the build.
 */
package app.playlist

import app.screens.NavigateToScreen
import app.screens.PipHelper
import app.screens.PipState
import app.screens.PipUnavailableReason as PipBlock
import app.screens.PlaylistHost
import app.screens.ProfilesScreen
import app.screens.ThemePreset
import A.ErrorLog
import app.tasks.ActionTask
import app.crash.CrashReporter
import app.dvr.ServiceAction
import app.dvr.StreamRecorder
import app.player.LivePlayer
import app.player.AlertLevel
import app.player.HlsLiveRecorder
import app.player.PanelKind
import app.player.Segment
import app.remote.server.RemoteHandler
import com.alsavia.tytv.ui.CommonKt
import com.alsavia.tytv.work.EpgWorker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File
import java.net.ServerSocket
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One of several small UI and background actions, picked by [task] and run over the captured values.
 */
class DispatchingTask(val first: Any?, val second: Any?, val third: Any?, val task: Int) : b4.Function0<Any?> {

    // The second argument is not kept.
    constructor(first: Any?, skipped: Any?, second: Any?, state: I.Z_2<*>, task: Int) : this(first, second, state, task)

    /** The screens hold it as a b4.a_2 label. */
    override fun a(): Any? = invoke()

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
      5 -> {
        val started = first as Ref.BooleanRef
        // Same one-shot pattern as task 2, keyed on the first buffered item of the play request.
        if (!started.element && (second as HlsLiveRecorder).stateFlow.value.segments >= 1) {
          started.element = true
          (third as ActionTask).invoke()
        }
      }
      4 -> { (third as MutableState<Any?>).value = PanelKind.NONE; (first as (Channel) -> Any?).invoke(second as Channel) }
      8 -> {
        // When the chosen entry already matches the committed name, the third state is set to it
        // as well; the layout is chosen either way.
        val committed = (second as MutableState<String?>).value
        val current = (first as ThemePreset).key
        if (committed == current) (third as MutableState<String?>).value = current
        AppState.setHomeLayout(current)
      }
      9 -> {
        val ctx = first as Context
        val channel = second as Channel
        val onOpenGuide = third as () -> Any?
        var verdict = PipHelper.buildState(channel)
        // A running controller means a restart: the old overlay is stopped first, so the second
        // check sees the state without it.
        val restarting = PipHelper.host != null
        if (restarting) {
          PipHelper.releasePip(null)
        }
        if (restarting) {
          // Judge again after stopping the running overlay, keeping the first verdict's own gates.
          val fresh = PipHelper.buildState(channel)
          // On restart, live is forced to true, while the enabled and memory gates come from the
          // first check.
          verdict = PipState(verdict.showOverlay, verdict.lowRam, verdict.alertLevel, true, fresh.isCurrent,
            fresh.pipActive, fresh.hasStream, fresh.limit, fresh.activeStreams, fresh.cachedCount)
        }
        // Gates are tried in this order and the first match wins, so a disabled feature reports
        // OFF even when memory is also low.
        val block: PipBlock? = when {
          !verdict.showOverlay -> PipBlock.OFF
          verdict.lowRam -> PipBlock.LOW_MEMORY
          verdict.alertLevel != AlertLevel.NONE -> PipBlock.MEMORY
          !verdict.enabled -> PipBlock.NOT_LIVE
          verdict.isCurrent -> PipBlock.SAME_CHANNEL
          verdict.pipActive -> PipBlock.MULTI_VIEW
          verdict.hasStream -> PipBlock.RECORDING
          else -> {
            // A maxStreams of 0 or less counts as 1. With a limit of 2, one open stream and
            // slotIndex 1: 1+1<=2 and 1+1<=2, so it starts; with two open streams it is LINE_FULL.
            // A negative slotIndex skips the slot test.
            val limit = if (verdict.limit < 1) 1 else verdict.limit
            if (verdict.activeStreams + 1 <= limit && (verdict.cachedCount < 0 || verdict.cachedCount + 1 <= limit)) null else PipBlock.LINE_FULL
          }
        }
        if (block != null) {
          PipHelper.pipPlaylistIdFlow.j(block.message)
        } else {
          try {
            PipHelper.host = PipHelper.pipSessionCache.invoke(ctx.applicationContext, channel) as PlaylistHost
            PipHelper.playlistIdFlow.value = channel
            // Logging is wrapped on its own, so a failure there cannot undo an overlay that has
            // already started.
            runCatching {
              val hasSystemPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                runCatching { ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) }.getOrDefault(false)
              Log.i("TYTV", "pip: started (in-app overlay; system PiP on this box: $hasSystemPip)")
            }
          } catch (t: Throwable) {
            // Clearing both fields on failure leaves no half-started overlay recorded as active.
            PipHelper.host = null
            PipHelper.playlistIdFlow.value = null
            PipHelper.pipPlaylistIdFlow.j("Couldn't start picture-in-picture on this TV.")
            Log.w("TYTV", "caught in pip start", t)
            ErrorLog.record(t, "pip start: ", CrashReporter.instance, "caught")
          }
        }
        // The guide callback runs in every outcome: blocked, started or failed.
        onOpenGuide()
      }
      10 -> {
        (first as MutableState<Any?>).value = null
        // The state is cleared first, then task 16 of ActionTask is posted with the channel.
        CommonKt.dismissDelayed(b4.a_2.of(ActionTask(second as Function2<*, *, *>, 16, third as Channel)))
      }
      11 -> (first as (Channel, Program) -> Any?)(second as Channel, third as Program)
      12 -> {
        // A found tile opens alone at index 0; otherwise only a message naming the programme and
        // its listed channel is shown.
        val tile = first as Channel?
        if (tile != null) {
          (second as (List<Channel>, Int) -> Any?).invoke(listOf(tile), 0)
        } else {
          val game = (third as Pick).game
          AppState.showMessage("Couldn't find a channel showing ${game.away.name} at ${game.home.name} in your playlists or guide")
        }
      }
      13 -> {
        (second as MutableState<Boolean>).value = true
        val screen = third as MutableState<Any?>
        // A non-empty PIN sends the prompt text and a StateAction over the screen state to the
        // callback; with no PIN the screen switches at once.
        if (AppState.prefs().getPinHash().length > 0) {
          (first as (String, Any?) -> Any?).invoke("Enter PIN to manage profiles", NavigateToScreen(ProfilesScreen.INSTANCE, screen as MutableState<Any?>, 0))
        } else {
          screen.value = ProfilesScreen.INSTANCE
        }
      }
      14 -> {
        val additions = second as GuideEntry
        val id = additions.id
        val n = additions.name
        AppState.saveFolders(first as CatalogCategory, FolderUtils.removeFolder(id, AppState.getRailItems(first)) as List<GuideEntry>)
        (third as MutableState<String>).value = "$n ungrouped"
      }
      15 -> {
        val group = second as GroupVisibilityState
        val ids = group.getHiddenGroups() as Collection<*>
        val rail = first as CatalogCategory
        // The selected keys are removed from the rail's items, then the selection is emptied so
        // they aren't applied twice.
        AppState.setRailItems(rail, FolderUtils.removeKeysFromFolders(AppState.getRailItems(rail), ids) as List<GuideEntry>)
        (third as MutableState<String>).value = "Removed from group"
        group.setHiddenGroups(emptySet<Any>())
      }
      16 -> { AppState.saveFolders(first as CatalogCategory, FolderUtils.removeFolder(second as String, AppState.getRailItems(first)) as List<GuideEntry>); (third as () -> Any?).invoke() }
      17 -> {
        val group = first as GuideEntry
        val id = group.id
        val n = group.name
        val result = second as ChannelSetState
        val ids = result.getChannelSet() as Collection<*>
        // The selected ids are moved into the chosen group, then the selection is cleared.
        AppState.setPlaylistFolders(FolderUtils.addKeysToFolder(AppState.playlistFolders.value, id, ids) as List<GuideEntry>)
        (third as MutableState<String>).value = "Moved to $n"
        result.setChannelSet(emptySet<Any>())
      }
      18 -> {
        val wheel = third as MutableIntState
        // Cycles the guide window 6 → 12 → 24 → 6 hours, and any other current value restarts at
        // 6; the new value is saved under epgHours and the worker is rescheduled with it.
        wheel.intValue = when (wheel.intValue) { 6 -> 12; 12 -> 24; else -> 6 }
        ((first as AppPrefs).store as SharedPreferences).edit().putInt("epgHours", wheel.intValue).apply()
        EpgWorker.Companion.schedule((second as Context), wheel.intValue)
      }
      19 -> {
        val enabled = second as MutableState<Boolean>
        enabled.value = !enabled.value
        val on = enabled.value
        ((first as AppPrefs).store as SharedPreferences).edit().putBoolean("phoneRemote", on).apply()
        // enabled.value is read after the set, so this follows the new state; a failed start
        // leaves the server state null instead of throwing.
        val server: Session? = if (enabled.value) {
          runCatching { RemoteServer.start() }.getOrNull()
        } else {
          RemoteServer.stop()
          null
        }
        (third as MutableState<Session?>).value = server
      }
      24 -> {
        val report = first as MutableState<String?>
        val text = report.value
        // A null report does nothing; clipboard errors are caught by runCatching.
        if (text != null) {
          runCatching {
            val clipboard = (second as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("TYTV report", text))
          }.onSuccess {
            (third as MutableState<String>).value = "Copied on this TV."
          }
        }
      }
      27 -> {
        val context = first as Context
        val id = second as String
        val game = third as MutableState<Boolean>
        // With the trailer_web extra, no activity is launched and only the flag (the in-app web view) is set.
        val mirrorRunning = app.screens.ScreenActions.trailerWeb
        if (!mirrorRunning) {
          val watch = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("vnd.youtube:$id"))
          val mirror = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://www.youtube.com/watch?v=$id"))
          // Hand it to YouTube. If the app isn't installed, fall back to YouTube in the browser.
          for (intent in listOf(watch, mirror)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            // Returns on the first intent whose activity starts; the flag is set only when neither
            // opened.
            if (runCatching { context.startActivity(intent) }.isSuccess) return Unit
          }
          game.value = true
        } else {
          game.value = true
        }
      }
      }
      return Unit
    }
}
