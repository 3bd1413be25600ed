/*
 * Turns mouse drags over a text field into selection changes. advance starts a drag and fixes the
 * anchor, seek extends the selection, isEnded applies an update with the default layout, and clear
 * resets the pointer source to None. Every update goes through updateSelection, which maps
 * positions to offsets and stores the selection the editor computes. The first three return false
 * and do nothing when the editor is unfocused, has no layout or holds empty text.
 */
package unnamed;
import androidx.compose.ui.text.android.TextLayout;

public final class TextSelectionDragHandler implements ScheduleQueue {
    public final ScheduleWorker editor;
    /**
     * -1 means no anchor yet, and updateSelection then derives the anchor from dragStartPosition.
     */
    public int anchorOffset = -1;
    public long dragStartPosition = 9205357640488583168L;
    public final FeatureTaskRunner onMouseSelect;
    public boolean wordSelectMode;

    public TextSelectionDragHandler(ScheduleWorker scheduleWorker, FeatureTaskRunner featureTaskRunner) {
        this.editor = scheduleWorker;
        this.onMouseSelect = featureTaskRunner;
        this.wordSelectMode = true;
    }

    @Override
    public final void clear() {
        ScheduleWorker scheduleWorker = this.editor;
        scheduleWorker.pointerSource.setValue(PointerSource.None);
        // The refresh runs only if wordSelectMode survived the drag, since seek and isEnded can
        // turn it off.
        if (this.wordSelectMode) {
            scheduleWorker.refresh();
        }
    }

    @Override
    public final boolean hasPending(long j) {
        return true;
    }

    @Override
    public final boolean isEnded(long offset) {
        ScheduleWorker scheduleWorker = this.editor;
        StateValue currentLayout = scheduleWorker.layout.getCurrent();
        if (!scheduleWorker.focused || currentLayout == null || scheduleWorker.transform.get().text.length() == 0) {
            return false;
        }
        this.wordSelectMode = false;
        this.onMouseSelect.invoke();
        updateSelection(offset, ColorSpec3.defaultLayout, currentLayout, false);
        return true;
    }

    @Override
    public final boolean seek(long offset, TextLayout layout) {
        ScheduleWorker scheduleWorker = this.editor;
        LayoutHolder layout2 = scheduleWorker.layout;
        TextTransform transform = scheduleWorker.transform;
        StateValue currentLayout = layout2.getCurrent();
        if (!scheduleWorker.focused || currentLayout == null || transform.get().text.length() == 0) {
            return false;
        }
        // wordSelectMode ends once ws9.c reports false for the stored and new selections.
        if (!ws9.c(transform.get().selection, updateSelection(offset, layout, currentLayout, false))) {
            this.wordSelectMode = false;
        }
        return true;
    }

    @Override
    public final boolean advance(long startTime, TextLayout layout, int clicks) {
        ScheduleWorker scheduleWorker = this.editor;
        StateValue currentLayout = scheduleWorker.layout.getCurrent();
        if (!scheduleWorker.focused || currentLayout == null || scheduleWorker.transform.get().text.length() == 0) {
            return false;
        }
        // Two or more clicks start with wordSelectMode on, and a single click starts without it.
        this.wordSelectMode = clicks >= 2;
        scheduleWorker.pointerSource.setValue(PointerSource.Mouse);
        this.onMouseSelect.invoke();
        scheduleWorker.pendingOffset = -1;
        this.anchorOffset = -1;
        // dragStartPosition must be set before updateSelection runs, because anchorOffset was just
        // reset to -1 and updateSelection falls back to this position.
        this.dragStartPosition = startTime;
        // The new anchor is the start half, the upper 32 bits, of the selection just computed.
        this.anchorOffset = (int) (updateSelection(startTime, layout, currentLayout, true) >> 32);
        return true;
    }

    public final long updateSelection(long offset, TextLayout layout, StateValue currentLayout, boolean isStart) {
        int length = currentLayout.result.layoutInput.text.length();
        int i = this.anchorOffset;
        ScheduleWorker scheduleWorker = this.editor;
        // An anchor outside the current text is recomputed from the drag start. For example, an
        // anchor of 15 after the text shrank to 10 characters.
        if (i < 0 || i > length) {
            i = scheduleWorker.layout.offsetAt(this.dragStartPosition, false);
        }
        int iOffsetAt = scheduleWorker.layout.offsetAt(offset, false);
        long jMPack = scheduleWorker.computeSelection(scheduleWorker.transform.get(), i, iOffsetAt, false, layout, false, isStart, null);
        // Only the first call after a reset records the anchor, and only when ws9.d is false for
        // the result.
        if (this.anchorOffset == -1 && !ws9.d(jMPack)) {
            this.anchorOffset = (int) (jMPack >> 32);
        }
        // Normalize a reversed range so that start precedes end.
        if (ws9.h(jMPack)) {
            jMPack = com.google.crypto.tink.shaded.protobuf.n.m((int) (0xffffffffL & jMPack), (int) (jMPack >> 32));
        }
        // The result is returned as well as stored, so seek can compare it and advance can take
        // its start as the anchor.
        scheduleWorker.transform.setSelection(jMPack);
        scheduleWorker.setSelectionType(SelectionType.Selection);
        return jMPack;
    }
}
