/*
 * Groups an iterator position, a list of parsed nodes and a collection of ranges left for further
 * processing in final fields. Equality, hashing and toString each cover all three fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocalParsingResult {
    public final gf4 iteratorPosition;

    public final List parsedNodes;

    public final Collection rangesToProcessFurther;

    public LocalParsingResult(gf4 iteratorPosition, List parsedNodes, Collection rangesToProcessFurther) {
        this.iteratorPosition = iteratorPosition;
        this.parsedNodes = parsedNodes;
        this.rangesToProcessFurther = rangesToProcessFurther;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalParsingResult)) {
            return false;
        }
        LocalParsingResult other = (LocalParsingResult) obj;
        return Intrinsics.areEqual(this.iteratorPosition, other.iteratorPosition) &&
               Intrinsics.areEqual(this.parsedNodes, other.parsedNodes) &&
               Intrinsics.areEqual(this.rangesToProcessFurther, other.rangesToProcessFurther);
    }

    @Override
    public final int hashCode() {
        // The hash starts from iteratorPosition.hashCode() * 31, folds parsedNodes in through
        // ig1.j with multiplier 31, then adds the ranges' hash. A null iteratorPosition or
        // rangesToProcessFurther throws NullPointerException here, while equals accepts nulls
        // through Intrinsics.areEqual.
        return this.rangesToProcessFurther.hashCode() + ig1.j(this.parsedNodes, this.iteratorPosition.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LocalParsingResult(iteratorPosition=" + this.iteratorPosition + ", parsedNodes=" + this.parsedNodes + ", rangesToProcessFurther=" + this.rangesToProcessFurther + ")";
    }
}
