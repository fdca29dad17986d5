/*
 * Holds two Q.a_2 values built once at class load, wrapping SettingsItemContent3 ITEM_19 and
 * ITEM_20, each with a fixed integer key and false.
 */
package app.screens;

public abstract class ContentLambdas {
    public static final Q.a_2 item19Content;
    public static final Q.a_2 item20Content;

    static {
        SettingsItemContent3 content = SettingsItemContent3.LIVE_TV_TITLE;
        item19Content = new Q.a_2(-467361664, content, false);
        SettingsItemContent3 content2 = SettingsItemContent3.GROUPS_TITLE;
        item20Content = new Q.a_2(2068486728, content2, false);
    }
}
