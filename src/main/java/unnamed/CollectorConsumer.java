/*
 * Files each accepted item into a target chosen by kind: kind 0 adds a String to a Set, kind 1
 * appends to a LinkedList, and any other kind groups an archive entry under its name in the
 * archive's entriesByName.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Set;
import java.util.function.Consumer;

public final class CollectorConsumer implements Consumer {
    public final byte kind;
    public final Object target;

    public CollectorConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        int kind = this.kind;
        Object target = this.target;
        // An item or target of the wrong type for the kind throws ClassCastException.
        switch (kind) {
            case 0:
                ((Set) target).add((String) item);
                return;
            case 1:
                ((LinkedList) target).addLast((ListItem) item);
                return;
            default:
                ZipArchive archive = (ZipArchive) target;
                ArchiveItem entry = (ArchiveItem) item;
                String key = entry.getName();
                // The first entry with a given name creates that name's list, and later entries
                // with the same name are appended in arrival order.
                LinkedList list = (LinkedList) archive.entriesByName.computeIfAbsent(key, new LinkedListFactory((byte) 13));
                list.addLast(entry);
                return;
        }
    }
}
