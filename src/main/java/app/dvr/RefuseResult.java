/*
 * Every instance equals every other and returns one fixed hash, so hash-based collections treat
 * all refusals as one.
 */
package app.dvr;

/** Refusal result with code E-REC-05. */
public final class RefuseResult extends DialogResult {

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RefuseResult;
    }

    @Override
    public int hashCode() {
        return -603824374;
    }

    @Override
    public String toString() {
        return "Refuse(code=E-REC-05)";
    }
}
