/*
 * ComposableCallWrapper's branches 0 and 1, moved out of it so that HistoryCard's restart (branch 2)
 * builds: they replay ScreenActions.ActionBar(String, String, Function1, Function0) and
 * ScreenActions.ActionItem(String, String, Function0, Modifier), which are in no file of the tree.
 * This file stays out of the build (unbuilt.txt).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

final class ComposableCallWrapperRest {
    /**
     * Branch 1: two strings, the action, and a `U.o_2` kept in `content`.
     */
    public ComposableCallWrapper(String title, String subtitle, b4.a_2 action, U.o_2 content, int changedFlags) {
        this.branch = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Branch 0: `content` holds a `b4.c_2` and is passed before the action, unlike branch 1.
     */
    public ComposableCallWrapper(String title, String subtitle, b4.c_2 content, b4.a_2 action, int changedFlags) {
        this.branch = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Object obj3 = this.content;
        int i_0 = this.changedFlags;
        Object obj4 = this.subtitle;
        Object obj5 = this.title;
        b4.a_2 function0 = this.action;
        switch (i) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // These casts hold only because the constructor that stored the fields also set
                // this branch. A different type in a slot would raise a `ClassCastException` here.
                ScreenActions.ActionBar((String) obj5, (String) obj4, (b4.c_2) obj3, function0, composerImpl, I.d_2.f0(i_0 | 1));
                break;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                ScreenActions.ActionItem((String) obj5, (String) obj4, function0, (U.o_2) obj3, composerImpl2, I.d_2.f0(i_0 | 1));
                break;
        }
        return N3.p_2.a;
    }
}
