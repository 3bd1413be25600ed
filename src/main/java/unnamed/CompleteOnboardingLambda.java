/*
 * Implements a no-argument callback with two modes chosen by kind. Kind 0 wraps the stored
 * "analyticsEnabled" preference in a new Compose state, with false when it is absent. Any other
 * kind completes onboarding on the store's SessionHost. It marks and persists completion once,
 * records onboarding version 2 in memory and in preferences, then starts two coroutines in the
 * host's scope.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class CompleteOnboardingLambda implements Function0 {
    public final byte kind;
    public final TextLayoutState store;

    public CompleteOnboardingLambda(TextLayoutState textLayoutState, byte kind) {
        this.kind = kind;
        this.store = textLayoutState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposeHelpers2.createState(this.store.measurer.sharedPreferences.getBoolean("analyticsEnabled", false));
            default:
                SessionHost sessionHost = this.store.scope;
                CoroutineScope coroutineScope = sessionHost.scope;
                AppPreferences appPreferences = sessionHost.preferences;
                MutableState mutableState = sessionHost.onboardingCompleted;
                // Completion is written only on the first call. Later calls go straight to the
                // version update.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    Boolean bool = Boolean.TRUE;
                    mutableState.setValue(bool);
                    ListFactory.putBoolean(appPreferences.sharedPreferences, "hasCompletedOnboarding", true);
                }
                sessionHost.onboardingVersion.update(2);
                appPreferences.sharedPreferences.edit().putInt("onboardingVersion", 2).apply();
                // Both coroutines use SignInCheckLambda, with kinds 1 and 2. They are launched
                // only after the version has been set in state and written with apply.
                CoroutineLauncher.launch$default(coroutineScope, null, null, new SignInCheckLambda(sessionHost, null, (byte) 1), 3);
                CoroutineLauncher.launch$default(coroutineScope, null, null, new SignInCheckLambda(sessionHost, null, (byte) 2), 3);
                return UnitValue.INSTANCE;
        }
    }
}
