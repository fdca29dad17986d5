// Stands in for androidx.core.view.autofill.AutofillIdCompat under a readable name: holds a platform AutofillId.
package compat.autofill;

public final class AutofillIdWrapper {
    /** The platform AutofillId. */
    public final Object value;

    public AutofillIdWrapper(Object value) {
        this.value = value;
    }
}
