package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The first value of the onboarding's saved sync choice: the cloud sync setting as the view model
 * reads it, so the sync page's switch starts where the setting stands.
 */
public final class SavedPageProvider implements Function0 {
    public final AppWidgetSettingsViewModel model;

    public SavedPageProvider(AppWidgetSettingsViewModel model, byte kind) {
        this.model = model;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(model.isSyncEnabled(), SnapshotStateKt.structuralEqualityPolicy());
    }
}
