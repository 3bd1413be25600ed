/*
 * When invoked, it formats the fields of a CertificateInfo into labelled text and copies that text
 * to the clipboard through the browser activity. Every value the text needs is captured by the
 * constructor and held in general Object slots, and invoke casts each slot back to its type. The
 * switch has only a default branch, so every id runs the certificate summary.
 */
package unnamed;

import android.content.res.Resources;

import java.text.DateFormat;

import kotlin.jvm.functions.Function0;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * One class held two actions. Id 0, which validates an API endpoint entered by the user, is now
 * EndpointSaveAction. Id 1 copies a certificate summary to the clipboard. Each field holds a different type depending on which
 * constructor ran, so it may only be cast the way that id's branch casts it. Mixing them throws
 * ClassCastException.
 */
public final class SettingsActions implements Function0 {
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

    public SettingsActions(BrowserActions browserActions, CertificateInfo certificateInfo, Icon2 icon2, String sectionSubject, String issuerSection, String nameLabel, String organizationLabel, String validitySection, String validFromLabel, String validUntilLabel, String fingerprintSection, DateFormat dateFormat) {
        // Sets id to 1 and places each argument in the slot that invoke casts it back from. For
        // example, the validity heading goes into secondTaskStateOrValiditySection.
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

    @Override
    public final Object invoke() {
        switch (this.id) {
            default:
                // These casts match the constructor one for one. If a slot were filled with a
                // different type, the cast here would fail.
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
                // When describe returns null, its line is left out and the text starts with the
                // subject heading.
                String strDescribe = icon2.describe();
                CertificateDateText combinedLambda = new CertificateDateText(dateFormat);
                StringBuilder sb = new StringBuilder();
                if (strDescribe != null) {
                    sb.append(strDescribe).append('\n');
                }
                sb.append(sectionSubject).append('\n');
                String issuedToName = certificateInfo.issuedToName;
                // The name label is used for both subject and issuer, as is the organization
                // label. A null value prints as an em dash, so label "Name" with no name gives "
                // Name: —".
                sb.append("  " + nameLabel + ": " + (issuedToName == null ? "—" : issuedToName)).append('\n');
                String issuedToOrganization = certificateInfo.issuedToOrganization;
                sb.append("  " + organizationLabel + ": " + (issuedToOrganization == null ? "—" : issuedToOrganization)).append('\n');
                sb.append(issuerSection).append('\n');
                String issuedByName = certificateInfo.issuedByName;
                sb.append("  " + nameLabel + ": " + (issuedByName == null ? "—" : issuedByName)).append('\n');
                String issuedByOrganization = certificateInfo.issuedByOrganization;
                sb.append("  " + organizationLabel + ": " + (issuedByOrganization == null ? "—" : issuedByOrganization)).append('\n');
                sb.append(validitySection).append('\n');
                // Both dates go through the same CertificateDateText, which is built from the
                // captured DateFormat, so they share one format.
                sb.append("  " + validFromLabel + ": " + combinedLambda.invoke(certificateInfo.validFrom)).append('\n');
                sb.append("  " + validUntilLabel + ": " + combinedLambda.invoke(certificateInfo.validUntil)).append('\n');
                String sha256 = certificateInfo.sha256;
                // The fingerprint heading and line are added only when sha256 is present. The
                // SHA-256 line is the only one with no newline after it.
                if (sha256 != null) {
                    sb.append(fingerprintSection).append('\n');
                    sb.append("  SHA-256: ".concat(sha256));
                }
                // The text is passed through StringOps.collapse before copying. The clipboard
                // label comes from a string resource that the activity resolves.
                String string2 = StringOps.collapse(sb.toString()).toString();
                InAppBrowserActivity inAppBrowserActivity = browserActions.activity;
                String string3 = inAppBrowserActivity.getString(R.string.browser_certificate_title);
                // Copying needs the activity held by browserActions, so the action cannot run
                // without it.
                inAppBrowserActivity.copyToClipboard(string3, string2);
                return UnitValue.INSTANCE;
        }
    }
}
