/*
 * Supplies three composable bodies selected by kind, all reading one payload. Kind 0 draws the
 * payload as plain text, and any kind above 1 places a composable lambda inside ThemedContainer.
 * Kind 1 builds the trailer overlay: a filled box that hosts a view created by TrailerLoader from
 * a cleaned form of the name while no video id is known. Once an id is set, the box shows it
 * instead. A fixed close hint is drawn in every case.
 */
package app.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import composables.ComposableLambda;
import graphics.BorderStop;
import graphics.ColorSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import measure.MeasureRule;
import node.ComposeNodeCompanion;
import node.ComposeNodeOps;
import node.LayoutNodeFactory;
import node.NodeSetter;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;
import recomposer.LocalMap;
import recomposer.MutableState;
import text.StringTools;
import ui.Alignment;
import ui.ColumnHelper;
import ui.Modifier;
import ui.VerticalAlignment;
import app.util.PrefsWriter;

public final class OverlayContent implements Function2 {
    /**
     * The payload's type depends on kind: a String for 0 and 1, and a ComposableLambda otherwise.
     * A mismatch fails at the cast in invoke.
     */
    public final int kind;
    public final Object payload;

    public OverlayContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                ComposerImpl composer2 = (ComposerImpl) composer;
                // When changed masked with 3 equals 2 and composer.C() is true, composer.P() is
                // called and nothing is drawn. The same test guards every kind.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    TextKt.a((String) this.payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer3 = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 3) == 2 && composer3.C()) {
                    composer3.P();
                    return Unit.INSTANCE;
                }
                FillElement fillElement = androidx.compose.foundation.layout.g.c;
                long l = BorderStop.color;
                // The outer box fills the available space and is painted with the BorderStop color
                // and the solid ColorSpec shape.
                Modifier b2 = androidx.compose.foundation.a_2.b(fillElement, l, ColorSpec.solid);
                VerticalAlignment vertical = Alignment.boxAlignment;
                MeasureRule measurePolicy = androidx.compose.foundation.layout.b_2.e(vertical, false);
                int compositeKeyHash = composer3.P;
                LocalMap compositeContext = composer3.n();
                Modifier nameResolver = ColumnHelper.resolveModifier(b2, composer3);
                ComposeNodeCompanion.instance.getClass();
                LayoutNodeFactory constructor = ComposeNodeOps.constructor;
                composer3.Y();
                // This node emission pattern is used three times. When composer.O is set,
                // composer.m receives the constructor; otherwise composer.h0() is called. The
                // measure policy, local map, key hash and modifier are then applied in that order,
                // and each block ends with q(true).
                if (composer3.O) {
                    composer3.m(constructor);
                } else {
                    composer3.h0();
                }
                ComposeNodeHelper.set(composer3, ComposeNodeOps.setMeasurePolicy, measurePolicy);
                ComposeNodeHelper.set(composer3, ComposeNodeOps.setLocalMap, compositeContext);
                NodeSetter setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
                // The key hash is written only when composer.O is set or the value from L()
                // differs from the current hash.
                if (composer3.O || !Intrinsics.areEqual(composer3.L(), compositeKeyHash)) {
                    PureMath.applyKeyHash(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeNodeHelper.set(composer3, ComposeNodeOps.setModifier, nameResolver);
                androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
                composer3.U(-1061154933);
                Object it = composer3.L();
                Object empty = ComposerEmpty2.INSTANCE;
                // The video id state starts as null and is created only once per slot. It is not
                // keyed on the name, so a new payload keeps any id already found.
                if (it == empty) {
                    Object trailerUrl = ComposeNodeHelper.stateOf(null, ComposerEmpty.policy);
                    composer3.e0(trailerUrl);
                    it = trailerUrl;
                }
                MutableState videoId = (MutableState) it;
                composer3.q(false);
                // Keep only letters, digits, '-' and '_' from the name
                StringBuilder filteredBuilder = new StringBuilder();
                String name = (String) this.payload;
                int length = name.length();
                // For example, "Night Run: Part 2" becomes "NightRunPart2": spaces and colons are
                // dropped. Non-ASCII letters pass, because isLetterOrDigit accepts them.
                for (int index = 0; index < length; index++) {
                    char ch = name.charAt(index);
                    if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_') {
                        filteredBuilder.append(ch);
                    }
                }
                String filtered = filteredBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                // The filtered text is passed with 20 to StringTools.truncate, and the loader and
                // its recompute check are keyed on the result.
                String cleanName = StringTools.truncate(20, filtered);
                composer3.U(-1061147906);
                // The hosted view is emitted only while the id is null. Once an id is stored, this
                // branch is skipped and the view is no longer emitted.
                if ((String) videoId.getValue() == null) {
                    FillElement fill = androidx.compose.foundation.layout.g.c;
                    composer3.U(-1061145757);
                    boolean nameChanged = composer3.g(cleanName);
                    Object loader = composer3.L();
                    // A new TrailerLoader, given the cleaned name and the id state, is built on
                    // first use or when composer.g reports the name as changed.
                    if (nameChanged || loader == empty) {
                        loader = new TrailerLoader(cleanName, (I.Z_2) videoId, 1);
                        composer3.e0(loader);
                    }
                    Function1 function1 = (Function1) loader;
                    // The release lambda is created once and reused, since it does not depend on
                    // the name.
                    Object release = PrefsWriter.nextRemembered(-1061079680, composer3, false);
                    if (release == empty) {
                        release = new UiLambda(7);
                        composer3.e0(release);
                    }
                    Function1 onRelease = (Function1) release;
                    composer3.q(false);
                    androidx.compose.ui.viewinterop.a_2.a(function1, fill, null, onRelease, null, composer3, 48, 20);
                }
                // Each U(key) in this body is matched by a later q(false); keep those pairs
                // balanced when adding or removing a branch.
                composer3.q(false);
                String videoIdNow = (String) videoId.getValue();
                composer3.U(-1061074808);
                // The id is read once into a local, so the check and the text use the same value
                // within this pass.
                if (videoIdNow != null) {
                    // The id box is aligned with idAlignment inside the outer box and padded by
                    // 40.
                    Modifier idModifier = androidx.compose.foundation.layout.a_2.i(boxScope.a(Alignment.idAlignment), 40);
                    MeasureRule measurePolicy2 = androidx.compose.foundation.layout.b_2.e(vertical, false);
                    int compositeKeyHash2 = composer3.P;
                    LocalMap compositeContext2 = composer3.n();
                    Modifier nameResolver2 = ColumnHelper.resolveModifier(idModifier, composer3);
                    ComposeNodeCompanion.instance.getClass();
                    LayoutNodeFactory constructor2 = ComposeNodeOps.constructor;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(constructor2);
                    } else {
                        composer3.h0();
                    }
                    ComposeNodeHelper.set(composer3, ComposeNodeOps.setMeasurePolicy, measurePolicy2);
                    ComposeNodeHelper.set(composer3, ComposeNodeOps.setLocalMap, compositeContext2);
                    NodeSetter setCompositeKeyHash2 = ComposeNodeOps.setCompositeKeyHash;
                    if (composer3.O || !Intrinsics.areEqual(composer3.L(), compositeKeyHash2)) {
                        PureMath.applyKeyHash(compositeKeyHash2, composer3, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    ComposeNodeHelper.set(composer3, ComposeNodeOps.setModifier, nameResolver2);
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(videoIdNow, 18, Orbit.accentColor(), false, null, 3, composer3, 196656, 24);
                    composer3.q(true);
                }
                composer3.q(false);
                // The hint is emitted last in the box and in every state. It has outer padding 18,
                // the ColorSpec.color background and inner padding 10 by 4.
                Modifier bg = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.i(boxScope.a(Alignment.hintAlignment), 18), ColorSpec.color(2852126720L), ColorSpec.solid);
                Modifier hintModifier = androidx.compose.foundation.layout.a_2.j(bg, 10, 4);
                MeasureRule measurePolicy3 = androidx.compose.foundation.layout.b_2.e(vertical, false);
                int compositeKeyHash3 = composer3.P;
                LocalMap compositeContext3 = composer3.n();
                Modifier nameResolver3 = ColumnHelper.resolveModifier(hintModifier, composer3);
                ComposeNodeCompanion.instance.getClass();
                LayoutNodeFactory constructor3 = ComposeNodeOps.constructor;
                composer3.Y();
                if (composer3.O) {
                    composer3.m(constructor3);
                } else {
                    composer3.h0();
                }
                ComposeNodeHelper.set(composer3, ComposeNodeOps.setMeasurePolicy, measurePolicy3);
                ComposeNodeHelper.set(composer3, ComposeNodeOps.setLocalMap, compositeContext3);
                NodeSetter setCompositeKeyHash3 = ComposeNodeOps.setCompositeKeyHash;
                if (composer3.O || !Intrinsics.areEqual(composer3.L(), compositeKeyHash3)) {
                    PureMath.applyKeyHash(compositeKeyHash3, composer3, compositeKeyHash3, setCompositeKeyHash3);
                }
                ComposeNodeHelper.set(composer3, ComposeNodeOps.setModifier, nameResolver3);
                Orbit.instance.getClass();
                ThemeKt.SizedText("Trailer \u00b7 BACK to close", 12, Orbit.textColor(), false, null, 0, composer3, 54, 56);
                // These two q(true) calls end the hint box and then the outer box opened at the
                // start of kind 1.
                composer3.q(true);
                composer3.q(true);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer4 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.C()) {
                    composer4.P();
                } else {
                    ThemeKt.ThemedContainer((ComposableLambda) this.payload, composer4, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
