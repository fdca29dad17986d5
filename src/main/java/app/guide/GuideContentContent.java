/*
 * Holds the arguments of one of five screen calls so the composer can run that call again. Each
 * constructor fixes tag to a value from 0 to 4 and spreads its arguments over five shared Object
 * fields, whose names don't match their role in every mode. invoke switches on tag and casts each
 * field back to the type that constructor stored, so a field's type depends on tag. Every call
 * passes flags, with bit 0 set, through changedFlags.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.VodItem;
import app.epg.VodKind;

import base.AnyFunction;
import base.UnitValue;

import com.alsavia.tytv.ui.GuideScreenKt;

import functions.Action0;
import functions.Action1;
import functions.ComposeLambda;

import app.player.ChannelPlayer;

import screens.ScreensKt;

import app.screens.ComposeHelpers;

import java.util.List;

/**
 * Recomposition lambda that re-invokes a screen composable with its captured arguments.
 *
 * <p>Mode {@code 0} renders the guide screen, modes {@code 1} and {@code 2} the action menu and
 * choice list, mode {@code 3} the browse screen, and any other mode the source picker.
 */
public final class GuideContentContent implements ComposeLambda {

    /** Selects the composable that is re-invoked. */
    public final int tag;

    /**
     * Holds the ComposeLambda in mode 0, an Action0 in mode 1, a String in mode 2, the VodKind in
     * mode 3 and the VodItem in mode 4.
     */
    public final Object item;

    /**
     * A String in every mode except 1, where it holds an Action0.
     */
    public final Object title;

    /**
     * An Action0 in modes 0, 1, 2 and 4, and an Action1 in mode 3.
     */
    public final AnyFunction onBack;

    /**
     * A ComposeLambda in modes 0 and 3, an Action1 in mode 1, and the List in modes 2 and 4.
     */
    public final Object content;

    /**
     * The ChannelPlayer in mode 0, an Action0 in mode 1, and an Action1 in modes 2, 3 and 4.
     */
    public final Object extra;

    /** Compose changed bitmask. */
    public final int flags;

    public GuideContentContent(String title, ComposeLambda content, Action0 onBack, ComposeLambda item, ChannelPlayer extra, int flags) {
        this.tag = 0;
        this.title = title;
        this.content = content;
        this.onBack = onBack;
        this.item = item;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Mode 1 stores the first Action0 in onBack and the second in title, which is the order in
     * which ActionMenu receives them back.
     */
    public GuideContentContent(Action0 item, Action0 state, Action1 onClick, Action0 nowMs, Action0 extra, int flags) {
        this.tag = 1;
        this.onBack = item;
        this.title = state;
        this.content = onClick;
        this.item = nowMs;
        this.extra = extra;
        this.flags = flags;
    }

    public GuideContentContent(String state, List extra, String item, Action0 onBack, Action1 content, int flags) {
        this.tag = 2;
        this.title = state;
        this.content = extra;
        this.item = item;
        this.onBack = onBack;
        this.extra = content;
        this.flags = flags;
    }

    public GuideContentContent(VodKind item, String state, Action1 onBack, ComposeLambda content, Action1 extra, int flags) {
        this.tag = 3;
        this.item = item;
        this.title = state;
        this.onBack = onBack;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Mode 4 keeps the Action1 in extra and the Action0 in onBack; SourcePicker is given extra
     * before onBack.
     */
    public GuideContentContent(String state, List extra, VodItem item, Action1 content, Action0 onBack, int flags) {
        this.tag = 4;
        this.title = state;
        this.content = extra;
        this.item = item;
        this.extra = content;
        this.onBack = onBack;
        this.flags = flags;
    }

    /**
     * Re-emits this lambda's captured arguments into the selected composable.
     *
     * @param composer the Compose composer.
     * @param changed  the Compose changed mask.
     * @return {@link UnitValue#INSTANCE} once the composable has been invoked.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Tag is fixed by the constructor, so each case's casts match what that constructor
        // stored. The default branch is reached only through the mode-4 constructor.
        switch (tag) {
            case 0:
            ComposerImpl composer2 = (ComposerImpl) composer;
            ((Integer) changed).getClass();
            // flags | 1 forces bit 0 on before changedFlags, so 6 becomes 7 and 7 stays 7.
            int changed2 = ComposeHelpers.changedFlags(flags | 1);
            GuideScreenKt.GuideScreen((String) title, (ComposeLambda) content, (Action0) onBack, (ComposeLambda) item, (ChannelPlayer) extra, composer2, changed2);
            return UnitValue.INSTANCE;
        case 1:
            ComposerImpl composer3 = (ComposerImpl) composer;
            ((Integer) changed).getClass();
            int changed3 = ComposeHelpers.changedFlags(flags | 1);
            ScreensKt.ActionMenu((Action0) onBack, (Action0) title, (Action1) content, (Action0) item, (Action0) extra, composer3, changed3);
            return UnitValue.INSTANCE;
        case 2:
            ComposerImpl composer4 = (ComposerImpl) composer;
            ((Integer) changed).intValue();
            int changed4 = ComposeHelpers.changedFlags(flags | 1);
            ScreensKt.ChoiceList((String) title, (List) content, (String) item, (Action0) onBack, (Action1) extra, composer4, changed4);
            return UnitValue.INSTANCE;
        case 3:
            ComposerImpl composer5 = (ComposerImpl) composer;
            ((Integer) changed).intValue();
            int changed5 = ComposeHelpers.changedFlags(flags | 1);
            BrowseScreensKt.BrowseScreen((VodKind) item, (String) title, (Action1) onBack, (ComposeLambda) content, (Action1) extra, composer5, changed5);
            return UnitValue.INSTANCE;
        default:
            ComposerImpl composer6 = (ComposerImpl) composer;
            ((Integer) changed).intValue();
            int changed6 = ComposeHelpers.changedFlags(flags | 1);
            BrowseScreensKt.SourcePicker((String) title, (List) content, (VodItem) item, (Action1) extra, (Action0) onBack, composer6, changed6);
            return UnitValue.INSTANCE;
        }
    }
}
