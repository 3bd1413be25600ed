package unnamed;

import android.content.res.Resources;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.MoodleWebserviceError;

/**
 * The text a screen shows for an error, moved out of the merged ErrorViews (whose error views stay
 * out): a message per kind of Moodle, sign-on and network failure.
 */
public final class ErrorDescriptions {
    private ErrorDescriptions() {
    }

    /**
     * Maps a throwable to a localized message. The checks run in order and the first match wins.
     */
    public static final String describeError(final Resources resources, final Throwable throwable) {
        resources.getClass();
        throwable.getClass();
        com.google.gson.a companionObject = MoodleWebserviceError.gson;
        // Network errors are checked first, so they get the network message even if they are also
        // one of the Moodle types below.
        if (org.landevia.app.tigerduck.network.NetworkErrors.isNetworkError(throwable)) {
            String localizedString = resources.getString(R.string.error_network_unavailable);
            localizedString.getClass();
            return localizedString;
        }

        if (throwable instanceof MoodleWebserviceError.SiteMaintenance) {
            String localizedString = resources.getString(R.string.error_moodle_site_maintenance);
            localizedString.getClass();
            return localizedString;
        }

        if (throwable instanceof MoodleWebserviceError.InvalidToken) {
            String localizedString = resources.getString(R.string.error_moodle_invalid_token);
            localizedString.getClass();
            return localizedString;
        }

        if (throwable instanceof MoodleWebserviceError.InvalidCredentials) {
            String localizedString = resources.getString(R.string.error_moodle_invalid_credentials);
            localizedString.getClass();
            return localizedString;
        }

        if (throwable instanceof MoodleWebserviceError.MissingStoredCredentials) {
            String localizedString = resources.getString(R.string.error_moodle_missing_credentials);
            localizedString.getClass();
            return localizedString;
        }

        if (throwable instanceof MoodleWebserviceError.SsoLoginRejected) {
            // Both SSO failure types share one message builder and differ only in where the reason
            // comes from.
            return ssoRejectedMessage(resources, ((MoodleWebserviceError.SsoLoginRejected) throwable).reason);
        }

        if (throwable instanceof MoodleWebserviceError.SsoLoginFormUnavailable) {
            return ssoRejectedMessage(resources, ((MoodleWebserviceError.SsoLoginFormUnavailable) throwable).reason);
        }

        // Access denied and a disabled webservice show the same message.
        if (throwable instanceof MoodleWebserviceError.AccessDenied || throwable instanceof MoodleWebserviceError.WebserviceDisabled) {
            String localizedString = resources.getString(R.string.error_moodle_webservice_disabled);
            localizedString.getClass();
            return localizedString;
        }

        if (throwable instanceof MoodleWebserviceError.HttpStatus) {
            // The status code fills the format, for example 503.
            String localizedString = resources.getString(R.string.error_moodle_http_status_format, Integer.valueOf(((MoodleWebserviceError.HttpStatus) throwable).code));
            localizedString.getClass();
            return localizedString;
        }

        if (throwable instanceof MoodleWebserviceError.MalformedResponse) {
            String localizedString = resources.getString(R.string.error_moodle_malformed_response_format);
            localizedString.getClass();
            String message = ((MoodleWebserviceError.MalformedResponse) throwable).detail;
            // Keeps the detail text after the ':' separator, trimmed; the detail itself is the
            // fallback argument.
            String substring = StringOps.trim(StringOps.substringAfter(message, ':', message)).toString();
            return SetUtils.formatWith(1, localizedString, substring);
        }

        // Any other throwable reuses the malformed-response format with its simple class name,
        // such as "IllegalStateException".
        String localizedString = resources.getString(R.string.error_moodle_malformed_response_format);
        localizedString.getClass();
        String simpleName = throwable.getClass().getSimpleName();
        return SetUtils.formatWith(1, localizedString, simpleName);
    }

    public static final String ssoRejectedMessage(final Resources resources, final String msg) {
        String variableMsg = msg;
        if (variableMsg != null) {
            // A blank reason such as "   " counts as missing and falls through to the generic SSO
            // message.
            if (StringOps.isBlank(variableMsg)) {
                variableMsg = null;
            }
            if (variableMsg != null) {
                String kept = resources.getString(R.string.error_moodle_sso_rejected_with_reason);
                kept.getClass();
                return SetUtils.formatWith(1, kept, variableMsg);
            }
        }
        String errorText = resources.getString(R.string.error_moodle_sso_rejected);
        errorText.getClass();
        return errorText;
    }
}
