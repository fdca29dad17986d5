/*
 * A Function1 whose kind selects one of 29 branches, all working on a single MutableState. Most
 * kinds write the argument, or a value built from it, into the state. Kinds 13 to 16 and kind 19
 * put a new screen object into the state. Kinds 6 and 25 only read the state, and kind 23 lays out
 * a row whose item bodies receive the state. Because the state is untyped, each caller must pair a
 * kind with a state holding the type that kind reads or writes.
 */
package app.guide;

import androidx.compose.runtime.MutableState;

import app.cards.CardsKt;
import app.epg.ActiveProfile;
import app.epg.Channel;
import app.epg.GameScores;
import app.epg.PlaylistItem;
import app.epg.VodItem;
import app.epg.VodKind;
import app.player.ItemTypeFn;
import app.player.VodPlay;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Screen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter2 implements Function1 {
    public final int kind;
    /**
     * The only state every kind works on; whether it holds a String, Boolean, Integer, Channel,
     * Screen or list depends on the kind.
     */
    public final MutableState $subView$delegate;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$subView$delegate;
        switch (kind) {
            // Kinds 0 to 5, 7, 9, 18, 22, 24, 26, 27 and every kind above 27 behave the same: they
            // check that the String is non-null and store it unchanged.
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                mutableState.setValue(str);
                return unit;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState.setValue(str2);
                return unit;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                mutableState.setValue(str3);
                return unit;
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                mutableState.setValue(str4);
                return unit;
            case 4:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                mutableState.setValue(str5);
                return unit;
            case 5:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                mutableState.setValue(str6);
                return unit;
            case 6:
                Z.k_2 focusProperties = (Z.k_2) obj;
                K3.l_2 errorLogger = CommonKt.mainHandler;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // Kind 6 leaves the state unchanged; it passes CommonKt.readFlag of the state to d
                // on the focus properties.
                focusProperties.d(CommonKt.readFlag(mutableState));
                return unit;
            case 7:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                K3.l_2 errorLogger2 = CommonKt.mainHandler;
                mutableState.setValue(str7);
                return unit;
            case 8:
                Z.r_2 focusState = (Z.r_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Kinds 8 and 17 store the result of a() as a Boolean, while kind 21 stores b()
                // instead.
                mutableState.setValue(Boolean.valueOf(focusState.a()));
                return unit;
            case 9:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                mutableState.setValue(str8);
                return unit;
            case 10:
                // The f3.e argument is only checked for null. The Integer in the state goes up by
                // one, for example 4 to 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                Intrinsics.checkNotNullParameter((f3.e) obj, "it");
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 11:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                mutableState.setValue(channel);
                return unit;
            case 12:
                RecordItem recordItem = (RecordItem) obj;
                Intrinsics.checkNotNullParameter(recordItem, "it");
                mutableState.setValue(recordItem);
                return unit;
            case 13:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "l");
                // Kinds 13 to 16 read the current Screen before calling setValue, so each new
                // screen gets the screen it replaces as its last argument.
                mutableState.setValue(new MultiViewScreen(list, (Screen) mutableState.getValue()));
                return unit;
            case 14:
                Channel channel2 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel2, "c");
                // The single channel is wrapped in a one-element list with starting index 0.
                mutableState.setValue(new PlayerScreen(CardsKt.listOf(channel2), 0, (Screen) mutableState.getValue()));
                return unit;
            case 15:
                VodItem vodItem = (VodItem) obj;
                Intrinsics.checkNotNullParameter(vodItem, "item");
                // Only VodKind.MOVIE opens MovieDetailScreen; any other kind of item opens
                // ShowDetailScreen.
                mutableState.setValue(vodItem.kind == VodKind.MOVIE ? new MovieDetailScreen(vodItem, (Screen) mutableState.getValue()) : new ShowDetailScreen(vodItem, (Screen) mutableState.getValue()));
                return unit;
            case 16:
                VodPlay vodPlay = (VodPlay) obj;
                Intrinsics.checkNotNullParameter(vodPlay, "p");
                mutableState.setValue(new VodPlayerScreen(vodPlay, (Screen) mutableState.getValue()));
                return unit;
            case 17:
                Z.r_2 focusState2 = (Z.r_2) obj;
                Intrinsics.checkNotNullParameter(focusState2, "it");
                mutableState.setValue(Boolean.valueOf(focusState2.a()));
                return unit;
            case 18:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                mutableState.setValue(str9);
                return unit;
            case 19:
                PlaylistItem playlistItem = (PlaylistItem) obj;
                Intrinsics.checkNotNullParameter(playlistItem, "it");
                // Unlike kinds 13 to 16, the new screen's last argument is always
                // SettingsScreen.INSTANCE, whatever the state currently holds.
                mutableState.setValue(new AddPlaylistScreen(playlistItem, SettingsScreen.INSTANCE));
                return unit;
            case 20:
                ActiveProfile activeProfile = (ActiveProfile) obj;
                Intrinsics.checkNotNullParameter(activeProfile, "it");
                // Only the profile's id is passed on; the rest of the profile is not used.
                mutableState.setValue(new KidsAllowScreen(activeProfile.id));
                return unit;
            case 21:
                Z.r_2 focusState3 = (Z.r_2) obj;
                Intrinsics.checkNotNullParameter(focusState3, "it");
                mutableState.setValue(Boolean.valueOf(focusState3.b()));
                return unit;
            case 22:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                List pinOptions = PinSettings.options;
                mutableState.setValue(str10);
                return unit;
            case 23:
                v.g lazyRow = (v.g) obj;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                // Kind 23 always uses GameScores.sports, passes no key provider, and gives each
                // item body this state through ItemContent variant 0.
                List list2 = GameScores.sports;
                int size = list2.size();
                ItemTypeFn itemTypeFn = new ItemTypeFn(12, list2);
                ItemContent itemContent = new ItemContent(list2, mutableState, 0);
                lazyRow.P(size, null, itemTypeFn, new Q.a_2(-632812321, itemContent, true));
                return unit;
            case 24:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                mutableState.setValue(str11);
                return unit;
            case 25:
                int intValue = (Integer) obj;
                // Kind 25 returns a key and writes nothing. For example, index 2 whose item has
                // cacheKey "x" gives "x#2". An index outside the state's list makes List.get
                // throw, and a null argument fails when it is unboxed.
                return ((VodItem) ((List) mutableState.getValue()).get(intValue)).cacheKey() + "#" + intValue;
            case 26:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "it");
                mutableState.setValue(str12);
                return unit;
            case 27:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "it");
                mutableState.setValue(str13);
                return unit;
            default:
                String str14 = (String) obj;
                Intrinsics.checkNotNullParameter(str14, "it");
                mutableState.setValue(str14);
                return unit;
        }
    }

    /**
     * The int is the kind, and it must match the type of value the given state holds.
     */
    public StateSetter2(MutableState mutableState, int i) {
        this.kind = i;
        this.$subView$delegate = mutableState;
    }
}
