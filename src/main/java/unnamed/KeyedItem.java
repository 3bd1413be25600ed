/*
 * Pairs a key function with a RenderFunction value and returns the key through KeyedInterval's
 * getKey.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class KeyedItem implements KeyedInterval {
    public final Function1 key;
    public final RenderFunction value;

    public KeyedItem(Function1 key, RenderFunction value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
