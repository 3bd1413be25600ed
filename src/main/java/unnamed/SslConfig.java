/*
 * Pairs a MailSession with an SSLSocketFactory for SMTP sockets; a null session throws at
 * construction, a null factory is accepted.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;

public final class SslConfig implements SmtpSocketSettings {
    public final MailSession dispatcher;
    public final SSLSocketFactory sslSocketFactory;

    public SslConfig(MailSession dispatcher, SSLSocketFactory sslSocketFactory) {
        dispatcher.getClass();
        this.dispatcher = dispatcher;
        this.sslSocketFactory = sslSocketFactory;
    }
}
