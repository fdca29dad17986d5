/*
 * Splits the captured list into fixed-size groups and passes the grouped list to the callback,
 * once per invoke.
 */
package app.screens;

import collectionutils.CollectionUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ChunkedSender implements Function0 {
    public final List items;
    public final Function1 onChunk;
    public final int mode;

    /**
     * The argument order differs from the field order: mode comes first and items last.
     */
    public ChunkedSender(int mode, Function1 onChunk, List items) {
        this.mode = mode;
        this.onChunk = onChunk;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Mode 0 groups by two; every other mode value, for example 1 or 5, groups by four.
        switch (mode) {
            case 0: {
                List chunked = CollectionUtils2.chunked(items, 2);
                onChunk.invoke(chunked);
                return Unit.INSTANCE;
            }
            default: {
                List chunked2 = CollectionUtils2.chunked(items, 4);
                onChunk.invoke(chunked2);
                return Unit.INSTANCE;
            }
        }
    }
}
