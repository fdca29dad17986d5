/*
 * Maps a string to PlaylistPrefs.profileKey for the source profile's id. Both switch branches
 * compute the same key.
 */
package app.playlist;

public final class PlaylistMapper2 implements b4.c_2 {

    public final int caseId;
    public final Profile source;

    public PlaylistMapper2(PlaylistPrefs p, Profile source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object b(Object obj) {
        int caseId = this.caseId;
        String str = (String) obj;
        switch (caseId) {
            case 0:
                c4.k_2.e(str, "it");
                return PlaylistPrefs.profileKey(this.source.id, str);
            default:
                c4.k_2.e(str, "it");
                return PlaylistPrefs.profileKey(this.source.id, str);
        }
    }
}
