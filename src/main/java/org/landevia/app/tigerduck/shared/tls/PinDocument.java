/*
 * Value holder for a pin document: serial, issue and expiry instants, pin sets, prompt roots and
 * envelope bytes. Every field is stored exactly as passed, with no validation or copying.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.time.Instant;
import java.util.List;
import java.util.Set;

public final class PinDocument {
    private final long serial;

    private final Instant issuedAt;

    private final Instant expiresAt;

    private final List<PinSet> sets;

    private final Set<String> promptRoots;

    /**
     * The array reference is kept and returned as is, so a caller that changes its contents
     * changes them for every later getEnvelope reader.
     */
    private final byte[] envelope;

    public PinDocument(long serial, Instant issuedAt, Instant expiresAt, List<PinSet> sets, Set<String> promptRoots, byte[] envelope) {
        this.serial = serial;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.sets = sets;
        this.promptRoots = promptRoots;
        this.envelope = envelope;
    }

    public final long getSerial() {
        return this.serial;
    }

    public final Instant getIssuedAt() {
        return this.issuedAt;
    }

    public final Instant getExpiresAt() {
        return this.expiresAt;
    }

    public final List<PinSet> getSets() {
        return this.sets;
    }

    public final Set<String> getPromptRoots() {
        return this.promptRoots;
    }

    public final byte[] getEnvelope() {
        return this.envelope;
    }
}
