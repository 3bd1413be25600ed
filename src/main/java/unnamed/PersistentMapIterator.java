/*
 * Iterates over a mutable trie-based map builder and supports remove. It takes the builder's
 * modCount when created and refuses next once that count changes from outside. next records the
 * key it hands out so that remove knows what to delete. After a removal, when more entries remain,
 * buildPath walks down from the builder's root again to point the cursor path back at the entry
 * due next.
 */
package unnamed;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public class PersistentMapIterator extends TrieIterator {
    public final TrieMapBuilder map;
    /**
     * Key returned by the last next. remove deletes it and then clears it.
     */
    public Object lastKey = null;
    /**
     * Allows one remove per next. It becomes true in next and false after remove.
     */
    public boolean canRemove = false;
    /**
     * Updated after this iterator's own remove, so its own changes do not count as outside
     * modification.
     */
    public int expectedModCount;

    public PersistentMapIterator(TrieMapBuilder builder, TrieNodeCursor[] stack) {
        super(builder.root, stack);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }


    /**
     * Each level takes 5 hash bits (shift * 5). Past 30 bits, so from shift 7 on, the node is
     * scanned in key/value pairs until the key is found, and the key is assumed to be present. An
     * inline entry ends the path at this level. A sub-node records its index and the walk goes one
     * level deeper.
     */
    public final void buildPath(int keyHash, TrieNode node, Object key, int shift, int keyHashAtRemoval, boolean originalNodeEmptyAfterRemoval) {
        TrieNodeCursor[] path = (TrieNodeCursor[]) this.path;
        int nodeShift = shift * 5;
        if (nodeShift > 30) {
            path[shift].buffer = node.buffer;
            path[shift].size = node.buffer.length;
            path[shift].index = 0;

            while (!NullSafe.areEqual(path[shift].buffer[path[shift].index], key)) {
                path[shift].index += 2;
            }

            pathLastIndex = shift;
            return;
        }

        // Single bit for this level's 5-bit hash segment, used to test dataMap and to find the
        // slot's position.
        int bitpos = 1 << BitUtils.indexSegment(keyHash, nodeShift);

        if (node.hasEntryAt(bitpos)) {
            int dataIndex = node.entryIndex(bitpos);


            int originalKeyPos = 0;
            // This is used only for the walk after a removal. It tells whether the removed key's
            // hash picks the same slot at this level.
            if (originalNodeEmptyAfterRemoval) {
                originalKeyPos = 1 << BitUtils.indexSegment(keyHashAtRemoval, nodeShift);
            }
            // When the removed key shared this slot and the old path went deeper, the entry found
            // here is copied into a two-slot buffer at the old deepest cursor, and pathLastIndex
            // stays unchanged.
            if (bitpos == originalKeyPos && shift < pathLastIndex) {
                path[pathLastIndex].buffer = new Object[]{node.buffer[dataIndex], node.buffer[dataIndex + 1]};
                path[pathLastIndex].size = 2;
                path[pathLastIndex].index = 0;
                return;
            } else {
                path[shift].buffer = node.buffer;
                // Size counts only the inline key/value slots, two per bit set in dataMap.
                path[shift].size = Integer.bitCount(node.dataMap) * 2;
                path[shift].index = dataIndex;
                pathLastIndex = shift;
                return;
            }
        }

        int nodeIndex = node.nodeIndex(bitpos);
        path[shift].buffer = node.buffer;
        path[shift].size = (Integer.bitCount(node.dataMap) * 2);
        path[shift].index = nodeIndex;

        buildPath(keyHash, node.nodeAt(nodeIndex), key, shift + 1, keyHashAtRemoval, originalNodeEmptyAfterRemoval);
    }

    /**
     * Refuses the call after an outside change or when nothing is left. The key is read before
     * super.next moves the cursor, so lastKey matches the entry returned.
     */
    public Object next() {
        if (map.modCount != expectedModCount) {
            CoroutineErrors.concurrentModification();
            return null;
        }
        if (!hasNextElement) {
            IterationErrors.noSuchElement();
            return null;
        }
        TrieNodeCursor iterator = ((TrieNodeCursor[]) path)[pathLastIndex];
        Object keyAtCurrent = iterator.buffer[iterator.index];
        lastKey = keyAtCurrent;
        canRemove = true;
        return super.next();
    }

    public void remove() {
        if (!canRemove) {
            IterationErrors.illegalState();
            return;
        }

        // The key due next is read before removing, because removal works on the builder and the
        // path is then rebuilt from map.root. Null keys hash as 0.
        if (hasNextElement) {
            TrieNodeCursor iterator = ((TrieNodeCursor[]) path)[pathLastIndex];
            Object key1 = iterator.buffer[iterator.index];
            Object key2 = lastKey;
            ColorPalette2.asMutableMap(map).remove(key2);
            int keyHash = key1 != null ? key1.hashCode() : 0;
            int keyHashAtRemoval = lastKey != null ? lastKey.hashCode() : 0;
            // Passing true turns on the shared-slot handling in buildPath for the removed key's
            // hash.
            buildPath(keyHash, map.root, key1, 0, keyHashAtRemoval, true);
        } else {
            Object key1 = lastKey;
            ColorPalette2.asMutableMap(map).remove(key1);
        }

        lastKey = null;
        canRemove = false;
        // Taking the new modCount keeps this iterator's own removal from tripping the check in
        // next.
        expectedModCount = map.modCount;
    }
}
