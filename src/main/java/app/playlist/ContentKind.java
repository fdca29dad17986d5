package app.playlist;

/**
 * Kinds of content entries, including an empty placeholder slot.
 */
public enum ContentKind {
    LIVE,
    UPCOMING,
    EVENT,
    CHANNEL,
    EMPTY_SLOT;

}
