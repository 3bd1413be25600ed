/*
 * Wraps one public, mutable, raw-typed HashMap, created empty with each holder.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final HashMap map = new HashMap<>();
}
