/*
 * Wraps one insertion-ordered LinkedHashMap in a public final field that callers read and change
 * directly.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
