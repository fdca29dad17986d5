/*
 * Runs the activity's one-time startup as a suspending extension. It waits for repository loading
 * and for a flag, with a time limit on the flag. It then applies the saved theme, handles the
 * launch intent, installs the Compose content and replays intents that were queued while it
 * waited. The ready field makes later runs return early.
 */
package app.guide

import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.P_2
import app.epg.ChannelRepository
import app.sports.findNavHost
import com.alsavia.tytv.R
import com.alsavia.tytv.ui.MainActivity
import com.alsavia.tytv.ui.Orbit
import composition.ComposableContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import layout.ActivityContentDefaults

// Waits for startup data, then installs the Compose content once and handles queued intents.
internal suspend fun MainActivity.initialize() {
    ChannelRepository.sportsLoadingView.first(FlagCollector(2, null))
    // If the flag wait takes longer than 4 seconds, the result is null and startup goes on anyway.
    withTimeoutOrNull(4_000) { waitForFlag() }

    val intent = launchIntent
    // This check comes after the suspensions because the activity may have finished, or a run may
    // already have set ready, while this one waited.
    if (ready || isFinishing || isDestroyed) return
    ready = true

    // Falls back to "Neon Blue" and accent 0 when the preferences hold no value. prefs must be
    // SharedPreferences.
    Orbit.setTheme(
        (ChannelRepository.requireStore().prefs as SharedPreferences).getString("theme", "Neon Blue")!!,
        (ChannelRepository.requireStore().prefs as SharedPreferences).getLong("accent", 0L),
    )

    handleIntent(intent, false)

    val root = ComposableContent(972020275, MainActivityContent(this, 1), true)
    val decor = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val first = decor.getChildAt(0)
    // An existing ComposeView in the content frame is reused. Otherwise a new view is created, and
    // the decor view gets the activity as its owner tags before setContentView, each only when the
    // lookup before it returns null.
    if (first is ComposeView) {
        first.setParentCompositionContext(null)
        first.setContent(root)
    } else {
        val composeView = ComposeView(this@initialize)
        composeView.setParentCompositionContext(null)
        composeView.setContent(root)
        val cv: ComposeView = composeView
        window.decorView.run {
            if (P_2.b(this) == null) P_2.d(this, this@initialize)
            if (P_2.c(this) == null) setTag(R.id.view_tree_lifecycle_owner, this@initialize)
            if (findNavHost(this@run) == null) setTag(R.id.view_tree_saved_state_registry_owner, this@initialize)
        }
        setContentView(cv, ActivityContentDefaults.layoutParams)
    }

    window.setBackgroundDrawable(ColorDrawable(-16512482))

    // Queued intents are handled with true, unlike the launch intent. The list is then cleared so
    // no intent is handled twice.
    for (pending in pendingIntents) {
        handleIntent(pending, true)
    }
    pendingIntents.clear()

    // Runs in the application-wide scope on the IO dispatcher with applicationContext, so the task
    // does not hold the activity itself.
    ChannelRepository.appScope.launch(
        Dispatchers.IO,
        block = ContextStartupTask(applicationContext, null),
    )
}
