package unnamed;

/** The "*.domain" rule of an allow list entry: the domain and its subdomains. */
public final class WildcardHostMatcher extends DomainMatcher {
    public WildcardHostMatcher(String domain) {
        super(domain);
    }
}
