/*
 * Supplies a value from a list on demand: variant 0 returns the third element as an Integer, any
 * other variant returns the list itself.
 */
package unnamed;

import java.util.List;

public final class IndexedListSource implements Action {
    public final int variant;
    public final List list;

    public IndexedListSource(int variant, List list) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Throws if the list has fewer than three elements, if the element is null
                // (getClass) or if it isn't an Integer.
                Object item = this.list.get(2);
                item.getClass();
                return (Integer) item;
            default:
                return this.list;
        }
    }
}
