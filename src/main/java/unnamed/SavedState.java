/*
 * Holds a single Bundle that is fixed at construction and has no other behavior.
 */
package unnamed;

import android.os.Bundle;

public final class SavedState {
    public final Bundle bundle;

    public SavedState(Bundle bundle) {
        this.bundle = bundle;
    }
}
