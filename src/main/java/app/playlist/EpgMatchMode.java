package app.playlist;

/**
 * Chooses how guide data is matched to channels: not at all, by name, or by guide id.
 */
public enum EpgMatchMode {
    OFF,
    BY_NAME,
    BY_GUIDE_ID
}
