/*
 * Undo history kept as a linked stack of editor values. record pushes a new snapshot, clears the
 * redo stack and adds the text length to a running total. When the total passes 100000 characters,
 * the oldest entry is cut off.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextHistory {
    public LinkedNode undoStack;
    public LinkedNode redoStack;
    public int totalLength;
    public Long lastEditAt;
    public boolean merging;

    public final void record(EditorValue value) {
        Client client = value.content;
        this.merging = false;
        LinkedNode head = this.undoStack;
        // A value equal to the top entry is ignored, which keeps redo and the total unchanged.
        if (value.equals(head != null ? (EditorValue) head.value : null)) {
            return;
        }
        String text = client.text;
        LinkedNode top = this.undoStack;
        // A value with the same text as the top replaces it in place, without growing the stack or
        // the total.
        if (Intrinsics.areEqual(text, top != null ? ((EditorValue) top.value).content.text : null)) {
            if (top != null) {
                top.value = value;
                return;
            }
            return;
        }
        this.undoStack = new LinkedNode(top, value, (byte) 13);
        this.redoStack = null;
        int length = this.totalLength;
        // Example: a total of 99000 plus a 2000-character text gives 101000, which is over the
        // limit, so one entry is trimmed.
        this.totalLength = client.text.length() + length;
        if (this.totalLength <= 100000) {
            return;
        }
        LinkedNode newest = this.undoStack;
        // A single entry is never dropped, however long its text is.
        if ((newest != null ? (LinkedNode) newest.next : null) == null) {
            return;
        }
        // Over the size limit: cut off the oldest entry.
        LinkedNode node = this.undoStack;
        // Walks to the second-to-last node. For the stack A->B->C it stops at B.
        while (true) {
            LinkedNode afterNext = null;
            LinkedNode next = node != null ? (LinkedNode) node.next : null;
            if (next != null) {
                afterNext = (LinkedNode) next.next;
            }
            if (afterNext == null) {
                break;
            } else {
                node = (LinkedNode) node.next;
            }
        }
        if (node == null) {
            return;
        }
        // Detaching the node after this one removes exactly one oldest entry for each record call.
        node.next = null;
    }
}
