/*
 * Holds shaded Tink protobuf unknown fields through its superclass, plus a kind byte. Both
 * overrides switch on kind, but every case returns the same result, so kind does not change their
 * behaviour.
 */
package unnamed;

public final class MessageWrapper extends f24 implements a16 {
    public final byte kind;

    public MessageWrapper(com.google.crypto.tink.shaded.protobuf.f unknownFields, byte kind) {
        super(unknownFields);
        this.kind = kind;
    }

    @Override
    public final Object clone() {
        // Every kind, including values outside 0–4, delegates to e_3().
        switch (this.kind) {
            case 0:
                return e_3();
            case 1:
                return e_3();
            case 2:
                return e_3();
            case 3:
                return e_3();
            case 4:
                return e_3();
            default:
                return e_3();
        }
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.f a() {
        // Returns the superclass field p for each kind.
        switch (this.kind) {
            case 0:
                return this.p;
            case 1:
                return this.p;
            case 2:
                return this.p;
            case 3:
                return this.p;
            case 4:
                return this.p;
            default:
                return this.p;
        }
    }
}
