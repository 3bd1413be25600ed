/*
 * Wraps one Destination as a RuleAction; two wrappers are equal only when they hold the very same
 * page instance, and toString prints Page(page=...).
 */
package unnamed;

public final class PageWrapper implements RuleAction {
    public final Destination page;

    public PageWrapper(Destination page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PageWrapper && this.page == ((PageWrapper) other).page);
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(page=" + this.page + ")";
    }
}
