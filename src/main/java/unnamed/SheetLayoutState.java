/*
 * A mutable set of bottom sheet layout values: peek height, whether the sheet can hide, its
 * offsets, and two drag helpers.
 */
package unnamed;

public final class SheetLayoutState {
    public int peekHeight;
    public boolean hideable;
    public int expandedOffset;
    public int collapsedOffset;
    public int halfExpandedOffset;
    public int maxOffset;
    public DragCallbackHelper dragCallbackHelper;
    public DragCallbackHelper otherDragCallbackHelper;
}
