/*
 * Builds one static a_2 at class load from SettingsDialog.categoriesItem, an integer and false.
 */
package app.guide;

import Q.a_2;

public abstract class SettingsLambdas {
    public static final a_2 content;

    static {
        SettingsDialog settSubscription = SettingsDialog.categoriesItem;
        content = new a_2(572611387, settSubscription, false);
    }
}
