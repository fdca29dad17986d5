/*
 * Draws one item of a lazy list of programmes for a single channel. For each index it takes the
 * Program from the list and checks whether ArchiveUrls can build a URL for its start and stop
 * times. It then shows a themed button whose click runs a ConditionalAction holding that result,
 * the callback, the row and the programme. Although the field is named channels, it holds Program
 * items, and the channel comes from viewModel. Only the item at selectedIndex receives a
 * focusTracker modifier keyed by the channel's URL key.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ArchiveUrls;
import app.playlist.Channel;
import app.playlist.Program;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.ThemeKt;
import core.Unit;
import functions.FourArgFunction;
import functions.Function0;
import functions.Function2;
import intrinsics.FunctionImpl;
import lambdas.ComposableLambdas;
import lazylist.LazyItemScope;
import recomposer.ComposerEmpty;
import text.Regex;
import ui.Modifier;
import ui.ModifierCompanion;

import java.util.List;

public final class ChannelRowContent extends FunctionImpl implements FourArgFunction {
    public final List channels;
    public final CatchUpRow viewModel;
    public final int selectedIndex;
    public final Function2 onChannelClick;

    public ChannelRowContent(List channels, CatchUpRow catchUpRow, int selectedIndex, Function2 onChannelClick) {
        super(4);
        this.channels = channels;
        this.viewModel = catchUpRow;
        this.selectedIndex = selectedIndex;
        this.onChannelClick = onChannelClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        LazyItemScope itemScope = (LazyItemScope)first;
        int index = ((Number)second).intValue();
        ComposerImpl composer = (ComposerImpl)third;
        int changed = ((Number)fourth).intValue();
        int dirty;
        // When the bits under mask 6 are clear, dirty gains 4 or 2 from composer.g(itemScope);
        // otherwise changed is taken as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index bits under mask 0x30 are filled the same way with 32 or 16. The result is then
        // tested under mask 0x93: for example, 0x92 (bits 0x80, 0x10 and 0x02 set, 0x01 clear)
        // together with composer.C() leads to composer.P() instead of building the item.
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            Program program = (Program)this.channels.get(index);
            composer.U(-614371712);
            Regex urlPattern = ArchiveUrls.liveUrlPattern;
            CatchUpRow row = this.viewModel;
            Channel channel = row.channel;
            boolean hasArchive;
            // The only test for catch-up is whether buildUrl returns non-null for this channel and
            // the programme's start and stop.
            if (ArchiveUrls.buildUrl(channel, program.start, program.stop) != null) {
                hasArchive = true;
            } else {
                hasArchive = false;
            }
            composer.U(1504204334);
            int selected = this.selectedIndex;
            // A negative selectedIndex matches no item, so every item gets the plain
            // ModifierCompanion.
            U.o_2 modifier = selected >= 0 && index == selected ? CommonKt.focusTracker(channel.getUrlKey(), composer) : ModifierCompanion.INSTANCE;
            composer.q(false);
            composer.U(1504209219);
            boolean archiveChanged = composer.h(hasArchive);
            Function2 onClick = this.onChannelClick;
            // A new ConditionalAction is built when hasArchive, the callback, the row or the
            // programme differs, or when nothing is stored yet. This keeps the click from acting
            // on an older programme.
            boolean invalid = archiveChanged | composer.g(onClick) | composer.i(row) | composer.i(program);
            Object remembered = composer.L();
            if (invalid || remembered == ComposerEmpty.VALUE) {
                remembered = new ConditionalAction(hasArchive, onClick, row, program);
                composer.e0(remembered);
            }
            Function0 action = (Function0)remembered;
            composer.q(false);
            ThemeKt.ThemedButton(action, androidx.compose.foundation.layout.g.c(modifier, 1.0f), null, false, 0.0f, 1.01f, null, ComposableLambdas.create(1856431120, new ItemDetailContent(program, hasArchive), composer), composer, 12779520, 92);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
