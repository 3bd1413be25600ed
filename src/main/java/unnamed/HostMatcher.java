package unnamed;

/** One host rule of the in-app browser's allow list. */
public interface HostMatcher {
    /** Whether the (lower-cased) host is allowed by this rule. */
    boolean matches(String host);

    /** The rule's text form, which parses back to the same rule ("host" or "*.domain"). */
    String getText();
}
