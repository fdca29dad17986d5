/*
 * Plain constants naming the recovery outcomes; none carries data.
 */
package app.player;

public enum RecoveryAction {
    OUT_OF_TIME,
    SAME_URL,
    OTHER_FORMAT,
    FIND_BACKUPS,
    NO_BACKUPS_GIVE_UP,
    RETRY,
    NAME_ALTS,
    EXHAUSTED,
    NEXT_BACKUP;

    RecoveryAction() {
    }
}
