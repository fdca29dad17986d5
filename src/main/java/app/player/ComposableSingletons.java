/*
 * Holds one shared Q.a_2 wrapper for each of the six ListHeaderContent instances, built once when
 * the class loads. Each wrapper pairs a fixed integer key with its content and false, so every
 * heading or note row is wrapped a single time.
 */
package app.player;

public abstract class ComposableSingletons {
    public static final Q.a_2 favoritesHeaderLambda = new Q.a_2(-2130713067, ListHeaderContent.favoritesHeader, false);
    public static final Q.a_2 allChannelsHeaderLambda = new Q.a_2(1644269264, ListHeaderContent.allChannelsHeader, false);
    public static final Q.a_2 audioSubtitlesHeaderLambda = new Q.a_2(-1520109260, ListHeaderContent.audioSubtitlesHeader, false);
    public static final Q.a_2 noAudioTracksLambda = new Q.a_2(1285351247, ListHeaderContent.noAudioTracksNote, false);
    public static final Q.a_2 noSubtitlesLambda = new Q.a_2(-411373690, ListHeaderContent.noSubtitlesNote, false);
    public static final Q.a_2 rememberedChoiceLambda = new Q.a_2(800082093, ListHeaderContent.rememberedChoiceNote, false);
}
