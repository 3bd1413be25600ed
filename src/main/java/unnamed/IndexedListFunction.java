/*
 * Kotlin single-argument function whose behaviour is chosen by index, with offset and payload
 * shared by three cases. Case 0 asks a ub1 for Z0(offset), stores the boolean in a gd3's g field
 * and also returns it. Case 1 inserts the payload collection into the argument list at position
 * offset. Every other index lays p43 items out left to right through an o43 scope.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IndexedListFunction implements Function1 {

    public final int index;
    public final int offset;
    public final Object payload;

    /**
     * This constructor always selects case 1, list insertion.
     */
    public IndexedListFunction(int offset, Collection payload) {
        this.index = 1;
        this.offset = offset;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        int offset = this.offset;
        Object payload = this.payload;
        switch (index) {
            case 0: {
                gd3 ref = (gd3) payload;
                boolean result = ((ub1) o).Z0(offset);
                ref.g = result;
                return result;
            }
            case 1: {
                Collection collection = (Collection) payload;
                // List.addAll(int, Collection) throws IndexOutOfBoundsException if offset is
                // negative or greater than the list size.
                return ((List) o).addAll(offset, collection);
            }
            default: {
                // Places the items one after another, separated by the offset
                ArrayList placeables = (ArrayList) payload;
                o43 scope = (o43) o;
                int size = placeables.size();
                int x = 0;
                int i = 0;
                while (i < size) {
                    Object item = placeables.get(i);
                    i++;
                    p43 placeable = (p43) item;
                    scope.h(placeable, x, 0, 0.0F);
                    // Each x is the previous x plus the item's g plus offset; with g values 10 and
                    // 20 and offset 4, the items land at x 0 and 14.
                    x += placeable.g + offset;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * index picks the case, and payload must match what that case casts it to (gd3, Collection or
     * ArrayList of p43), or invoke throws ClassCastException.
     */
    public IndexedListFunction(Serializable payload, int offset, int index) {
        this.index = index;
        this.payload = payload;
        this.offset = offset;
    }
}
