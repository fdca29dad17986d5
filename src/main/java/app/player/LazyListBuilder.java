/*
 * Fills a LazyColumn in a fixed order: a header, the first section's title, then its items or an
 * empty placeholder. Next come the second section's title, its placeholder when its count is zero,
 * its items, and a footer. First-section rows use ItemListContent with listState. Second-section
 * rows use ListItemContent's track variant with tvCount and focusRequester.
 */
package app.player;

import java.util.List;

public final class LazyListBuilder implements b4.Function1 {
    public final Z.FocusRequester focusRequester;
    public final Z.FocusRequester listState;
    public final int movieCount;
    public final List movieItems;
    public final b4.Function0 onPlay;
    public final LivePlayer player;
    public final int tvCount;
    public final List tvItems;

    public LazyListBuilder(int movieCount, List movieItems, int tvCount, List tvItems, Z.FocusRequester listState, LivePlayer livePlayer, b4.Function0 onPlay, Z.FocusRequester focusRequester) {
        this.movieCount = movieCount;
        this.movieItems = movieItems;
        this.tvCount = tvCount;
        this.tvItems = tvItems;
        this.listState = listState;
        this.player = livePlayer;
        this.onPlay = onPlay;
        this.focusRequester = focusRequester;
    }

    @Override // b4.Function1
    public final Object invoke(Object obj) {
        v.LazyListScope lazyList = (v.LazyListScope) obj;
        c4.Intrinsics.e(lazyList, "$this$LazyColumn");
        v.LazyListScope.N(lazyList, null, null, MenuItemLambdas.audioSubsLambda, 3);

        int i = this.movieCount;
        v.LazyListScope.N(lazyList, null, null, new Q.a_2(780540971, new TrackSectionItem(i, 0), true), 3);
        LivePlayer livePlayer = this.player;
        if (i == 0) {
            v.LazyListScope.N(lazyList, null, null, MenuItemLambdas.noAudioTracksLambda, 3);
        } else {
            // The row count comes from the list size, while movieCount only chooses between the
            // placeholder and the rows.
            v.LazyListScope.P(lazyList, this.movieItems.size(), null, new Q.a_2(653509729, new ItemListContent(this.movieItems, listState, livePlayer, onPlay), true), 6);
        }

        int tvCount = this.tvCount;
        v.LazyListScope.N(lazyList, null, null, new Q.a_2(790311532, new TrackSectionItem(tvCount, 1), true), 3);
        if (tvCount == 0) {
            v.LazyListScope.N(lazyList, null, null, MenuItemLambdas.noSubtitlesLambda, 3);
        }
        // Second-section rows are added even when tvCount is zero. ListItemContent then hides
        // entries of type 1, so the placeholder and any other entries can show together.
        v.LazyListScope.P(lazyList, this.tvItems.size(), null, new Q.a_2(-1899424323, new ListItemContent(tvCount, tvItems, focusRequester, livePlayer, onPlay), true), 6);
        v.LazyListScope.N(lazyList, null, null, MenuItemLambdas.rememberedHintLambda, 3);
        return N3.Unit.INSTANCE;
    }
}
