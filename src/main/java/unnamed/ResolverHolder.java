/*
 * Builds a shared Resolver; its delegate is created only when runtime checks are enabled.
 */
package unnamed;

public final class ResolverHolder {
    public static final Resolver DEFAULT;

    static {
        Resolver resolver = new Resolver((byte) 13, false);
        resolver.delegate = RuntimeChecks.isEnabled() ? resolver.create() : null;
        DEFAULT = resolver;
    }
}
