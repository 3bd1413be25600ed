/*
 * Outcome of checking a pin document. Verified wraps the accepted PinDocument and Rejected wraps a
 * PinDocumentRejection; these two nested final classes are the implementations declared here.
 */
package org.landevia.app.tigerduck.shared.tls;

public interface PinDocumentResult {
    final class Verified implements PinDocumentResult {
        private final PinDocument document;

        public Verified(PinDocument document) {
            this.document = document;
        }

        public final PinDocument getDocument() {
            return this.document;
        }
    }

    final class Rejected implements PinDocumentResult {
        private final PinDocumentRejection reason;

        public Rejected(PinDocumentRejection reason) {
            this.reason = reason;
        }

        public final PinDocumentRejection getReason() {
            return this.reason;
        }
    }
}
