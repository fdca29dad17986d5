package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.epg.Game;
import app.epg.SportsItem;
import app.sports.SportsScreenKt;

import base.UnitValue;

import com.alsavia.tytv.ui.DiscoverKt;

import functions.Action0;
import functions.ComposeLambda;

import modifier.ViewModifier;

import app.screens.ComposeHelpers;

import java.util.Map;

/**
 * Recomposition lambda that re-invokes a tile composable with its captured arguments.
 *
 * <p>Mode {@code 0} renders a guide time slot, mode {@code 1} a timeline block, any other mode
 * a game card.
 */
public final class ScreenContentContent implements ComposeLambda {

    /** Selects the tile renderer and argument convention. */
    public final int tag;

    /** The channel, sports item, or record item passed to the selected tile renderer. */
    public final Object state;

    /**
     * Forwarded unchanged to whichever renderer tag selects.
     */
    public final long time;
    /**
     * Holds a Map for tag 0, a Game for tag 1 and an Action0 for tag 2; invoke casts it to match.
     */
    public final Object extra;

    /** The modifier applied to the rendered tile. */
    public final ViewModifier modifier;

    /** Click handler forwarded to the tile renderer. */
    public final Action0 onClick;

    /** Compose changed bitmask. */
    public final int flags;

    /**
     * Each constructor fixes tag, so tag always agrees with the types stored in state and extra.
     */
    public ScreenContentContent(Channel state, long time, Map extra, ViewModifier modifier, Action0 onClick, int flags) {
        this.tag = 0;
        this.state = state;
        this.time = time;
        this.extra = extra;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ScreenContentContent(SportsItem state, Game extra, long time, ViewModifier modifier, Action0 onClick, int flags) {
        this.tag = 1;
        this.state = state;
        this.extra = extra;
        this.time = time;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Tag 2: extra holds a second click action here, not data.
     */
    public ScreenContentContent(RecordItem state, long time, ViewModifier modifier, Action0 onClick, Action0 extra, int flags) {
        this.tag = 2;
        this.state = state;
        this.time = time;
        this.modifier = modifier;
        this.onClick = onClick;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Re-emits this lambda's captured arguments into the selected tile renderer.
     *
     * @param composer the Compose composer.
     * @param changed  the Compose changed mask.
     * @return {@link UnitValue#INSTANCE} once the renderer has been invoked.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the constructors set tag, so the default branch runs only for tag 2.
        switch (tag) {
            case 0:
            ComposerImpl composer2 = (ComposerImpl) composer;
            ((Integer) changed).getClass();
            // Bit 0 is always set on the forwarded mask, for example flags 6 becomes 7. A changed
            // value that is null or not an Integer throws before anything renders.
            int changed2 = ComposeHelpers.changedFlags(flags | 1);
            DiscoverKt.GuideTimeSlot((Channel) state, time, (Map) extra, modifier, onClick, composer2, changed2);
            return UnitValue.INSTANCE;
        case 1:
            ComposerImpl composer3 = (ComposerImpl) composer;
            ((Integer) changed).getClass();
            int changed3 = ComposeHelpers.changedFlags(flags | 1);
            DiscoverKt.GuideTimelineBlock((SportsItem) state, (Game) extra, time, modifier, onClick, composer3, changed3);
            return UnitValue.INSTANCE;
        default:
            ComposerImpl composer4 = (ComposerImpl) composer;
            ((Integer) changed).getClass();
            int changed4 = ComposeHelpers.changedFlags(flags | 1);
            SportsScreenKt.renderGameCard((RecordItem) state, time, modifier, onClick, (Action0) extra, composer4, changed4);
            return UnitValue.INSTANCE;
        }
    }
}
