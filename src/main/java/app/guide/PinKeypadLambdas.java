/*
 * Holds four shared composable lambda wrappers. Each is created once with a fixed key and a
 * HomeListContent item for the home screen, live TV, on-demand and live-group entries.
 */
package app.guide;

public abstract class PinKeypadLambdas {
    public static final Q.a_2 lambda0 = new Q.a_2(1308436337, HomeListContent.homeScreenItem, false);
    public static final Q.a_2 lambda1 = new Q.a_2(-1800409419, HomeListContent.liveTvItem, false);
    public static final Q.a_2 lambda2 = new Q.a_2(1041211736, HomeListContent.onDemandItem, false);
    public static final Q.a_2 lambda3 = new Q.a_2(761721205, HomeListContent.liveGroupsItem, false);
}
