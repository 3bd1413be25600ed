package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import org.landevia.app.tigerduck.fdroid.R;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * The API endpoint screen's save action (moved out of SettingsActions, its id 0): checks the
 * typed endpoint and, when it is well formed, starts ApiEndpointValidator in scope.
 */
public final class EndpointSaveAction implements Function0 {
    public final Resources resources;
    public final CoroutineScope scope;
    public final MutableState endpointInput;
    public final MutableState errorMessage;
    public final MutableState statusMessage;
    public final MutableState validating;
    public final EndpointChecker checker;
    public final PageController pageController;
    public final MutableState questionState;
    public final AppPreferences appPreferences;
    public final MutableState secondTaskState;
    public final MutableState thirdTaskState;

    public EndpointSaveAction(AppPreferences appPreferences, CoroutineScope coroutineScope3, PageController pageController, EndpointChecker dialogController, MutableState endpointInput, MutableState errorMessage, MutableState statusMessage, MutableState validating, MutableState firstTaskState, MutableState secondTaskState, MutableState thirdTaskState, Resources resources) {
        this.resources = resources;
        this.scope = coroutineScope3;
        this.endpointInput = endpointInput;
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
        this.validating = validating;
        this.checker = dialogController;
        this.pageController = pageController;
        this.questionState = firstTaskState;
        this.appPreferences = appPreferences;
        this.secondTaskState = secondTaskState;
        this.thirdTaskState = thirdTaskState;
    }

    @Override
    public final Object invoke() {
        Resources resources = (Resources) this.resources;
        CoroutineScope scope = (CoroutineScope) this.scope;
        MutableState endpointInput = (MutableState) this.endpointInput;
        MutableState errorMessage = (MutableState) this.errorMessage;
        MutableState statusMessage = (MutableState) this.statusMessage;
        MutableState validating = (MutableState) this.validating;
        EndpointChecker dialogController = (EndpointChecker) this.checker;
        PageController pageController = (PageController) this.pageController;
        MutableState firstTaskState = (MutableState) this.questionState;
        AppPreferences appPreferences = (AppPreferences) this.appPreferences;
        MutableState secondTaskState = (MutableState) this.secondTaskState;
        MutableState thirdTaskState = (MutableState) this.thirdTaskState;
        // Surrounding whitespace is trimmed from the typed endpoint before it is
        // classified.
        String string = StringOps.trim((String) endpointInput.getValue()).toString();
        // Both messages are cleared first so text from an earlier attempt never stays next
        // to the new outcome.
        errorMessage.setValue(null);
        statusMessage.setValue(null);
        UrlResult result = CommonUtils.normalizeUrl(string);
        if (result.equals(MalformedResult.INSTANCE)) {
            errorMessage.setValue(resources.getString(R.string.settings_api_endpoint_error_malformed));
        } else if (result.equals(InsecureResult.INSTANCE)) {
            errorMessage.setValue(resources.getString(R.string.settings_api_endpoint_error_insecure));
        } else {
            // A result that is not one of the three known kinds goes to
            // WhenHelpers.noBranchMatched, and invoke returns null instead of UnitValue.
            if (!(result instanceof NormalizedUrlResult)) {
                WhenHelpers.noBranchMatched();
                return null;
            }
            // The flag is set before the launch, so it is already on when the coroutine
            // starts. The validator receives this same cell.
            validating.setValue(Boolean.TRUE);
            // The check runs in scope, and invoke returns without waiting for it.
            CoroutineLauncher.launch(scope, null, null, new ApiEndpointValidator(dialogController, (NormalizedUrlResult) result, resources, pageController, errorMessage, firstTaskState, appPreferences, secondTaskState, thirdTaskState, endpointInput, statusMessage, validating, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
