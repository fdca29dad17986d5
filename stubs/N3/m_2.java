// Stands in for kotlin's SynchronizedLazyImpl (what lazy() returns): the value is made once, on first use.
package N3;

import kotlin.jvm.functions.Function0;

/**
 * Has no writeReplace, unlike kotlin's, which forces the value and serializes only that value.
 */
public final class m_2 implements e, LazyValue, lang.LazyValue, java.io.Serializable {
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public m_2(Function0 initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        return value != UNSET;
    }

    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
