/*
 * Holds six static Q.a_2 values, each built once at class load from an integer key, one
 * FavoritesMenuItems singleton and false, so callers share fixed instances for the list and menu
 * label rows.
 */
package app.player;

public abstract class MenuItemLambdas {
    public static final Q.a_2 allChannelsItemLambda;
    public static final Q.a_2 audioSubsLambda;
    public static final Q.a_2 favoritesItemLambda;
    public static final Q.a_2 noAudioTracksLambda;
    public static final Q.a_2 noSubtitlesLambda;
    public static final Q.a_2 rememberedHintLambda;

    static {
        // Each value wraps the singleton matching its field name, pairing it with its own integer
        // key.
        FavoritesMenuItems favoritesItem = FavoritesMenuItems.favoritesItem;
        favoritesItemLambda = new Q.a_2(-2130713067, favoritesItem, false);
        FavoritesMenuItems allChannelsItem = FavoritesMenuItems.allChannelsItem;
        allChannelsItemLambda = new Q.a_2(1644269264, allChannelsItem, false);
        FavoritesMenuItems audioSubsItem = FavoritesMenuItems.audioSubsItem;
        audioSubsLambda = new Q.a_2(-1520109260, audioSubsItem, false);
        FavoritesMenuItems noAudioTracksItem = FavoritesMenuItems.noAudioTracksItem;
        noAudioTracksLambda = new Q.a_2(1285351247, noAudioTracksItem, false);
        FavoritesMenuItems noSubtitlesItem = FavoritesMenuItems.noSubtitlesItem;
        noSubtitlesLambda = new Q.a_2(-411373690, noSubtitlesItem, false);
        FavoritesMenuItems rememberedHintItem = FavoritesMenuItems.rememberedHintItem;
        rememberedHintLambda = new Q.a_2(800082093, rememberedHintItem, false);
    }
}
