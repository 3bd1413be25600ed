package unnamed;

import java.util.List;

public final class ListSupplier implements NullaryFunction {
    public final byte mode;
    public final List items;

    public ListSupplier(List list, byte b) {
        this.mode = b;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        List list = this.items;
        switch (mode) {
            case 0:
                // Mode 0 needs at least three elements, and the third must be a non-null Integer.
                // Otherwise it throws.
                Object third = list.get(2);
                third.getClass();
                return (Integer) third;
            default:
                return list;
        }
    }
}
