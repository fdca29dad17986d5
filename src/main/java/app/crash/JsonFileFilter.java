/*
 * Filters files by name. Kinds 0 and 1 run the same q0 test with the ".json" suffix. Any other
 * kind requires a regular file whose name passes x0 with the "backup-before-restore-" prefix and
 * q0 with ".json".
 */
package app.crash;

import java.io.File;
import java.io.FileFilter;

/** Kinds 0 and 1 accept .json files; other kinds accept backup-before-restore-*.json files. */
public final class JsonFileFilter implements FileFilter {
    public final int kind;

    public JsonFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch(this.kind) {
            // Kinds 0 and 1 never call isFile, so only the name decides.
            case 0:
                String name = file.getName();
                c4.k_2.d(name, "getName(...)");
                return k4.r_2.q0(name, ".json", false);
            case 1:
                String name2 = file.getName();
                c4.k_2.d(name2, "getName(...)");
                return k4.r_2.q0(name2, ".json", false);
        }
        if (file.isFile()) {
            String name = file.getName();
            c4.k_2.d(name, "getName(...)");
            if (k4.r_2.x0(name, "backup-before-restore-", false)) {
                String name2 = file.getName();
                c4.k_2.d(name2, "getName(...)");
                if (k4.r_2.q0(name2, ".json", false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
