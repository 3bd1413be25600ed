package unnamed;

/**
 * Rules for host names in a browser allow list: LABEL_PATTERN is one DNS label (RFC 1123), 1 to 63
 * lower-case letters, digits and inner hyphens.
 */
public final class HostRule {
    public static final KeyNormalizer LABEL_PATTERN = new KeyNormalizer("[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?");

    private HostRule() {
    }
}
