/*
 * Failure value carrying one offline flag; two instances are equal exactly when their flags match,
 * and hashCode and toString use the same flag.
 */
package unnamed;

public final class OfflineFailure implements IconFilter {
    public final boolean offline;

    public OfflineFailure(boolean z) {
        this.offline = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OfflineFailure) && this.offline == ((OfflineFailure) obj).offline;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.offline);
    }

    @Override
    public final String toString() {
        return "Failed(offline=" + this.offline + ')';
    }
}
