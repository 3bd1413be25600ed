/*
 * Certificate failure that carries the full PinMismatch for code that catches it. The message
 * itself names only the host.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.security.cert.CertificateException;

public final class PinMismatchException extends CertificateException {

    private final PinMismatch mismatch;

    public PinMismatchException(PinMismatch mismatch) {
        super("certificate pins don't match for " + mismatch.getHost());
        this.mismatch = mismatch;
    }

    public final PinMismatch getMismatch() {
        return this.mismatch;
    }
}
