/*
 * Builds two Q.a_2 values once in the static initializer, one around SettingsItemContent3.POWER_USER_INTRO
 * and one around GuideItemRenderer.INSTANCE, each with a fixed int and false.
 */
package app.screens;

public abstract class ComposeLambdas2 {

    public static final Q.a_2 introLambda;
    public static final Q.a_2 overlayLambda;

    static {
        SettingsItemContent3 intro = SettingsItemContent3.POWER_USER_INTRO;
        introLambda = new Q.a_2(1519436027, intro, false);
        GuideItemRenderer instance = GuideItemRenderer.INSTANCE;
        overlayLambda = new Q.a_2(270600171, instance, false);
    }
}
