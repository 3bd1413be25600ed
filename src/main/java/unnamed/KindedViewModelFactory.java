/*
 * Creates view models by kind. Kind 0 delegates creation of the requested class, kind 1 returns a
 * FlaggedViewModel built with true, and any other kind returns a BasicViewModel. Kinds other than
 * 0 ignore the class argument.
 */
package unnamed;

public final class KindedViewModelFactory implements Store3 {
    public static final KindedViewModelFactory DEFAULT_FACTORY = new KindedViewModelFactory((byte) 0);
    public final byte kind;

    public KindedViewModelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CloseableHolder create(final Class cls) {
        switch (this.kind) {
            case 0: {
                return ComposeLayoutRenderer.createViewModel(cls);
            }
            case 1: {
                return new FlaggedViewModel(true);
            }
            default: {
                return new BasicViewModel();
            }
        }
    }
}
