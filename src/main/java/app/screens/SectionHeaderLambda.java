/*
 * Lazy-list item content that draws a skeleton row for a discover section. Kind 0 uses show labels
 * and any other kind uses movie labels. newRow chooses between the New and Recently Added wording
 * and is also passed on to SkeletonRow.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;

public final class SectionHeaderLambda implements b4.f_2 {
    public final int kind;

    public final boolean newRow;

    public SectionHeaderLambda(int kind, boolean newRow) {
        this.kind = kind;
        this.newRow = newRow;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    v.c_2 itemScope = (v.c_2) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int changed = ((Number) obj3).intValue();
                    c4.k_2.e(itemScope, "$this$item");
                    // When the changed bits masked with 17 equal 16 and composer.C() is true, only
                    // composer.P() runs and no row is drawn.
                    if ((changed & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        boolean newRow = this.newRow;
                        // Example: kind 0 with newRow false gives the label Recently Added Shows,
                        // and false is also passed as SkeletonRow's second argument.
                        DiscoverKt.PlaceholderRow(newRow ? "New Shows" : "Recently Added Shows", newRow, composer, 0);
                    }
                    return N3.p_2.a;
                }
            default:
                {
                    v.c_2 itemScope = (v.c_2) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int changed = ((Number) obj3).intValue();
                    c4.k_2.e(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        boolean newRow = this.newRow;
                        // Here the movie labels apply; for example, newRow true gives New Movies.
                        DiscoverKt.PlaceholderRow(newRow ? "New Movies" : "Recently Added Movies", newRow, composer, 0);
                    }
                    return N3.p_2.a;
                }
        }
    }
}
