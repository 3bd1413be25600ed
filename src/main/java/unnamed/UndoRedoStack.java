/*
 * Holds undo and redo lists bounded by a capacity. The constructor copies both given lists into
 * new ItemLists, after checking that the capacity is not negative and that the two lists together
 * fit within it.
 */
package unnamed;

import java.util.List;

public final class UndoRedoStack {
    public final int capacity;
    public final ItemList undoStack;
    public final ItemList redoStack;

    public UndoRedoStack(List undoList, List redoList, int capacity) {
        this.capacity = capacity;
        if (capacity < 0) {
            Logger2.fail("Capacity must be a positive integer");
        }
        // For example, capacity 5 with 3 undo and 3 redo items fails, since 6 exceeds 5; capacity
        // 0 with two empty lists passes.
        if (redoList.size() + undoList.size() > capacity) {
            Logger2.fail("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        this.undoStack = new ItemList();
        this.redoStack = new ItemList();
        this.undoStack.addAll(undoList);
        this.redoStack.addAll(redoList);
    }
}
