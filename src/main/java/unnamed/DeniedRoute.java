package unnamed;

/** A document viewer request that is refused: anything off the asset host's allowlist. */
public final class DeniedRoute {
    public static final DeniedRoute INSTANCE = new DeniedRoute();

    private DeniedRoute() {
    }
}
