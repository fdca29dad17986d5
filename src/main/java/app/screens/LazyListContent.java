/*
 * Fills a lazy column with one row per element of a captured list. The constructor snapshots every
 * input a row needs, and invoke hands them all to a single ChannelRow. Nothing is computed here
 * beyond wrapping, so row layout, selection and expansion are handled by ChannelRow and the
 * callbacks it is given.
 */
package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.crash.CrashLambda;
import app.player.RowTypeProvider;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScreenMemo;
import composables.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyListScope;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyListContent implements Function1 {
    public final List items;
    public final long seed;
    public final Map keyMap;
    public final int columns;
    public final ScreenMemo memo;
    public final String title;
    public final Z.o_2 titleProvider;
    public final Function1 onSelect;
    public final Z.o_2 shapeProvider;
    public final Function2 onLongPress;
    /**
     * The same state object reaches every row, because invoke builds only one ChannelRow.
     */
    public final I.Z_2 selectedState;
    public final Set expandedKeys;

    public LazyListContent(List items, long seed, Map keyMap, int columns, ScreenMemo memo, String title, Z.o_2 titleProvider, Function1 onSelect, Z.o_2 shapeProvider, Function2 onLongPress, I.Z_2 selectedState, Set expandedKeys) {
        this.items = items;
        this.seed = seed;
        this.keyMap = keyMap;
        this.columns = columns;
        this.memo = memo;
        this.title = title;
        this.titleProvider = titleProvider;
        this.onSelect = onSelect;
        this.shapeProvider = shapeProvider;
        this.onLongPress = onLongPress;
        this.selectedState = selectedState;
        this.expandedKeys = expandedKeys;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        RoundedCornerShape roundedShape = HomeScreenKt.roundedShape;
        // Rejects a null receiver before any row is registered.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        CrashLambda crashLambda = new CrashLambda(16);
        List list = this.items;
        // Registers list.size() rows, so an empty list adds none. Both per-index helpers and
        // ChannelRow are built over the same list instance, and ChannelRow receives it twice.
        scope.items(list.size(), new ItemLambda(crashLambda, 0, list), new RowTypeProvider(13, list), new ComposableLambda(-1091073711, new ChannelRow(list, this.seed, this.keyMap, this.columns, this.memo, this.title, this.titleProvider, b4.c_2.of(this.onSelect), this.shapeProvider, b4.e.of(this.onLongPress), list, this.selectedState, this.expandedKeys), true));
        return Unit.INSTANCE;
    }
}
