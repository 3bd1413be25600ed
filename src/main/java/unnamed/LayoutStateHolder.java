/*
 * Mutable holder for drag-handle state. The setters store two FocusRequestAction callbacks in
 * Function1 fields, plus an enabled flag and a bounds value, and getEnabled returns the stored
 * flag. No setter checks its input.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutStateHolder implements DragHandleState {
    public Function1 onDragStart;
    public Function1 onDragEnd;
    public boolean enabled;
    public zc3 bounds;
    public DragHandle leftHandle;
    public DragHandle rightHandle;
    public DragHandle topHandle;
    public DragHandle bottomHandle;
    public DragHandle topLeftHandle;
    public DragHandle bottomRightHandle;
    public DragHandle startHandle;
    public DragHandle endHandle;

    @Override
    public final void setOnDragStart(FocusRequestAction focusRequestAction) {
        // This assignment compiles only because FocusRequestAction is a Function1.
        this.onDragStart = focusRequestAction;
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final void setBounds(zc3 bounds) {
        this.bounds = bounds;
    }

    @Override
    public final void setOnDragEnd(FocusRequestAction focusRequestAction) {
        this.onDragEnd = focusRequestAction;
    }
}
