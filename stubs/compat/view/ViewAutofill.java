// Stands in for androidx.core.view.ViewCompat's getAutofillId under a readable name (hands on to ViewCompat).
package compat.view;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.autofill.AutofillIdCompat;
import compat.autofill.AutofillIdWrapper;

public final class ViewAutofill {
    private ViewAutofill() {
    }

    /** The view's autofill id, or null below API 26. */
    public static AutofillIdWrapper getAutofillId(View view) {
        AutofillIdCompat id = ViewCompat.getAutofillId(view);
        return id == null ? null : new AutofillIdWrapper(id.toAutofillId());
    }
}
