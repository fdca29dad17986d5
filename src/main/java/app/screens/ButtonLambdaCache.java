/*
 * Five shared Q.a_2 wrappers, created once when the class loads. Each wraps one SettingsItems2
 * section: home screen, hidden-playlists notice, live TV, on-demand and live-groups headers.
 */
package app.screens;

import Q.a_2;

public abstract class ButtonLambdaCache {
    public static final a_2 firstLambda = new a_2(-1140412058, SettingsItems2.homeScreenSection, false);
    public static final a_2 secondLambda = new a_2(823411028, SettingsItems2.hiddenPlaylistsNotice, false);
    public static final a_2 thirdLambda = new a_2(-181326166, SettingsItems2.liveTvHeader, false);
    public static final a_2 fourthLambda = new a_2(219434567, SettingsItems2.onDemandHeader, false);
    public static final a_2 fifthLambda = new a_2(-1458245237, SettingsItems2.liveGroupsHeader, false);
}
