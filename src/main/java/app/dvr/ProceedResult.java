/*
 * Exposes two shared, field-less instances of the same result type as constants.
 */
package app.dvr;

/** Stateless result with two distinct shared instances, compared by identity. */
public final class ProceedResult extends DialogResult {

    public static final ProceedResult INSTANCE = new ProceedResult();

    public static final ProceedResult SECOND_INSTANCE = new ProceedResult();
}
