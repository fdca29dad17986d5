/*
 * Quality tiers ordered by rank from UNKNOWN at 0 to UHD at 4, each with a display label.
 */
package app.playlist;

public enum Resolution {
    UHD(4, "4K"),
    FHD(3, "1080p"),
    HD(2, "720p"),
    SD(1, "SD"),
    UNKNOWN(0, "");

    public final String label;
    public final int rank;

    Resolution(int rank, String label) {
        this.label = label;
        this.rank = rank;
    }
}
