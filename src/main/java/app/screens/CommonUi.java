/*
 * Small shared composables in plain form: a channel's row, a titled section, a confirm dialog and
 * a two-button action row; line is the text row they are made of (a click runs onClick).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.playlist.Channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommonUi {
    private CommonUi() {
    }

    /** A channel's row: a click runs onClick and hands the channel to onSelect. */
    public static void channelItem(Function0 onClick, Function1 onSelect, Channel channel, ComposerImpl composer, int changed) {
        composer.W(-655470381);
        line(channel.name, U.l_2.a, () -> {
            onClick.invoke();
            return onSelect.invoke(channel);
        }, composer);
        restart(composer, c -> channelItem(onClick, onSelect, channel, c, I.d_2.f0(changed | 1)));
    }

    /** A section: its title (a click runs onMore), then its content. */
    public static void section(SectionSpec spec, Function2 content, Function0 onMore, ComposerImpl composer, int changed) {
        composer.W(1188203379);
        line(spec.title, U.l_2.a, onMore, composer);
        content.invoke(composer, 0);
        restart(composer, c -> section(spec, content, onMore, c, I.d_2.f0(changed | 1)));
    }

    /** A confirm dialog: OK runs onConfirm and tells onResult true; Cancel runs onDismiss and tells it false. */
    public static void confirmDialog(Function1 onResult, Function0 onConfirm, Function0 onDismiss, ComposerImpl composer, int changed) {
        composer.W(-140617533);
        line("OK", U.l_2.a, () -> {
            onConfirm.invoke();
            return onResult.invoke(Boolean.TRUE);
        }, composer);
        line("Cancel", U.l_2.a, () -> {
            onDismiss.invoke();
            return onResult.invoke(Boolean.FALSE);
        }, composer);
        restart(composer, c -> confirmDialog(onResult, onConfirm, onDismiss, c, I.d_2.f0(changed | 1)));
    }

    /** An action row: OK (onPrimary) and Cancel (onSecondary). */
    public static void actionRow(Function0 onPrimary, Function0 onSecondary, U.o_2 modifier, ComposerImpl composer, int changed) {
        composer.W(-1958335093);
        line("OK", modifier, onPrimary, composer);
        line("Cancel", modifier, onSecondary, composer);
        restart(composer, c -> actionRow(onPrimary, onSecondary, modifier, c, I.d_2.f0(changed | 1)));
    }

    static void line(String text, U.o_2 modifier, Function0 onClick, ComposerImpl composer) {
        U.o_2 m = modifier == null ? U.l_2.a : modifier;
        androidx.compose.material3.TextKt.a(text, onClick == null ? m : androidx.compose.foundation.a_2.e(m, null, onClick, null), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }

    static void restart(ComposerImpl composer, java.util.function.Consumer<ComposerImpl> again) {
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (c, ch) -> {
                again.accept((ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
