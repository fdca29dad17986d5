/*
 * Holds four shared composable lambda wrappers. Each is built once with a fixed key and a
 * HomeListContent item for the profile list, profile info, PIN and adult-lock entries.
 */
package app.guide;

public abstract class PinDialogLambdas {
    public static final Q.a_2 lambda0 = new Q.a_2(-429032121, HomeListContent.profilesItem, false);
    public static final Q.a_2 lambda1 = new Q.a_2(-944012432, HomeListContent.profileInfoItem, false);
    public static final Q.a_2 lambda2 = new Q.a_2(-1484441938, HomeListContent.pinItem, false);
    public static final Q.a_2 lambda3 = new Q.a_2(-147602549, HomeListContent.adultLockItem, false);
}
