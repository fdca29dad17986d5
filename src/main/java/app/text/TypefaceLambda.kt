/*
 * A single Function4 class serves three unrelated callbacks. The kind fixed at construction picks
 * the callback, and target holds that callback's receiver. Arguments arrive untyped and each
 * branch casts them, so a kind that does not match the caller's arguments throws
 * ClassCastException.
 */
package app.text

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import fonts.FontSource
import fonts.FontStyleSpec
import fonts.FontSynthesisSpec
import fonts.FontWeightSpec
import fonts.ResolvedTypeface
import kotlin.jvm.internal.Lambda
import scopes.ItemScope
import sql.BindableQuery
import typefaces.TypefaceTracker

// ── TypefaceLambda ────────────────────────────────────────────────────────────────
// Four-argument lambda whose behaviour is chosen by kind.
class TypefaceLambda(val kind: Int, val target: Any?) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? = when (kind) {
        // ── Cursor factory: binds the query's arguments, then creates the cursor ──
        0 -> {
            val driver = o2 as SQLiteCursorDriver?
            val editTable = o3 as String?
            val query = o4 as SQLiteQuery?
            (target as BindableQuery).bindTo(QueryProgram(query!!))
            SQLiteCursor(driver, editTable, query)
        }
        // ── Font resolver: resolves family, weight, style and synthesis to a Typeface ──
        1 -> {
            val font = o1 as FontSource; val weight = o2 as FontWeightSpec; val webFontStatus = (o3 as FontStyleSpec).value
            val synth = (o4 as FontSynthesisSpec).value; val cache = target as AndroidParagraphIntrinsics
            val result = (cache.n as FontFamilyResolverImpl).b(font, weight, webFontStatus, synth)
            // A ResolvedTypeface gives its typeface directly. Any other result is wrapped in a
            // TypefaceTracker built with the previous cache.s, and that new tracker replaces
            // cache.s before its value is returned.
            if (result is ResolvedTypeface) result.typeface as Typeface else TypefaceTracker(result, cache.s).also { cache.s = it }.value as Typeface }
        // ── Composable content: tracks changes of the scope and skips when possible ──
        else -> {
            val scope = o1 as ItemScope?
            (o3 as ComposerImpl).run { var flags = (o4 as Int); if ((flags and 0b110) == 0) flags = flags or if (f(scope)) 0b100 else 0b010
                // P() runs only when flags masked by 0b10000011 equal 0b10000010 and B() is true.
                // In every other case target is invoked with flags and 0b1110. For example, flags
                // 0b10000010 with B() false passes 0b10.
                if ((flags and 0b10000011) != 0b10000010 || !B()) (target as Function3<Any?, Any?, Any?, Any?>).invoke(scope, this, flags and 0b1110) else P()
            }.let { Unit }
        }
    }
}
