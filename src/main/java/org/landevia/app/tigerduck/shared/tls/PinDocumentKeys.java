/*
 * Both maps are built once in the static initialiser. A value that is not valid base64 would make
 * Base64.getDecoder().decode throw IllegalArgumentException and fail class initialisation.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.MapCapacity;
import unnamed.MapCopier;
import unnamed.Pair2;

// Published pin-document keys by key id; `keys` holds them decoded from base64.
public final class PinDocumentKeys {

    public static final PinDocumentKeys INSTANCE = new PinDocumentKeys();

    private static final Map<String, String> published;

    private static final Map<String, byte[]> keys;

    private PinDocumentKeys() {}

    static {
        Map pairs;
        pairs = MapCopier.mapOf(new Pair2("td-pins-2026a", "aTiq15fBtq+AuQt/+/DmJbRP7p0yge4psbaqrxf/sYc="), new Pair2("td-pins-2026b", "bzAyG2WrY+A1T/E2D4IGH6YH+r7zOtC5cnuvd3j3WSo="));
        published = pairs;
        Iterable entries = published.entrySet();
        // The LinkedHashMap keeps the iteration order of published, and its capacity is sized from
        // the number of pairs.
        Map linkedHashMap = new LinkedHashMap(MapCapacity.capacityFor(pairs.size()));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            String str = (String) entry.getValue();
            Base64.Decoder decoder = Base64.getDecoder();
            linkedHashMap.put(key, decoder.decode(str));
        }
        keys = linkedHashMap;
    }

    /**
     * Returns the shared map with the decoded arrays themselves, so changing one array changes it
     * for every caller.
     */
    public final Map<String, byte[]> getKeys() {
        return keys;
    }
}
