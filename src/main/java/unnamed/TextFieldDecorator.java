/*
 * Modifier element that carries a text field's configuration and applies it to a
 * ScheduleRepository node. createNode builds a fresh node from all twelve values. updateNode
 * copies the values onto an existing node, then compares the old and new values to decide the
 * follow-up work: stopping input or cancelling handwriting, invalidating the node, rewiring
 * selection callbacks, and attaching or detaching the cursor. equals and hashCode cover every
 * field; the framework relies on them to decide when an update is needed.
 */
package unnamed;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldDecorator extends ModifierNodeElement {
    public final boolean enabled;
    public final TextFieldState textFieldState;
    public final TextLayoutState textLayoutState;
    public final HandwritingTrigger stylusHandwritingTrigger;
    public final KeyboardActionHandler keyboardActionHandler;
    public final FocusCallback interactionSource;
    public final boolean isPassword;
    public final boolean readOnly;
    public final ScheduleWorker textFieldSelectionState;
    public final ScreenEventHandler filter;
    public final KeyboardOptions keyboardOptions;
    public final boolean singleLine;

    public TextFieldDecorator(TextFieldState textFieldState, TextLayoutState textLayoutState, ScheduleWorker textFieldSelectionState, ScreenEventHandler filter, boolean enabled, boolean readOnly, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, boolean singleLine, FocusCallback interactionSource, boolean isPassword, HandwritingTrigger stylusHandwritingTrigger) {
        this.textFieldState = textFieldState;
        this.textLayoutState = textLayoutState;
        this.textFieldSelectionState = textFieldSelectionState;
        this.filter = filter;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.isPassword = isPassword;
        this.stylusHandwritingTrigger = stylusHandwritingTrigger;
    }

    @Override
    public final Modifier.Node createNode() {
        HandwritingTrigger trigger = this.stylusHandwritingTrigger;
        return new ScheduleRepository(this.textFieldState, this.textLayoutState, this.textFieldSelectionState, this.filter, this.enabled, this.readOnly, this.keyboardOptions, this.keyboardActionHandler, this.singleLine, this.interactionSource, this.isPassword, trigger);
    }

    @Override
    public final void updateNode(Modifier.Node nodeBase) {
        ScheduleRepository repository = (ScheduleRepository) nodeBase;
        // The old values below have to be read before the assignments overwrite them, because
        // every later comparison depends on these snapshots.
        Lazy2 interactionNode = repository.layoutNode;
        CursorNode cursorNode = repository.cursorNode;
        boolean oldEnabled = repository.enabled;
        // Editable means enabled and not read-only.
        boolean oldEditable = oldEnabled && !repository.readOnly;

        TextFieldState oldState = repository.textFieldState;
        KeyboardOptions oldOptions = repository.keyboardOptions;
        ScheduleWorker oldSelection = repository.selectionState;
        FocusCallback oldInteraction = repository.interactionSource;
        boolean oldIsPassword = repository.isPassword;
        HandwritingTrigger oldTrigger = repository.stylusHandwritingTrigger;
        boolean newEnabled = this.enabled;
        boolean newReadOnly = this.readOnly;
        // Example: enabled true with readOnly true gives newEditable false, so flipping readOnly
        // alone changes editability.
        boolean newEditable = newEnabled && !newReadOnly;

        TextFieldState newState = this.textFieldState;
        repository.textFieldState = newState;
        repository.textLayoutState = this.textLayoutState;
        ScheduleWorker newSelection = this.textFieldSelectionState;
        repository.selectionState = newSelection;
        repository.filter = this.filter;
        repository.enabled = newEnabled;
        repository.readOnly = newReadOnly;
        KeyboardOptions newOptions = this.keyboardOptions;
        repository.keyboardOptions = newOptions;
        repository.keyboardActionHandler = this.keyboardActionHandler;
        repository.singleLine = this.singleLine;
        FocusCallback newInteraction = this.interactionSource;
        repository.interactionSource = newInteraction;
        boolean newIsPassword = this.isPassword;
        repository.isPassword = newIsPassword;
        HandwritingTrigger newTrigger = this.stylusHandwritingTrigger;
        repository.stylusHandwritingTrigger = newTrigger;

        // Input handling is revisited when editability, the text state (compared by equals), the
        // keyboard options or the handwriting trigger changes.
        if ((newEditable != oldEditable) || !Intrinsics.areEqual(newState, oldState) || !newOptions.equals(oldOptions) || !Intrinsics.areEqual(newTrigger, oldTrigger)) {
            if (newEditable) {
                // A running session or a pending job is stopped; when neither exists, nothing is
                // done.
                if (repository.hasActiveSession() || repository.pendingJob != null) {
                    repository.stopInput(false);
                }
            } else {
                // cancelHandwriting is called without first checking for an active session.
                repository.cancelHandwriting();
            }
        }

        // The node is invalidated when enabled, editability, the IME action or password mode
        // changes. A change to other keyboard option fields does not trigger this on its own.
        if ((newEnabled != oldEnabled) || (newEditable != oldEditable) || (newOptions.imeAction() != oldOptions.imeAction()) || (newIsPassword != oldIsPassword)) {
            NodeInvalidator.invalidate(repository);
        }

        // Selection state is compared by reference here, which matches equals, where it is also
        // compared with ==.
        boolean selectionChanged = newSelection != oldSelection;
        if (selectionChanged) {
            interactionNode.invalidateMeasurement();
            // The new selection state receives the input session only while the node is attached.
            // A handwriting job is relaunched against it only if a session is active and a job was
            // already running.
            if (repository.attached) {
                newSelection.pendingSignal = repository.inputSession;
                if (repository.hasActiveSession()) {
                    Job job = repository.handwritingJob;
                    if (job != null) {
                        job.cancel(null);
                        repository.handwritingJob = CoroutineLauncher.launchIn(repository.getCoroutineScope(), null, null, new FlowCollectLambda2(newSelection, null, (byte) 0), 3);
                    }
                }
            }
            // The change callback is installed on the new selection state whether or not the node
            // is attached.
            newSelection.onChanged = new VoidAction(repository, (byte) 2);
        }

        // The interaction source is compared with equals, and the cursor receives the new source
        // only if the cursor is attached.
        boolean interactionChanged = !Intrinsics.areEqual(newInteraction, oldInteraction);
        if (interactionChanged) {
            interactionNode.invalidateMeasurement();
            if (cursorNode.attached) {
                cursorNode.updateInteraction(newInteraction);
            }
        }

        boolean enabledChanged = newEnabled != oldEnabled;
        // Enabling attaches the cursor and then hands it the current interaction source; disabling
        // detaches the cursor.
        if (enabledChanged) {
            if (newEnabled) {
                repository.attachCursor(cursorNode);
                cursorNode.updateInteraction(newInteraction);
            } else {
                repository.detachCursor(cursorNode);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextFieldDecorator)) return false;
        TextFieldDecorator other = (TextFieldDecorator) obj;
        // The selection state is compared by identity and every other object field with equals, so
        // a new selection state instance always makes two elements unequal.
        return Intrinsics.areEqual(this.textFieldState, other.textFieldState) && Intrinsics.areEqual(this.textLayoutState, other.textLayoutState) && this.textFieldSelectionState == other.textFieldSelectionState && Intrinsics.areEqual(this.filter, other.filter) && this.enabled == other.enabled && this.readOnly == other.readOnly && this.keyboardOptions.equals(other.keyboardOptions) && Intrinsics.areEqual(this.keyboardActionHandler, other.keyboardActionHandler) && this.singleLine == other.singleLine && Intrinsics.areEqual(this.interactionSource, other.interactionSource) && this.isPassword == other.isPassword && Intrinsics.areEqual(this.stylusHandwritingTrigger, other.stylusHandwritingTrigger);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier hash in field order. filter, keyboardActionHandler and the
        // trigger may be null and then add 0; the other object fields are hashed directly and must
        // be non-null.
        int result = this.textFieldState.hashCode() * 31;
        result = (this.textLayoutState.hashCode() + result) * 31;
        result = (this.textFieldSelectionState.hashCode() + result) * 31;
        ScreenEventHandler filter = this.filter;
        int filterHash = 0;
        if (filter != null) {
            filterHash = filter.hashCode();
        }

        result = FloatHasher.mix(FloatHasher.mix((result + filterHash) * 31, 31, this.enabled), 31, this.readOnly);
        result = (this.keyboardOptions.hashCode() + result) * 31;
        KeyboardActionHandler handler = this.keyboardActionHandler;
        int handlerHash = 0;
        if (handler != null) {
            handlerHash = handler.hashCode();
        }

        result = FloatHasher.mix((result + handlerHash) * 31, 31, this.singleLine);
        result = FloatHasher.mix((this.interactionSource.hashCode() + result) * 31, 31, this.isPassword);
        HandwritingTrigger trigger = this.stylusHandwritingTrigger;
        return result + (trigger != null ? trigger.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order. The first four are joined by
        // concatenation, and appendFields is then given enabled, the readOnly label and value, and
        // the keyboardOptions label, which the next append completes.
        String fieldsString = "TextFieldDecoratorModifier(textFieldState=" +
            this.textFieldState +
            ", textLayoutState=" +
            this.textLayoutState +
            ", textFieldSelectionState=" +
            this.textFieldSelectionState +
            ", filter=" +
            this.filter;

        StringBuilder sb = new StringBuilder(fieldsString);
        sb.append(", enabled=");
        FloatHasher.appendFields(
            sb,
            this.enabled,
            ", readOnly=",
            this.readOnly,
            ", keyboardOptions="
        );
        sb.append(this.keyboardOptions);
        sb.append(", keyboardActionHandler=");
        sb.append(this.keyboardActionHandler);
        sb.append(", singleLine=");
        sb.append(this.singleLine);
        sb.append(", interactionSource=");
        sb.append(this.interactionSource);
        sb.append(", isPassword=");
        sb.append(this.isPassword);
        sb.append(", stylusHandwritingTrigger=");
        sb.append(this.stylusHandwritingTrigger);
        sb.append(")");
        return sb.toString();
    }
}
