// Stands in for kotlin.io.FilesKt (minified; each hands on to kotlin-stdlib).
package Z3;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class j_2 {
    /**
     * Returns nothing, unlike Kotlin's copyTo, which returns the target file.
     */
    public static void I(File source, File target) {
        FilesKt.copyTo(source, target, false, 8192);
    }

    public static boolean J(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String L(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static File M(File parent, String relative) {
        return FilesKt.resolve(parent, relative);
    }

    public static void N(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
