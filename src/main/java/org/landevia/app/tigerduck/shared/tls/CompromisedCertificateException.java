package org.landevia.app.tigerduck.shared.tls;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

// Thrown when a chain holds a certificate whose key is known to be compromised.
public final class CompromisedCertificateException extends CertificateException {
    public CompromisedCertificateException(X509Certificate certificate) {
        // The message names only the subject.
        super("a compromised certificate is in the chain: " + certificate.getSubjectX500Principal().getName());
    }
}
