/*
 * One function type serves six uses, chosen by variant, and each use reads the same $query. The
 * uses are excluding a channel or a recording by id, matching media items by key, checking a
 * position in the query text, and a DisposableEffect body that may start a background sync.
 */
package app.playlist;

import androidx.compose.foundation.shape.RoundedCornerShape;

import I.DisposableEffectScope;
import app.dvr.Recording;
import app.screens.BackgroundSyncTask;
import app.screens.DisposeAction;
import c4.Intrinsics;
import com.alsavia.tytv.ui.HomeScreenKt;

import android.support.v4.media.session.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// One lambda body per variant, each bound to the same string
public final class QueryFilter implements b4.c_2 {
    /**
     * variant is fixed at construction; values 0 to 4 pick a case, and any other value runs the
     * default branch.
     */
    public final int variant;
    public final String $query;

    public QueryFilter(int variant, String query) {
        this.variant = variant;
        this.$query = query;
    }

    @Override
    public final Object b(Object o) {
        boolean z = true;
        switch (variant) {
            case 0:
                {
                    Channel channel = (Channel) o;
                    Intrinsics.checkNotNullParameter(channel, "it");
                    // True for every channel whose id differs from $query, so filtering with it
                    // removes that one channel.
                    return !Intrinsics.areEqual(channel.id, this.$query);
                }
            case 1:
                {
                    int intValue = (Integer) o;
                    String query = this.$query;
                    // Here o is an index into $query; the end index, such as 3 for "abc", returns
                    // true at once.
                    if (intValue != query.length()) {
                        l1: {
                            // A character that fails CharRules.isBlank ends in false; a blank one
                            // gives true unless a line break follows it.
                            if (CharRules.isBlank(query.charAt(intValue))) {
                                h4.b_2 range = b_2.m0(CharRules.nextIndex(intValue, query), query.length());
                                if (range instanceof Collection && ((Collection) range).isEmpty()) {
                                    return z;
                                }
                                Iterator iterator = range.iterator();
                                while (((h4.c_2) iterator).l) {
                                    char charAt = query.charAt(((h4.c_2) iterator).a());
                                    // Any of the five line-separator characters in the rest of the
                                    // query jumps out of l1 and yields false.
                                    if (charAt == '\n' || charAt == '\r' || charAt == '\u0085' || charAt == '\u2028'
                                            || charAt == '\u2029') {
                                        break l1;
                                    }
                                }
                                return z;
                            }
                        }
                        z = false;
                    }
                    return z;
                }
            case 2:
                {
                    VodItem item = (VodItem) o;
                    Intrinsics.checkNotNullParameter(item, "it");
                    // Case 2 needs the full TitleParser item key to equal $query; case 3 instead
                    // compares the key after k4.k_2.k1 with '|'.
                    return Intrinsics.areEqual(TitleParser.INSTANCE.idKeyOf(item), this.$query);
                }
            case 3:
                {
                    VodItem item = (VodItem) o;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return k4.k_2.k1(TitleParser.INSTANCE.idKeyOf(item), '|').equals(this.$query);
                }
            case 4:
                {
                    Iterable iterable = (List) o;
                    Intrinsics.checkNotNullParameter(iterable, "l");
                    ArrayList list = new ArrayList<>();
                    // Builds a new list that leaves out recordings whose id is $query; the input
                    // list is not changed.
                    for (Object element : iterable) {
                        if (!Intrinsics.areEqual(((Recording) element).id, this.$query)) {
                            list.add(element);
                        }
                    }
                    return list;
                }
            default:
                {
                    String query = this.$query;
                    DisposableEffectScope scope = (DisposableEffectScope) o;
                    RoundedCornerShape roundedShape = HomeScreenKt.roundedShape;
                    Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    o4.P_2 gamesState = AppState.gamesState;
                    // z is still true here, so fetching becomes true exactly when $query is
                    // "__sports__" or "__home__", and false for anything else.
                    AppState.fetching = !Intrinsics.areEqual(query, "__sports__") && !Intrinsics.areEqual(query, "__home__") ? false : z;
                    if (AppState.fetching) {
                        // The sync is launched in AppScopes.scope only when fetching has just been
                        // set to true.
                        l4.B_2.x(AppState.scope, null, null, new BackgroundSyncTask(2, null), 3);
                    }
                    // DisposeAction(0) is handed back as the effect's dispose step.
                    return new DisposeAction(0);
                }
        }
    }
}
