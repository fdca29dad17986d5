/*
 * Re-runs ChannelActions.ActionContent with the exact arguments captured at creation, taking the
 * composer from invoke and discarding the integer second argument. The change flags are ORed with
 * 1, and both flag words pass through I.d_2.f0 before the call.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import b4.Function0;
import b4.Function1;
import b4.Function2;
import N3.Unit;

public final class ContentRecomposer implements Function2 {
    /**
     * Flag words kept from the original call; only $$changed gets the extra low bit when the call
     * is repeated.
     */
    public final int $$changed;
    public final int $$default;
    public final AuthMethod $handle;
    public final boolean $enabled;
    public final Z.o_2 $focusRequester;
    public final U.o_2 $modifier;
    public final Function0 $onEighth;
    public final Function1 $onFifth;
    public final Function1 $onFirst;
    public final Function0 $onFourth;
    public final Function0 $onNinth;
    public final Function1 $onSecond;
    public final Function0 $onSeventh;
    public final Function0 $onSixth;
    public final Function1 $onThird;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;
    public final String $key;

    /**
     * The callbacks mix types in a set order (three Function1, one Function0, one Function1, then
     * four Function0), and invoke forwards the fields in that same order, so an inserted or
     * reordered parameter must be mirrored in the constructor, the fields and the ActionContent
     * call.
     */
    public ContentRecomposer(AuthMethod authMethod, String str, String str2, String str3, Z.o_2 focusRequester, boolean enabled, boolean selected, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function1 function14, Function0 function02, Function0 function03, Function0 function04, Function0 function05, U.o_2 modifier, int changed, int defaults) {
        this.$handle = authMethod;
        this.$title = str;
        this.$subtitle = str2;
        this.$key = str3;
        this.$focusRequester = focusRequester;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onFirst = function1;
        this.$onSecond = function12;
        this.$onThird = function13;
        this.$onFourth = function0;
        this.$onFifth = function14;
        this.$onSixth = function02;
        this.$onSeventh = function03;
        this.$onEighth = function04;
        this.$onNinth = function05;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int changedFlags = I.d_2.f0(this.$$changed | 1);
        int defaultFlags = I.d_2.f0(this.$$default);
        // Arguments go out in constructor order, with the composer and the two flag words last.
        ChannelActions.ActionContent(this.$handle, this.$title, this.$subtitle, this.$key, this.$focusRequester, this.$enabled, this.$selected, this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, this.$onFifth, this.$onSixth, this.$onSeventh, this.$onEighth, this.$onNinth, this.$modifier, composerImpl, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
