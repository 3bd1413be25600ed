package unnamed.browserui;

/** A page's certificate status: nothing is known against the certificate. */
public final class ValidCertificateStatus {
    public static final ValidCertificateStatus INSTANCE = new ValidCertificateStatus();

    private ValidCertificateStatus() {
    }
}
