/*
 * Zero-argument factory: kind 0 creates a Recorder and registers it with the source's registry
 * before returning it, and any other kind returns a LazyWrapper around a SupplierAdapter built
 * from 5 and the source.
 */
package unnamed;

public final class LazyValueFactory implements Action {
    public final int kind;
    public final CacheOwner source;

    public LazyValueFactory(CacheOwner source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Recorder recorder = new Recorder();
                this.source.getRegistry().register(recorder);
                return recorder;
            }
            default: {
                return new LazyWrapper(new SupplierAdapter(5, this.source));
            }
        }
    }
}
