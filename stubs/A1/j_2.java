// Stands in for okio.Path.Companion (minified A1.j_2): G(file) is the file's path.
package A1;

import java.io.File;

public final class j_2 {
    public static okio.Path G(File file) {
        return okio.Path.get(file);
    }
}
