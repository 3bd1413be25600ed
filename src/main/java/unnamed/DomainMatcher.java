package unnamed;

/** A host rule that allows a domain and every subdomain of it; its text form is "*.domain". */
public class DomainMatcher implements HostMatcher {
    public final String domain;

    public DomainMatcher(String domain) {
        domain.getClass();
        this.domain = domain;
    }

    @Override
    public final boolean matches(String host) {
        return host.equals(this.domain) || host.endsWith("." + this.domain);
    }

    @Override
    public final String getText() {
        return "*." + this.domain;
    }
}
