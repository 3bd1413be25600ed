package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The in-app browser's multiple-photo picker contract: androidx.activity's PickMultipleVisualMedia. */
public final class ResultContract extends ActivityResultContracts.PickMultipleVisualMedia {
    public ResultContract() {
        super();
    }
}
