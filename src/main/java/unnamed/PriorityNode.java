/*
 * Abstract singly linked node that carries a mutable long key and a next link; subclasses define
 * insertion and node creation.
 */
package unnamed;

public abstract class PriorityNode {

    public long key;
    public PriorityNode next;

    public PriorityNode(long key) {
        this.key = key;
    }

    public abstract void insertAfter(PriorityNode param1);

    public abstract PriorityNode createNode(long param1);
}
