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

/**
 * Dispatches on kind, and lookup is read differently in each branch. Any Throwable, checked or
 * not, leaves through rethrow without being wrapped.
 */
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
            List emptyList = EmptyList.items;
            Object obj2 = null;
            switch (this.kind) {
                // Kind 0 builds ProjectMetadata from a JSON object, with lookup mapping license
                // ids to License objects.
                case 0:
                    JSONObject string = (JSONObject) obj;
                    Map map2 = (Map) this.lookup;
                    JSONArray optJSONArray = string.optJSONArray("licenses");
                    if (optJSONArray == null) {
                        arrayList = emptyList;
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            String string2 = optJSONArray.getString(i);
                            // An id missing from lookup adds null here, and the filter below drops
                            // it, so unknown licenses are skipped rather than failing.
                            arrayList2.add(map2.get(string2));
                        }
                        arrayList = arrayList2;
                    }
                    ArrayList licenses = new ArrayList();
                    for (License license : (Iterable<License>) arrayList) {
                        if (license != null) {
                            licenses.add(license);
                        }
                    }
                    Set<License> hashSet = CollectionUtils.toHashSet(licenses);
                    JSONArray optJSONArray2 = string.optJSONArray("developers");
                    if (optJSONArray2 != null) {
                        ArrayList arrayList3 = new ArrayList();
                        int length2 = optJSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            JSONObject jSONObject2 = optJSONArray2.getJSONObject(i2);
                            arrayList3.add(new Developer(ActionLauncher.optStringOrNull(jSONObject2, "name"), ActionLauncher.optStringOrNull(jSONObject2, "organisationUrl")));
                        }
                        map = arrayList3;
                    } else {
                        map = emptyList;
                    }
                    JSONObject optJSONObject = string.optJSONObject("organization");
                    Organization organization = null;
                    if (optJSONObject != null) {
                        String organizationName = optJSONObject.optString("name");
                        organization = new Organization(organizationName == null ? "" : organizationName, ActionLauncher.optStringOrNull(optJSONObject, "url"));
                    }
                    JSONObject optJSONObject2 = string.optJSONObject("scm");
                    Scm scm = optJSONObject2 != null ? new Scm(ActionLauncher.optStringOrNull(optJSONObject2, "connection"), ActionLauncher.optStringOrNull(optJSONObject2, "developerConnection"), ActionLauncher.optStringOrNull(optJSONObject2, "url")) : null;
                    JSONArray optJSONArray3 = string.optJSONArray("funding");
                    Iterable fundings;
                    if (optJSONArray3 == null) {
                        fundings = emptyList;
                    } else {
                        ArrayList arrayList4 = new ArrayList();
                        int length3 = optJSONArray3.length();
                        for (int i3 = 0; i3 < length3; i3++) {
                            JSONObject jSONObject3 = optJSONArray3.getJSONObject(i3);
                            // Each funding entry needs both platform and url; getString throws
                            // when either is absent, and that aborts the whole parse.
                            String string3 = jSONObject3.getString("platform");
                            String string4 = jSONObject3.getString("url");
                            arrayList4.add(new Funding(string3, string4));
                        }
                        fundings = arrayList4;
                    }
                    Set<Funding> set = CollectionUtils.toSet(fundings);
                    JSONArray optJSONArray4 = string.optJSONArray("targets");
                    if (optJSONArray4 != null) {
                        ArrayList arrayList5 = new ArrayList();
                        int length4 = optJSONArray4.length();
                        for (int i4 = 0; i4 < length4; i4++) {
                            String string5 = optJSONArray4.getString(i4);
                            arrayList5.add(string5);
                        }
                        // From here emptyList holds the targets. Every earlier fallback to the
                        // empty list must stay above this reassignment.
                        emptyList = arrayList5;
                    }
                    Set<? extends String> set2 = CollectionUtils.toSet(emptyList);
                    // uniqueId is the only required top-level field and also the fallback when
                    // name is absent.
                    String string6 = string.getString("uniqueId");
                    return new ProjectMetadata(string6, ActionLauncher.optStringOrNull(string, "artifactVersion"), string.optString("name", string6), ActionLauncher.optStringOrNull(string, "description"), ActionLauncher.optStringOrNull(string, "website"), map, organization, scm, hashSet, set, ActionLauncher.optStringOrNull(string, "tag"), set2);
                case 1:
                    // Kind 1 resolves the second part of the link against lookup. It tries the raw
                    // key first, then the URL-decoded key.
                    String str = (String) ((ClassLinkData) ((ClassLink) obj)).getParts().get(1);
                    Map map3 = (Map) this.lookup;
                    NamedPayload namedPayload = (NamedPayload) map3.get(EmailHtmlRenderer.normalizeKey(str));
                    if (namedPayload == null) {
                        Object decoded;
                        try {
                            // A literal plus is escaped as %2B before decoding so that it survives
                            // instead of turning into a space.
                            decoded = URLDecoder.decode(StringOps.replace(str, "+", "%2B", false), "UTF-8");
                        } catch (Throwable th) {
                            decoded = new FailureResult(th);
                        }
                        // If decoding fails, the raw string is used, so the second lookup repeats
                        // the first.
                        if (decoded instanceof FailureResult) {
                            decoded = str;
                        }
                        namedPayload = (NamedPayload) map3.get(EmailHtmlRenderer.normalizeKey((String) decoded));
                    }
                    if (namedPayload != null) {
                        String lowerCase = namedPayload.name.toLowerCase(Locale.ROOT);
                        obj2 = lowerCase;
                    }
                    // Only payloads whose lowercased name is in IMAGE_MIME_TYPES are inlined, for
                    // example "image/PNG" becomes src="data:image/png;base64,...". Every other
                    // case yields src="".
                    return (namedPayload == null || !CollectionUtils.contains(EmailHtmlRenderer.IMAGE_MIME_TYPES, obj2)) ? "src=\"\"" : "src=\"data:" + ((Object) obj2) + ";base64," + Base64.getEncoder().encodeToString(namedPayload.bytes) + "\"";
                case 2:
                    // Kind 2 returns the whole input first, then appends again each holder whose
                    // value is not listed in lookup under its key. A missing key counts as an
                    // empty list.
                    List<EditFloorHolder> list = (List) obj;
                    ArrayList copyToList = ListFactory.copyToList(list);
                    for (EditFloorHolder editFloorHolder : list) {
                        List list2 = (List) ((Map) this.lookup).get(editFloorHolder.key);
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
                    // Kind 4 visits each key of lookup. It concatenates the existing list with
                    // lookup's list, then removes duplicates, sorts, and freezes the result before
                    // merging it over the input map.
                    Map linkedHashMap = new LinkedHashMap(MapCapacity.capacityFor(map5.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map5.entrySet()) {
                        Collection collection = (List) map4.get((String) entry.getKey());
                        if (collection == null) {
                            collection = emptyList;
                        }
                        linkedHashMap.put(entry.getKey(), CollectionUtils.toImmutableList(CollectionUtils.sortedCopy(CollectionUtils.distinct(CollectionUtils.concat(collection, (List) entry.getValue())))));
                    }
                    return MapCopier.merge(map4, linkedHashMap);
                default:
                    // Returns null for a day with no entry.
                    return (CharSequence) MapCopier.getOrNull((Map) this.lookup, (DayOfWeek) obj);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic throw lets a checked exception pass as unchecked. The RuntimeException return
     * type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
