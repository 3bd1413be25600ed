/*
 * Host matcher that accepts only a string equal to the one it was built with, compared
 * case-sensitively. equals and hashCode both depend on that host alone, so two matchers for the
 * same host are interchangeable as set members or map keys.
 */
package unnamed;

public final class ExactHostMatcher implements HostMatcher {
    public final String host;

    public ExactHostMatcher(String host) {
        // A null host throws NullPointerException here, so matches, hashCode and toString can
        // dereference it safely later.
        host.getClass();
        this.host = host;
    }

    @Override
    public final boolean matches(String host) {
        // The comparison is case-sensitive, so "Example.com" does not match "example.com", and a
        // null argument throws.
        return host.equals(this.host);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ExactHostMatcher)) {
            return false;
        } else {
            ExactHostMatcher other = (ExactHostMatcher) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, other.host)) return false;
            return true;
        }
    }

    @Override
    public final String getText() {
        return host;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public final String toString() {
        return t31.q("Exact(host=", this.host, ")");
    }
}
