package unnamed;

/** The link is neither loaded nor opened elsewhere (a logout link, an unknown scheme). */
public final class Deny implements UrlDecision {
    public static final Deny INSTANCE = new Deny();

    private Deny() {
    }

    @Override
    public String toString() {
        return "Deny";
    }
}
