package unnamed;

import android.os.Bundle;

// Saved state of a back stack entry, built from the entry or restored from a Bundle.
public final class StateBundle2 {
    public final EntryStateData state;

    public StateBundle2(Bundle bundle) {
        bundle.setClassLoader(StateBundle2.class.getClassLoader());
        state = new EntryStateData(bundle);
    }

    public StateBundle2(BackStackEntry entry) {
        state = new EntryStateData(entry, entry.destination.data.id);
    }
}
