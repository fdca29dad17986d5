/*
 * Recomposition callback for three composables, chosen by which constructor built it. Each
 * constructor fixes `branch`, and `invoke` calls `ActionBar` (0), `ActionItem` (1) or
 * `HistoryCard` (2) again with the stored fields cast back. Branches 0 and 1 stand in
 * ComposableCallWrapperRest.java, out of the build: no file holds that ActionBar or ActionItem. The slots `title`, `subtitle` and
 * `content` are typed `Object` because each branch keeps different types in them. The stored flags
 * are ORed with 1 and passed through `I.d_2.f0` before every call.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ResumeEntry;

public final class ComposableCallWrapper implements b4.e {
    public final b4.a_2 action;
    public final int branch;
    public final int changedFlags;
    public final Object content;
    public final Object subtitle;
    public final Object title;

    /**
     * Branch 2: `title` holds a `ResumeEntry`, `subtitle` holds a second `b4.a_2` callback, and
     * `content` holds a `U.o_2`.
     */
    public ComposableCallWrapper(ResumeEntry title, b4.a_2 action, b4.a_2 subtitle, U.o_2 content, int changedFlags) {
        this.branch = 2;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Object obj3 = this.content;
        int i_0 = this.changedFlags;
        Object obj4 = this.subtitle;
        Object obj5 = this.title;
        b4.a_2 function0 = this.action;
        switch (i) {
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // `HistoryCard` receives the resume entry, `action`, and the second callback kept
                // in `subtitle`.
                MediaScreens.HistoryCard((ResumeEntry) obj5, function0, (b4.a_2) obj4, (U.o_2) obj3, composerImpl3, I.d_2.f0(i_0 | 1));
                break;
        }
        return N3.p_2.a;
    }
}
