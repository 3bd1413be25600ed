/*
 * Helpers for pinned TLS: computing a certificate's SPKI pin and finding the PinMismatch carried
 * somewhere in an exception's cause chain.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class PinnedTrustManagerKt {
    /**
     * Step function for the cause walk; a null cause ends the generated sequence.
     */
    public static Throwable unwrapCause(Throwable th) {
        return th.getCause();
    }

    // Base64 of the SHA-256 digest of the certificate's encoded public key.
    public static final String getSpki(X509Certificate x509Certificate) {
        try {
            byte[] encoded = x509Certificate.getPublicKey().getEncoded();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
            String encodeToString = Base64.getEncoder().encodeToString(digest);
            return encodeToString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Looks through the cause chain for a PinMismatchException.
    public static final PinMismatch pinMismatch(Throwable th) {
        // The walk starts at th itself and stops after 16 throwables, which bounds cyclic or very
        // deep chains. For example, an IOException caused by an SSLException caused by a
        // PinMismatchException matches at the third element.
        Sequence causes = SequencesKt.filter(SequencesKt.take(SequencesKt.generateSequence(th, PinnedTrustManagerKt::unwrapCause), 16), PinMismatchFilter.INSTANCE);
        Iterator iterator = causes.iterator();
        PinMismatchException pinMismatchException = (PinMismatchException) (!iterator.hasNext() ? null : iterator.next());
        if (pinMismatchException != null) {
            return pinMismatchException.getMismatch();
        }
        // Null results when no PinMismatchException appears within those 16 links.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
