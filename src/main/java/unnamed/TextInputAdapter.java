/*
 * Connects a TextInputService to a text input modifier node and its InputSession. startInput and
 * stopInput launch a session coroutine on the node's scope through launchSession. updateInputState
 * feeds layout data to the session's cursor anchor controller, and onTextStateChanged keeps the
 * session, its live handles and the InputMethodManager in step with each new value. Focus events
 * go to a focus callback found as a modifier local on the node. dispose cancels the running job
 * and closes the input channel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TextInputAdapter implements TextInputService {
    /**
     * Node that owns the input; while it is null, launchSession does nothing and focus events are
     * dropped.
     */
    public TextInputModifierNode disposeInput;
    /**
     * Job of the last launched session, or null when the node was not attached at launch.
     */
    public ErrorHandlingJob job;
    public InputSession session;
    public RefreshSignal inputChannel;

    @Override
    public final void stopInput() {
        // Relaunches with a null lambda, and launchSession overwrites the previous job reference.
        this.launchSession(null);
    }

    @Override
    public final void notifyFocusLost() {
        // No node, or no focus callback on it, means the event is ignored.
        TextInputModifierNode modifierNode = this.disposeInput;
        if (modifierNode != null) {
            ModifierLocalHolder focusCallback =
                (ModifierLocalHolder) MathUtils.findLocal(modifierNode, FontLocals.textInputKey);
            if (focusCallback != null) {
                ((TextInputFocusCallback) focusCallback).onFocusLost();
            }
        }
    }

    @Override
    public final void updateInputState(
        TextFieldValue state,
        IndexMapper offsetMapping,
        StateValue textLayoutResult,
        TaggedDispatchLambda textFieldRect,
        Rect2 rect,
        Rect2 matrix
    ) {
        InputSession session = this.session;
        if (session != null) {
            CursorAnchorInfoController controller = session.controller;
            // The five values are written under controller.lock, the same lock onTextStateChanged
            // takes to clear them. updateInfo runs only when the dirty or monitoring flag is set.
            synchronized (controller.lock) {
                controller.textFieldValue = state;
                controller.offsetMapping = offsetMapping;
                controller.textLayout = textLayoutResult;
                controller.innerBounds = rect;
                controller.viewOffset = matrix;
                if (controller.dirty || controller.monitoring) {
                    controller.updateInfo();
                }
            }
        }
    }

    @Override
    public final void dispose() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        // The field is cleared even when there was no job.
        this.job = null;
        // getChannel is used rather than the field, so with DebugFlags.enabled a channel is
        // created here, if none exists yet, before it is closed.
        EventSink channel = this.getChannel();
        if (channel != null) {
            ((RefreshSignal) channel).close();
        }
    }

    @Override
    public final void startInput(
        TextFieldValue value,
        ImeOptions imeOptions,
        TextActionsLambda onEditCommand,
        ImeCallback onImeActionPerformed
    ) {
        this.launchSession(
            new SwitchingLambda(
                value,
                this,
                imeOptions,
                onEditCommand,
                onImeActionPerformed,
                (byte) 2
            )
        );
    }

    @Override
    public final void onTextStateChanged(TextFieldValue oldValue, TextFieldValue newValue) {
        InputSession session = this.session;
        if (session != null) {
            // Compares against the session's previous state, so this must run before session.state
            // is replaced on the next line.
            boolean selectionChanged = !TextRange.packedEquals(session.state.selection, newValue.selection)
                || !Intrinsics.areEqual(session.state.composition, newValue.composition);
            session.state = newValue;
            int size = session.sessions.size();
            // Handles are held weakly; cleared references are skipped.
            for (int i = 0; i < size; ++i) {
                SessionHandle handle = (SessionHandle) ((WeakReference) session.sessions.get(i)).get();
                if (handle != null) {
                    handle.state = newValue;
                }
            }
            CursorAnchorInfoController controller = session.controller;
            // Drops the controller's layout data, so it holds none of it until the next
            // updateInputState.
            synchronized (controller.lock) {
                controller.textFieldValue = null;
                controller.offsetMapping = null;
                controller.textLayout = null;
                controller.innerBounds = null;
                controller.viewOffset = null;
            }
            // Intrinsics.areEqual also treats two nulls as equal. For an unchanged value, only a
            // selection or composition change against the session's previous state reaches the
            // IME, as an updateSelection call.
            if (Intrinsics.areEqual(oldValue, newValue)) {
                if (!selectionChanged) {
                    return;
                }
                CompatHolder compat = session.compat;
                int selStart = TextRange.start(newValue.selection);
                int selEnd = TextRange.end(newValue.selection);
                TextRange composition = session.state.composition;
                // A missing composition is reported as -1 for both ends.
                int compStart = composition != null ? TextRange.start(composition.packed) : -1;
                int compEnd = composition != null ? TextRange.end(composition.packed) : -1;
                InputMethodManager imm = compat.getInputMethodManagerLazy();
                View textView = (View) compat.primary;
                imm.updateSelection(textView, selStart, selEnd, compStart, compEnd);
            } else {
                // && binds tighter than ||. Input restarts when the text differs, or when the
                // selection is unchanged but the composition differs; a null oldValue never
                // restarts. For example, the same text with a moved cursor skips the restart and
                // updates each handle instead.
                if (oldValue != null
                    && (!Intrinsics.areEqual(oldValue.text.text, newValue.text.text)
                    || TextRange.packedEquals(oldValue.selection, newValue.selection)
                        && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                    CompatHolder compat = session.compat;
                    InputMethodManager imm = compat.getInputMethodManagerLazy();
                    View textView = (View) compat.primary;
                    imm.restartInput(textView);
                    return;
                }
                int i = 0;
                int size2 = session.sessions.size();
                while (i < size2) {
                    SessionHandle handle = (SessionHandle) ((WeakReference) session.sessions.get(i)).get();
                    if (handle != null) {
                        TextFieldValue state = session.state;
                        CompatHolder compat = session.compat;
                        boolean isEnabled = handle.enabled;
                        // Disabled handles get neither the new state nor any IME update.
                        if (isEnabled) {
                            handle.state = state;
                            // Extracted text goes out only to handles that asked for it, tagged
                            // with each handle's own token.
                            if (handle.extractRequested) {
                                int extractToken = handle.extractToken;
                                ExtractedText extractedText = SetUtils.toExtractedText(state);
                                InputMethodManager imm = compat.getInputMethodManagerLazy();
                                View textView = (View) compat.primary;
                                imm.updateExtractedText(textView, extractToken, extractedText);
                            }
                            TextRange composition = state.composition;
                            long sel = state.selection;
                            int compStart = composition != null ? TextRange.start(composition.packed) : -1;
                            int compEnd = composition != null ? TextRange.end(composition.packed) : -1;
                            int selStart = TextRange.start(sel);
                            int selEnd = TextRange.end(sel);
                            InputMethodManager imm = compat.getInputMethodManagerLazy();
                            View textView = (View) compat.primary;
                            imm.updateSelection(textView, selStart, selEnd, compStart, compEnd);
                        }
                    }
                    ++i;
                }
            }
        }
    }

    @Override
    public final void onFocusGained() {
        TextInputModifierNode modifierNode = this.disposeInput;
        if (modifierNode != null) {
            ModifierLocalHolder focusCallback =
                (ModifierLocalHolder) MathUtils.findLocal(modifierNode, FontLocals.textInputKey);
            if (focusCallback != null) {
                ((TextInputFocusCallback) focusCallback).onFocusGained();
            }
        }
    }

    @Override
    public final void onCursorRectChanged(Rect2 rect) {
        InputSession session = this.session;
        if (session != null) {
            // Each edge is rounded by MathUtils.roundToInt to fit the integer platform Rect.
            int l = MathUtils.roundToInt(rect.left);
            int t = MathUtils.roundToInt(rect.top);
            int r = MathUtils.roundToInt(rect.right);
            int b = MathUtils.roundToInt(rect.bottom);
            session.cursorRect = new Rect(l, t, r, b);
            // The view is asked to bring the cursor on screen only while no session handle is
            // registered, and it receives a copy of the rect.
            if (session.sessions.isEmpty()) {
                Rect cursorRect = session.cursorRect;
                if (cursorRect != null) {
                    session.view.requestRectangleOnScreen(new Rect(cursorRect));
                }
            }
        }
    }

    public final EventSink getChannel() {
        RefreshSignal inputChannel = this.inputChannel;
        if (inputChannel != null) {
            return inputChannel;
        }
        // Without an existing channel, one is made only when DebugFlags.enabled is set; otherwise
        // callers get null.
        if (!unnamed.DebugFlags.enabled) {
            return null;
        }
        // Created once and cached, so later calls return the same channel.
        RefreshSignal channel = ChannelFactory.create(0, 2, BufferOverflow.DROP_LATEST);
        this.inputChannel = channel;
        return channel;
    }

    public final void launchSession(SwitchingLambda lambda) {
        Modifier.Node modifierNode = this.disposeInput;
        // Without a node, no task is built and the job field is left unchanged.
        if (modifierNode == null) {
            return;
        }
        ErrorHandlingJob job = null;
        SuspendTask2 task = new SuspendTask2(lambda, this, modifierNode, null, (byte) 2);
        // A detached node gets no coroutine, and the job field becomes null.
        if (modifierNode.isAttached) {
            CoroutineScope scope = modifierNode.getScope();
            ActionModifierNormalized actionNode = new ActionModifierNormalized(modifierNode, task, null, (byte) 3);
            // UNDISPATCHED starts the coroutine at once in the current thread, running until its
            // first suspension.
            job = ComposableLambda.launch(scope, null, CoroutineStart.UNDISPATCHED, actionNode, 1);
        }
        this.job = job;
    }

    public final void clearModifierNode(TextInputModifierNode modifierNode) {
        TextInputModifierNode current = this.disposeInput;
        // A mismatch is only logged; the node is cleared either way.
        if (current != modifierNode) {
            Logger2.warn("Expected textInputModifierNode to be " + modifierNode + " but was " + current);
        }
        this.disposeInput = null;
    }
}
