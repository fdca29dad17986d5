/*
 * Renders one of two dialog bodies, picked by kind, which is set by the constructor that ran. Kind
 * 0 edits a profile: a name field bound to nameState, a row of colour tiles from
 * PinSettings.avatarColors that write colorState, a kids toggle hidden for the "main" profile, and
 * Save and Cancel buttons; Save wraps onSave together with the three states in ProfileSaveAction.
 * Kind 1 lists the playback sources of a titled item in a lazy list built by SourceListContent,
 * followed by a Cancel button. The five Object fields hold different things per kind, so every
 * cast in h depends on the matching constructor.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.ActiveProfile;
import app.epg.VodItem;
import app.profiles.ProfileSaveAction;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

public final class ProfileEditDialogContent implements X3.f_2 {
    // 0 renders the profile editor, 1 renders the source picker.
    public final int kind;
    /**
     * Holds the ActiveProfile for kind 0, which may be null, or the title String for kind 1.
     */
    public final Object subject;
    /**
     * Holds nameState for kind 0 or the sources List for kind 1.
     */
    public final Object content;
    /**
     * Holds colorState (I.e0_2) for kind 0 or the onPick callback for kind 1.
     */
    public final Object selectedState;
    /**
     * Holds kidsState for kind 0 or the VodItem for kind 1.
     */
    public final Object selection;
    /**
     * Holds onSave (X3.f_2) for kind 0 or the Z.p_2 given as focusRequester for kind 1.
     */
    public final Object action;
    public final X3.a_2 onCancel;

    /**
     * Sets kind 0. A null profile makes the title "New profile" and also means the kids toggle is
     * shown.
     */
    public ProfileEditDialogContent(ActiveProfile profile, I.Z_2 nameState, I.e0_2 colorState, I.Z_2 kidsState, X3.f_2 onSave, X3.a_2 onCancel) {
        this.kind = 0;
        this.subject = profile;
        this.content = nameState;
        this.selectedState = colorState;
        this.selection = kidsState;
        this.action = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object receiver, Object composer, Object changed) {
        K3.o_2 unit = K3.o_2.a;
        I.T_2 empty = I.l_2.a;
        U.l_2 modifierCompanion = U.l_2.a;
        // Only 0 or 1 is ever assigned, and anything other than 0 goes to the source picker.
        switch (kind) {
            case 0: {
                u.r_2 dialogScope = (u.r_2) receiver;
                ComposerImpl impl = (ComposerImpl) composer;
                int flags = ((Number) changed).intValue();
                Y3.l_2.e(dialogScope, "$this$OrbitDialog");
                // Flags 16 with impl.B() true takes the impl.P() path; flags 17 always renders.
                if ((flags & 17) == 16 && impl.B()) {
                    impl.P();
                } else {
                    String str;
                    ActiveProfile activeProfile = (ActiveProfile) this.subject;
                    if (activeProfile == null) {
                        str = "New profile";
                    } else {
                        str = "Edit profile";
                    }
                    ThemeKt.OrbitText(str, 20, 0L, true, null, 0, impl, 3120, 52);
                    I.Z_2 nameState = (I.Z_2) this.content;
                    String name = (String) nameState.getValue();
                    impl.U(360009453);
                    Object onNameChange = impl.K();
                    // Built once when impl.K() returns the I.l_2.a marker, then reused; the setter
                    // writes into nameState.
                    if (onNameChange == empty) {
                        onNameChange = new StateSetter2(nameState, 22);
                        impl.e0(onNameChange);
                    }
                    X3.c_2 setName = (X3.c_2) onNameChange;
                    impl.p(false);
                    CommonKt.OrbitTextField(name, setName, "Name", null, false, 1, null, false, impl, 197040, 216);

                    // Row of avatar colour swatches
                    u.A_2 start = u.h_2.a;
                    u.e spacing = new u.e(6);
                    U.f_2 centerVertically = U.b_2.s;
                    RowMeasurePolicy rowPolicy = u.z_2.a(spacing, centerVertically, impl, 6);
                    int rowKey = impl.P;
                    I.k0_2 rowLocals = impl.m();
                    U.o_2 rowModifier = U.a_2.d(modifierCompanion, impl);
                    t0.g.i.getClass();
                    t0.k_2 rowConstructor = t0.f_2.b;
                    impl.Y();
                    if (impl.O) {
                        impl.l(rowConstructor);
                    } else {
                        impl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, impl, rowPolicy);
                    I.d_2.b0(t0.f_2.d, impl, rowLocals);
                    t0.e setRowKey = t0.f_2.f;
                    if (impl.O || !Y3.l_2.a(impl.K(), rowKey)) {
                        Y3.j_2.o(rowKey, impl, rowKey, setRowKey);
                    }
                    I.d_2.b0(t0.f_2.c, impl, rowModifier);
                    impl.U(-1520176157);
                    // Each element of avatarColors must be a Number; it is read as a long colour
                    // value.
                    Iterator iterator = PinSettings.avatarColors.iterator();
                    I.e0_2 colorState;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // colorState is assigned before the hasNext check, so it is set even when
                        // avatarColors is empty. The Save action below depends on it being set.
                        colorState = (I.e0_2) this.selectedState;
                        if (!hasNext) {
                            break;
                        }
                        long color = ((Number) iterator.next()).longValue();
                        impl.U(-1954249525);
                        // The pick action is cached per tile and rebuilt only when that tile's
                        // colour differs from the cached one.
                        boolean colorChanged = impl.e(color);
                        Object onPick = impl.K();
                        if (colorChanged || onPick == empty) {
                            onPick = new ColorSelectAction(2, color, colorState);
                            impl.e0(onPick);
                        }
                        X3.a_2 pickColor = (X3.a_2) onPick;
                        impl.p(false);
                        // A tile is selected when its colour equals colorState.j(). If the stored
                        // colour is not in avatarColors, no tile is selected.
                        boolean selected = color == colorState.j();
                        float size = 50;
                        ThemeKt.OrbitTile(pickColor, null, null, selected, size, 1.15F, null,
                                Q.b_2.c(-740114055, new ColorSwatchContent(color, 0), impl), impl, 12804096, 70);
                    }
                    // impl.p(false) closes the group keyed -1520176157, and impl.p(true) closes
                    // the swatch row.
                    impl.p(false);
                    impl.p(true);

                    impl.U(360023072);
                    // A null profile yields a null id, which is not "main", so new profiles get
                    // the kids toggle.
                    boolean isMain = Y3.l_2.a(activeProfile != null ? activeProfile.id : null, "main");
                    I.Z_2 kidsState = (I.Z_2) this.selection;
                    if (!isMain) {
                        String kidsLabel = "Kids profile: "
                                .concat(((Boolean) kidsState.getValue()).booleanValue() ? "Yes" : "No");
                        impl.U(360025520);
                        Object onToggle = impl.K();
                        if (onToggle == empty) {
                            // The toggle is built once and flips kidsState.
                            onToggle = new StateToggleAction(kidsState, 3);
                            impl.e0(onToggle);
                        }
                        X3.a_2 toggleKids = (X3.a_2) onToggle;
                        impl.p(false);
                        ThemeKt.OrbitButton(kidsLabel, toggleKids, null, false, impl, 48, 12);
                    }
                    impl.p(false);
                    impl.U(360026445);
                    // This check sits outside the isMain test, so the note shows whenever
                    // kidsState is true, even when the toggle is hidden.
                    if ((Boolean) kidsState.getValue()) {
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText("Kids only see the categories you allow. Leaving needs the PIN.", 12, Orbit.getTheme().mutedColor,
                                false, null, 2, impl, 196662, 24);
                    }
                    impl.p(false);

                    // Row with the Save and Cancel buttons
                    u.A_2 buttonStart = u.h_2.a;
                    RowMeasurePolicy buttonRowPolicy = u.z_2.a(new u.e(10), centerVertically, impl, 6);
                    int buttonRowKey = impl.P;
                    I.k0_2 buttonRowLocals = impl.m();
                    U.o_2 buttonRowModifier = U.a_2.d(modifierCompanion, impl);
                    t0.g.i.getClass();
                    t0.k_2 buttonRowConstructor = t0.f_2.b;
                    impl.Y();
                    if (impl.O) {
                        impl.l(buttonRowConstructor);
                    } else {
                        impl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, impl, buttonRowPolicy);
                    I.d_2.b0(t0.f_2.d, impl, buttonRowLocals);
                    t0.e setButtonRowKey = t0.f_2.f;
                    if (impl.O || !Y3.l_2.a(impl.K(), buttonRowKey)) {
                        Y3.j_2.o(buttonRowKey, impl, buttonRowKey, setButtonRowKey);
                    }
                    I.d_2.b0(t0.f_2.c, impl, buttonRowModifier);
                    impl.U(-1520157405);
                    X3.f_2 onSave = (X3.f_2) this.action;
                    boolean saveChanged = impl.f(onSave);
                    Object saveAction = impl.K();
                    if (saveChanged || saveAction == empty) {
                        // ProfileSaveAction is rebuilt only when onSave changes. The three state
                        // holders are the same objects on every pass, so Save reads their current
                        // values.
                        saveAction = new ProfileSaveAction(onSave, nameState, colorState, kidsState, 6);
                        impl.e0(saveAction);
                    }
                    X3.a_2 save = (X3.a_2) saveAction;
                    impl.p(false);
                    ThemeKt.OrbitButton("Save", save, null, true, impl, 3078, 4);
                    ThemeKt.OrbitButton("Cancel", this.onCancel, null, false, impl, 6, 12);
                    // Closes the button row opened above; the group keyed -1520157405 was already
                    // closed after the Save action was cached.
                    impl.p(true);
                }
                return unit;
            }
            default: {
                u.r_2 dialogScope = (u.r_2) receiver;
                ComposerImpl impl = (ComposerImpl) composer;
                int flags = ((Number) changed).intValue();
                Y3.l_2.e(dialogScope, "$this$OrbitDialog");
                if ((flags & 17) == 16 && impl.B()) {
                    impl.P();
                } else {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.OrbitText("Choose a source", 22, Orbit.getSelectedColor(), true, null, 0, impl, 3126, 48);
                    List sources = (List) this.content;
                    int count = sources.size();
                    // subject must be a String here. For example, a title "Movie" with 3 sources
                    // gives "Movie is in 3 places. …".
                    ThemeKt.OrbitText((String) this.subject + " is in " + count + " places. Pick the playlist or quality to watch.",
                            13, Orbit.getTheme().mutedColor, false, null, 2, impl, 196656, 24);
                    U.o_2 listModifier = androidx.compose.foundation.layout.g.f(modifierCompanion, 0.0F, 320, 1);
                    u.A_2 top = u.h_2.a;
                    u.e spacing = new u.e(8);
                    impl.U(-349031440);
                    // The list content is rebuilt when sources, item or onPick change, or when
                    // nothing is cached.
                    boolean listChanged = impl.h(sources);
                    VodItem item = (VodItem) this.selection;
                    boolean itemChanged = listChanged | impl.f(item);
                    X3.c_2 onPick = (X3.c_2) this.selectedState;
                    boolean anyChanged = itemChanged | impl.f(onPick);
                    Object listContent = impl.K();
                    if (anyChanged || listContent == empty) {
                        // action is cast to Z.p_2 here; it would be onSave in kind 0, so this cast
                        // only holds for the second constructor.
                        listContent = new SourceListContent(sources, item, onPick, (Z.p_2) this.action);
                        impl.e0(listContent);
                    }
                    X3.c_2 lazyContent = (X3.c_2) listContent;
                    impl.p(false);
                    // Passes null where GuideMatchDialogContent passes a LazyListState.
                    y4.l_2.f(listModifier, null, null, false, spacing, null, null, false, lazyContent, impl, 24582, 238);
                    ThemeKt.OrbitButton("Cancel", this.onCancel, null, false, impl, 6, 12);
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 1 and stores the arguments in the shared fields, with onPick in selectedState and
     * focusRequester in action.
     */
    public ProfileEditDialogContent(String title, List sources, VodItem item, X3.c_2 onPick, X3.a_2 onCancel, Z.p_2 focusRequester) {
        this.kind = 1;
        this.subject = title;
        this.content = sources;
        this.selection = item;
        this.selectedState = onPick;
        this.onCancel = onCancel;
        this.action = focusRequester;
    }
}
