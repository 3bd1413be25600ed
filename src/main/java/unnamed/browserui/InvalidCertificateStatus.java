package unnamed.browserui;

/** A page's certificate status: the certificate is not valid (error page shown, or the risk accepted). */
public final class InvalidCertificateStatus {
    public static final InvalidCertificateStatus INSTANCE = new InvalidCertificateStatus();

    private InvalidCertificateStatus() {
    }
}
