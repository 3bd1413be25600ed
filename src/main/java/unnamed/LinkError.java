/*
 * Failure variant of LinkResult that pairs a Throwable with the UrlResolver that produced it, with
 * value-based equality, hashing and a readable toString.
 */
package unnamed;

public final class LinkError implements LinkResult {
    public final Throwable result;
    public final UrlResolver referenceLinkHandler;

    public LinkError(Throwable result, UrlResolver referenceLinkHandler) {
        this.result = result;
        // Calling getClass makes a null resolver throw NullPointerException at construction.
        referenceLinkHandler.getClass();
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final UrlResolver getReferenceLinkHandler() {
        return this.referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkError)) {
            return false;
        }
        LinkError other = (LinkError) o;
        // Both fields must match. result is dereferenced directly, so a null result throws here
        // and in hashCode.
        return this.result.equals(other.result)
                && Objects2.equals(this.referenceLinkHandler, other.referenceLinkHandler);
    }

    @Override
    public final int hashCode() {
        int h = this.result.hashCode() * 31;
        int r = this.referenceLinkHandler.hashCode() + h;
        return r;
    }

    @Override
    public final String toString() {
        return "Error(result=" + this.result + ", referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
