/*
 * Map entry that is both a tree node, with parent, left and right links and a height, and a member
 * of a circular doubly linked list through prev and next. The no-argument constructor makes a list
 * head whose links point to itself; the other constructor splices a new node in between two
 * neighbours.
 */
package unnamed;

import java.util.Map;

public final class AvlTreeNode implements Map.Entry {
    public AvlTreeNode left;
    public AvlTreeNode next;
    public final Object key;
    public AvlTreeNode parent;
    public AvlTreeNode prev;
    public AvlTreeNode right;
    public Object value;
    public int height;

    /**
     * prev and next must be adjacent in the ring, since both are relinked to this node; a new node
     * starts with height 1 and no children.
     */
    public AvlTreeNode(AvlTreeNode parent, Object key, AvlTreeNode next, AvlTreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    public AvlTreeNode() {
        this.key = null;
        this.prev = this;
        this.next = this;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj3 = this.key;
            if (obj3 == null ? entry.getKey() == null : obj3.equals(entry.getKey())) {
                Object obj4 = this.value;
                if (obj4 == null ? entry.getValue() == null : obj4.equals(entry.getValue())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Key hash XOR value hash, null counting as 0, to match equals; key "a" with a null value
     * hashes to "a".hashCode().
     */
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * A null value goes to yg5.r and the stored value is left as it was.
     */
    public final Object setValue(Object obj) {
        if (obj != null) {
            Object obj2 = this.value;
            this.value = obj;
            return obj2;
        }
        yg5.r("value == null");
        return null;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
