/*
 * Replays one of two composable calls with arguments captured at construction: mode 0 draws
 * ChannelActions.CatalogCategoryItem and mode 1 draws MediaScreens.TitleHeader. The modes share
 * the same fields, so target, key and content hold different types depending on which constructor
 * ran.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.CatalogCategory;

public final class ParameterizedComposable implements b4.e {
    public final int mode;
    public final Object target;
    public final String key;
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    // Used with mode 0
    public ParameterizedComposable(CatalogCategory category, String titleSection, b4.a_2 onClose, int changed, int defaultFlagsSet) {
        this.mode = 0;
        this.target = category;
        this.key = titleSection;
        this.content = onClose;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlagsSet;
    }

    // Used with mode 1
    public ParameterizedComposable(String key, String text, U.o_2 topBarModifier, int changed, int defaultFlagsSet) {
        this.mode = 1;
        this.key = key;
        this.target = text;
        this.content = topBarModifier;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlagsSet;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        ComposerImpl composer = (ComposerImpl) receiver;

        // Any mode other than 0 takes the TitleHeader path; only the two constructors set mode,
        // always to 0 or 1.
        if (this.mode == 0) {
            CatalogCategory category = (CatalogCategory) this.target;
            String titleSection = this.key;
            b4.a_2 content = (b4.a_2) this.content;
            int changed = this.changedFlags;
            int defaultFlagsSet = this.defaultFlags;

            // Only the changed flags get their low bit forced before going through f0;
            // defaultFlags passes as is. For example, changed 4 becomes 5.
            int cachedFlags = I.d_2.f0(changed | 1);
            ChannelActions.CatalogCategoryItem(category, titleSection, content, composer, cachedFlags, defaultFlagsSet);
            return N3.p_2.a;
        } else {
            String titleText = (String) this.target;
            U.o_2 topBarModifier = (U.o_2) this.content;
            // Here the roles flip: changedFlags passes unchanged, and defaultFlags is the value
            // ORed with 1 and passed through f0.
            MediaScreens.TitleHeader(this.key, titleText, topBarModifier, this.changedFlags, composer, I.d_2.f0(this.defaultFlags | 1));
            return N3.p_2.a;
        }
    }
}
