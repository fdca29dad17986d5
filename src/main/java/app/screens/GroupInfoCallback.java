/*
 * The group editor's favorite card (kind 3): marks the group a favorite, or no longer, then runs
 * onDone.
 */
package app.screens;

public final class GroupInfoCallback implements b4.a_2 {
    public final app.playlist.GroupInfo group;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int kind;

    public GroupInfoCallback(app.playlist.GroupInfo group, kotlin.jvm.functions.Function0 onDone, int kind) {
        this.group = group;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        app.playlist.AppState.setFavoriteGroup(group.key, !group.favorite);
        onDone.invoke();
        return N3.p_2.a;
    }
}
