/*
 * Pairs a parsed MarkdownTree with a list of open markers as a value object; equality and hash
 * cover both fields, with the hash being the tree's hash times 31 plus the list's hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownParseResult {
    public final MarkdownTree tree;
    public final List openMarkers;

    public MarkdownParseResult(MarkdownTree tree, List openMarkers) {
        // A null tree throws NullPointerException here; openMarkers is not checked, but equals and
        // hashCode call it directly, so it must be non-null.
        tree.getClass();
        this.tree = tree;
        this.openMarkers = openMarkers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkdownParseResult) {
                MarkdownParseResult typographyResult = (MarkdownParseResult) obj;
                return Intrinsics.areEqual(this.tree, typographyResult.tree) && this.openMarkers.equals(typographyResult.openMarkers);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.openMarkers.hashCode() + (this.tree.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MarkdownParseResult(tree=" + this.tree + ", openMarkers=" + this.openMarkers + ")";
    }
}
