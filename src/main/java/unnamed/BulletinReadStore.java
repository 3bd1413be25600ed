/*
 * Keeps a set of integer ids marked as read, saved in a private SharedPreferences file and
 * mirrored in an observable state object. The constructor loads the saved strings, parses them to
 * integers and seeds the state. Then markRead, retainOnly and reset change the state under one
 * lock and write the change back. persist saves the whole current set as strings, replacing the
 * previous saved set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class BulletinReadStore implements Clearable {
    /**
     * Guards each read-check-update of readIds and the write that follows it, so two concurrent
     * markRead calls cannot both read the old set and lose one id.
     */
    public final Object lock = new Object();
    public final SharedPreferences prefs;
    public final MutableState2 readIds;
    public final StateFlowWrapper readIdsFlow;

    public BulletinReadStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("bulletin_read_state", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        Set setF1 = SetsKt.emptySet();
        // A missing key returns the empty-set default; if getStringSet returns null, setF1 stays
        // the empty set.
        Set<String> stringSet = sharedPreferences.getStringSet("read_ids", setF1);
        if (stringSet != null) {
            Iterable iterable = (Iterable) stringSet;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Stored ids that are not valid integers are skipped.
                Integer intO0 = StringUtils.parseIntOrNull(10, (String) it.next());
                if (intO0 != null) {
                    arrayList.add(intO0);
                }
            }
            setF1 = ListUtils.toSet(arrayList);
        }
        MutableState2 mutableState2CreateState = StateFactory.createState(setF1);
        this.readIds = mutableState2CreateState;
        // readIdsFlow wraps the same state object that the mutators update, so observers of it see
        // every change.
        this.readIdsFlow = StateWrappers.wrapAsState(mutableState2CreateState);
    }

    @Override
    public final void clear() {
        reset();
    }

    public final void reset() {
        synchronized (this.lock) {
            // An already empty set is left alone, which skips a state update and a preferences
            // write.
            if (!((Set) this.readIds.getValue()).isEmpty()) {
                this.readIds.updateState(null, SetsKt.emptySet());
                // The key is removed rather than set to an empty set; the constructor then reads
                // the empty default back.
                this.prefs.edit().remove("read_ids").apply();
            }
        }
    }

    public final void markRead(int i) {
        synchronized (this.lock) {
        MutableState2 readIds = this.readIds;
        Set value = (Set) readIds.getValue();
        // An id that is already read returns early, so nothing is emitted or written.
        if (value.contains(i)) {
            return;
        }
        readIds.updateState(null, SetUtils.plus(value, i));
        // persist runs while the lock is still held, so the saved set matches the state just set.
        persist();
        }
    }

    // Drops every stored id that is not in the given list.
    public final void retainOnly(ArrayList list) {
        synchronized (this.lock) {
            Set value = (Set) this.readIds.getValue();
            Set retained = ListUtils.intersect((Iterable) value, (Iterable) ListUtils.toSet(list));
            // An intersection can only shrink the set, so equal sizes mean nothing was dropped;
            // e.g. {1,2,3} with list [2,3,4] gives {2,3}, so 2 ≠ 3 and the state is updated and
            // saved.
            if (retained.size() != value.size()) {
                this.readIds.updateState(null, retained);
                persist();
            }
        }
    }

    /**
     * Takes no lock itself; every caller in this class calls it while holding lock. apply() writes
     * asynchronously.
     */
    public final void persist() {
        SharedPreferences.Editor editor = this.prefs.edit();
        Iterable value = (Iterable) this.readIds.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (Number number : (Iterable<Number>) value) {
            arrayList.add(String.valueOf(number.intValue()));
        }
        editor.putStringSet("read_ids", ListUtils.toSet(arrayList)).apply();
    }
}
