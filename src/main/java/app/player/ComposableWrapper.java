/*
 * Two-argument lambda that calls PlayerScreen.PlayerContent again with the controller, lists,
 * index and callbacks it captured, plus the ComposerImpl given as its first argument. The second
 * argument is never read.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
        public final LivePlayer owner;
        public final List items;
        public final int index;
        public final Function0 extras;
        public final Function1 header;
        public final Function2 footer;
        public final List itemContent;
        public final int flags;

        public ComposableWrapper(LivePlayer controller, List items, int index,
                Function0 extrasCallback,
                Function1 headerCallback, Function2 footerCallback, List itemContent, int flags) {
            this.owner = controller;
            this.items = items;
            this.index = index;
            this.extras = extrasCallback;
            this.header = headerCallback;
            this.footer = footerCallback;
            this.itemContent = itemContent;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            ComposerImpl composer = (ComposerImpl) p1;
            // flags with bit 1 forced on is passed through I.d_2.f0, and the result becomes the
            // last argument of PlayerContent.
            int changedVal = I.d_2.f0(this.flags | 1);
            Function2 footerCallback = this.footer;
            List list = this.itemContent;
            PlayerScreen.PlayerContent(this.owner, this.items, this.index, this.extras,
                    this.header, footerCallback, list, composer, changedVal);
            return Unit.INSTANCE;
        }
    }
