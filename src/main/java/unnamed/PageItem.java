/*
 * Wraps a PageData as an Identifiable item whose id, equality and hash all come from the wrapped
 * page, so two items that wrap equal pages are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PageItem implements Identifiable {
    public final PageData page;

    public PageItem(PageData page) {
        // Null check: a null page throws NullPointerException here instead of on first use.
        page.getClass();
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageItem)) return false;
        PageItem item = (PageItem) other;
        return Intrinsics.areEqual(this.page, item.page);
    }

    @Override
    public final String getId() {
        return this.page.getId();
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
