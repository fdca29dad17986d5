/*
 * The guide's coverage as OverlapCounter counts it for the guide state report: the channels shown,
 * those with a programme in the window, and those of them without a logo.
 */
package app.playlist;

public final class GuideResult {
    public final int rowCount;
    public final int matchedCount;
    public final int matchedEmptyCount;

    public GuideResult(int rowCount, int matchedCount, int matchedEmptyCount) {
        this.rowCount = rowCount;
        this.matchedCount = matchedCount;
        this.matchedEmptyCount = matchedEmptyCount;
    }
}
