package unnamed;

import android.content.res.Resources;
import androidx.compose.runtime.MutableState;

/**
 * The API endpoint screen's apply step (moved out of UiHelpersKt): applies a new endpoint (or,
 * with null, the default) through the PageController and shows the stored result.
 */
public final class SettingsHelpers {
    private SettingsHelpers() {
    }

    /**
     * Order matters. beforeReset runs before the endpoint is applied, caches are cleared after it,
     * the config is reloaded, and afterReset runs last. The reset steps run only when
     * requiresReset(endpoint) holds.
     */
    public static final void applyApiEndpointState(PageController controller, AppPreferences preferences, Resources resources,
            MutableState endpointState, MutableState displayState, MutableState inputState, MutableState errorState,
            MutableState messageState, String endpoint, boolean rewritten) {
        boolean needsReset = controller.requiresReset(endpoint);
        if (needsReset) {
            controller.beforeReset.invoke();
        }
        controller.applyEndpoint.invoke(endpoint);
        if (needsReset) {
            controller.clearCaches.invoke();
        }
        controller.reloadConfig.invoke();
        if (needsReset) {
            controller.afterReset.invoke();
        }
        // The states are read back from preferences rather than from endpoint, so they show what
        // was stored; a null stored endpoint puts "" in the input.
        endpointState.setValue(preferences.apiEndpoint());
        displayState.setValue(CourseLoader2.effectiveBaseUrl(preferences));
        String value = (String) endpointState.getValue();
        inputState.setValue(value == null ? "" : value);
        errorState.setValue(null);
        // A null endpoint means a reset and picks the reset message. Otherwise rewritten chooses
        // between the two saved messages.
        messageState.setValue(resources.getString(endpoint == null
                ? org.landevia.app.tigerduck.fdroid.R.string.settings_api_endpoint_reset_done
                : rewritten ? org.landevia.app.tigerduck.fdroid.R.string.settings_api_endpoint_saved_rewritten
                : org.landevia.app.tigerduck.fdroid.R.string.settings_api_endpoint_saved));
    }
}
