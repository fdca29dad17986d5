/*
 * Four browse tabs.
 */
package app.screens;

public enum BrowseTab {
    /**
     * Declaration order fixes each tab's ordinal.
     */
    HOME,
    LIVE,
    SPORTS,
    CATCHUP
}
