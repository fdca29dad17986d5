/*
 * Draws one of two home menu buttons. The branches share one shape. Each tests categoryId against
 * a marker string, which decides both the selected flag and whether focusRequester is attached.
 * Each shows items.size() as the count, registers a key with screenMemo through
 * NavMemoryKt.focusOnKey, and builds a remembered click action around onClick. Only the marker,
 * icon text, colour, navigation key and the number given to PlayerHolder differ.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

/** Home menu buttons: Continue Watching (kind 0) or Favorites (any other kind). */
public final class HomeShortcutRow implements X3.f_2 {
    /**
     * Any value other than 0 renders Favorites, so 1 and 7 behave the same.
     */
    public final int kind;
    /**
     * Compared with "__continue__" or "__vodfav__"; a match marks the button selected and attaches
     * focusRequester.
     */
    public final String categoryId;
    public final List items;
    public final Z.p_2 focusRequester;
    public final ScreenMemo screenMemo;
    public final X3.c_2 onClick;

    public HomeShortcutRow(String categoryId, List items, Z.p_2 focusRequester, ScreenMemo screenMemo, X3.c_2 onClick, int kind) {
        this.kind = kind;
        this.categoryId = categoryId;
        this.items = items;
        this.focusRequester = focusRequester;
        this.screenMemo = screenMemo;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Y3.l_2.e(item, "$this$item");
                // When changed & 17 equals 16 and composer.B() is true, only composer.P() runs; 16
                // or 18 can take this path, while 1 or 17 never do.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String categoryId = this.categoryId;
                    boolean selected = categoryId.equals("__continue__");
                    Integer count = items.size();
                    Orbit.INSTANCE.getClass();
                    long color = Orbit.getSelectedColor();
                    boolean requestFocus = categoryId.equals("__continue__");
                    U.o_2 base = U.l_2.a;
                    // Without a match, the plain base modifier is used, so only the button for the
                    // current category receives focusRequester.
                    U.o_2 modifier = NavMemoryKt.focusOnKey(requestFocus ? androidx.compose.ui.focus.a_2.b(base, focusRequester) : base, screenMemo, "r:cont");
                    composer.U(-152652073);
                    X3.c_2 onClick = this.onClick;
                    boolean clickChanged = composer.f(onClick);
                    Object remembered = composer.K();
                    // The PlayerHolder is rebuilt only when composer.f reports a changed onClick
                    // or nothing is stored yet; otherwise the stored instance is reused.
                    if (clickChanged || remembered == I.l_2.a) {
                        remembered = new PlayerHolder(20, onClick);
                        composer.e0(remembered);
                    }
                    X3.a_2 clickAction = (X3.a_2) remembered;
                    composer.p(false);
                    // The count is the full size of items, so an empty list shows 0.
                    HomeScreenKt.MenuButton("Continue Watching", "\u25b6", selected, count, color, null, modifier, clickAction, composer, 54, 32);
                }
                return K3.o_2.a;
            }
            default: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Y3.l_2.e(item, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String categoryId = this.categoryId;
                    boolean selected = categoryId.equals("__vodfav__");
                    Integer count = items.size();
                    Orbit.INSTANCE.getClass();
                    // Favorites uses Orbit.liveColor where Continue Watching uses
                    // Orbit.getSelectedColor().
                    long color = Orbit.liveColor;
                    boolean requestFocus = categoryId.equals("__vodfav__");
                    U.o_2 base = U.l_2.a;
                    U.o_2 modifier = NavMemoryKt.focusOnKey(requestFocus ? androidx.compose.ui.focus.a_2.b(base, focusRequester) : base, screenMemo, "r:favs");
                    composer.U(-152641741);
                    X3.c_2 onClick = this.onClick;
                    boolean clickChanged = composer.f(onClick);
                    Object remembered = composer.K();
                    if (clickChanged || remembered == I.l_2.a) {
                        // Same reuse rule as the other branch, but PlayerHolder is given 21
                        // instead of 20.
                        remembered = new PlayerHolder(21, onClick);
                        composer.e0(remembered);
                    }
                    X3.a_2 clickAction = (X3.a_2) remembered;
                    composer.p(false);
                    HomeScreenKt.MenuButton("Favorites", "\u2605", selected, count, color, null, modifier, clickAction, composer, 24630, 32);
                }
                return K3.o_2.a;
            }
        }
    }
}
