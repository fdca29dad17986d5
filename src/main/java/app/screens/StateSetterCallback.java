package app.screens;

import app.player.RowTypeProvider;
import app.playlist.Channel;
import app.playlist.GameRepository;
import app.playlist.Profile;
import app.playlist.VodItem;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class StateSetterCallback implements b4.c_2 {
    public final int $r8$classId;
    public final I.Z_2 $gameListState$delegate;

    public StateSetterCallback(I.Z_2 state, int classId) {
        this.$r8$classId = classId;
        this.$gameListState$delegate = state;
    }

    @Override
    public final Object b(Object obj) {
        N3.p_2 unit = N3.p_2.a;
        I.Z_2 state = this.$gameListState$delegate;
        switch (this.$r8$classId) {
            case 0:
                // Id 0 stores the callback object itself, not its result.
                state.setValue((b4.a_2) obj);
                return unit;
            case 1:
                Profile it2 = (Profile) obj;
                c4.k_2.e(it2, "it");
                // Only the profile's id is kept, wrapped in a new KidsAllowScreen on each call.
                state.setValue(new KidsAllowScreen(it2.id));
                return unit;
            case 2:
                Z.r_2 it3 = (Z.r_2) obj;
                c4.k_2.e(it3, "it");
                // Ids 2, 11, 15 and 16 store the result of a() on the argument, not the argument.
                state.setValue(it3.a());
                return unit;
            case 3:
                String it4 = (String) obj;
                c4.k_2.e(it4, "it");
                // Ids 3 and 4 pass the text through k4.k_2.n1 with 48, and the default id uses 80
                // in the same call.
                state.setValue(k4.k_2.n1(48, it4));
                return unit;
            case 4:
                String it5 = (String) obj;
                c4.k_2.e(it5, "it");
                state.setValue(k4.k_2.n1(48, it5));
                return unit;
            case 5:
                String it6 = (String) obj;
                c4.k_2.e(it6, "it");
                List suggestions = SettingsKt.themePresets;
                // Ids 5, 7, 8, 9 and 10 store the string unchanged.
                state.setValue(it6);
                return unit;
            case 6:
                v.g lazyListScope = (v.g) obj;
                c4.k_2.e(lazyListScope, "$this$LazyRow");
                List list = GameRepository.leagues;
                // The state is not written here. It goes to ItemContentLambda with id 1, and the
                // item count is read from GameRepository.leagues at call time.
                lazyListScope.O(list.size(), null, new RowTypeProvider(22, list), new Q.a_2(-632812321, new ItemContentLambda(list, state, 1), true));
                return unit;
            case 7:
                String it7 = (String) obj;
                c4.k_2.e(it7, "it");
                state.setValue(it7);
                return unit;
            case 8:
                String it8 = (String) obj;
                c4.k_2.e(it8, "it");
                List presets = SettingsKt.themePresets;
                state.setValue(it8);
                return unit;
            case 9:
                String it9 = (String) obj;
                c4.k_2.e(it9, "it");
                List presets2 = SettingsKt.themePresets;
                state.setValue(it9);
                return unit;
            case 10:
                String it10 = (String) obj;
                c4.k_2.e(it10, "it");
                state.setValue(it10);
                return unit;
            case 11:
                Z.r_2 it11 = (Z.r_2) obj;
                c4.k_2.e(it11, "it");
                state.setValue(it11.a());
                return unit;
            case 12:
                Channel it12 = (Channel) obj;
                c4.k_2.e(it12, "it");
                float edgePadding = TvScreensKt.edgePadding;
                // Ids 12 and 14 store the Channel unchanged.
                state.setValue(it12);
                return unit;
            case 13:
                Boolean it13 = (Boolean) obj;
                // Unboxing throws on a null Boolean, so id 13 rejects null before storing.
                it13.booleanValue();
                float edgePadding2 = TvScreensKt.edgePadding;
                state.setValue(it13);
                return unit;
            case 14:
                Channel it14 = (Channel) obj;
                c4.k_2.e(it14, "it");
                float edgePadding3 = TvScreensKt.edgePadding;
                state.setValue(it14);
                return unit;
            case 15:
                Z.r_2 it15 = (Z.r_2) obj;
                List palettes = ThemeKt.palettes;
                c4.k_2.e(it15, "it");
                state.setValue(it15.a());
                return unit;
            case 16:
                Z.r_2 it16 = (Z.r_2) obj;
                List palettes2 = ThemeKt.palettes;
                c4.k_2.e(it16, "it");
                state.setValue(it16.a());
                return unit;
            case 17:
                VodItem s = (VodItem) obj;
                c4.k_2.e(s, "s");
                // Id 17 stores the key from cacheKey(), not the VodItem.
                state.setValue(s.cacheKey());
                return unit;
            // Every id from 18 up, and any negative id, lands here.
            default:
                String it17 = (String) obj;
                c4.k_2.e(it17, "it");
                state.setValue(k4.k_2.n1(80, it17));
                return unit;
        }
    }
}
