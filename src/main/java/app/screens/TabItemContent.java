/*
 * Composable content for two browse tabs: Sports for index 0, and Catch Up for any other index.
 * Each tab is drawn by TvScreensKt.ChipButton and shows as selected when section equals its
 * BrowseTab. Its modifier is built by chaining the results of id and labelLookup for the tab's
 * keys. The click handler is a NavigateAction remembered in the composer, so it is rebuilt only
 * when onTabSelected changes.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TabItemContent implements Function3 {
    public final int index;
    public final BrowseTab section;
    /**
     * id and labelLookup must both return a Modifier, because their results are cast and chained
     * with then.
     */
    public final Function1 id;
    public final Function1 labelLookup;
    public final Function1 onTabSelected;

    public TabItemContent(BrowseTab browseTab, Function1 function1, Function1 function12, Function1 function13, int index) {
        this.index = index;
        this.section = browseTab;
        this.id = function1;
        this.labelLookup = function12;
        this.onTabSelected = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                // The body is skipped only when the flags have bit 4 set and bit 0 clear and the
                // composer allows skipping. For example, 16 & 17 is 16 and may skip, while 17 & 17
                // is 17 and always recomposes.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BrowseTab browseTab = BrowseTab.SPORTS;
                    boolean selected = this.section == browseTab;
                    Modifier modifier = ((Modifier) this.id.invoke("__sports__")).then((Modifier) this.labelLookup.invoke("t:tab:sports"));
                    composer.startReplaceGroup(-361516311);
                    Function1 onTabSelected = this.onTabSelected;
                    // A different callback, or an empty slot on first composition, creates a fresh
                    // NavigateAction 12, which sends "__sports__"; otherwise the stored one is
                    // reused.
                    boolean changed = composer.changed(onTabSelected);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigateAction(12, onTabSelected);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    TvScreensKt.ChipButton("Sports", selected, modifier, null, action, composer, 6, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same steps as the Sports branch, using the CATCHUP keys and NavigateAction
                    // 13, which sends "__catchup__", inside its own replace group.
                    BrowseTab browseTab2 = BrowseTab.CATCHUP;
                    boolean selected2 = this.section == browseTab2;
                    Modifier modifier2 = ((Modifier) this.id.invoke("__catchup__")).then((Modifier) this.labelLookup.invoke("t:tab:catchup"));
                    composer2.startReplaceGroup(-361510902);
                    Function1 onTabSelected2 = this.onTabSelected;
                    boolean changed2 = composer2.changed(onTabSelected2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new NavigateAction(13, onTabSelected2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    TvScreensKt.ChipButton("Catch Up", selected2, modifier2, null, action2, composer2, 6, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
