/*
 * Compose screens and dialogs for picking, editing and protecting viewing profiles, with profile
 * data read from ChannelRepository. WhoIsWatchingScreen draws one card per profile plus an add
 * card, and ProfileSwitcher builds a row list of live groups and VOD categories for a single
 * profile. ProfileSettingsScreen holds the editing, creating and pinAction states and opens
 * ProfileEditDialog or ConfirmDialog on top of its list when those states are set. onPinDigit
 * works on the entered-text, error and first-entry states that ConfirmDialog creates, using the
 * static PinLockout counters shared across every dialog. Each composable ends by giving et.d an
 * object holding its own arguments.
 */
package app.guide;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.ActiveProfile;
import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.PinHasher;
import app.epg.PlaylistItem;
import app.epg.ScreenContent;
import app.epg.UiActionHandler;
import app.epg.VodCategory;
import app.epg.VodKind;
import app.epg.VodRepository;
import app.player.CardContentRenderer;
import app.player.ComposableDispatcher;
import app.player.ComposableWrapper;
import app.player.ComposeLambda;
import app.player.DeferredAction;
import app.security.PinLockout;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Profile picker, profile settings and the dialogs they open (profile editing, PIN entry). */
public abstract class ProfileScreens {

    /**
     * Eight Long values; ProfileEditDialog uses the one at index 2 as the starting value for a new
     * profile, while ProfileAvatar draws from p.color instead.
     */
    public static final List avatarColors = L3.o_2.v0(new Long[]{4282239231L, 4280183807L, 4287327487L, 4294922200L,
            4294922834L, 4294933018L, 4294953293L, 4280270709L});

    /** Round avatar with the profile's colour and the first letter of its name. */
    public static final void ProfileAvatar(ActiveProfile p, int size,
            ComposerImpl comp, int $changed, int $default) {
        Y3.l_2.e(p, "p");
        comp.W(749500133);
        int $dirty;
        // Bit pair 0x6 of $dirty belongs to p: it is copied from $changed when already set,
        // otherwise comp.h(p) picks 4 or 2, so $changed 0 with comp.h true gives 4.
        if (($changed & 6) == 0) {
            $dirty = (comp.h(p) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With bit 2 of $default set, the size pair is forced to 0x30 and size is replaced by 44
        // below; otherwise comp.d(size) adds 32 or 16.
        int sizeDefault = $default & 2;
        if (sizeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= comp.d(size) ? 32 : 16;
        }
        // Only 0x1, 0x2, 0x10 and 0x20 are tested: $changed 0, comp.h false and a defaulted size
        // give 2|0x30 = 0x32, and 0x32 & 0x13 = 18, so comp.B() alone then decides between
        // comp.P() and drawing.
        if (($dirty & 0x13) == 18 && comp.B()) {
            comp.P();
        } else {
            // The default of 44 is applied only on the drawing path, and the restart object below
            // receives the replaced value together with the unchanged $default.
            if (sizeDefault != 0) {
                size = 44;
            }
            U.l_2 modifier = U.l_2.a;
            float sizeF = size;
            // The sized modifier is wrapped first and the background colour added last; p.color is
            // narrowed from long to int for canvas.I_2.c.
            U.o_2 shape = androidx.compose.foundation.a_2.b(
                    y4.d_2.o(androidx.compose.foundation.layout.g.h(modifier, sizeF), z.e.a),
                    canvas.I_2.c((int) p.color), canvas.I_2.a);
            r0.F_2 mp = androidx.compose.foundation.layout.b_2.e(U.b_2.n, false);
            int hash = comp.P;
            I.k0_2 hr = comp.m();
            U.o_2 cc = U.a_2.d(shape, comp);
            t0.g.i.getClass();
            t0.k_2 factory = t0.f_2.b;
            comp.Y();
            // comp.O chooses between comp.l(factory) and comp.h0(), and the same Y/l-or-h0/b0
            // sequence recurs for each layout in WhoIsWatchingScreen, ending in a matching
            // comp.p(true).
            if (comp.O) {
                comp.l(factory);
            } else {
                comp.h0();
            }
            I.d_2.b0(t0.f_2.e_2, comp, mp);
            I.d_2.b0(t0.f_2.d, comp, hr);
            t0.e setCompositeKeyHash = t0.f_2.f;
            // The hash setter runs when comp.O is set or the value read from comp.K() differs from
            // hash.
            if (comp.O || !Y3.l_2.a(comp.K(), hash)) {
                Y3.j_2.o(hash, comp, hash, setCompositeKeyHash);
            }
            I.d_2.b0(t0.f_2.c, comp, cc);
            // Locale.ROOT keeps the upper-casing the same on every device locale, so an initial
            // such as "i" is not turned into a dotted Turkish capital.
            String inits = g4.l_2.O0(p.name, 1).toUpperCase(Locale.ROOT);
            Y3.l_2.d(inits, "toUpperCase(...)");
            // The letter is 45% of the avatar size, truncated: the default 44 gives (int) 19.8 =
            // 19.
            ThemeKt.Label(inits, (int) (sizeF * 0.45F), b0.t_2.c, true, null, 0, comp, 3456, 48);
            comp.p(true);
        }
        // Runs after both the skipped and the drawn path, passing the caller's original $changed
        // and $default rather than $dirty.
        I.p0_2 et = comp.t();
        if (et != null) {
            et.d = new ProfileAvatarRestart(p, size, $changed, $default);
        }
    }

    /** Lists live groups and VOD categories of all playlists for the given profile. */
    public static final void ProfileSwitcher(String $profileId, ComposerImpl comp, int $changed) {
        // showPl acts as a flag: 1 keeps the "  · playlist" suffix on every row, 0 drops it.
        int showPl = 1;
        Y3.l_2.e($profileId, "profileId");
        comp.W(923365113);
        // $profileId takes 4 or 2 from comp.f when bits 0x6 of $changed are clear; with result & 3
        // equal to 2 the body is skipped only if comp.B() is true.
        if (((($changed & 6) == 0 ? (comp.f($profileId) ? 4 : 2) | $changed : $changed) & 3) != 2 || !comp.B()) {
            // Linear search for the first profile whose id equals $profileId; with duplicate ids
            // the earlier one wins, and the loop leaves found null when none match.
            Iterator it = ((List) y4.d_2.q(ChannelRepository.profilesView, comp).getValue()).iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Y3.l_2.a(((ActiveProfile) found).id, $profileId));
            ActiveProfile p = (ActiveProfile) found;
            // An unknown id draws nothing and returns before any group is opened, registering
            // ProfileSwitcherRestart with 1 in place of the 0 used at the end.
            if (p == null) {
                I.p0_2 et = comp.t();
                if (et != null) {
                    et.d = new ProfileSwitcherRestart($changed, 1, $profileId);
                }
                return;
            }
            comp.U(-210568174);
            Object objK = comp.K();
            I.T_2 obj = I.l_2.a;
            // The rows are built only when comp.K() returns I.l_2.a; otherwise the list already
            // held is reused as it stands, even if groupNames or channels have changed.
            if (objK == obj) {
                Map namesMap = (Map) ChannelRepository.groupNames.getValue();
                k4.P_2 pl = ChannelRepository.channels;
                Iterable plList = (Iterable) pl.getValue();
                int plCount = L3.D_2.O(L3.p_2.B0(plList, 10));
                // Whatever L3.D_2.O returns, the map is sized for at least 16 entries.
                if (plCount < 16) {
                    plCount = 16;
                }
                LinkedHashMap playlistNames = new LinkedHashMap<>(plCount);
                // Maps playlist id to name; a repeated id keeps its first insertion position but
                // the last name.
                for (PlaylistItem plItem : (Iterable<PlaylistItem>) plList) {
                    playlistNames.put(plItem.id, plItem.name);
                }
                // The playlist name is only appended when there is more than one playlist.
                if (((List) pl.getValue()).size() <= 1) {
                    // With zero or one playlist the suffix is dropped, so "News" stays "News"
                    // instead of "News  · Home".
                    showPl = 0;
                }
                LinkedHashMap liveRows = new LinkedHashMap<>();
                Iterator it2 = ((Iterable) ChannelRepository.liveChannels.getValue()).iterator();
                while (it2.hasNext()) {
                    Channel c = (Channel) it2.next();
                    String str = c.playlistId;
                    // The key joins playlistId, "|" and group, so equal group names in two
                    // playlists give two separate rows, and namesMap is looked up by the same key.
                    String key = Y3.j_2.l(str, "|").append(c.group).toString();
                    // Only the first channel seen for a key creates its row; a custom name from
                    // groupNames replaces the group name, and with two playlists group "News" in
                    // playlist "Home" becomes "News  · Home".
                    if (!liveRows.containsKey(key)) {
                        String custom = (String) namesMap.get(key);
                        String name = custom != null ? custom : c.group;
                        String suffix = showPl != 0 ? "  · " + playlistNames.get(str) : "";
                        liveRows.put(key, name + suffix);
                    }
                }
                int iCapacity = liveRows.size();
                ArrayList rows = new ArrayList<>(iCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) liveRows.entrySet()) {
                    // Each live row carries key, label and the section text "Live TV", in the
                    // insertion order of liveRows.
                    rows.add(new K3.m_2(entry.getKey(), entry.getValue(), "Live TV"));
                }
                File storageDir = VodRepository.storageDir;
                ArrayList cats = VodRepository.getAllItems();
                ArrayList vodRows = new ArrayList<>(L3.p_2.B0(cats, 10));
                for (VodCategory vc : (ArrayList<VodCategory>) cats) {
                    // VOD rows use vc.key() for both the row key and the custom-name lookup,
                    // falling back to vc.name when no custom name exists.
                    String key2 = vc.key();
                    String dName = (String) namesMap.get(vc.key());
                    if (dName == null) {
                        dName = vc.name;
                    }
                    String suffix2 = showPl != 0 ? "  · " + playlistNames.get(vc.playlistId) : "";
                    String name2 = A.p_2.j(dName, suffix2);
                    VodKind vodKind = VodKind.MOVIE;
                    // MOVIE categories go under "Movies" and every other kind under "TV Shows".
                    vodRows.add(new K3.m_2(key2, name2,
                            vc.kind == vodKind ? "Movies" : "TV Shows"));
                }
                // The live rows are passed before the VOD rows, and the result of L3.n_2.X0 is
                // what later passes read back as rowsAll.
                objK = L3.n_2.X0(rows, vodRows);
                comp.e0(objK);
            }
            List rowsAll = (List) objK;
            comp.p(false);
            comp.U(-210566374);
            // The selection state is rebuilt from p.allowedKeys whenever comp.f(p.id) is true,
            // discarding any selection made so far.
            boolean invalid = comp.f(p.id);
            Object objK2 = comp.K();
            if (invalid || objK2 == obj) {
                objK2 = I.d_2.P(p.allowedKeys, I.T_2.o);
                comp.e0(objK2);
            }
            I.Z_2 selected = (I.Z_2) objK2;
            Object objK3 = A.p_2.f(-210561781, comp, false);
            Z.p_2 fr = (Z.p_2) (objK3 == obj ? A.p_2.e(comp) : objK3);
            comp.p(false);
            K3.o_2 unit = K3.o_2.a;
            comp.U(-210560002);
            Object objK4 = comp.K();
            if (objK4 == obj) {
                // SwitcherFocusEffect is created once with fr and run through I.d_2.e keyed on the
                // single unit value.
                objK4 = new SwitcherFocusEffect(fr, null);
                comp.e0(objK4);
            }
            X3.e eVar2 = (X3.e) objK4;
            comp.p(false);
            I.d_2.e(eVar2, comp, unit);
            FillElement fillElement = androidx.compose.foundation.layout.g.c;
            float horizontal = 80;
            float vertical = 28;
            // 80 horizontal and 28 vertical, the same padding ProfileSettingsScreen uses for its
            // list.
            u.v_2 padding = new u.v_2(horizontal, vertical, horizontal, vertical);
            u.A_2 arrangement = u.h_2.a;
            u.e e2 = A.p_2.m(4, comp, -210551993);
            // The list content is rebuilt when p, selected or rowsAll report a change, so it
            // always captures the current profile and selection.
            boolean invalid2 = comp.h(p) | comp.f(selected) | comp.h(rowsAll);
            Object objK5 = comp.K();
            if (invalid2 || objK5 == obj) {
                objK5 = new SwitcherListContent(p, selected, fr, rowsAll);
                comp.e0(objK5);
            }
            X3.c_2 content = (X3.c_2) objK5;
            comp.p(false);
            y4.l_2.f(fillElement, null, padding, false, e2, null, null, false, content, comp, 24966, 234);
        } else {
            comp.P();
        }
        I.p0_2 et2 = comp.t();
        if (et2 != null) {
            et2.d = new ProfileSwitcherRestart($changed, 0, $profileId);
        }
    }

    /** PIN entry dialog; with {@code confirm} set the PIN has to be typed twice. */
    public static final void ConfirmDialog(String title, boolean confirm, X3.a_2 onDismiss, X3.c_2 onOk,
            ComposerImpl comp, int $changed, int $default) {
        Y3.l_2.e(title, "title");
        Y3.l_2.e(onDismiss, "onDismiss");
        Y3.l_2.e(onOk, "onOk");
        comp.W(488347769);
        int $dirty;
        // Bit pairs: title 0x6 (4/2), confirm 0x30 (32/16), onDismiss 0x180 (256/128), onOk 0xc00
        // (2048/1024).
        if (($changed & 6) == 0) {
            $dirty = (comp.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int confirmDefault = $default & 2;
        if (confirmDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= comp.g(confirm) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= comp.h(onDismiss) ? 256 : 128;
        }
        int $dirty25 = ($changed & 0xc00) == 0 ? $dirty | (comp.h(onOk) ? 2048 : 1024) : $dirty;
        // 0x493 tests bit 1 plus the high bit of each pair; 1170 is 0x492, so skipping needs the
        // 2, 16, 128 and 1024 bits set and comp.B() true.
        if (($dirty25 & 0x493) == 1170 && comp.B()) {
            comp.P();
        } else {
            if (confirmDefault != 0) {
                // A defaulted confirm means a single entry, which onPinDigit then checks against
                // the stored hash.
                confirm = false;
            }
            comp.U(1498664642);
            Object objK = comp.K();
            I.T_2 obj = I.l_2.a;
            I.T_2 policy = I.T_2.o;
            if (objK == obj) {
                // pin and err start as "" and first as null; onPinDigit expects exactly these
                // types and reads first being null as "no first entry yet".
                objK = I.d_2.P("", policy);
                comp.e0(objK);
            }
            I.Z_2 pin = (I.Z_2) objK;
            Object objK1 = A.p_2.f(1498666221, comp, false);
            if (objK1 == obj) {
                objK1 = I.d_2.P(null, policy);
                comp.e0(objK1);
            }
            I.Z_2 first = (I.Z_2) objK1;
            Object objK2 = A.p_2.f(1498668066, comp, false);
            if (objK2 == obj) {
                objK2 = I.d_2.P("", policy);
                comp.e0(objK2);
            }
            I.Z_2 err = (I.Z_2) objK2;
            Object objK3 = A.p_2.f(1498669504, comp, false);
            Z.p_2 fr = (Z.p_2) (objK3 == obj ? A.p_2.e(comp) : objK3);
            comp.p(false);
            CommonKt.DialogCard(onDismiss, Q.b_2.c(1601375907,
                    new PinDialogContent(confirm, onOk, pin, err, first, title, onDismiss, fr), comp), comp,
                    $dirty25 >> 6 & 0xe | 0x30);
            K3.o_2 unit = K3.o_2.a;
            comp.U(1498766547);
            Object objK4 = comp.K();
            if (objK4 == obj) {
                // PinDialogFocusEffect gets the same fr that PinDialogContent receives.
                objK4 = new PinDialogFocusEffect(fr, null);
                comp.e0(objK4);
            }
            X3.e eVar2 = (X3.e) objK4;
            comp.p(false);
            I.d_2.e(eVar2, comp, unit);
        }
        I.p0_2 et = comp.t();
        if (et != null) {
            // confirm here already holds the defaulted value, while $default is passed on
            // unchanged.
            et.d = new ComposeLambda(title, confirm, onDismiss, onOk, $changed, $default);
        }
    }

    /** Dialog for creating a profile ({@code editing == null}) or editing an existing one. */
    public static final void ProfileEditDialog(ActiveProfile editing, X3.a_2 onDismiss, X3.f_2 onSave,
            ComposerImpl comp, int $changed) {
        comp.W(475904739);
        int $dirty;
        if (($changed & 6) == 0) {
            // editing may be null; it then gets the 0x6 pair from comp.h like any other value, and
            // the skip test 0x93 == 146 (0x92) covers editing, onDismiss and onSave.
            $dirty = (comp.h(editing) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= comp.h(onDismiss) ? 32 : 16;
        }
        int $dirty26 = ($changed & 0x180) == 0 ? $dirty | (comp.h(onSave) ? 256 : 128) : $dirty;
        if (($dirty26 & 0x93) == 146 && comp.B()) {
            comp.P();
        } else {
            comp.U(-406663569);
            Object objK = comp.K();
            I.T_2 obj = I.l_2.a;
            I.T_2 policy = I.T_2.o;
            if (objK == obj) {
                String strI;
                if (editing != null) {
                    strI = editing.name;
                } else {
                    strI = null;
                }
                // A null editing or a null name both start the field as "".
                objK = I.d_2.P(strI == null ? "" : strI, policy);
                comp.e0(objK);
            }
            I.Z_2 nm = (I.Z_2) objK;
            Object objK2 = A.p_2.f(-406661507, comp, false);
            if (objK2 == obj) {
                // New profiles start from avatarColors index 2, and the colour is held through
                // I.d_2.O instead of the I.d_2.P used for the other fields.
                objK2 = I.d_2.O(editing != null ? editing.color : ((Number) avatarColors.get(2)).longValue());
                comp.e0(objK2);
            }
            I.e0_2 color = (I.e0_2) objK2;
            Object objK3 = A.p_2.f(-406659058, comp, false);
            if (objK3 == obj) {
                // A new profile starts with kids off; an edited one copies editing.kids.
                objK3 = I.d_2.P(editing != null ? editing.kids : false, policy);
                comp.e0(objK3);
            }
            I.Z_2 kids = (I.Z_2) objK3;
            comp.p(false);
            CommonKt.DialogCard(onDismiss, Q.b_2.c(620038649,
                    new ProfileEditContent(editing, nm, color, kids, onSave, onDismiss), comp), comp,
                    $dirty26 >> 3 & 0xe | 0x30);
        }
        I.p0_2 et = comp.t();
        if (et != null) {
            et.d = new ComposableWrapper(editing, onDismiss, onSave, $changed, 4);
        }
    }

    /** "Who's watching?" picker showing one card per profile plus an add card. */
    public static final void WhoIsWatchingScreen(X3.a_2 onPicked, X3.e requirePin, X3.a_2 onAdd,
            ComposerImpl comp, int $changed) {
        Y3.l_2.e(onPicked, "onPicked");
        Y3.l_2.e(requirePin, "requirePin");
        comp.W(-2112400327);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (comp.h(onPicked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= comp.h(requirePin) ? 32 : 16;
        }
        int $dirty27 = ($changed & 0x180) == 0 ? $dirty | (comp.h(onAdd) ? 256 : 128) : $dirty;
        // Bit pairs: onPicked 0x6, requirePin 0x30, onAdd 0x180; the body runs unless & 0x93 is
        // 146 and comp.B() is true.
        if (($dirty27 & 0x93) != 146 || !comp.B()) {
            I.T_2 obj = I.l_2.a;
            I.Z_2 profilesState = y4.d_2.q(ChannelRepository.profilesView, comp);
            I.Z_2 active = y4.d_2.q(ChannelRepository.activeProfileView, comp);
            comp.U(224938566);
            Object objK = comp.K();
            // fr is attached only to the active profile's card and handed to PickerFocusEffect,
            // which runs once with the unit key.
            Z.p_2 fr = (Z.p_2) (objK == obj ? A.p_2.e(comp) : objK);
            comp.p(false);
            K3.o_2 unit = K3.o_2.a;
            comp.U(224940345);
            Object objK2 = comp.K();
            if (objK2 == obj) {
                objK2 = new PickerFocusEffect(fr, null);
                comp.e0(objK2);
            }
            X3.e eVar2 = (X3.e) objK2;
            comp.p(false);
            I.d_2.e(eVar2, comp, unit);
            U.l_2 modifier = U.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.g.c;
            Orbit.Companion.getClass();
            // Three nested nodes follow, a background box, a column and a row of cards; each opens
            // with comp.Y() and is matched by one comp.p(true) at the end: the first after the add
            // card, the last two after the hint.
            U.o_2 background = androidx.compose.foundation.a_2.b(fillElement, Orbit.colors().background, canvas.I_2.a);
            r0.F_2 mp = androidx.compose.foundation.layout.b_2.e(U.b_2.n, false);
            int hash = comp.P;
            I.k0_2 hr = comp.m();
            U.o_2 cc = U.a_2.d(background, comp);
            t0.g.i.getClass();
            t0.k_2 factory = t0.f_2.b;
            comp.Y();
            if (comp.O) {
                comp.l(factory);
            } else {
                comp.h0();
            }
            t0.e setMeasure = t0.f_2.e_2;
            I.d_2.b0(setMeasure, comp, mp);
            t0.e setLocal = t0.f_2.d;
            I.d_2.b0(setLocal, comp, hr);
            t0.e setCompositeKeyHash = t0.f_2.f;
            if (comp.O || !Y3.l_2.a(comp.K(), hash)) {
                Y3.j_2.o(hash, comp, hash, setCompositeKeyHash);
            }
            t0.e setMaterialized = t0.f_2.c;
            I.d_2.b0(setMaterialized, comp, cc);
            U.e alignment = U.b_2.w;
            ColumnMeasurePolicy policy = u.p_2.a(u.h_2.b, alignment, comp, 48);
            int hash2 = comp.P;
            I.k0_2 hr2 = comp.m();
            U.o_2 cc2 = U.a_2.d(modifier, comp);
            comp.Y();
            if (comp.O) {
                comp.l(factory);
            } else {
                comp.h0();
            }
            I.d_2.b0(setMeasure, comp, policy);
            I.d_2.b0(setLocal, comp, hr2);
            if (comp.O || !Y3.l_2.a(comp.K(), hash2)) {
                Y3.j_2.o(hash2, comp, hash2, setCompositeKeyHash);
            }
            I.d_2.b0(setMaterialized, comp, cc2);
            HomeScreenKt.HomeHeader(comp, 0);
            ThemeKt.Label("Who's watching?", 34, 0L, true, null, 0, comp, 3126, 52);
            u.a_2.b(androidx.compose.foundation.layout.g.d(modifier, 30), comp);
            // Cards in the row are spaced 26 apart.
            RowMeasurePolicy policy2 = u.z_2.a(new u.e(26), U.b_2.s, comp, 6);
            int hash3 = comp.P;
            I.k0_2 hr3 = comp.m();
            U.o_2 cc3 = U.a_2.d(modifier, comp);
            comp.Y();
            if (comp.O) {
                comp.l(factory);
            } else {
                comp.h0();
            }
            I.d_2.b0(setMeasure, comp, policy2);
            I.d_2.b0(setLocal, comp, hr3);
            if (comp.O || !Y3.l_2.a(comp.K(), hash3)) {
                Y3.j_2.o(hash3, comp, hash3, setCompositeKeyHash);
            }
            I.d_2.b0(setMaterialized, comp, cc3);
            comp.U(689547851);
            Iterator it = ((List) profilesState.getValue()).iterator();
            while (it.hasNext()) {
                ActiveProfile ap = (ActiveProfile) it.next();
                float corner = 18;
                // The card of the active profile receives the initial focus.
                U.o_2 cardModifier = Y3.l_2.a(ap.id, ((ActiveProfile) active.getValue()).id)
                        ? androidx.compose.ui.focus.a_2.b(modifier, fr) : modifier;
                comp.U(1353045986);
                // Each card's action is rebuilt when active or the profile reports a change, or
                // when requirePin's pair is 32 or onPicked's pair is 4.
                boolean invalid = comp.f(active) | comp.h(ap) | ($dirty27 & 0x70) == 32
                        | ($dirty27 & 0xe) == 4;
                Object objK3 = comp.K();
                if (invalid || objK3 == obj) {
                    objK3 = new DeferredAction(ap, requirePin, onPicked, active, 5);
                    comp.e0(objK3);
                }
                X3.a_2 action = (X3.a_2) objK3;
                comp.p(false);
                ThemeKt.FocusCard(action, cardModifier, null, false, corner, 1.1F, null,
                        Q.b_2.c(-1551610774, new CardContentRenderer(1, ap), comp), comp, 12804096, 76);
            }
            comp.p(false);
            ThemeKt.FocusCard(onAdd, null, null, false, 18, 1.1F, null,
                    Q.b_2.c(493596824, new SettingsContent(profilesState, 0), comp), comp,
                    $dirty27 >> 6 & 0xe | 0xc36000, 78);
            comp.p(true);
            comp.U(1566563282);
            // The hint appears when there are zero or one profiles, so it disappears once a second
            // profile exists.
            if (((List) profilesState.getValue()).size() <= 1) {
                Orbit.Companion.getClass();
                ThemeKt.Label("Add a profile for each person, or a Kids profile with only the channels you allow.", 14,
                        Orbit.colors().mutedText, false,
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 22, 0.0F, 0.0F, 13), 0,
                        comp, 24630, 40);
            }
            comp.p(false);
            comp.p(true);
            comp.p(true);
        } else {
            comp.P();
        }
        I.p0_2 et = comp.t();
        if (et != null) {
            et.d = new ComposableWrapper(onPicked, requirePin, onAdd, $changed);
        }
    }

    /** Profile management screen with the edit dialog and the PIN dialog. */
    public static final void ProfileSettingsScreen(X3.c_2 onEditKids, X3.a_2 onBack, ComposerImpl comp,
            int $changed) {
        Y3.l_2.e(onEditKids, "onEditKids");
        comp.W(-64010405);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (comp.h(onEditKids) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= comp.h(onBack) ? 32 : 16;
        }
        // Bit pairs: onEditKids 0x6 and onBack 0x30; 0x13 == 18 needs the 2 and 16 bits, with
        // comp.B() deciding the skip.
        if (($dirty & 0x13) == 18 && comp.B()) {
            comp.P();
        } else {
            I.T_2 obj = I.l_2.a;
            ChannelRepository repository = ChannelRepository.INSTANCE;
            I.Z_2 profilesState = y4.d_2.q(ChannelRepository.profilesView, comp);
            I.Z_2 activeProfileState = y4.d_2.q(ChannelRepository.activeProfileView, comp);
            comp.U(-1452233029);
            Object objK = comp.K();
            I.T_2 policy = I.T_2.o;
            if (objK == obj) {
                // The five screen states start as: no profile being edited, not creating, no
                // pending PIN action, and hasPin and lockSettings read from the store.
                objK = I.d_2.P(null, policy);
                comp.e0(objK);
            }
            I.Z_2 editing = (I.Z_2) objK;
            Object objK2 = A.p_2.f(-1452231054, comp, false);
            if (objK2 == obj) {
                objK2 = I.d_2.P(Boolean.FALSE, policy);
                comp.e0(objK2);
            }
            I.Z_2 creating = (I.Z_2) objK2;
            Object objK3 = A.p_2.f(-1452229280, comp, false);
            if (objK3 == obj) {
                objK3 = I.d_2.P(null, policy);
                comp.e0(objK3);
            }
            I.Z_2 pinAction = (I.Z_2) objK3;
            Object objK4 = A.p_2.f(-1452227124, comp, false);
            if (objK4 == obj) {
                // hasPin starts true when the stored hash is non-empty; it is read only when this
                // state is first created, not on later passes.
                objK4 = I.d_2.P(ChannelRepository.requireStore().pinHash().length() > 0, policy);
                comp.e0(objK4);
            }
            I.Z_2 hasPin = (I.Z_2) objK4;
            Object objK5 = A.p_2.f(-1452224412, comp, false);
            if (objK5 == obj) {
                // SharedPreferences returns true when "lockSettings" has never been written.
                objK5 = I.d_2.P(((SharedPreferences) ChannelRepository.requireStore().prefs)
                        .getBoolean("lockSettings", true), policy);
                comp.e0(objK5);
            }
            I.Z_2 lockSettings = (I.Z_2) objK5;
            Object objK6 = A.p_2.f(-1452222323, comp, false);
            Z.p_2 fr = (Z.p_2) (objK6 == obj ? A.p_2.e(comp) : objK6);
            comp.p(false);
            K3.o_2 unit = K3.o_2.a;
            comp.U(-1452220544);
            Object objK7 = comp.K();
            if (objK7 == obj) {
                objK7 = new Delay40Callback(fr, null);
                comp.e0(objK7);
            }
            X3.e et2 = (X3.e) objK7;
            comp.p(false);
            I.d_2.e(et2, comp, unit);
            FillElement fillElement = androidx.compose.foundation.layout.g.c;
            float horizontal = 80;
            float vertical = 28;
            u.v_2 padding = new u.v_2(horizontal, vertical, horizontal, vertical);
            u.A_2 arrangement = u.h_2.a;
            u.e e2 = A.p_2.m(10, comp, -1452211248);
            // The screen content is rebuilt when either profile state reports a change, or when
            // onBack's pair is 32 or onEditKids's pair is 4.
            boolean zCmp = comp.f(profilesState) | comp.f(activeProfileState) | ($dirty & 0x70) == 32;
            int kidsBits = $dirty & 0xe;
            boolean changed = kidsBits == 4 | zCmp;
            Object objK8 = comp.K();
            if (changed || objK8 == obj) {
                objK8 = new ScreenContent(profilesState, onBack, fr, onEditKids, activeProfileState, editing,
                        creating, hasPin, pinAction, lockSettings, 2);
                comp.e0(objK8);
            }
            X3.c_2 content = (X3.c_2) objK8;
            comp.p(false);
            y4.l_2.f(fillElement, null, padding, false, e2, null, null, false, content, comp, 24966, 234);
            comp.U(-1452129186);
            // The edit dialog opens while creating is true or a profile is being edited; a null pt
            // puts it in create mode.
            if ((Boolean) creating.getValue() || (ActiveProfile) editing.getValue() != null) {
                ActiveProfile pt = (ActiveProfile) editing.getValue();
                comp.U(-1452127150);
                Object objK9 = comp.K();
                if (objK9 == obj) {
                    objK9 = new ResetAction(creating, editing, 2);
                    comp.e0(objK9);
                }
                X3.a_2 dismiss = (X3.a_2) objK9;
                comp.p(false);
                comp.U(-1452125596);
                Object objK10 = comp.K();
                // The save handler is rebuilt only for a changed onEditKids, so it keeps the same
                // five state objects across passes.
                if (kidsBits == 4 || objK10 == obj) {
                    objK10 = new ProfileSaveHandler(editing, onEditKids, creating, hasPin, pinAction);
                    comp.e0(objK10);
                }
                X3.f_2 save = (X3.f_2) objK10;
                comp.p(false);
                // 48 is 0x30, so ProfileEditDialog takes onDismiss's pair from $changed and does
                // not call comp.h on it; editing and onSave are checked inside.
                ProfileEditDialog(pt, dismiss, save, comp, 48);
            }
            comp.p(false);
            X3.a_2 pa = (X3.a_2) pinAction.getValue();
            if (pa != null) {
                // The title depends on the current hasPin value, which the save and PIN handlers
                // receive and may change.
                String str = readFlag(hasPin) ? "New PIN" : "Set a PIN";
                comp.U(252960802);
                Object objK11 = comp.K();
                if (objK11 == obj) {
                    objK11 = new SettingsActions(pinAction, 2);
                    comp.e0(objK11);
                }
                X3.a_2 a_22 = (X3.a_2) objK11;
                comp.p(false);
                comp.U(252961542);
                boolean invalid3 = comp.f(pa);
                Object objK12 = comp.K();
                if (invalid3 || objK12 == obj) {
                    objK12 = new UiActionHandler(pa, hasPin, pinAction, 4);
                    comp.e0(objK12);
                }
                X3.c_2 init2 = (X3.c_2) objK12;
                comp.p(false);
                // 432 is 0x1B0, giving confirm's 0x30 and onDismiss's 0x180 pairs directly, so
                // only title and onOk are checked inside; confirm true makes the new PIN be typed
                // twice.
                ConfirmDialog(str, true, a_22, init2, comp, 432, 0);
            }
        }
        I.p0_2 et3 = comp.t();
        if (et3 != null) {
            // ComposableDispatcher receives 6 and the original $changed with both callbacks.
            et3.d = new ComposableDispatcher($changed, 6, onEditKids, onBack);
        }
    }

    /**
     * Unboxes the Boolean held by the state; a null value would throw NullPointerException, so
     * only states seeded with a Boolean belong here.
     */
    public static final boolean readFlag(I.Z_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Appends a digit to the PIN being entered. Once four digits are in, a new PIN is confirmed
     * against the first entry, otherwise it is checked against the stored hash with a 30 s
     * lockout after five wrong tries.
     */
    public static final void onPinDigit(char digit, I.Z_2 entered, I.Z_2 error, I.Z_2 first, X3.c_2 onOk,
            boolean settingNew) {
        // A fifth digit is ignored once four are entered, and each accepted digit clears the
        // previous error text.
        if (((String) entered.getValue()).length() < 4) {
            entered.setValue((String) entered.getValue() + digit);
            error.setValue("");
            // Nothing is decided until the entry reaches exactly four characters.
            if (((String) entered.getValue()).length() == 4) {
                String pin = (String) entered.getValue();
                // First pass of a new PIN: the four digits move into first and the field is
                // emptied for the repeat entry.
                if (settingNew && (String) first.getValue() == null) {
                    first.setValue(pin);
                    entered.setValue("");
                } else if (settingNew) {
                    // A matching repeat hands the PIN to onOk; a mismatch resets first to null, so
                    // the user starts over with two fresh entries.
                    if (Y3.l_2.a(pin, (String) first.getValue())) {
                        onOk.b(pin);
                    } else {
                        error.setValue("PINs didn't match — try again");
                        first.setValue(null);
                        entered.setValue("");
                    }
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lockedUntil = PinLockout.lockedUntil;
                    // While locked, digits are discarded without counting as tries; with 12,300 ms
                    // left the message reads 12,300 / 1000 + 1 = "wait 13s".
                    if (currentTimeMillis < lockedUntil) {
                        error.setValue("Too many tries — wait "
                                + ((lockedUntil - System.currentTimeMillis()) / 1000 + 1L) + "s");
                        entered.setValue("");
                    } else {
                        ChannelRepository repository = ChannelRepository.INSTANCE;
                        Y3.l_2.e(pin, "pin");
                        // An empty stored hash makes every entry count as wrong; otherwise the
                        // hash of the typed PIN must equal the stored one.
                        if (ChannelRepository.requireStore().pinHash().length() > 0
                                && PinHasher.hashPin(pin).equals(ChannelRepository.requireStore().pinHash())) {
                            // A correct PIN resets the shared counter, so earlier wrong tries no
                            // longer count toward the next lockout.
                            PinLockout.failedTries = 0;
                            onOk.b(pin);
                        } else {
                            entered.setValue("");
                            // failedTries is static, so tries add up across dialogs: at 4 the next
                            // failure reaches 5, resets the count to 0 and locks for 30,000 ms
                            // from now.
                            if (++PinLockout.failedTries >= 5) {
                                PinLockout.failedTries = 0;
                                PinLockout.lockedUntil = System.currentTimeMillis() + 30000;
                                error.setValue("Too many tries — wait 30s");
                            } else {
                                error.setValue("Wrong PIN");
                            }
                        }
                    }
                }
            }
        }
    }
}
