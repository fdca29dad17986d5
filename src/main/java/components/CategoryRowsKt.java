/*
 * The movies and series of the categories the viewer opened, as one list for the home screen's
 * category row, remembered until the categories or the catalogue revision change.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CategoryRowsKt {
    private CategoryRowsKt() {
    }

    public static List rememberCategoryItems(Map categories, int revision, ComposerImpl composer) {
        composer.U(-1107513404);
        boolean changed = composer.i(categories) | composer.e(revision);
        Object value = composer.L();
        if (changed || value == I.l_2.a) {
            ArrayList items = new ArrayList<>();
            for (Object list : categories.values()) items.addAll((List) list);
            value = items;
            composer.e0(value);
        }
        composer.q(false);
        return (List) value;
    }
}
