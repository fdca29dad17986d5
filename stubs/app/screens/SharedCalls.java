// Stands in for an R8 outline class (renamer's name app.screens.SharedCalls): the members of outline.Outlined.
package app.screens;

public final class SharedCalls extends outline.Outlined {
    private SharedCalls() {
    }

    public static String appendAndFinish(StringBuilder b, Object v, String t) {
        return appendAndBuild(b, v, t);
    }
}
