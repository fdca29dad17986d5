/*
 * Draws one player control button chosen by a ControlAction id, as a three-argument function that
 * takes the id, a ComposerImpl and an int change mask. The constructor captures every label, state
 * holder and callback the buttons may need, and invoke picks the button from the id's ordinal.
 * Most ids render a ThemedCard wired straight to one captured callback, while ordinal 1 renders
 * ChannelActions.channelButton (the record card) for $channel. Start over, More and Multi-view wrap their inputs in
 * small action objects that are kept across calls. Only the id equal to $focusedButton gets the
 * modifier built with $focusRequester.
 */
package app.player;

import app.crash.DecodeException;
import app.dvr.DvrRefreshMode;
import app.playlist.Channel;
import app.playlist.Program;
import app.screens.ChannelActions;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import functions.Function0;
import functions.Function1;
import functions.Function3;
import internal.Intrinsics;
import stdlib.Unit;

public final class PlayerControlsContent2 implements Function3 {
        public final boolean $isFavorite;
        public final Channel $channel;
        /**
         * Compared by identity with each id in invoke, and the matching button alone gets the
         * $focusRequester modifier.
         */
        public final ControlAction $focusedButton;
        /**
         * Read on every call to choose between the Less and More labels, and captured into the
         * remembered StateResetAction toggle.
         */
        public final I.Z_2 $moreExpanded;
        public final String $moreLabel;
        /**
         * Never called here directly; the Multi-view card at ordinal 11 wraps it in a
         * ActionWrapper.
         */
        public final Function0 $multiViewState;
        public final Function0 $onAudio;
        public final Function0 $onFavorite;
        public final Function0 $onLastChannel;
        public final Function0 $onLastChannelClick;
        public final Function0 $onMore;
        public final Function0 $onMultiView;
        public final Function0 $onPause;
        public final Function0 $onSkipBack;
        public final Function0 $onSubtitles;
        /**
         * Takes one argument, so the Start over card hands it to a SelectAction together with
         * $startOverState.
         */
        public final Function1 $onStartOver;
        public final Z.o_2 $focusRequester;
        public final String $lastChannelLabel;
        public final DvrRefreshMode $displayMode;
        public final Program $startOverState;
        public final String $multiViewLabel;

        /**
         * Parameter order differs from field order, with focusedButton first and moreExpanded
         * last, so callers must pass values in this constructor's order.
         */
        public PlayerControlsContent2(ControlAction focusedButton, Z.o_2 focusRequester, Function0 onPause, Channel channel, DvrRefreshMode displayMode, Program startOverState, Function1 onStartOver, boolean isFavorite, Function0 onFavorite, Function0 onLastChannel, Function0 onSkipBack, Function0 onAudio, Function0 onSubtitles, String multiViewLabel, Function0 onMultiView, String lastChannelLabel, Function0 onLastChannelClick, Function0 multiViewState, String moreLabel, Function0 onMore, I.Z_2 moreExpanded) {
            this.$focusedButton = focusedButton;
            this.$focusRequester = focusRequester;
            this.$onPause = onPause;
            this.$channel = channel;
            this.$displayMode = displayMode;
            this.$startOverState = startOverState;
            this.$onStartOver = onStartOver;
            this.$isFavorite = isFavorite;
            this.$onFavorite = onFavorite;
            this.$onLastChannel = onLastChannel;
            this.$onSkipBack = onSkipBack;
            this.$onAudio = onAudio;
            this.$onSubtitles = onSubtitles;
            this.$multiViewLabel = multiViewLabel;
            this.$onMultiView = onMultiView;
            this.$lastChannelLabel = lastChannelLabel;
            this.$onLastChannelClick = onLastChannelClick;
            this.$multiViewState = multiViewState;
            this.$moreLabel = moreLabel;
            this.$onMore = onMore;
            this.$moreExpanded = moreExpanded;
        }

        /**
         * Generic entry point that casts the boxed arguments, unboxes the mask with
         * Number.intValue and always returns Unit.INSTANCE.
         */
        @Override
        public final Object invoke(Object action, Object composer, Object changed) {
            invoke((ControlAction) action, (ComposerImpl) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(ControlAction controlAction, ComposerImpl composer, int changed) {
            int dirty;
            Intrinsics.e(controlAction, "id");
            // Bits 4 and 2 are filled in only when the caller left both clear. With changed 0 and
            // composer.g(controlAction) false, dirty becomes 2, and 2 & 19 is 2, not 18, so the
            // skip below also needs bit 16 from the caller.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.g(controlAction) ? 4 : 2);
            } else {
                dirty = changed;
            }
            // Nothing changed and the composer may skip this group.
            if ((dirty & 19) == 18 && composer.C()) {
                composer.P();
                return;
            }
            // Identity comparison works here because ControlAction values are enum constants.
            U.o_2 modifier = controlAction == this.$focusedButton ? androidx.compose.ui.focus.a_2.b(U.l_2.a, this.$focusRequester) : U.l_2.a;
            I.T_2 empty = I.l_2.a;
            // Every branch pairs each composer.U call with a composer.q(false) before leaving, so
            // the two kinds of call stay balanced; cases 2, 5 and 11 nest two of each.
            switch (controlAction.ordinal()) {
                case 0:
                    composer.U(-1126885191);
                    ThemeKt.ThemedCard("❚❚ Pause", this.$onPause, modifier, false, false, null, null, composer, 6, 120);
                    composer.q(false);
                    break;
                case 1:
                    composer.U(-1126881918);
                    // The fourth argument is true only when $displayMode is DvrRefreshMode.FULL (the DVR in the licence); any
                    // other mode passes false.
                    ChannelActions.channelButton(this.$channel, modifier, null, this.$displayMode == DvrRefreshMode.FULL, null, composer, 0, 20);
                    composer.q(false);
                    break;
                case 2: {
                    composer.U(-1126877821);
                    composer.U(-1126876957);
                    Program program = this.$startOverState;
                    Function1 onStartOver = this.$onStartOver;
                    // The non-short-circuit | runs both composer calls on every pass, even when
                    // the first already returns true.
                    boolean inputsChanged = composer.i(program) | composer.g(onStartOver);
                    Object remembered = composer.L();
                    // The SelectAction is rebuilt when either input changed or the value read
                    // back is empty. Otherwise the earlier instance is reused, so the card keeps
                    // the same callback object.
                    if (inputsChanged || remembered == empty) {
                        remembered = new SelectAction(program, onStartOver);
                        composer.e0(remembered);
                    }
                    Function0 startOver = (Function0) remembered;
                    composer.q(false);
                    ThemeKt.ThemedCard("⟲ Start over", startOver, modifier, false, false, null, null, composer, 6, 120);
                    composer.q(false);
                    break;
                }
                case 3:
                    composer.U(-1126873770);
                    // Only the star glyph changes: true shows ★ Favorite and false shows ☆
                    // Favorite, and both call $onFavorite.
                    ThemeKt.ThemedCard(this.$isFavorite ? "★ Favorite" : "☆ Favorite", this.$onFavorite, modifier, false, false, null, null, composer, 0, 120);
                    composer.q(false);
                    break;
                case 4:
                    composer.U(-1126870274);
                    ThemeKt.ThemedCard("⟲ Last channel", this.$onLastChannel, modifier, false, false, null, null, composer, 6, 120);
                    composer.q(false);
                    break;
                case 5: {
                    composer.U(-1126867496);
                    I.Z_2 moreExpanded = this.$moreExpanded;
                    // getValue returns a boxed value, so it is cast to Boolean; true gives Less ▴
                    // and false gives More ▾.
                    String label = ((Boolean) moreExpanded.getValue()).booleanValue() ? "Less ▴" : "More ▾";
                    composer.U(-1126866074);
                    Object remembered = composer.L();
                    // No input is compared here, so the toggle is built only when the value read
                    // back is empty and is reused otherwise.
                    if (remembered == empty) {
                        remembered = new StateResetAction(moreExpanded, 11);
                        composer.e0(remembered);
                    }
                    Function0 toggle = (Function0) remembered;
                    composer.q(false);
                    ThemeKt.ThemedCard(label, toggle, modifier, false, false, null, null, composer, 48, 120);
                    composer.q(false);
                    break;
                }
                case 6:
                    composer.U(-1126863880);
                    ThemeKt.ThemedCard("⏪ 30 s", this.$onSkipBack, modifier, false, false, null, null, composer, 6, 120);
                    composer.q(false);
                    break;
                case 7:
                    composer.U(-1126861290);
                    ThemeKt.ThemedCard("Audio", this.$onAudio, modifier, false, false, null, null, composer, 6, 120);
                    composer.q(false);
                    break;
                case 8:
                    composer.U(-1126858791);
                    ThemeKt.ThemedCard("Subtitles", this.$onSubtitles, modifier, false, false, null, null, composer, 6, 120);
                    composer.q(false);
                    break;
                case 9:
                    composer.U(-1126856101);
                    // Both the label and the callback come from the constructor, unlike ordinal
                    // 11, whose label is fixed and whose callback wraps $multiViewState.
                    ThemeKt.ThemedCard(this.$multiViewLabel, this.$onMultiView, modifier, false, false, null, null, composer, 0, 120);
                    composer.q(false);
                    break;
                case 10:
                    composer.U(-1126853415);
                    ThemeKt.ThemedCard(this.$lastChannelLabel, this.$onLastChannelClick, modifier, false, false, null, null, composer, 0, 120);
                    composer.q(false);
                    break;
                case 11: {
                    composer.U(-1126850773);
                    composer.U(-1126849909);
                    Function0 multiView = this.$multiViewState;
                    boolean inputChanged = composer.g(multiView);
                    Object remembered = composer.L();
                    // Rebuilt when composer.g(multiView) returns true or the value read back is
                    // empty; otherwise the same ActionWrapper is reused.
                    if (inputChanged || remembered == empty) {
                        remembered = new ActionWrapper(multiView, 0);
                        composer.e0(remembered);
                    }
                    Function0 onMultiView = (Function0) remembered;
                    composer.q(false);
                    ThemeKt.ThemedCard("⊞ Multi-view", onMultiView, modifier, false, false, null, null, composer, 6, 120);
                    composer.q(false);
                    break;
                }
                case 12:
                    composer.U(-1126847591);
                    ThemeKt.ThemedCard(this.$moreLabel, this.$onMore, modifier, false, false, null, null, composer, 0, 120);
                    composer.q(false);
                    break;
                // Any ordinal outside 0 to 12 still calls U and q(false) in balance and then
                // throws DecodeException(0) instead of drawing a button.
                default:
                    composer.U(-1126885796);
                    composer.q(false);
                    throw new DecodeException(0);
            }
        }
    }
