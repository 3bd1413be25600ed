/*
 * Builds licence data from JSON raw resources when invoked as a Function0, and mode picks one of
 * two parsers. Mode 0 reads one metadata document and turns its "licenses" object into License
 * records keyed by hash. It hands that map to ProjectMetadataParser for each "libraries" element
 * and returns the parsed libraries sorted. Any other mode reads the bundled notice JSON and
 * indexes every text by hash. It returns a map from each library key to the distinct NoticeLine
 * entries whose hashes resolve. The result is therefore a List for mode 0 and a LinkedHashMap
 * otherwise, so callers must cast by mode.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.landevia.app.tigerduck.fdroid.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;

public final class LibrariesLoader implements Function0 {
    /**
     * Fixed at construction, so a given instance always takes the same branch and yields the same
     * kind of result.
     */
    public final byte mode;
    /**
     * Read on every invoke, so each call re-reads and re-parses its raw resource.
     */
    public final LicenseRepository resources;

    public LibrariesLoader(final LicenseRepository resources, final byte mode) {
        this.mode = mode;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final List emptyList = CollectionsKt.emptyList();
        final LicenseRepository resources = this.resources;
        switch (mode) {
            case 0: {
                final String rawResource = resources.readRawResource(R.raw.aboutlibraries);
                Pair2 dataHolder2;
                // Everything from parsing to the library list sits in this try. A malformed
                // document, a missing required key or a failing parser call therefore yields two
                // empty lists instead of an exception. With org.json, a missing "licenses" or
                // "libraries" key is thrown as a JSONException and also ends in the catch.
                try {
                    final JSONObject jsonObject = new JSONObject(rawResource);
                    final JSONObject licenses = jsonObject.getJSONObject("licenses");
                    Iterable list;
                    if (licenses == null) {
                        list = emptyList;
                    }
                    else {
                        final ArrayList list2 = new ArrayList();
                        list = list2;
                        // Each id str is passed as the License's last constructor argument, and
                        // the map below is keyed by License.hash.
                        final Iterator<String> keys = licenses.keys();
                        while (keys.hasNext()) {
                            final String str = keys.next();
                            final JSONObject jsonObject2 = licenses.getJSONObject(str);
                            // "name" is required. One license without it aborts the whole parse,
                            // not just that entry; the other fields are read through optStringOrNull.
                            final String string = jsonObject2.getString("name");
                            list2.add(new License(string, ActionLauncher.optStringOrNull(jsonObject2, "url"), ActionLauncher.optStringOrNull(jsonObject2, "year"), ActionLauncher.optStringOrNull(jsonObject2, "spdxId"), ActionLauncher.optStringOrNull(jsonObject2, "content"), str));
                        }
                    }
                    // Initial capacity comes from MapsKt.mapCapacity and is floored at 16.
                    final int capacityFor = MapsKt.mapCapacity(gv1.C(list, 10));
                    int capacity;
                    if (capacityFor < 16) {
                        capacity = 16;
                    }
                    else {
                        capacity = capacityFor;
                    }
                    final LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    // Insertion order follows the licenses object. If two records share a hash,
                    // the later one replaces the value while the key keeps its first position.
                    for (final Object next : list) {
                        linkedHashMap.put(((License) next).hash, next);
                    }
                    final JSONArray jsonArray = jsonObject.getJSONArray("libraries");
                    // One parser instance holds the complete hash map and is invoked once per
                    // library object, so every library is parsed with all licenses read above
                    // available.
                    final ProjectMetadataParser dataExtractor = new ProjectMetadataParser(linkedHashMap);
                    Object list4;
                    if (jsonArray == null) {
                        list4 = emptyList;
                    }
                    else {
                        final ArrayList list3 = new ArrayList();
                        list4 = list3;
                        // JSONArray is not Iterable, so it is walked by index in array order. A
                        // non-object element makes getJSONObject throw into the catch.
                        for (int length = jsonArray.length(), position = 0; position < length; ++position) {
                            final JSONObject jsonObject3 = jsonArray.getJSONObject(position);
                            list3.add(dataExtractor.invoke(jsonObject3));
                        }
                    }
                    // first holds the libraries and second the licenses; only first reaches the
                    // return value.
                    dataHolder2 = new Pair2(list4, list);
                }
                catch (final Throwable t) {
                    // The throwable is appended through toString, so the log line carries its
                    // class and message but no stack trace.
                    final StringBuilder sb = new StringBuilder("Failed to parse the meta data *.json file: ");
                    sb.append(t);
                    Log.e("AboutLibraries", sb.toString());
                    dataHolder2 = new Pair2(emptyList, emptyList);
                }
                final List list5 = (List) dataHolder2.first;
                final List list6 = (List) dataHolder2.second;
                final Object companion = ProjectMetadata.Companion;
                // Only the library list is returned, as a new list sorted by LibraryNameOrder
                // (names, ignoring case).
                final List sortedWith = CollectionsKt.sortedWith(list5, new LibraryNameOrder());
                CollectionsKt.toSet(list6);
                return sortedWith;
            }
            default: {
                final KeyNormalizer bullet_PATTERN = SectionMerger.BULLET_PATTERN;
                final SpreadBuilder pathBuilder = new SpreadBuilder(2);
                // The array is built from this one resource plus the spread of the empty list, so
                // it holds exactly one JSON document. The loops below handle any number of
                // documents.
                final String rawResource2 = resources.readRawResource(R.raw.bundled_notices);
                pathBuilder.add(rawResource2);
                pathBuilder.addSpread(emptyList.toArray(new String[0]));
                final String[] array = (String[]) pathBuilder.toArray(new String[pathBuilder.size()]);
                final int length2 = array.length;
                final ArrayList list8 = new ArrayList(length2);
                for (int length3 = array.length, i = 0; i < length3; ++i) {
                    // Each document must be a JSON object, or parsing throws. This branch has no
                    // catch, so such an exception reaches the caller.
                    list8.add(JsonParser.parseString(array[i]).getAsJsonObject());
                }
                final ArrayList list9 = new ArrayList();
                // The first pass gathers the "texts" entries of every document before any library
                // is resolved, so a library may reference a text from any document.
                for (final Object notices : list8) {
                    final JsonObject value = (JsonObject) ((JsonObject) notices).get("texts");
                    Set entrySet;
                    if (value != null) {
                        entrySet = value.entrySet();
                    }
                    else {
                        entrySet = null;
                    }
                    Set texts = SetsKt.emptySet();
                    if (entrySet != null) {
                        texts = entrySet;
                    }
                    // A document without "texts" falls back to the empty set instead of failing.
                    CollectionsKt.addAll(list9, (Iterable) texts);
                }
                final int capacityFor2 = MapsKt.mapCapacity(gv1.C(list9, 10));
                int capacity2;
                if (capacityFor2 < 16) {
                    capacity2 = 16;
                }
                else {
                    capacity2 = capacityFor2;
                }
                // license text by its hash
                final LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
                // getAsString is called on each value, so texts must be JSON primitives. For a
                // hash that appears twice, the later text wins.
                for (final Object next2 : list9) {
                    final Map.Entry entry = (Map.Entry) next2;
                    linkedHashMap2.put((String) entry.getKey(), ((JsonElement) entry.getValue()).getAsString());
                }
                final LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                // entries whose hash has no bundled license text
                final ArrayList<String> list10 = new ArrayList<String>();
                // In the second pass, each "libraries" member maps a key to an array of objects,
                // each with a "hash" and an optional "name".
                for (final Object notices : list8) {
                    final JsonObject value2 = (JsonObject) ((JsonObject) notices).get("libraries");
                    Set entrySet2;
                    if (value2 != null) {
                        entrySet2 = value2.entrySet();
                    }
                    else {
                        entrySet2 = null;
                    }
                    if (entrySet2 == null) {
                        entrySet2 = SetsKt.emptySet();
                    }
                    for (final Map.Entry entry : (Set<Map.Entry>) entrySet2) {
                        final String key2 = (String) entry.getKey();
                        // getAsJsonArray throws if the member value is not an array, and nothing
                        // here catches it.
                        final Iterator iterator4 = ((JsonElement) entry.getValue()).getAsJsonArray().asList().iterator();
                        while (iterator4.hasNext()) {
                            final JsonObject asJsonObject = ((JsonElement) iterator4.next()).getAsJsonObject();
                            final JsonElement value3 = asJsonObject.get("hash");
                            String asString;
                            if (value3 != null) {
                                asString = value3.getAsString();
                            }
                            else {
                                asString = null;
                            }
                            String s;
                            if (asString != null) {
                                s = (String) linkedHashMap2.get(asString);
                            }
                            else {
                                s = null;
                            }
                            // A missing "hash" or one absent from the texts map lands here and
                            // adds no NoticeLine. A key whose entries all land here never appears
                            // in the result.
                            if (s == null) {
                                final StringBuilder sb2 = new StringBuilder();
                                sb2.append(key2);
                                sb2.append(": ");
                                sb2.append(asString);
                                list10.add(sb2.toString());
                            }
                            else {
                                String s2;
                                final JsonElement value4 = asJsonObject.get("name");
                                // For a text "MIT License\nPermission is hereby granted", the
                                // derived name is "MIT License". A text with no newline is used
                                // whole.
                                if (value4 == null || (s2 = value4.getAsString()) == null) {
                                    // Without a "name", the name is derived from the license text
                                    // itself by StringsKt.substringBefore.
                                    s2 = StringsKt.substringBefore(s, '\n', s);
                                }
                                final NoticeLine e = new NoticeLine(s2, s);
                                final Object key3 = linkedHashMap3.get(key2);
                                Object orCreate;
                                if (key3 != null) {
                                    orCreate = key3;
                                }
                                else {
                                    // When key2 has no list yet, HashMix.getOrCreate is given key2
                                    // and the result map, and its result must be a List for the
                                    // cast below.
                                    orCreate = HashMix.getOrCreate(key2, linkedHashMap3);
                                }
                                final List list11 = (List) orCreate;
                                // A license repeated for the same library is kept once, judged by
                                // NoticeLine equality, in first-seen order.
                                if (!list11.contains(e)) {
                                    list11.add(e);
                                }
                            }
                        }
                    }
                }
                // Keys appear in the order their first entry resolved.
                return linkedHashMap3;
            }
        }
    }
}
