package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Builds a tab label from a Section: its title, a space, and then either the result count for that
 * section or an ellipsis when counting is turned off for it.
 */
public final class TabLabelFormatter implements b4.c_2 {
    public final boolean showFirstCount;
    public final boolean showSecondCount;
    public final boolean showOtherCount;
    public final SearchResults tabCounts;

    public TabLabelFormatter(boolean showFirstCount, boolean showSecondCount, boolean showOtherCount, SearchResults tabCounts) {
        this.showFirstCount = showFirstCount;
        this.showSecondCount = showSecondCount;
        this.showOtherCount = showOtherCount;
        this.tabCounts = tabCounts;
    }

    @Override
    public final Object b(Object o) {
        Section s = (Section) o;
        Intrinsics.checkNotNullParameter(s, "s");
        ArrayList list;
        String str = "…";
        // Ordinal 0 uses showFirstCount, ordinal 1 showSecondCount, and every other ordinal
        // showOtherCount; with showOtherCount false, a section of ordinal 2 gets its title
        // followed by ' …'.
        if (s.ordinal() == 0 ? this.showFirstCount : s.ordinal() != 1 ? this.showOtherCount : this.showSecondCount) {
            SearchResults searchResults = this.tabCounts;
            // Ordinals 0 to 3 read live channels, now playing, movies and shows; a higher ordinal
            // with counting on throws G3.f_2.
            switch (s.ordinal()) {
                case 0:
                    list = searchResults.liveChannels;
                    break;
                case 1:
                    list = searchResults.nowPlaying;
                    break;
                case 2:
                    list = searchResults.movies;
                    break;
                case 3:
                    list = searchResults.shows;
                    break;
                default:
                    throw new G3.f_2(0);
            }
            str = String.valueOf(list.size());
        }
        return s.title + " " + str;
    }
}
