/*
 * Player actions, ranging from pause and recording to audio, subtitles, sleep and stats.
 */
package app.player;

public enum PlayerAction2 {
    PAUSE,
    RECORD,
    START_OVER,
    FAVORITE,
    LAST,
    MORE,
    REWIND,
    AUDIO,
    SUBS,
    PICTURE,
    SLEEP,
    MULTI,
    STATS
}
