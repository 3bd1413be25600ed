/*
 * Walks a linked node list from its head and keeps its place valid when the node it stands on is
 * removed. atStart means no node has been returned yet, and onNodeRemoved steps back to the
 * predecessor, or back to the start when there is none.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator
extends NodeObserver
implements Iterator {

    public final NodeList list;
    public ImmutableEntry current;
    public boolean atStart;

    public LinkedNodeIterator(NodeList list) {
        this.list = list;
        this.atStart = true;
    }

    @Override
    public void onNodeRemoved(ImmutableEntry immutableEntry) {
        ImmutableEntry immutableEntry2 = this.current;
        // After stepping back, the next call reads the predecessor's next link instead of the
        // removed node's.
        if (immutableEntry == immutableEntry2) {
            this.current = immutableEntry2.prev;
            this.atStart = this.current == null;
        }
    }

    @Override
    public boolean hasNext() {
        if (this.atStart ? this.list.head != null : !(this.current == null || this.current.next == null)) {
            return true;
        }
        return false;
    }

    @Override
    public Object next() {
        ImmutableEntry following;
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
            return this.current;
        }
        if (this.current != null) {
            following = this.current.next;
        } else {
            following = null;
        }
        this.current = following;
        // Past the last node this returns null instead of throwing, and it keeps returning null
        // after that.
        return this.current;
    }
}
