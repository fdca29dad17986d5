/*
 * The guide's auto-update intervals in hours, in the order the settings row cycles through them
 * (DispatchingTask kind 18).
 */
package app.screens;

import java.util.List;

public final class GuideOptions {
    public static final List<Integer> list = List.of(6, 12, 24);

    private GuideOptions() {
    }
}
