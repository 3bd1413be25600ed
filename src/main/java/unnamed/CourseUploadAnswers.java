package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.landevia.app.tigerduck.network.backend.BackendException;
import kotlin.collections.CollectionsKt;

/**
 * Reads the backend's answer to a course upload (CourseSyncRequests.answered; taken out of the
 * merged FetchDataReference, its kind 24): a failed status throws BackendException; otherwise the
 * accepted course numbers (accepted_keys plus the applied adds), the turned-down ones (the adds
 * not applied), the server clock (X-TigerSync-Clock) and, when positive, skipped_tombstoned.
 * A key "client:<term>:<courseNo>" counts as its course number.
 */
public final class CourseUploadAnswers {
    private CourseUploadAnswers() {
    }

    public static CourseUploadResult read(CourseSyncRequests receiver, HttpResponse p0) throws BackendException, org.json.JSONException {
        HttpResponse httpResponse = (HttpResponse) p0;
        httpResponse.getClass();
        CourseSyncRequests courseSyncRequests = (CourseSyncRequests) receiver;
        courseSyncRequests.getClass();
        Collection keys = CollectionsKt.emptyList();
        // An unsuccessful response throws BackendException carrying the status code,
        // and nothing in the body is parsed.
        if (!httpResponse.successful) {
            Set set = HttpErrorInfo.EMPTY_SET;
            HttpErrorInfo errorInfo = ByteHashes.toErrorInfo(httpResponse.response);
            String failure = HashMix.format(httpResponse.code, "uploadCourses failed: HTTP ");
            throw new BackendException(errorInfo, failure);
        }
        Object parsed;
        // A body that cannot be read or is not a JSON object counts as absent. Both
        // key lists then fall back to CollectionsKt.emptyList() and skippedTombstoned stays null.
        try {
            String bodyText = httpResponse.body.string();
            parsed = new JSONObject(bodyText);
        } catch (Throwable e) {
            parsed = e;
        }
        JSONObject jSONObject = (JSONObject) (parsed instanceof Throwable ? null : parsed);
        JSONArray optJSONArray = jSONObject == null ? null : jSONObject.optJSONArray("accepted_keys");
        Iterable iterable;
        JSONArray adds;
        // Entries of "adds" that are not JSON objects are skipped.
        if (jSONObject != null && (adds = jSONObject.optJSONArray("adds")) != null) {
            IntProgression addIndices = RangesKt.until(0, adds.length());
            ArrayList addObjects = new ArrayList();
            iterable = addObjects;
            IntIterator addIterator = (IntIterator) addIndices.iterator();
            while (addIterator.hasNext()) {
                JSONObject add = adds.optJSONObject(addIterator.nextInt());
                if (add != null) {
                    addObjects.add(add);
                }
            }
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = keys;
        }
        ArrayList strings;
        if (optJSONArray != null) {
            IntProgression keyIndices = RangesKt.until(0, optJSONArray.length());
            strings = new ArrayList(gv1.C(keyIndices, 10));
            IntIterator keyIterator = (IntIterator) keyIndices.iterator();
            while (keyIterator.hasNext()) {
                strings.add(optJSONArray.getString(keyIterator.nextInt()));
            }
        } else {
            strings = null;
        }
        if (strings != null) {
            keys = strings;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : iterable) {
            if (((JSONObject) obj).optBoolean("applied")) {
                arrayList3.add(obj);
            }
        }
        ArrayList arrayList4 = new ArrayList(gv1.C(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((JSONObject) it2.next()).optString("course_key"));
        }
        // Accepted keys are the server's accepted_keys plus the course_key of every
        // applied add. optString gives "" for a missing course_key, and those empty
        // strings are dropped below.
        ArrayList allKeys = (ArrayList) CollectionsKt.plus(keys, arrayList4);
        ArrayList nonEmptyKeys = new ArrayList();
        Iterator it3 = allKeys.iterator();
        while (it3.hasNext()) {
            String key = (String) it3.next();
            if (key.length() > 0) {
                nonEmptyKeys.add(key);
            }
        }
        ArrayList arrayList5 = new ArrayList(gv1.C(nonEmptyKeys, 10));
        Iterator nonEmptyIterator = nonEmptyKeys.iterator();
        while (nonEmptyIterator.hasNext()) {
            String str8 = (String) nonEmptyIterator.next();
            arrayList5.add(StringsKt.substringAfterLast(str8, ':', str8));
        }
        List list4 = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList5));
        ArrayList arrayList6 = new ArrayList();
        for (Object obj2 : iterable) {
            if (!((JSONObject) obj2).optBoolean("applied", true)) {
                arrayList6.add(obj2);
            }
        }
        ArrayList arrayList7 = new ArrayList(gv1.C(arrayList6, 10));
        Iterator it5 = arrayList6.iterator();
        while (it5.hasNext()) {
            arrayList7.add(((JSONObject) it5.next()).optString("course_key"));
        }
        // Rejected keys get the same filtering and mapping as the accepted keys above.
        ArrayList nonEmptyRejected = new ArrayList();
        Iterator it6 = arrayList7.iterator();
        while (it6.hasNext()) {
            String key = (String) it6.next();
            if (key.length() > 0) {
                nonEmptyRejected.add(key);
            }
        }
        ArrayList arrayList8 = new ArrayList(gv1.C(nonEmptyRejected, 10));
        Iterator it7 = nonEmptyRejected.iterator();
        while (it7.hasNext()) {
            String str9 = (String) it7.next();
            arrayList8.add(StringsKt.substringAfterLast(str9, ':', str9));
        }
        List list5 = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList8));
        Long readServerClock = SyncWriteAnswers.readServerClock(httpResponse);
        Integer skippedTombstoned = null;
        // skippedTombstoned is reported only when the body also carried accepted_keys
        // and the value is positive. Zero or an absent field leaves it null.
        if (jSONObject != null) {
            if (optJSONArray == null) {
                jSONObject = null;
            }
            if (jSONObject != null) {
                int optInt = jSONObject.optInt("skipped_tombstoned");
                if (optInt > 0) {
                    skippedTombstoned = optInt;
                }
            }
        }
        return new CourseUploadResult(list4, list5, readServerClock, skippedTombstoned);
    }
}
