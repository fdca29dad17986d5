// Stands in for kotlin.LazyThreadSafetyMode (readable label).
package N3;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
