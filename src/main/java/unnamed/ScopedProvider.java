/*
 * Wraps source.b() in an e50 built with flag 1 when kind is 1 and flag 0 for any other kind, and
 * b() returns that fixed delegate. The char constructor sets nothing, and a null source.b() makes
 * requireNonNull throw.
 */
package unnamed;

import java.util.Objects;

public final class ScopedProvider implements uw4 {
    public byte kind;
    public e50 delegate;

    public ScopedProvider(uw4 source, byte kind) {
        this(source, '\0');
        this.kind = kind;
        switch (this.kind) {
            default:
                this.delegate = new e50(Objects.requireNonNull(source.b()), (byte) 0);
                break;
            case 1:
                this.delegate = new e50(Objects.requireNonNull(source.b()), (byte) 1);
                break;
        }
    }

    public ScopedProvider(uw4 source, char c) {
    }

    @Override
    public final qr8 b() {
        byte kind = this.kind;
        return this.delegate;
    }
}
