/*
 * Bundles many small one-argument callbacks into one class. The tag given to the constructor picks
 * which switch case in b runs, and that case casts the captured object to the type it needs. The
 * captured object can be a cache, map, padding, focus tracker, lifecycle, set, list or other
 * holder. Each case unpacks its argument and works with the captured object. It then returns
 * either a computed value or the same constant that the side-effect-only cases return. A tag
 * paired with the wrong captured type only fails when b runs, with a ClassCastException.
 */
package app.playlist;

import app.dvr.DvrAction;
import app.dvr.Recording;
import app.dvr.RecordingPadding;
import app.dvr.SourceChecker;
import app.screens.MultiViewTile;
import app.screens.SelectKeyHandler;
import app.screens.ThemeColors;
import app.player.SettingsPageContent;

import com.alsavia.tytv.dvr.RecordingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionFunction implements b4.c_2 {
    /**
     * Tag that selects the switch case in b; any value outside 0 to 14 runs the default case.
     */
    public final int arity;
    /**
     * Captured object whose real type depends on the tag, since every case casts it without
     * checking first.
     */
    public final Object function;

    public ActionFunction(int tag, Object captured) {
        this.arity = tag;
        this.function = captured;
    }

    @Override
    public final Object b(Object arg) {
        boolean started = false;
        switch (this.arity) {
            case 0:
                Program epgEntry = (Program) arg;
                c4.k_2.e(epgEntry, "p");
                return (Object) ((SportsLabelCache) this.function).labelFor(epgEntry);
            case 1:
                List page = (List) arg;
                c4.k_2.e(page, "page");
                VodCache vodCache = VodCache.INSTANCE;
                VodCache.INSTANCE.appendPage((VodCategory) this.function, page, -1);
                return N3.p_2.a;
            case 2:
                VodCategory category = (VodCategory) arg;
                c4.k_2.e(category, "it");
                List items = (List) ((Map) this.function).get(category.key);
                // A category key missing from the captured map falls back to O3.w_2.j instead of
                // null before the list goes to O3.o_2.h0.
                return O3.o_2.h0(items == null ? O3.w_2.j : items);
            case 3:
                boolean newState = ((Boolean) arg).booleanValue();
                ((l4.r_2) this.function).U(Boolean.valueOf(newState));
                return N3.p_2.a;
            case 4:
                Recording recording = (Recording) arg;
                ConcurrentHashMap.KeySetView activeRecordings = RecordingService.active;
                c4.k_2.e(recording, "it");
                RecordingPadding recordingPadding = (RecordingPadding) this.function;
                // Returns a copy of the recording that carries the captured padding's startMs and
                // stopMs; the other arguments and the trailing mask go to copy$default as they
                // stand.
                return (Object) Recording.copy(recording, null, null, null, 0L, 0L, 0L, 0L, null, recordingPadding.startMs, recordingPadding.stopMs, false, null, 8339455);
            case 5:
                Z.r_2 state = (Z.r_2) arg;
                c4.k_2.e(state, "it");
                // This case only ever clears hasFocus; a true state.a() leaves it unchanged, so
                // setting it back to true must happen somewhere else.
                if (!state.a()) {
                    ((SelectKeyHandler) this.function).consumed = false;
                }
                return N3.p_2.a;
            case 6:
                androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) this.function;
                c4.k_2.e((I.G_2) arg, "$this$DisposableEffect");
                // Keeps initialized in step with the lifecycle while the effect is active.
                androidx.lifecycle.LifecycleEventObserver selectKeyHandler = (owner, event) -> SourceChecker.initialized = owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
                SourceChecker sourceChecker = SourceChecker.instance;
                // initialized becomes true only when the lifecycle's state ranks at or
                // above STARTED; a lower state such as CREATED leaves it false.
                if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    started = true;
                }
                SourceChecker.initialized = started;
                // The handler is registered with the lifecycle before the returned object is built
                // from that same lifecycle and handler.
                lifecycle.addObserver(selectKeyHandler);
                return new app.common.DisposeHandle(lifecycle, 2, selectKeyHandler);
            case 7:
                A0.i_2 semanticsReceiver = (A0.i_2) arg;
                c4.k_2.e(semanticsReceiver, "$this$semantics");
                DvrAction dvrAction = (DvrAction) this.function;
                A0.q_2.d(semanticsReceiver, dvrAction.description);
                return N3.p_2.a;
            case 8:
                MultiViewTile tile = (MultiViewTile) arg;
                c4.k_2.e(tile, "t");
                c4.w_2 objectRef = (c4.w_2) this.function;
                // The callback is read from objectRef.j on each call, not at construction, so a
                // value stored after this function was created is still used.
                b4.c_2 dropTo2 = (b4.c_2) objectRef.j;
                if (dropTo2 != null) {
                    dropTo2.b(tile);
                    return N3.p_2.a;
                }
                // With no callback stored, c4.k_2.j receives the name, and throw null raises a
                // NullPointerException if that call returns, so this path never yields a value.
                c4.k_2.j("dropTo2");
                throw null;
            case 9:
                c4.k_2.e((I.G_2) arg, "$this$DisposableEffect");
                return new app.common.DisposeHandle(null, 3, (S.q_2) this.function);
            case 10:
                String backdropKey = ((Channel) arg).getUrlKey();
                // True when the entry's URL key is absent from the captured set; the XOR with true
                // negates contains.
                return (Object) Boolean.valueOf(((Set) this.function).contains(backdropKey) ^ true);
            case 11:
                int index = ((Integer) arg).intValue();
                VodItem vodItem = (VodItem) ((ArrayList) this.function).get(index);
                // The key joins the item's cacheKey with its position, e.g. "p1|M|42#3" for a
                // movie at index 3, so the same item at two positions still gets two distinct
                // keys.
                return vodItem.cacheKey() + "#" + index;
            case 12:
                b0.L_2 graphicsLayer = (b0.L_2) arg;
                c4.k_2.e(graphicsLayer, "$this$graphicsLayer");
                // The captured function is invoked each time this block runs, not once, and its
                // Number result is passed to c as a float.
                graphicsLayer.c(((Number) ((b4.a_2) this.function).a()).floatValue());
                return N3.p_2.a;
            case 13:
                d0.d_2 drawScope = (d0.d_2) arg;
                c4.k_2.e(drawScope, "$this$Canvas");
                // Each 11-unit step draws three stripes at offsets 0, 3 and 7 with widths 3, 4 and
                // 4, so together they fill the step exactly.
                float spacingPx = drawScope.P(11);
                // The loop ends once x reaches the value a0.f_2.d gives for drawScope.a(), so the
                // last group can start just before that bound and extend past it.
                for (float x = 0.0f; x < a0.f_2.d(drawScope.a()); x += spacingPx) {
                    d0.d_2.p(drawScope, ThemeColors.highlightColor, e4.a_2.c(x, 0.0f), C4.l_2.e(drawScope.P(3f), a0.f_2.b(drawScope.a())), 120);
                    d0.d_2.p(drawScope, ThemeColors.focusColor, e4.a_2.c(drawScope.P(3f) + x, 0.0f), C4.l_2.e(drawScope.P(4f), a0.f_2.b(drawScope.a())), 120);
                    d0.d_2.p(drawScope, b0.J_2.d(4283108117L), e4.a_2.c(drawScope.P(7) + x, 0.0f), C4.l_2.e(drawScope.P(4f), a0.f_2.b(drawScope.a())), 120);
                }
                U.g alignment = U.b_2.m;
                List gradientColors;
                // The fade runs towards the side the content is aligned to
                if (c4.k_2.a((U.c_2) this.function, alignment)) {
                    // If the captured alignment equals U.b_2.m, the gradient starts with b0.t_2.f
                    // and ends with the other colour; otherwise the two colours are reversed.
                    gradientColors = O3.p_2.Q(new b0.t_2[] { new b0.t_2(b0.t_2.f), new b0.t_2(b0.J_2.d(3003121664L)) });
                } else {
                    gradientColors = O3.p_2.Q(new b0.t_2[] { new b0.t_2(b0.J_2.d(3003121664L)), new b0.t_2(b0.t_2.f) });
                }
                // Drawn after the stripe loop, so the gradient is painted on top of the stripes.
                d0.d_2.y(drawScope, R0.j_2.w(gradientColors), 0L, 0L, 0.0F, null, 126);
                return N3.p_2.a;
            case 14:
                v.g lazyListScope = (v.g) arg;
                c4.k_2.e(lazyListScope, "$this$LazyColumn");
                SettingsPageContent settingsPageContent = new SettingsPageContent(8, (UpdateInfo) this.function);
                v.g.N(lazyListScope, null, null, new Q.a_2(899258913, settingsPageContent, true), 3);
                return N3.p_2.a;
            default:
                // Every tag not listed above lands here; the IOException itself is not read, and
                // only field t of the captured object is set to true.
                IOException error = (IOException) arg;
                ((h3.f_2) this.function).t = true;
                return N3.p_2.a;
        }
    }
}
