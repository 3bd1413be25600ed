/*
 * Checks whether the number stored for a key in a CacheHolder2 map has reached a fixed threshold.
 */
package unnamed;

import java.util.Map;

public final class ValueThreshold {
    public final long threshold;
    public final CacheHolder2 values;

    public ValueThreshold(long j, CacheHolder2 cacheHolder2) {
        cacheHolder2.getClass();
        this.threshold = j;
        this.values = cacheHolder2;
    }

    public final boolean meetsThreshold(String str) {
        CacheHolder2 cacheHolder2 = this.values;
        cacheHolder2.getClass();
        Long l = (Long) ((Map) cacheHolder2.state.getValue()).get(str);
        // A missing key gives false. The comparison is inclusive, so with threshold 5 a stored 5
        // passes and a stored 4 fails.
        return l != null && l.longValue() >= this.threshold;
    }
}
