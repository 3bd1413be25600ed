package unnamed;

/** The link is allowed: the browser's web view loads it itself. */
public final class ContinueLoad implements UrlDecision {
    public static final ContinueLoad INSTANCE = new ContinueLoad();

    private ContinueLoad() {
    }

    @Override
    public String toString() {
        return "ContinueLoad";
    }
}
