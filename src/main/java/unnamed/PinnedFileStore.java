/*
 * Pairs an AtomicFile over the given file with a pin document verifier; the constructor only
 * stores the two.
 */
package unnamed;

import android.util.AtomicFile;

import java.io.File;

import org.landevia.app.tigerduck.shared.tls.PinDocumentVerifier;

    public final class PinnedFileStore {
        public final AtomicFile atomicFile;
        public final PinDocumentVerifier verifier;

        public PinnedFileStore(File file, PinDocumentVerifier pinDocumentVerifier) {
            this.verifier = pinDocumentVerifier;
            this.atomicFile = new AtomicFile(file);
        }
    }
