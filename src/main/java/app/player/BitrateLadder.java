/*
 * The live player's own quality steps (LivePlayer.adaptiveState): level 0 leaves the stream's variants free, each
 * level above caps the video bitrate lower (LivePlayer.applyAdaptiveLevel).
 */
package app.player;

public final class BitrateLadder {
    public static final int[] caps = {Integer.MAX_VALUE, 5_000_000, 2_500_000, 1_200_000};
}
