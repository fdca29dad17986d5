/*
 * Builds one card of a channel grid. Given an index, a Channel, a modifier, the composer and a
 * flags word, it makes a click action and draws DiscoverKt.channelCard with backgroundColor and a
 * Map read from a state holder. Kinds 0 to 2 come from the first constructor and differ only in
 * the U key and in the kind handed to ApiHandler2. Kind 3 comes only from the second
 * constructor; it swaps the roles of list and mapState and uses RowClickHandler2. In every
 * kind the action is rebuilt only when content, the captured list or holder, or the index is found
 * changed.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;

import com.alsavia.tytv.ui.DiscoverKt;

import java.util.List;
import java.util.Map;

public final class ChannelGridItem implements b4.h_2<Integer, Object, U.o_2, Object, Integer> {
    public final int kind;

    /**
     * For kinds 0 to 2, the List goes to mapState and the holder whose value is the Map goes to
     * list. Passing a kind of 3 or more here sends calls to the default branch, which expects
     * mapState to be an I.Z_2.
     */
    public ChannelGridItem(long backgroundColor, b4.e function2, List list, I.Z_2 mutableState, int kind) {
        this.kind = kind;
        this.backgroundColor = backgroundColor;
        this.content = function2;
        this.mapState = list;
        this.list = mutableState;
    }

    @Override
    public final Object e(Integer num, Object obj, U.o_2 modifier, Object obj2, Integer num2) {
        switch (this.kind) {
            case 0: {
                int intValue = num.intValue();
                Channel channel = (Channel) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue2 = num2.intValue();
                c4.k_2.e(channel, "c");
                c4.k_2.e(modifier, "m");
                Map map = (Map) this.list.getValue();
                composer.U(1119302817);
                b4.e content_ = this.content;
                boolean equalityFlags = composer.g(content_);
                List mapState_ = (List) this.mapState;
                // The index counts as changed in two ways. When (flags & 14) ^ 6 is above 4,
                // e(intValue) decides; when flags & 6 equals 4, it is changed outright. For
                // example, flags 0 gives 6, so e decides. Flags 4 gives 2, but 4 & 6 is 4, so it
                // is changed. Flags 2 gives 4, and 2 & 6 is 2, so it is unchanged.
                boolean equalityFlags2 = equalityFlags | composer.i(mapState_) | ((intValue2 & 14 ^ 6) > 4 && composer.e(intValue) || (intValue2 & 6) == 4);
                Object object2 = composer.L();
                if (equalityFlags2 || object2 == I.l_2.a) {
                    object2 = new ApiHandler2(content_, mapState_, intValue, 0);
                    composer.e0(object2);
                }
                b4.a_2 action = (b4.a_2) object2;
                composer.q(false);
                // Counting from bit 0, bits 4 to 6 of the incoming flags move down three places to
                // bits 1 to 3, and bits 7 to 9 move up three places to bits 10 to 12. For example,
                // 0x1F0 becomes 0xC00 | 0xE = 0xC0E.
                DiscoverKt.ChannelCard(channel, this.backgroundColor, map, modifier, action, composer, intValue2 << 3 & 0x1c00 | (intValue2 >> 3 & 14));
                return N3.p_2.a;
            }
            case 1: {
                int intValue = num.intValue();
                Channel channel = (Channel) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue2 = num2.intValue();
                c4.k_2.e(channel, "c");
                c4.k_2.e(modifier, "m");
                Map map = (Map) this.list.getValue();
                composer.U(1119311549);
                b4.e content_ = this.content;
                boolean equalityFlags = composer.g(content_);
                List mapState_ = (List) this.mapState;
                boolean equalityFlags2 = equalityFlags | composer.i(mapState_) | ((intValue2 & 14 ^ 6) > 4 && composer.e(intValue) || (intValue2 & 6) == 4);
                Object object2 = composer.L();
                if (equalityFlags2 || object2 == I.l_2.a) {
                    object2 = new ApiHandler2(content_, mapState_, intValue, 1);
                    composer.e0(object2);
                }
                b4.a_2 action = (b4.a_2) object2;
                composer.q(false);
                DiscoverKt.ChannelCard(channel, this.backgroundColor, map, modifier, action, composer, intValue2 << 3 & 0x1c00 | (intValue2 >> 3 & 14));
                return N3.p_2.a;
            }
            case 2: {
                int intValue = num.intValue();
                Channel channel = (Channel) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue2 = num2.intValue();
                c4.k_2.e(channel, "c");
                c4.k_2.e(modifier, "m");
                Map map = (Map) this.list.getValue();
                composer.U(1119208828);
                b4.e content_ = this.content;
                boolean equalityFlags = composer.g(content_);
                List mapState_ = (List) this.mapState;
                boolean equalityFlags2 = equalityFlags | composer.i(mapState_) | ((intValue2 & 14 ^ 6) > 4 && composer.e(intValue) || (intValue2 & 6) == 4);
                Object object2 = composer.L();
                if (equalityFlags2 || object2 == I.l_2.a) {
                    object2 = new ApiHandler2(content_, mapState_, intValue, 2);
                    composer.e0(object2);
                }
                b4.a_2 action = (b4.a_2) object2;
                composer.q(false);
                DiscoverKt.ChannelCard(channel, this.backgroundColor, map, modifier, action, composer, intValue2 << 3 & 0x1c00 | (intValue2 >> 3 & 14));
                return N3.p_2.a;
            }
            default: {
                int intValue = num.intValue();
                Channel channel = (Channel) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue2 = num2.intValue();
                c4.k_2.e(channel, "c");
                c4.k_2.e(modifier, "m");
                // Kind 3 reads the Map from mapState, not from list as the other kinds do.
                Map map = (Map) ((I.Z_2) this.mapState).getValue();
                composer.U(1119294020);
                b4.e content_ = this.content;
                boolean equalityFlags = composer.g(content_);
                I.Z_2 mapState_ = this.list;
                boolean equalityFlags2 = equalityFlags | composer.g(mapState_) | ((intValue2 & 14 ^ 6) > 4 && composer.e(intValue) || (intValue2 & 6) == 4);
                Object object2 = composer.L();
                if (equalityFlags2 || object2 == I.l_2.a) {
                    // RowClickHandler2 captures the list holder itself, compared with g,
                    // whereas ApiHandler2 captures the List, compared with i.
                    object2 = new RowClickHandler2(content_, intValue, mapState_, 0);
                    composer.e0(object2);
                }
                b4.a_2 action = (b4.a_2) object2;
                composer.q(false);
                DiscoverKt.ChannelCard(channel, this.backgroundColor, map, modifier, action, composer, intValue2 << 3 & 0x1c00 | (intValue2 >> 3 & 14));
                return N3.p_2.a;
            }
        }
    }

    public final long backgroundColor;
    /**
     * In kinds 0 to 2 this holder's value is the Map passed to channelCard; in kind 3 it is the
     * holder handed to RowClickHandler2.
     */
    public final I.Z_2 list;
    public final b4.e content;
    /**
     * A List in kinds 0 to 2; in kind 3, the state holder whose value is the Map.
     */
    public final Object mapState;

    public ChannelGridItem(long backgroundColor, b4.e function2, I.Z_2 mutableState, I.Z_2 mutableState2) {
        this.kind = 3;
        this.backgroundColor = backgroundColor;
        this.content = function2;
        this.list = mutableState;
        this.mapState = mutableState2;
    }
}
