/*
 * Value pairing an HTML string with a list of links, with equality and hashing over both. The list
 * is compared with its own equals, so for a List the element order counts.
 */
package unnamed;

import java.util.List;

/** HTML plus its links. */
public final class LinkedHtml {
    public final List links;
    public final String html;

    public LinkedHtml(String html, List links) {
        super();
        // Rejects a null html with a NullPointerException. Links is not checked here, but equals
        // and hashCode dereference it.
        html.getClass();
        this.html = html;
        this.links = links;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedHtml)) {
            return false;
        }
        final var o = (LinkedHtml) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, o.html)) {
            return false;
        }
        if (!this.links.equals(o.links)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.html.hashCode() * 31) + this.links.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkedHtml(html=" + this.html + ", links=" + this.links + ")";
    }
}
