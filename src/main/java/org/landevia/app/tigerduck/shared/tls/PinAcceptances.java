/*
 * Converts between PinAcceptance records and JSON objects with the keys set, spkis, app_version
 * and accepted_at. decode returns an empty list for a null payload, for unparseable text, or for
 * JSON that is not an array. It keeps input order for the records it can read. encode writes every
 * record in the collection's iteration order.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.ListUtils;
import unnamed.StringOps;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;

// Encodes acceptances as a JSON array. Undecodable or malformed records drop rather than
// throw -- one bad record must not sink the rest.
public final class PinAcceptances {

    public static final PinAcceptances INSTANCE = new PinAcceptances();

    private PinAcceptances() {}

    public final List<PinAcceptance> decode(String payload) {
        Object result;
        JsonElement jsonElement;
        if (payload != null) {
            try {
                result = JsonParser.parseString(payload);
            } catch (Throwable th) {
                // The parse error is captured as a Result failure and turned into null below, so
                // bad text ends in the empty list rather than an exception.
                result = ResultKt.createFailure(th);
            }
            Object parsed = result;
            if (result instanceof Result.Failure) {
                parsed = null;
            }
            jsonElement = (JsonElement) parsed;
        } else {
            jsonElement = null;
        }
        JsonElement root = jsonElement;
        // Valid JSON that is not an array, for example an object or a number, also yields the
        // empty list.
        if (!(root instanceof JsonArray)) {
            root = null;
        }
        JsonArray array = (JsonArray) root;
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        List accepted = new ArrayList();
        List elements = array.asList();
        int size = elements.size();
        int i = 0;
        while (i < size) {
            Object record;
            JsonElement item = (JsonElement) elements.get(i);
            i++;
            try {
                // Any missing key or wrong type throws here and is caught below, dropping only
                // this record. A non-object item fails getAsJsonObject, an absent key makes get
                // return null, and a non-array spkis fails the cast.
                JsonObject object = item.getAsJsonObject();
                String setId = object.get("set").getAsString();
                Objects.requireNonNull(setId);
                JsonArray spkiArray = (JsonArray) object.get("spkis");
                Objects.requireNonNull(spkiArray);
                List spkiList = new ArrayList(CollectionsKt.collectionSizeOrDefault(spkiArray, 10));
                List spkiElements = spkiArray.asList();
                int spkiCount = spkiElements.size();
                int j = 0;
                while (j < spkiCount) {
                    Object spki = spkiElements.get(j);
                    j++;
                    // An object or array inside spkis throws, and that drops the whole record, not
                    // just that entry.
                    spkiList.add(((JsonElement) spki).getAsString());
                }
                // Duplicate SPKI strings collapse into one here.
                Set<String> spkis = ListUtils.toSet(spkiList);
                // A value that cannot be read as a long, such as "abc", throws
                // NumberFormatException and the record is dropped.
                long appVersion = object.get("app_version").getAsLong();
                long acceptedAt = object.get("accepted_at").getAsLong();
                record = new PinAcceptance(setId, spkis, appVersion, acceptedAt);
            } catch (Throwable th2) {
                record = ResultKt.createFailure(th2);
            }
            if (record instanceof Result.Failure) {
                record = null;
            }
            PinAcceptance candidate = (PinAcceptance) record;
            // A record that parses is still dropped if its set id is blank or its SPKI set is
            // empty. For example, {"set":" ","spkis":["a"],"app_version":1,"accepted_at":2} is
            // skipped.
            PinAcceptance acceptance = (candidate == null || StringOps.isBlank(candidate.getSetId()) || (((Collection) candidate.getSpkis()).isEmpty())) ? null : candidate;
            if (acceptance != null) {
                accepted.add(acceptance);
            }
        }
        return (List) accepted;
    }

    /**
     * The SPKIs are sorted so equal sets always produce the same text, whatever their internal
     * order. decode of this output returns every record except those with a blank id or no SPKIs.
     */
    public final String encode(Collection<PinAcceptance> all) {
        JsonArray array = new JsonArray();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            PinAcceptance acceptance = (PinAcceptance) it.next();
            JsonObject entry = new JsonObject();
            entry.addProperty("set", acceptance.getSetId());
            JsonArray array2 = new JsonArray();
            Iterator it2 = ListUtils.sorted((Iterable) acceptance.getSpkis()).iterator();
            while (it2.hasNext()) {
                array2.add((String) it2.next());
            }
            entry.add("spkis", array2);
            entry.addProperty("app_version", acceptance.getAppVersion());
            entry.addProperty("accepted_at", acceptance.getAcceptedAt());
            array.add(entry);
        }
        return array.toString();
    }
}
