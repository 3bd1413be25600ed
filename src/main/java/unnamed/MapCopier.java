package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers of kotlin.collections.MapsKt under other names; pairs come as Pair2. */
public final class MapCopier {
    private MapCopier() {
    }

    private static Pair[] pairs(Pair2[] items) {
        Pair[] pairs = new Pair[items.length];
        for (int i = 0; i < items.length; i++) {
            pairs[i] = items[i].toPair();
        }
        return pairs;
    }

    public static Map mapOf(Pair2... items) {
        return MapsKt.mapOf(pairs(items));
    }

    public static Map toMap(Pair2[] items) {
        return MapsKt.mapOf(pairs(items));
    }

    public static Map toMap(Iterable<? extends Pair2> items) {
        ArrayList<Pair> pairs = new ArrayList<>();
        for (Pair2 item : items) {
            pairs.add(item.toPair());
        }
        return MapsKt.toMap((Iterable) pairs);
    }

    public static Map mutableMapOf(Pair2[] items) {
        return MapsKt.mutableMapOf(pairs(items));
    }

    public static <K, V> Map<K, V> copy(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> ArrayList<Pair2<K, V>> toPairs(Map<? extends K, ? extends V> map) {
        return CollectionUtils.pairs(MapsKt.toList((Map<K, V>) map));
    }

    public static <K, V> V getOrFail(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> V getOrNull(Map<K, ? extends V> map, K key) {
        return map.get(key);
    }

    public static <K, V> V valueFor(Map<K, ? extends V> map, K key) {
        return map.get(key);
    }

    public static boolean hasKey(Map<?, ?> map, Object key) {
        return map.containsKey(key);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    public static <K, V> Map<K, V> merge(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    public static <K, V> Map<K, V> minus(Map<? extends K, ? extends V> map, K key) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> Map<K, V> withEntry(Map<? extends K, ? extends V> map, K key) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> Map<K, V> copyWith(Map<? extends K, ? extends V> map, Iterable<? extends K> keys) {
        return MapsKt.minus(map, keys);
    }
}
