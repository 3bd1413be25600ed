/*
 * Merges two wz3 accumulators, left first, by appending the right one's text to the left one's a
 * and returning the left one.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderMerger implements BinaryOperator {


    @Override
    public final Object apply(Object left, Object right) {
        wz3 first = (wz3) left;
        wz3 second = (wz3) right;
        String text = xz3.k(second.a);
        // Clearing second.a after its text is taken leaves the merged text only in the left
        // accumulator.
        second.a = null;
        ModifierFactory.G(first.a);
        first.a.append((Object) text);
        return first;
    }

}
