/*
 * One Function1 class whose behaviour is chosen by the mode byte fixed at construction, every mode
 * acting on the same ScheduleRepository. Modes 0 to 6 handle a focus change, update requests,
 * starting a drag, placing the cursor from a position, clearing handles and collecting the current
 * selection entry; any other byte stores a Boolean in the selection's active state. Every mode
 * except 6 returns Unit; mode 6 returns a Boolean.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeHandler implements Function1 {
    public final byte mode;
    public final ScheduleRepository viewModel;

    public ModeHandler(ScheduleRepository scheduleRepository, byte b) {
        this.mode = b;
        this.viewModel = scheduleRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Mode 0: when the Boolean is true the toolbar is hidden unless the input mode
                // state reads 1; when it is false the pending edit is closed out before the
                // observer below is registered.
                boolean focused = ((Boolean) obj).booleanValue();
                ScheduleRepository scheduleRepository = this.viewModel;
                if (focused) {
                    if (((StateSnapshot) ((StateWrapper) (InputModeManager) FontLocals.currentValueOf(scheduleRepository, InputLocals.inputModeManager)).state.getValue()).value != 1) {
                        scheduleRepository.selectionState.setToolbarVisible(false);
                    }
                } else {
                    scheduleRepository.onFocusLost();
                    TextTransform textTransform = scheduleRepository.textState;
                    TextEditState editState = textTransform.editState;
                    InputTransform inputTransform = textTransform.inputTransform;
                    // Steps run in this order: tracked changes are cleared and the composition
                    // removed on the buffer, the transform is told the buffer changed, the edit is
                    // committed merging with the previous undo entry where possible, the batch is
                    // ended, and the state's selection is synced from the buffer before
                    // finishEdit.
                    editState.buffer.getChangeTracker().clearChanges();
                    EditingBuffer buffer = editState.buffer;
                    buffer.setComposition(null);
                    textTransform.onBufferChanged(buffer);
                    editState.commit(inputTransform, true, UndoBehavior.MergeIfPossible);
                    editState.endBatch(true);
                    editState.updateSelection(editState.buffer.selection);
                    scheduleRepository.textState.finishEdit();
                }
                // Runs for both true and false, registering a VoidAction built with mode 1 on the
                // repository.
                Defaults.observe(scheduleRepository, new VoidAction(scheduleRepository, (byte) 1));
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                InputAction inputAction = (InputAction) obj;
                NodeRequests.requestUpdate(this.viewModel);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                InputAction inputAction2 = (InputAction) obj;
                // Mode 2: the same CursorController instance is passed to tryEmit and stored as
                // dragInteraction.
                CursorController cursorController = new CursorController();
                this.viewModel.interactionSource.tryEmit(cursorController);
                this.viewModel.dragInteraction = cursorController;
                NodeRequests.requestUpdate(this.viewModel);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                DelayDuration delayDuration = (DelayDuration) obj;
                SelectionController selectionController = this.viewModel.selectionController;
                // Mode 3: the position is converted through the selection's layout coordinates
                // only when they exist and are attached; otherwise the raw value is used.
                long position = delayDuration.value;
                LayoutScope layoutScope = selectionController.layoutCoordinates();
                if (layoutScope != null && layoutScope.isAttached()) {
                    position = layoutScope.convertPosition(position);
                }
                int offset = this.viewModel.selectionController.offsetAt(position, true);
                // A negative offset leaves the selection as it is, but the cursor handle still
                // moves to the position.
                if (offset >= 0) {
                    this.viewModel.textState.setSelection(com.google.crypto.tink.shaded.protobuf.n.m(offset, offset));
                }
                this.viewModel.selectionState.updateHandle(HandleType.Cursor, position);
                return unit4;
            case 4:
                Unit unit5 = Unit.INSTANCE;
                InputAction inputAction4 = (InputAction) obj;
                this.viewModel.clearHandles();
                this.viewModel.selectionState.reset();
                NodeRequests.requestUpdate(this.viewModel);
                return unit5;
            case 5:
                Unit unit6 = Unit.INSTANCE;
                InputAction inputAction5 = (InputAction) obj;
                // Mode 5 clears the handles only, without the selection reset or update request of
                // mode 4.
                this.viewModel.clearHandles();
                return unit6;
            case 6:
                List list = (List) obj;
                SelectionEntry selectionEntry = this.viewModel.selectionController.currentEntry();
                // Adds the current entry if there is one and returns add's result; with no entry
                // the list is left alone and false is returned.
                return Boolean.valueOf(selectionEntry != null ? list.add(selectionEntry) : z);
            default:
                // Reached by every mode byte other than 0 to 6.
                Unit unit8 = Unit.INSTANCE;
                Boolean value = (Boolean) obj;
                value.booleanValue();
                this.viewModel.selectionState.activeState.setValue(value);
                return unit8;
        }
    }
}
