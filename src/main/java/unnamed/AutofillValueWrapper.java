/*
 * Holds one platform AutofillValue in a final public field so it can be passed around as a single
 * object.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue autofillValue) {
        value = autofillValue;
    }
}
