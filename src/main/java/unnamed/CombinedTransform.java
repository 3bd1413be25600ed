/*
 * Joins two Modifier values into one. A fold passes the accumulator through first and then second,
 * and the predicate check b needs both parts to pass. Equality, hashing and the bracketed toString
 * all derive from the pair.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedTransform implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public CombinedTransform(Modifier modifier, Modifier modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    @Override
    public final Object a(Function2 function2, Object obj) {
        // The first modifier's fold result becomes the second's starting value, so elements are
        // visited first-then-second.
        return this.second.a(function2, this.first.a(function2, obj));
    }

    @Override
    public final boolean b(Function1 function1) {
        // Short-circuits, so second is not consulted once first returns false.
        return this.first.b(function1) && this.second.b(function1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CombinedTransform) {
            CombinedTransform combinedTransform = (CombinedTransform) obj;
            if (this.first.equals(combinedTransform.first) && Objects2.areEqual(this.second, combinedTransform.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        return ((StringBuilder) a(new StringFolder(10), stringBuilder)).append("]").toString();
    }
}
