/*
 * Orders keys first by kind, MinKey, LowKey, any ValueKey, HighKey, MaxKey, and then compares two
 * ValueKeys field by field.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import unnamed.holders.AppUiHelpers;

public abstract class OrderedKey implements Comparable {
    /**
     * Ranks 0 to 4 in that order; any other subclass reaches PlatformLogger.failUnexpected and, if
     * that returns, ranks 0.
     */
    public final int typeRank() {
        if (equals(MinKey.INSTANCE)) {
            return 0;
        }
        if (equals(LowKey.INSTANCE)) {
            return 1;
        }
        if (this instanceof ValueKey) {
            return 2;
        }
        if (equals(HighKey.INSTANCE)) {
            return 3;
        }
        if (equals(MaxKey.INSTANCE)) {
            return 4;
        }
        PlatformLogger.failUnexpected();
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderedKey other = (OrderedKey) obj;
        other.getClass();
        // MinKey against a ValueKey compares rank 0 with 2, so the result is negative without
        // looking at any field.
        if (typeRank() != other.typeRank()) {
            return kotlin.jvm.internal.Intrinsics.compare(typeRank(), other.typeRank());
        }
        // Two ValueKeys are compared with selector kinds 5 then 6, stopping at the first nonzero
        // result; equal ranks of other kinds give 0.
        if ((this instanceof ValueKey) && (other instanceof ValueKey)) {
            Function1[] selectors = new Function1[]{new FieldSelector((byte) 5), new FieldSelector((byte) 6)};
            for (int i = 0; i < 2; i++) {
                int compareNullable = AppUiHelpers.compareNullable((Comparable) selectors[i].invoke(this), (Comparable) selectors[i].invoke(other));
                if (compareNullable != 0) {
                    return compareNullable;
                }
            }
        }
        return 0;
    }
}
