package unnamed;

/**
 * The in-app browser's error page for a refused certificate: the host shown, the certificate's
 * details (or null) and, where the user may accept it, its pin (or null).
 */
public final class SslErrorState {
    public final String host;
    public final CertificateInfo certificate;
    public final SslPinInfo pin;

    public SslErrorState(String host, CertificateInfo certificate, SslPinInfo pin) {
        this.host = host;
        this.certificate = certificate;
        this.pin = pin;
    }
}
