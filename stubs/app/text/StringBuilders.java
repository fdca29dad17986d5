// Stands in for an R8 outline class (renamer's name app.text.StringBuilders): a StringBuilder started with two values.
package app.text;

public final class StringBuilders {
    public static StringBuilder of(Object first, String second) {
        return layout.BuilderStart.of(first, second);
    }

    private StringBuilders() {
    }
}
