/*
 * Captures the display details of an Android SslCertificate as an immutable value: the subject and
 * issuer common names and organization names, the validity window, and a SHA-256 fingerprint. The
 * from factory reads these details from the certificate. It computes the fingerprint over the DER
 * encoding of the certificate's X.509 form. Equality and hashing cover all seven fields and treat
 * two nulls as equal, so two snapshots of the same certificate compare equal.
 */
package unnamed;

import java.util.Date;

/**
 * A human-readable snapshot of a certificate.
 */
public final class CertificateInfo {
    public final String issuedToName;
    public final String issuedToOrganization;
    public final String issuedByName;
    public final String issuedByOrganization;
    public final Date validFrom;
    public final Date validUntil;
    public final String sha256;

    public CertificateInfo(String issuedToName, String issuedToOrganization, String issuedByName, String issuedByOrganization, Date validFrom, Date validUntil, String sha256) {
        super();
        this.issuedToName = issuedToName;
        this.issuedToOrganization = issuedToOrganization;
        this.issuedByName = issuedByName;
        this.issuedByOrganization = issuedByOrganization;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.sha256 = sha256;
    }

    /** The details of a page's certificate; sha256 is the lower-case hex SHA-256 of its encoded form. */
    public static CertificateInfo from(android.net.http.SslCertificate certificate) {
        // Stays null unless the X.509 form exists and its encoded bytes hash without an exception.
        String sha256 = null;
        java.security.cert.X509Certificate x509 = certificate.getX509Certificate();
        if (x509 != null) {
            try {
                byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(x509.getEncoded());
                // Joins the 32 digest bytes through HexByte with an empty separator.
                sha256 = ArrayOps.formatBytes(digest, "", new HexByte(), 30);
            } catch (Exception e) {
                // no fingerprint when the certificate cannot be encoded
            }
        }
        // Argument order matches the constructor: subject name, subject organization, issuer name,
        // issuer organization, then the not-before and not-after dates.
        return new CertificateInfo(
                certificate.getIssuedTo().getCName(),
                certificate.getIssuedTo().getOName(),
                certificate.getIssuedBy().getCName(),
                certificate.getIssuedBy().getOName(),
                certificate.getValidNotBeforeDate(),
                certificate.getValidNotAfterDate(),
                sha256);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificateInfo)) {
            return false;
        }
        final var o = (CertificateInfo) other;
        // Intrinsics.areEqual is null-safe: two nulls match, but a null and a non-null value do
        // not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.issuedToName, o.issuedToName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.issuedToOrganization, o.issuedToOrganization)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.issuedByName, o.issuedByName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.issuedByOrganization, o.issuedByOrganization)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.validFrom, o.validFrom)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.validUntil, o.validUntil)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, o.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + hash, with a null field
        // adding 0. For example, with only sha256 set, the result is just sha256.hashCode().
        int result = 0;
        final var toName = this.issuedToName;
        result = result * 31 + (toName == null ? 0 : toName.hashCode());
        final var toOrganization = this.issuedToOrganization;
        result = result * 31 + (toOrganization == null ? 0 : toOrganization.hashCode());
        final var byName = this.issuedByName;
        result = result * 31 + (byName == null ? 0 : byName.hashCode());
        final var byOrganization = this.issuedByOrganization;
        result = result * 31 + (byOrganization == null ? 0 : byOrganization.hashCode());
        final var from = this.validFrom;
        result = result * 31 + (from == null ? 0 : from.hashCode());
        final var until = this.validUntil;
        result = result * 31 + (until == null ? 0 : until.hashCode());
        final var hash = this.sha256;
        result = result * 31 + (hash == null ? 0 : hash.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Uses the same field order as equals, with labels interleaved with values and closed by
        // ')'.
        var builder = Logger4.startBuilder("CertificateInfo(issuedToName=", this.issuedToName, ", issuedToOrganization=", this.issuedToOrganization, ", issuedByName=");
        Logger4.appendFields(builder, this.issuedByName, ", issuedByOrganization=", this.issuedByOrganization, ", validFrom=");
        return BuilderFormat.formatTail(builder.append(this.validFrom).append(", validUntil=").append(this.validUntil).append(", sha256="), this.sha256, ")");
    }
}
