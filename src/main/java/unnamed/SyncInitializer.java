/*
 * Action that, when invoked, clears two states and then either applies the API endpoint state
 * locally or starts a background sync. canSync on the PageController decides which path runs.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SyncInitializer implements Function0 {
    public final PageController scope;
    public final CoroutineScope repository;
    public final MutableState stateA;
    public final MutableState stateB;
    public final AppPreferences dispatcher;
    public final Resources resources;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState loading;
    public final MutableState error;

    public SyncInitializer(PageController navController, CoroutineScope outbox, MutableState categorys, MutableState editCategory, AppPreferences scope, Resources resources, MutableState newCategoryPrompt, MutableState pendingSize, MutableState conflictSize, MutableState syncing, MutableState syncError) {
        this.scope = navController;
        this.repository = outbox;
        this.stateA = categorys;
        this.stateB = editCategory;
        this.dispatcher = scope;
        this.resources = resources;
        this.stateC = newCategoryPrompt;
        this.stateD = pendingSize;
        this.stateE = conflictSize;
        this.loading = syncing;
        this.error = syncError;
    }

    @Override
    public final Object invoke() {
        // stateA and stateB are cleared on both paths, before the branch.
        this.stateA.setValue(null);
        this.stateB.setValue(null);
        if (!this.scope.canSync(null)) {
            // Without sync, SettingsHelpers receives every state holder plus the preferences and
            // resources; the last two arguments are null and false.
            SettingsHelpers.applyApiEndpointState(this.scope, this.dispatcher, this.resources, this.stateC, this.stateD, this.stateE, this.stateA, this.stateB, null, false);
        } else {
            // loading is set before the launch, so it is already true when the task starts; the
            // task receives both error and loading.
            this.loading.setValue(Boolean.TRUE);
            CoroutineLauncher.launch$default(this.repository, null, null, EndpointResetSync.task(this.scope, this.error, this.loading), 3);
        }
        // Returns the unit value on both paths.
        return UnitValue.INSTANCE;
    }
}
