/*
 * Performs one of twenty-one settings actions against a single shared state holder, chosen by the
 * integer fixed at construction. Each call to a() writes a new value into that holder and returns
 * the same constant object. Variants 7, 8 and 9 also toggle the holder and save the new value to
 * SharedPreferences. Variant 6 clears the PIN through ChannelRepository before switching the
 * holder off.
 */
package app.guide;

import android.content.SharedPreferences;

import F3.DurationFrameClock;

import H3.ChannelRepository;
import H3.PrefsStore;

import I.Z_2;

import K3.o_2;

import X3.a_2;

import java.util.List;

public final class SettingsActions implements a_2 {
    /**
     * The value type written here depends on the variant: objects for 0, 1 and 5, Booleans for the
     * toggles and flags, an empty string for 19, and null for the clearing variants.
     */
    public final Z_2 state;
    public final int variant;

    public SettingsActions(Z_2 exceptionBodyColorProvider, int iconScale) {
        this.variant = iconScale;
        this.state = exceptionBodyColorProvider;
    }

    @Override
    public final Object a() {
        o_2 unit = o_2.a;
        Z_2 showPopup = this.state;
        switch (this.variant) {
            case 0:
                showPopup.setValue(Home.INSTANCE);
                return unit;
            case 1:
                showPopup.setValue(MetadataKey.INSTANCE);
                return unit;
            case 2:
                showPopup.setValue(null);
                return unit;
            case 3:
                List items = PinSettings.items;
                // Toggling casts the current value to Boolean, so the holder must already contain
                // a non-null Boolean or the unboxing throws.
                showPopup.setValue(!(Boolean) showPopup.getValue());
                return unit;
            case 4:
                List items2 = PinSettings.items;
                showPopup.setValue(true);
                return unit;
            case 5:
                DurationFrameClock pickerDialog = new DurationFrameClock(20);
                List items3 = PinSettings.items;
                showPopup.setValue(pickerDialog);
                return unit;
            case 6:
                ChannelRepository he = ChannelRepository.INSTANCE;
                // The PIN is cleared first, and only then is the holder set to false.
                ChannelRepository.setPin(null);
                List items4 = PinSettings.items;
                showPopup.setValue(false);
                return unit;
            case 7:
                List items5 = PinSettings.items;
                showPopup.setValue(!(Boolean) showPopup.getValue());
                ChannelRepository rtb = ChannelRepository.INSTANCE;
                PrefsStore typeName = ChannelRepository.requireStore();
                // The new value is read back after toggling, so the saved flag always matches the
                // holder, and apply() commits the edit asynchronously. Example: a holder at false
                // becomes true, and "lockSettings" is stored as true.
                boolean anchor3 = (Boolean) showPopup.getValue();
                ((SharedPreferences) typeName.prefs).edit().putBoolean("lockSettings", anchor3).apply();
                return unit;
            case 8:
                showPopup.setValue(!(Boolean) showPopup.getValue());
                ChannelRepository proxy2 = ChannelRepository.INSTANCE;
                PrefsStore note = ChannelRepository.requireStore();
                boolean anchor = (Boolean) showPopup.getValue();
                ((SharedPreferences) note.prefs).edit().putBoolean("gameAlerts", anchor).apply();
                return unit;
            case 9:
                showPopup.setValue(!(Boolean) showPopup.getValue());
                ChannelRepository rtb2 = ChannelRepository.INSTANCE;
                PrefsStore typeName2 = ChannelRepository.requireStore();
                boolean anchor2 = (Boolean) showPopup.getValue();
                ((SharedPreferences) typeName2.prefs).edit().putBoolean("closeGameAlerts", anchor2).apply();
                return unit;
            case 10:
                showPopup.setValue(null);
                return unit;
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
                showPopup.setValue(null);
                return unit;
            case 12:
            case 18:
                showPopup.setValue(false);
                return unit;
            case 15:
            case 20:
                showPopup.setValue(true);
                return unit;
            case 19:
                showPopup.setValue("");
                return unit;
            // Any variant outside 0 to 20 falls back to setting false.
            default:
                showPopup.setValue(false);
                return unit;
        }
    }
}
