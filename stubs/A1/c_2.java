// Stands in for media3's DefaultExtractorsFactory extension lookup (minified A1.c_2): f() finds the extension's
// constructor by reflection.
package A1;

import java.lang.reflect.Constructor;

public interface c_2 {
    Constructor f() throws ClassNotFoundException, NoSuchMethodException;
}
