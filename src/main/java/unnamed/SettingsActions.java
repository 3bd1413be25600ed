package unnamed;

import android.content.res.Resources;

import java.text.DateFormat;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * One class holds two actions. Id 0 validates an API endpoint entered by the user. Id 1 copies a
 * certificate summary to the clipboard. Each field holds a different type depending on which
 * constructor ran, so it may only be cast the way that id's branch casts it. Mixing them throws
 * ClassCastException.
 */
public final class SettingsActions implements Func0 {
    public final byte id;
    // Slots shared by the two variants: API endpoint check (0) and certificate summary (1).
    public final Object resourcesOrActions;
    public final Object scopeOrCertificate;
    public final Object inputOrIcon;
    public final Object errorOrSubjectSection;
    public final Object statusOrIssuerSection;
    public final Object validatingOrNameLabel;
    public final Object dialogOrValidUntilLabel;
    public final Object pageOrFingerprintSection;
    public final Object firstTaskStateOrOrganizationLabel;
    public final Object preferencesOrDateFormat;
    public final Object secondTaskStateOrValiditySection;
    public final Object thirdTaskStateOrValidFromLabel;

    /**
     * This builds id 1. The valid-until label is stored in the dialog slot and the fingerprint
     * section in the page slot, not in parameter order.
     */
    public SettingsActions(BrowserActions browserActions, CertificateInfo certificateInfo, Icon2 icon2, String sectionSubject, String issuerSection, String nameLabel, String organizationLabel, String validitySection, String validFromLabel, String validUntilLabel, String fingerprintSection, DateFormat dateFormat) {
        this.id = (byte) 1;
        this.resourcesOrActions = browserActions;
        this.scopeOrCertificate = certificateInfo;
        this.inputOrIcon = icon2;
        this.errorOrSubjectSection = sectionSubject;
        this.statusOrIssuerSection = issuerSection;
        this.validatingOrNameLabel = nameLabel;
        this.firstTaskStateOrOrganizationLabel = organizationLabel;
        this.secondTaskStateOrValiditySection = validitySection;
        this.thirdTaskStateOrValidFromLabel = validFromLabel;
        this.dialogOrValidUntilLabel = validUntilLabel;
        this.pageOrFingerprintSection = fingerprintSection;
        this.preferencesOrDateFormat = dateFormat;
    }

    /**
     * This builds id 0. Parameter order differs from the slot layout; for example, resources comes
     * last but fills the first slot.
     */
    public SettingsActions(AppPreferences appPreferences, CoroutineScope coroutineScope3, PageController pageController, DialogController dialogController, MutableState endpointInput, MutableState errorMessage, MutableState statusMessage, MutableState validating, MutableState firstTaskState, MutableState secondTaskState, MutableState thirdTaskState, Resources resources) {
        this.id = (byte) 0;
        this.resourcesOrActions = resources;
        this.scopeOrCertificate = coroutineScope3;
        this.inputOrIcon = endpointInput;
        this.errorOrSubjectSection = errorMessage;
        this.statusOrIssuerSection = statusMessage;
        this.validatingOrNameLabel = validating;
        this.dialogOrValidUntilLabel = dialogController;
        this.pageOrFingerprintSection = pageController;
        this.firstTaskStateOrOrganizationLabel = firstTaskState;
        this.preferencesOrDateFormat = appPreferences;
        this.secondTaskStateOrValiditySection = secondTaskState;
        this.thirdTaskStateOrValidFromLabel = thirdTaskState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Resources resources = (Resources) this.resourcesOrActions;
                CoroutineScope scope = (CoroutineScope) this.scopeOrCertificate;
                MutableState endpointInput = (MutableState) this.inputOrIcon;
                MutableState errorMessage = (MutableState) this.errorOrSubjectSection;
                MutableState statusMessage = (MutableState) this.statusOrIssuerSection;
                MutableState validating = (MutableState) this.validatingOrNameLabel;
                DialogController dialogController = (DialogController) this.dialogOrValidUntilLabel;
                PageController pageController = (PageController) this.pageOrFingerprintSection;
                MutableState firstTaskState = (MutableState) this.firstTaskStateOrOrganizationLabel;
                AppPreferences appPreferences = (AppPreferences) this.preferencesOrDateFormat;
                MutableState secondTaskState = (MutableState) this.secondTaskStateOrValiditySection;
                MutableState thirdTaskState = (MutableState) this.thirdTaskStateOrValidFromLabel;
                // Surrounding whitespace is trimmed from the typed endpoint before it is
                // classified.
                String string = StringOps.trim((String) endpointInput.getValue()).toString();
                // Both messages are cleared first so text from an earlier attempt never stays next
                // to the new outcome.
                errorMessage.setValue(null);
                statusMessage.setValue(null);
                UrlValidationResult result = CommonUtils.normalizeUrl(string);
                if (result.equals(MalformedResult.INSTANCE)) {
                    errorMessage.setValue(resources.getString(R.string.settings_api_endpoint_error_malformed));
                } else if (result.equals(InsecureResult.INSTANCE)) {
                    errorMessage.setValue(resources.getString(R.string.settings_api_endpoint_error_insecure));
                } else {
                    // A result that is not one of the three known kinds goes to
                    // WhenFailures.noBranch, and invoke returns null instead of UnitValue.
                    if (!(result instanceof NormalizedUrlResult)) {
                        WhenFailures.noBranch();
                        return null;
                    }
                    // The flag is set before the launch, so it is already on when the coroutine
                    // starts. The validator receives this same cell.
                    validating.setValue(Boolean.TRUE);
                    // The check runs in scope, and invoke returns without waiting for it.
                    CoroutineLauncher.launch(scope, null, null, new ApiEndpointValidator(dialogController, (NormalizedUrlResult) result, resources, pageController, errorMessage, firstTaskState, appPreferences, secondTaskState, thirdTaskState, endpointInput, statusMessage, validating, null), 3);
                }
                return UnitValue.INSTANCE;
            default:
                BrowserActions browserActions = (BrowserActions) this.resourcesOrActions;
                CertificateInfo certificateInfo = (CertificateInfo) this.scopeOrCertificate;
                Icon2 icon2 = (Icon2) this.inputOrIcon;
                String sectionSubject = (String) this.errorOrSubjectSection;
                String issuerSection = (String) this.statusOrIssuerSection;
                String nameLabel = (String) this.validatingOrNameLabel;
                String organizationLabel = (String) this.firstTaskStateOrOrganizationLabel;
                String validitySection = (String) this.secondTaskStateOrValiditySection;
                String validFromLabel = (String) this.thirdTaskStateOrValidFromLabel;
                String validUntilLabel = (String) this.dialogOrValidUntilLabel;
                String fingerprintSection = (String) this.pageOrFingerprintSection;
                DateFormat dateFormat = (DateFormat) this.preferencesOrDateFormat;
                // The icon description becomes an optional first line and is skipped when null.
                String strDescribe = icon2.describe();
                CombinedLambda combinedLambda = new CombinedLambda(dateFormat);
                StringBuilder sb = new StringBuilder();
                if (strDescribe != null) {
                    sb.append(strDescribe).append('\n');
                }
                sb.append(sectionSubject).append('\n');
                String issuedToName = certificateInfo.issuedToName;
                // A missing field is printed as an em dash so every label line is still present,
                // for example "  Organization: —".
                sb.append("  " + nameLabel + ": " + (issuedToName == null ? "—" : issuedToName)).append('\n');
                String issuedToOrganization = certificateInfo.issuedToOrganization;
                sb.append("  " + organizationLabel + ": " + (issuedToOrganization == null ? "—" : issuedToOrganization)).append('\n');
                sb.append(issuerSection).append('\n');
                String issuedByName = certificateInfo.issuedByName;
                sb.append("  " + nameLabel + ": " + (issuedByName == null ? "—" : issuedByName)).append('\n');
                String issuedByOrganization = certificateInfo.issuedByOrganization;
                sb.append("  " + organizationLabel + ": " + (issuedByOrganization == null ? "—" : issuedByOrganization)).append('\n');
                sb.append(validitySection).append('\n');
                // Both validity dates are formatted through CombinedLambda with the DateFormat
                // that was passed in.
                sb.append("  " + validFromLabel + ": " + combinedLambda.invoke(certificateInfo.validFrom)).append('\n');
                sb.append("  " + validUntilLabel + ": " + combinedLambda.invoke(certificateInfo.validUntil)).append('\n');
                String sha256 = certificateInfo.sha256;
                // The fingerprint section appears only when sha256 is known. It is last and has no
                // trailing newline.
                if (sha256 != null) {
                    sb.append(fingerprintSection).append('\n');
                    sb.append("  SHA-256: ".concat(sha256));
                }
                String string2 = StringOps.collapse(sb.toString()).toString();
                InAppBrowserActivity inAppBrowserActivity = browserActions.activity;
                String string3 = inAppBrowserActivity.getString(R.string.browser_certificate_title);
                // The localized certificate title is passed first and the summary text second.
                inAppBrowserActivity.copyToClipboard(string3, string2);
                return UnitValue.INSTANCE;
        }
    }
}
