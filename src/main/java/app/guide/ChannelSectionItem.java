/*
 * Fills one section of the discover screen by calling DiscoverKt.ContentRow with a fixed title, a
 * short key, a remembered ValueTransform and a DiscoverSectionContent body. kind picks the
 * section: 0 is live sports with key "sports", 1 is favourite channels "fc", 2 is channels "ch",
 * and any other value is recently watched channels "rc". The first three read their list from
 * items. The recent section reads its list from channelsState and passes items on as a second
 * state. So items holds a List or an I.Z_2, depending on which constructor built the object.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.crash.ValueTransform;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class ChannelSectionItem implements X3.f_2 {
    /**
     * Set to 3 by the first constructor; the second constructor takes it from the caller.
     */
    public final int kind;
    public final ScreenMemo screen;
    public final I.Z_2 channelsState;
    public final long accentColor;
    public final X3.e onSelect;
    /**
     * Its type follows kind: a List for kinds 0 to 2, an I.Z_2 for the recent section. A mismatch
     * fails with ClassCastException at the cast in h.
     */
    public final Object items;

    /**
     * Used for the recently watched section only: kind becomes 3 and the second state is kept in
     * items.
     */
    public ChannelSectionItem(ScreenMemo screenMemo, I.Z_2 channelsState, long accentColor, X3.e onSelect, I.Z_2 items) {
        this.kind = 3;
        this.screen = screenMemo;
        this.channelsState = channelsState;
        this.accentColor = accentColor;
        this.onSelect = onSelect;
        this.items = items;
    }

    /**
     * obj is the lazy item scope, obj2 the composer and obj3 the change flags. Each case passes
     * the scope to Y3.l_2.e with the name $this$item before drawing.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    v.c_2 liveSportsSection = (v.c_2) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int dirty = ((Number) obj3).intValue();
                    Y3.l_2.e(liveSportsSection, "$this$item");
                    // 0x11 covers bit 0 and bit 0x10, so a section is skipped only when bit 0 is
                    // clear, bit 0x10 is set and composer.B() holds.
                    if ((dirty & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(1781928019);
                        Object remembered = composer.K();
                        // Built only while the slot holds the I.l_2.a marker, so the
                        // ValueTransform made on the first run is reused afterwards.
                        if (remembered == I.l_2.a) {
                            remembered = new ValueTransform(23);
                            composer.e0(remembered);
                        }
                        X3.c_2 action1 = (X3.c_2) remembered;
                        composer.p(false);
                        I.Z_2 mutableState = this.channelsState;
                        long j = this.accentColor;
                        X3.e onSelect = this.onSelect;
                        List list = (List) this.items;
                        // The body receives the same list that ContentRow shows, plus
                        // channelsState and the tag 0.
                        Q.a_2 content = Q.b_2.c(110373929, new DiscoverSectionContent(j, onSelect, list, mutableState, 0), composer);
                        DiscoverKt.ContentRow("⚡ Live Sports Now", list, screen, "sports", action1, content, composer, 224262);
                    }
                    return K3.o_2.a;
                }
            case 1:
                {
                    v.c_2 sectionHeader = (v.c_2) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int dirty = ((Number) obj3).intValue();
                    Y3.l_2.e(sectionHeader, "$this$item");
                    if ((dirty & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(1781961650);
                        Object remembered = composer.K();
                        if (remembered == I.l_2.a) {
                            remembered = new ValueTransform(27);
                            composer.e0(remembered);
                        }
                        X3.c_2 action1 = (X3.c_2) remembered;
                        composer.p(false);
                        List list = (List) this.items;
                        I.Z_2 mutableState = this.channelsState;
                        long j = this.accentColor;
                        X3.e onSelect = this.onSelect;
                        // Same flow as the live sports case, with its own group key, tag 1 for the
                        // body and ValueTransform 27.
                        Q.a_2 content = Q.b_2.c(-657952732, new DiscoverSectionContent(j, onSelect, list, mutableState, 1), composer);
                        DiscoverKt.ContentRow("★ Favorite Channels", list, screen, "fc", action1, content, composer, 224262);
                    }
                    return K3.o_2.a;
                }
            case 2:
                {
                    v.c_2 sectionHeader = (v.c_2) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int dirty = ((Number) obj3).intValue();
                    Y3.l_2.e(sectionHeader, "$this$item");
                    if ((dirty & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(1781968434);
                        Object remembered = composer.K();
                        if (remembered == I.l_2.a) {
                            remembered = new ValueTransform(28);
                            composer.e0(remembered);
                        }
                        X3.c_2 action1 = (X3.c_2) remembered;
                        composer.p(false);
                        List list = (List) this.items;
                        I.Z_2 mutableState = this.channelsState;
                        long j = this.accentColor;
                        X3.e onSelect = this.onSelect;
                        Q.a_2 content = Q.b_2.c(-1409501885, new DiscoverSectionContent(j, onSelect, list, mutableState, 2), composer);
                        // this.items is cast again here instead of reusing list; both refer to the
                        // same object.
                        DiscoverKt.ContentRow("📺 Channels", (List) this.items, screen, "ch", action1, content, composer, 224262);
                    }
                    return K3.o_2.a;
                }
            default:
                {
                    v.c_2 sectionHeader = (v.c_2) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int dirty = ((Number) obj3).intValue();
                    Y3.l_2.e(sectionHeader, "$this$item");
                    if ((dirty & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        I.Z_2 recentState = this.channelsState;
                        // The row's list is read from the state on each run, so a new recent list
                        // redraws the section.
                        List list = (List) recentState.getValue();
                        composer.U(1781954578);
                        Object remembered = composer.K();
                        if (remembered == I.l_2.a) {
                            remembered = new ValueTransform(26);
                            composer.e0(remembered);
                        }
                        X3.c_2 action1 = (X3.c_2) remembered;
                        composer.p(false);
                        I.Z_2 mutableState = (I.Z_2) this.items;
                        long j = this.accentColor;
                        X3.e onSelect = this.onSelect;
                        // Uses the four-argument DiscoverSectionContent constructor, giving it
                        // both states rather than a list and no tag.
                        Q.a_2 content = Q.b_2.c(93596421, new DiscoverSectionContent(j, onSelect, recentState, mutableState), composer);
                        DiscoverKt.ContentRow("⟲ Recently Watched Channels", list, screen, "rc", action1, content, composer, 224262);
                    }
                    return K3.o_2.a;
                }
        }
    }

    /**
     * Used for kinds 0 to 2, where items is a plain List and channelsState is passed on to the
     * section body.
     */
    public ChannelSectionItem(List list, ScreenMemo screenMemo, long accentColor, X3.e onSelect, I.Z_2 channelsState, int kind) {
        this.kind = kind;
        this.items = list;
        this.screen = screenMemo;
        this.accentColor = accentColor;
        this.onSelect = onSelect;
        this.channelsState = channelsState;
    }
}
