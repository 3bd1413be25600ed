/*
 * A CloseableHolder that adds a LinkedHashMap keeping insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStore extends CloseableHolder {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
