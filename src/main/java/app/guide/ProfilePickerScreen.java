/*
 * Screen value with no data: every ProfilePickerScreen equals every other, with a fixed hash and
 * the text "ProfilePicker".
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class ProfilePickerScreen extends Screen {
    /**
     * Shared value; instances built with any marker still compare equal to it and share its hash.
     */
    public static final ProfilePickerScreen INSTANCE = new ProfilePickerScreen(0);

    public ProfilePickerScreen(int marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProfilePickerScreen;
    }

    @Override
    public int hashCode() {
        return 1934671183;
    }

    @Override
    public String toString() {
        return "ProfilePicker";
    }
}
