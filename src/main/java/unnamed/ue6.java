package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose snapshot mutation policies: Y = neverEqualPolicy (a state that notifies on every write). */
public final class ue6 {
    public static final SnapshotMutationPolicy Y = SnapshotStateKt.neverEqualPolicy();

    private ue6() {
    }
}
