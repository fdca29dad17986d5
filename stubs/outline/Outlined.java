// Stands in for R8's outline classes (renamer's names Outlined, ComposeUtils, ComposeHelpers, PrefsWriter, IntMix ...):
// one shared body each for Compose group and key-hash steps, hash steps, string building, checks and prefs writes.
package outline;

import android.content.SharedPreferences;
import androidx.compose.runtime.ComposerImpl;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

/** The alias classes extend this one; its static members answer under each alias name. */
public class Outlined {
    protected Outlined() {
    }

    // ---- Compose: composite key hash of a node, group steps, remembered FocusRequester ----

    /** updateCompositeKeyHash: remembers the hash and sets it on the node being emitted. */
    public static void updateCompositeKeyHash(int hash, ComposerImpl c, int value, Object setter) {
        // Both steps run on every call, whereas Compose sets the hash only when inserting or when
        // it differs from the remembered value.
        c.e0(hash);
        c.apply(setter, value);
    }

    public static void applyCompositeKeyHash(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void applyKey(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void applyKeyHash(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void reconcile(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void reconcileKey(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void setCompositeKey(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void setCompositeKeyHash(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void setCompoundKey(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void setKeyHash(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void t(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void updateCompositeHash(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void updateCompositeKey(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void updateGroup(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void updateKeyHash(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void updateNode(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }
    public static void updateSlot(int h, ComposerImpl c, int v, Object s) { updateCompositeKeyHash(h, c, v, s); }

    /** Ends the open group (a node group when node), starts a replace group, reads its remembered value. */
    public static Object endAndStartGroup(int key, ComposerImpl c, boolean node) { return A.p_2.e(key, c, node); }
    public static Object closeNodeStartGroup(int key, ComposerImpl c, boolean node) { return A.p_2.e(key, c, node); }
    public static Object endThenStartGroup(int key, ComposerImpl c, boolean node) { return A.p_2.e(key, c, node); }
    public static Object nextGroup(int key, ComposerImpl c, boolean node) { return A.p_2.e(key, c, node); }
    public static Object nextGroupValue(int key, ComposerImpl c, boolean node) { return A.p_2.e(key, c, node); }
    public static Object nextRemembered(int key, ComposerImpl c, boolean node) { return A.p_2.e(key, c, node); }

    /** Ends the open group, starts a replace group, reads the state. */
    public static Object nextGroupValue(ComposerImpl c, boolean node, int key, I.R0_2 state) { return A.p_2.g(c, node, key, state); }
    public static Object endGroupReadState(ComposerImpl c, boolean node, int key, I.R0_2 state) { return A.p_2.g(c, node, key, state); }
    public static Object readAfterGroup(ComposerImpl c, boolean node, int key, I.R0_2 state) { return A.p_2.g(c, node, key, state); }
    public static Object readState(ComposerImpl c, boolean node, int key, I.R0_2 state) { return A.p_2.g(c, node, key, state); }

    /** Starts two replace groups and reads the remembered value. */
    public static Object openGroups(ComposerImpl c, int key1, int key2) { return A.p_2.f(c, key1, key2); }
    public static Object startTwoGroups(ComposerImpl c, int key1, int key2) { return A.p_2.f(c, key1, key2); }

    /** remember { FocusRequester() } after an empty slot. */
    public static Z.o_2 rememberFocusRequester(ComposerImpl c) { return A.p_2.c(c); }
    public static Z.o_2 createRemembered(ComposerImpl c) { return A.p_2.c(c); }
    public static Z.o_2 newFocusRequester(ComposerImpl c) { return A.p_2.c(c); }
    public static Z.o_2 rememberNewFocusRequester(ComposerImpl c) { return A.p_2.c(c); }

    /** A Text of size and colour (outlined Text call): a node showing text. */
    public static void styledText(String text, int size, long color, Object modifier, boolean softWrap, Object fontWeight,
            int maxLines, float letterSpacing, boolean italic, Object align, int overflow, ComposerImpl c, int changed,
            int changed1, int defaults) {
        // Size, colour, weight, spacing, lines, alignment and overflow are all ignored here, and
        // only a plain "Text" leaf is emitted, while Compose's Text applies each of them.
        c.leaf("Text", modifier, text);
    }

    /** A small round dot of colour (outlined Box with a background). */
    public static void dot(long color, ComposerImpl c, int changed) {
        // The colour is dropped and no shape or background is applied, whereas the outlined Box
        // draws the coloured round dot.
        c.leaf("Dot", null, null);
    }

    /** Sets the state and hands the value back. */
    public static Object setAndGet(Object value, I.Z_2 state) {
        state.setValue(value);
        return value;
    }

    public static Object updateState(Object value, I.Z_2 state) { return setAndGet(value, state); }

    // ---- hash steps of data-class hashCodes ----

    /** (acc + hash(value)) * m, the value boxed (Boolean, Long, Double ... hash as their primitives do). */
    public static int hashStep(int acc, int m, Object value) {
        return (acc + Objects.hashCode(value)) * m;
    }

    public static int b(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int d(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int combineHash(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int combineLong(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashBoolean(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashList(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashLong(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashObject(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashString(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashWith(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashWithBoolean(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashWithList(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashWithLong(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int hashWithString(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixBoolean(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixBooleanHash(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixHash(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixHashBoolean(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixHashLong(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixListHash(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixLong(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixLongHash(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixString(int a, int m, Object v) { return hashStep(a, m, v); }
    public static int mixStringHash(int a, int m, Object v) { return hashStep(a, m, v); }

    /** The int first: (acc + value) * m. */
    public static int hashInt(int value, int acc, int m) {
        return (acc + value) * m;
    }

    public static int hashWithInt(int v, int a, int m) { return hashInt(v, a, m); }
    public static int mix(int v, int a, int m) { return hashInt(v, a, m); }
    public static int mixHash(int v, int a, int m) { return hashInt(v, a, m); }
    public static int mixInt(int v, int a, int m) { return hashInt(v, a, m); }
    public static int mixIntHash(int v, int a, int m) { return hashInt(v, a, m); }

    public static int hashOf(Object value) {
        return Objects.hashCode(value) * 31;
    }

    // ---- strings ----

    /** builder + value + tail. */
    public static String appendAndBuild(StringBuilder b, Object value, String tail) {
        return b.append(value).append(tail).toString();
    }

    public static String appendAll(StringBuilder b, Object v, Object t) { return b.append(v).append(t).toString(); }
    public static String appendAndEnd(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendClosing(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendField(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendIntAndEnd(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendIntAndFinish(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendIntTail(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendStringAndBuild(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendStringAndClose(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendTail(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String appendToString(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String build(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String describe(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String finish(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String finishString(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }
    public static String p(StringBuilder b, Object v, String t) { return appendAndBuild(b, v, t); }

    /** builder + long + tail, the long first. */
    public static String appendLongAndBuild(long value, String tail, StringBuilder b) {
        return b.append(value).append(tail).toString();
    }

    public static String buildLabel(long v, String t, StringBuilder b) { return appendLongAndBuild(v, t, b); }

    /** a + b + c. */
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String appendAll(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String concat3(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String concatThree(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String join3(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String join(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String joinText(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String joinWith(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String m(Object a, Object b, Object c) { return concat(a, b, c); }
    public static String surround(Object a, Object b, Object c) { return concat(a, b, c); }

    /** a + b. */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String appendSuffix(Object a, Object b) { return concat(a, b); }
    public static String concat2(Object a, Object b) { return concat(a, b); }
    public static String concatText(Object a, Object b) { return concat(a, b); }
    public static String concatTwo(Object a, Object b) { return concat(a, b); }
    public static String countLabel(Object a, Object b) { return concat(a, b); }
    public static String countText(Object a, Object b) { return concat(a, b); }
    public static String createKey(Object a, Object b) { return concat(a, b); }
    public static String formatCount(Object a, Object b) { return concat(a, b); }
    public static String formatPercent(Object a, Object b) { return concat(a, b); }
    public static String joinStrings(Object a, Object b) { return concat(a, b); }
    public static String joinTitle(Object a, Object b) { return concat(a, b); }
    public static String l(Object a, Object b) { return concat(a, b); }
    public static String prefix(Object a, Object b) { return concat(a, b); }
    public static String prefixed(Object a, Object b) { return concat(a, b); }
    public static String tagFor(Object a, Object b) { return concat(a, b); }
    public static String threadName(Object a, Object b) { return concat(a, b); }
    public static String withPrefix(Object a, Object b) { return concat(a, b); }
    public static String withSuffix(Object a, Object b) { return concat(a, b); }
    public static String z(Object a, Object b) { return concat(a, b); }

    /** prefix + n + suffix, the number first. */
    public static String wrap(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String format(int n, String p, String s) { return wrap(n, p, s); }
    public static String indexed(int n, String p, String s) { return wrap(n, p, s); }
    public static String joinNumber(int n, String p, String s) { return wrap(n, p, s); }
    public static String surroundInt(int n, String p, String s) { return wrap(n, p, s); }
    public static String wrapInt(int n, String p, String s) { return wrap(n, p, s); }

    // ---- parameter checks ----

    /** checkNotNullParameter(value, name), then text trimmed. */
    public static String checkedTrim(Object value, String name, String text) {
        // The message names only the parameter, while Kotlin's checkNotNullParameter also names
        // the calling class and method.
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
        return text.trim();
    }

    public static String checkParam(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String checkParameter(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String k(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String normalize(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String read(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String requireString(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String requireText(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String resolve(Object v, String n, String t) { return checkedTrim(v, n, t); }
    public static String setParam(Object v, String n, String t) { return checkedTrim(v, n, t); }

    // ---- preferences, JSON, errors, work states ----

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** A JSON object of one pair. */
    public static JSONObject jsonObjectOf(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject jsonOf(String k, Object v) { return jsonObjectOf(k, v); }
    public static JSONObject jsonWith(String k, Object v) { return jsonObjectOf(k, v); }

    /** A caught error goes to the reporter's breadcrumbs (its addBreadcrumb(category, message)) under tag. */
    public static void logCaught(Throwable error, String prefix, Object reporter, String tag) {
        try {
            reporter.getClass().getMethod("addBreadcrumb", String.class, String.class).invoke(reporter, tag, prefix + error);
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("TYTV", prefix + error, e);
        }
    }

    public static void reportCaught(Throwable e, String p, Object r, String t) { logCaught(e, p, r, t); }
    public static void reportError(Throwable e, String p, Object r, String t) { logCaught(e, p, r, t); }

    /** WorkInfo.State of its stored number: its name. */
    public static String toStateName(int state) {
        return androidx.work.WorkInfo.State.values()[state].name();
    }

    /** The stored work state is SUCCEEDED, FAILED or CANCELLED. */
    public static boolean isFinished(int state) {
        return androidx.work.WorkInfo.State.values()[state].isFinished();
    }
}
