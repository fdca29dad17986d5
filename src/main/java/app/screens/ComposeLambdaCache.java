/*
 * Holds one shared Q.a_2 wrapper around SettingsItems2.settingsContent, built once when the class
 * loads.
 */
package app.screens;

import Q.a_2;

public abstract class ComposeLambdaCache {
    public static final a_2 composableLambda = new a_2(227344617, SettingsItems2.settingsContent, false);
}
