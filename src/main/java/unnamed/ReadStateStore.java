/*
 * Persists the set of read integer ids in a SharedPreferences file and exposes it as a state flow.
 * The set is loaded once at construction. markRead and removeIds update the in-memory state first,
 * then saveReadIds rewrites the stored set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class ReadStateStore {
    public final SharedPreferences prefs;
    public final Object lock;
    public final MutableStateFlow readIdsState;
    public final CombinedStateFlow readIdsFlow;

    public ReadStateStore(Context context) {
        prefs = context.getSharedPreferences("bulletin_read_state", 0);
        lock = new Object();
        // The stored ids are read synchronously here to seed the flow.
        readIdsState = MutableStateFactory.create(loadReadIds());
        readIdsFlow = CourseViewUtils.wrapWithoutJob(readIdsState);
    }

    private Set loadReadIds() {
        Set readIds = SetsKt.emptySet();
        // Ids are stored as decimal strings. A missing key yields the empty set, and entries that
        // fail to parse are dropped.
        Set stringSet = prefs.getStringSet("read_ids", readIds);
        if (stringSet == null) {
            return readIds;
        }
        Iterable items = (Iterable) stringSet;
        ArrayList parsed = new ArrayList();
        for (Object item : items) {
            Integer intVal = StringCompare.parseIntOrNull(10, (String) item);
            if (intVal != null) {
                parsed.add(intVal);
            }
        }
        return CollectionsKt.toSet(parsed);
    }

    public final void markRead(int id) {
        MutableStateFlow sf = readIdsState;
        Set prev = (Set) sf.getValue();
        // Re-marking an id does not write to storage.
        if (prev.contains(id)) {
            return;
        }
        Set next = SetsKt.plus(prev, id);
        sf.setValue(next);
        saveReadIds();
    }

    public final void removeIds(ArrayList ids) {
        synchronized (lock) {
            Set prev = (Set) readIdsState.getValue();
            Set removeSet = CollectionsKt.toSet(ids);
            Set filtered = SetsKt.minus(prev, removeSet);
            // An unchanged size means none of the ids were present, so the write is skipped.
            if (filtered.size() == prev.size()) {
                return;
            }
            readIdsState.setValue(filtered);
            saveReadIds();
        }
    }

    /**
     * Writes the whole current set, not a delta. apply commits to disk asynchronously.
     */
    public final void saveReadIds() {
        SharedPreferences.Editor editor = prefs.edit();
        Iterable ids = (Iterable) readIdsState.getValue();
        ArrayList strings = new ArrayList(IterableSizes.sizeOrDefault(ids, 10));
        for (Object id : ids) {
            strings.add(String.valueOf(((Number) id).intValue()));
        }
        editor.putStringSet("read_ids", CollectionsKt.toSet(strings)).apply();
    }
}
