package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;
import org.landevia.app.tigerduck.network.backend.BackendException;

/**
 * Reads the answer of a settings-document write (and its server clock). Moved here from
 * WhatsNewScreen, whose merged holder stays out of the build; the settings-document client, the
 * outbox's write lambdas and the course upload read their answers here.
 */
public final class SyncWriteAnswers {
    private SyncWriteAnswers() {
    }

    /** {@link #parseSyncResponse(Response, String, String)} for the app's wrapped response. */
    public static WriteAnswer parseSyncResponse(HttpResponse response, String label, String localHash) {
        return parseSyncResponse(response.response, label, localHash);
    }

    /** {@link #readServerClock(Response)} for the app's wrapped response. */
    public static Long readServerClock(HttpResponse response) {
        return readServerClock(response.response);
    }

    /**
     * A response that is not successful throws BackendException with the message "<label> failed:
     * HTTP <code>". A body that cannot be read or parsed does not throw; the answer then holds an
     * empty map.
     */
    public static final WriteAnswer parseSyncResponse(Response response, String label, String localHash) {
        try {
            Object o;
            response.getClass();
            if (!response.isSuccessful()) {
                HttpErrorInfo ih = HttpErrorInfo.read(response);
                int i = response.code();
                String message = new StringBuilder(label).append(" failed: HTTP ").append(i).toString();
                throw new BackendException(ih, message);
            }
            try {
                String string = response.body().string();
                Object b = unwrap(new JSONObject(string));
                b.getClass();
                o = (Map) b;
            } catch (Throwable e1) {
                o = null;
            }
            Set set = null;
            Map applied = (Map) o;
            Set entries;
            Map o1;
            if (applied != null && (entries = applied.entrySet()) != null) {
                Iterable iterable = (Iterable) entries;
                int b0 = entries.size();
                // The initial capacity is never below 16.
                Map linkedHashMap = new LinkedHashMap(b0 < 16 ? 16 : b0);
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Keys are converted with String.valueOf, so a null key becomes "null". Keys
                    // that end up as the same string keep the last value.
                    String key2 = String.valueOf(key);
                    linkedHashMap.put(key2, value);
                }
                o1 = linkedHashMap;
            } else {
                o1 = null;
            }
            if (o1 == null) {
                o1 = Collections.emptyMap();
            }
            Object o2 = o1.get("applied");
            // Only String elements of an "applied" list are kept; other element types are dropped.
            if (o2 instanceof List) {
                Iterable iterable = (Iterable) o2;
                ArrayList list = new ArrayList();
                for (Object o3 : iterable) {
                    if (o3 instanceof String) {
                        list.add(o3);
                    }
                }
                set = CollectionsKt.toSet(list);
            } else if ((o2 instanceof Boolean) && localHash != null) {
                set = ((Boolean) o2).booleanValue() ? SetsKt.setOf(localHash) : SetsKt.emptySet();
            }
            Long serverClock = readServerClock(response);
            return new WriteAnswer(true, serverClock, set, o1);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns null when the header is missing or does not parse as base 10. It also returns null
     * when the value falls outside 1577836800000000..4102444800000000 inclusive, read as epoch
     * microseconds.
     */
    public static final Long readServerClock(Response response) {
        response.getClass();
        String validated = response.header("X-TigerSync-Clock");
        if (validated != null) {
            String trimmed = StringsKt.trim((CharSequence) validated).toString();
            if (trimmed != null) {
                Long plausibleEpochMicros = StringsKt.toLongOrNull(trimmed, 10);
                if (plausibleEpochMicros != null) {
                    long us = plausibleEpochMicros.longValue();
                    if (1577836800000000L <= us) {
                        if (us < 4102444800000001L) {
                            return plausibleEpochMicros;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** A JSON value as plain values: objects as maps (in key order), arrays as lists, JSON null as null. */
    static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map map = new LinkedHashMap();
            Iterator keys = object.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                map.put(key, unwrap(object.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List list = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.opt(i)));
            }
            return list;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
