/*
 * The update list starts empty with room for 16 entries. dispatchUpdates calls each entry in list
 * order, and removeFinished drops the entries whose pendingCount has reached zero.
 */
package unnamed;

/**
 * Holds update entries and dispatches updates to them.
 */
public class UpdateScheduler {

    public final EntryList3 updates = new EntryList3(0, new UpdateEntry[16]);
    public final ObjectPool pool = new ObjectPool(10);

    public boolean dispatchUpdates(RootFrame rootFrame, LayoutScope scope, UpdateCause cause, boolean isSelfInvalidation) {
        EntryList3 list = this.updates;
        Object[] content = list.content;
        int size = list.size;
        // size is read once, so entries added during dispatch are not visited. The result is true
        // exactly when the list was non-empty, whatever the entries did.
        int index = 0;
        boolean updated = false;
        while (index < size) {
            ((UpdateEntry) content[index]).dispatch(rootFrame, scope, cause, isSelfInvalidation);
            index++;
            updated = true;
        }
        return updated;
    }

    public void removeFinished(UpdateCause firstCause) {
        EntryList3 list = this.updates;
        // Walks from the end, so removeAt never shifts an entry that has not been checked yet.
        for (int i = list.size - 1; - 1 < i; i--) {
            UpdateEntry item = (UpdateEntry) list.content[i];
            if (item.state.pendingCount == 0) {
                list.removeAt(i);
            }
        }
    }
}
