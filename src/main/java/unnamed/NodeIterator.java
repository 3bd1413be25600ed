/*
 * Walks sibling nodes of a NodeMap from start up to end, yielding one NodeEntry per node and
 * jumping past each node's subtree. It snapshots modCount at creation, and next throws if the
 * map's count has changed since. Creating one over a read-only map also throws, and remove is
 * never supported.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, IteratorMarker {
    public final NodeMap map;
    public final int end;
    public int index;
    public final int modCount;

    public NodeIterator(NodeMap nodeMap, int start, int end) {
        this.map = nodeMap;
        this.end = end;
        this.index = start;
        this.modCount = nodeMap.modCount;
        if (nodeMap.isReadOnly) {
            PersistentErrors.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        NodeMap nodeMap = this.map;
        int current = nodeMap.modCount;
        int expected = this.modCount;
        if (current != expected) {
            PersistentErrors.throwConcurrentModification();
        }
        // Example: a node at position 2 whose fourth slot holds 3 moves the next read to position
        // 5.
        int position = this.index;
        // each node takes five slots; the fourth holds the size of its subtree
        this.index = nodeMap.buffer[position * 5 + 3] + position;
        return new NodeEntry(nodeMap, position, expected);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
