/*
 * Mirrors RefuseResult: any two instances are equal and share one constant hash, which differs
 * from RefuseResult's.
 */
package app.dvr;

/** Skip result with code E-REC-06. */
public final class SkipResult extends DialogResult {

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SkipResult;
    }

    @Override
    public int hashCode() {
        return -603824373;
    }

    @Override
    public String toString() {
        return "Skip(code=E-REC-06)";
    }
}
