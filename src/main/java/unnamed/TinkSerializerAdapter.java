/*
 * Adapts a serializer delegate to an overriding subclass: c reports the size of a resolved entry,
 * and e writes it. Variant 0 expects a WrappedSerializer and resolves through its inner object.
 * Any other variant expects a DirectSerializer and resolves on it directly. Each entry first
 * passes through n.o before it is resolved.
 */
package unnamed;

public final class TinkSerializerAdapter extends androidx.compose.runtime.tooling.a {
    public final byte variant;
    public final Object delegate;

    public TinkSerializerAdapter(Object delegate, byte variant) {
        super();
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final int c(ToolingEntry entry) {
        switch(this.variant) {
            case 0: {
                // The resolve happens on inner, while sizeOf is called on the wrapper itself.
                return ((WrappedSerializer)this.delegate).sizeOf(((WrappedSerializer)this.delegate).inner.resolve(com.google.crypto.tink.shaded.protobuf.n.o(entry)));
            }
            default: {
                return ((DirectSerializer)this.delegate).sizeOf(((DirectSerializer)this.delegate).resolve(com.google.crypto.tink.shaded.protobuf.n.o(entry)));
            }
        }
    }

    @Override
    public final ToolingResult e(ToolingEntry entry) {
        switch(this.variant) {
            case 0: {
                WrappedSerializer serializer = (WrappedSerializer)this.delegate;
                serializer.inner.write(serializer.inner.resolve(com.google.crypto.tink.shaded.protobuf.n.o(entry)));
                break;
            }
            default: {
                DirectSerializer serializer = (DirectSerializer)this.delegate;
                serializer.write(serializer.resolve(com.google.crypto.tink.shaded.protobuf.n.o(entry)));
            }
        }

        // Both variants return null after writing.
        return null;
    }
}
