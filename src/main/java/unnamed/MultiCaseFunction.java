/*
 * Applies one of three transformations selected by kind, using the captured map as the lookup.
 * Kind 2 appends to a copy of the list each holder whose value is not listed under its key. Kind 4
 * merges sorted, distinct lists into a string-keyed map. Any other kind looks a weekday up in the
 * map and returns the result or null.
 */
package unnamed;

import java.net.URLDecoder;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.landevia.app.tigerduck.data.model.PendingCourseOverride;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class MultiCaseFunction implements Function1 {
    public final byte kind;
    public final LinkedHashMap lookup;

    public MultiCaseFunction(LinkedHashMap linkedHashMap, byte b) {
        this.kind = b;
        this.lookup = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            List map;
            Iterable arrayList;
            List emptyList = CollectionsKt.emptyList();
            Object obj2 = null;
            switch (this.kind) {
                // Kind 1 (the cid image lookup of a mail body, EmailHtmlRenderer.renderHtml) is
                // CidImageLookup now.
                case 2:
                    List<EditFloorHolder> list = (List) obj;
                    ArrayList copyToList = ListFactory.copyToList(list);
                    for (EditFloorHolder editFloorHolder : list) {
                        List list2 = (List) ((Map) this.lookup).get(editFloorHolder.key);
                        // A key missing from the lookup counts as an empty list, so its holder is
                        // always appended. For example, with lookup a→[1], holders (a,1) and (b,2)
                        // append only (b,2).
                        if (list2 == null) {
                            list2 = emptyList;
                        }
                        if (!list2.contains(editFloorHolder.value)) {
                            copyToList.add(editFloorHolder);
                        }
                    }
                    return copyToList;
                case 4:
                    Map map4 = (Map) obj;
                    Map map5 = (Map) this.lookup;
                    Map linkedHashMap = new LinkedHashMap(MapCapacity.capacityFor(map5.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map5.entrySet()) {
                        Collection collection = (List) map4.get((String) entry.getKey());
                        if (collection == null) {
                            collection = emptyList;
                        }
                        // Each lookup key gets the input's list for that key plus the lookup's
                        // list, deduplicated and sorted; for example, [3,1] and [1,2] give
                        // [1,2,3]. Keys that appear only in the input are not visited here.
                        linkedHashMap.put(entry.getKey(), CollectionUtils.toImmutableList(CollectionUtils.sortedCopy(CollectionUtils.distinct(CollectionUtils.concat(collection, (List) entry.getValue())))));
                    }
                    return MapCopier.merge(map4, linkedHashMap);
                default:
                    return (CharSequence) MapCopier.getOrNull((Map) this.lookup, (DayOfWeek) obj);
            }
        } catch (Throwable th) {
            // rethrow casts through an unchecked type parameter, so any throwable, checked or not,
            // propagates unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
