/*
 * Keeps one v_2 instance in a static field, built once when the class is first initialized.
 */
package G;

import C0.v_2;

public abstract class a_2 {
    public static final v_2 a = new v_2();
}
