/*
 * Draws one movie card for a VodItem inside a composable item lambda. The two kinds differ only in
 * their group keys and in the tags passed to SettingsClickAction (2 or 3) and ClearAction (1 or
 * 2). The favourite mark depends on whether the map in favoriteStates has the item's id as a key.
 * Both callbacks are stored through the composer and rebuilt only when their inputs are flagged.
 * The change bits gathered for the item and the modifier are then shifted into MovieCard's own
 * flag word.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.VodItem;

import java.util.Map;

public final class ChannelMenuItem implements X3.h_2 {
    /**
     * 0 selects the first branch of c; every other value takes the default branch.
     */
    public final int kind;
    public final X3.c_2 onToggle;
    public final I.Z_2 favoriteStates;

    public ChannelMenuItem(X3.c_2 onToggle, I.Z_2 favoriteStates, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.favoriteStates = favoriteStates;
    }

    /**
     * m is cast to VodItem, obj to ComposerImpl, and num2 carries the caller's change flags for
     * the item and modifier.
     */
    @Override
    public final Object c(Integer num, Object m, U.o_2 modifier, Object obj, Integer num2) {
        switch (kind) {
            case 0:
                {
                    VodItem vodItem = (VodItem) m;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = num2.intValue();
                    Y3.l_2.e(vodItem, "m");
                    int dirty;
                    // When the caller left the item bits 0x30 empty, composer.f(vodItem) picks 32
                    // (true) or 16 (false); bits the caller already set are kept unchanged.
                    if ((changed & 0x30) == 0) {
                        dirty = (composer.f(vodItem) ? 32 : 16) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The modifier uses the next bit pair: 256 when composer.f(modifier) is true,
                    // 128 otherwise.
                    if ((changed & 0x180) == 0) {
                        dirty |= composer.f(modifier) ? 256 : 128;
                    }
                    // 1168 is 0x490, so the card is skipped only when bit 0 is clear, the item
                    // bits are 16, the modifier bits are 128, bit 0x400 is set and composer.B()
                    // also holds.
                    if ((dirty & 0x491) == 1168 && composer.B()) {
                        composer.P();
                    } else {
                        // Only key presence matters; the map's values are never read here.
                        boolean isFavorite = ((Map) favoriteStates.getValue()).containsKey(vodItem.getId());
                        composer.U(1119039703);
                        X3.c_2 onToggle = this.onToggle;
                        boolean toggleChanged = composer.f(onToggle);
                        int itemBits = dirty & 0x70;
                        int changedFlag = 1;
                        // itemBits == 32 means the item was flagged changed. The click action is
                        // rebuilt when the item or onToggle changed, or when the stored slot still
                        // holds the I.l_2.a marker.
                        boolean clickInvalid = toggleChanged | itemBits == 32;
                        Object clickCallback = composer.K();
                        I.T_2 empty = I.l_2.a;
                        if (clickInvalid || clickCallback == empty) {
                            clickCallback = new SettingsClickAction(onToggle, vodItem, 2);
                            composer.e0(clickCallback);
                        }
                        X3.a_2 onClick = (X3.a_2) clickCallback;
                        composer.p(false);
                        composer.U(1119040580);
                        // The clear action captures only the item, so a new onToggle leaves the
                        // stored one in place.
                        int itemChanged = itemBits != 32 ? 0 : changedFlag;
                        Object clearCallback = composer.K();
                        if (itemChanged != 0 || clearCallback == empty) {
                            clearCallback = new ClearAction(vodItem, 1);
                            composer.e0(clearCallback);
                        }
                        X3.a_2 onClear = (X3.a_2) clearCallback;
                        composer.p(false);
                        // dirty >> 3 & 0xe moves the item bits from 0x70 to 0xe, and dirty << 6 &
                        // 0xe000 moves the modifier bits from 0x380 to 0xe000. For dirty 288 (item
                        // 32, modifier 256) this gives 4 | 16384 = 16388.
                        BrowseScreensKt.MovieCard(vodItem, isFavorite, onClick, onClear, modifier, composer,
                                dirty >> 3 & 0xe | dirty << 6 & 0xe000);
                    }
                    return K3.o_2.a;
                }
            default:
                {
                    VodItem vodItem = (VodItem) m;
                    ComposerImpl composer = (ComposerImpl) obj;
                    int changed = num2.intValue();
                    Y3.l_2.e(vodItem, "m");
                    int dirty;
                    if ((changed & 0x30) == 0) {
                        dirty = (composer.f(vodItem) ? 32 : 16) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x180) == 0) {
                        dirty |= composer.f(modifier) ? 256 : 128;
                    }
                    if ((dirty & 0x491) == 1168 && composer.B()) {
                        composer.P();
                    } else {
                        boolean isFavorite = ((Map) favoriteStates.getValue()).containsKey(vodItem.getId());
                        composer.U(1119048279);
                        X3.c_2 onToggle = this.onToggle;
                        boolean toggleChanged = composer.f(onToggle);
                        int itemBits = dirty & 0x70;
                        int changedFlag = 1;
                        boolean clickInvalid = toggleChanged | itemBits == 32;
                        Object clickCallback = composer.K();
                        I.T_2 empty = I.l_2.a;
                        if (clickInvalid || clickCallback == empty) {
                            // Same flow as kind 0, with tag 3 here and tag 2 for ClearAction
                            // below.
                            clickCallback = new SettingsClickAction(onToggle, vodItem, 3);
                            composer.e0(clickCallback);
                        }
                        X3.a_2 onClick = (X3.a_2) clickCallback;
                        composer.p(false);
                        composer.U(1119049156);
                        int itemChanged = itemBits != 32 ? 0 : changedFlag;
                        Object clearCallback = composer.K();
                        if (itemChanged != 0 || clearCallback == empty) {
                            clearCallback = new ClearAction(vodItem, 2);
                            composer.e0(clearCallback);
                        }
                        X3.a_2 onClear = (X3.a_2) clearCallback;
                        composer.p(false);
                        BrowseScreensKt.MovieCard(vodItem, isFavorite, onClick, onClear, modifier, composer,
                                dirty >> 3 & 0xe | dirty << 6 & 0xe000);
                    }
                    return K3.o_2.a;
                }
        }
    }
}
