/*
 * Builds a fresh input connection each time one is requested, wiring the shared editing
 * collaborators held here into a new InputSessionState. Before building it, the composing flag is
 * cleared and the cursor counter zeroed; these are the same instances handed to the session, so
 * the new connection starts from that reset state. The EditorInfo is filled from the current text
 * snapshot, its selection and the keyboard controller, and the session is returned wrapped in a
 * LoggingInputConnection.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public final class InputConnectionFactory implements Scheduler {
    public final PendingFlag composingState;
    public final TextTransform textLayoutState;
    public final SuspendFunctionAdapter clipboardManager;
    public final CounterDelta cursorState;
    public final ViewConfiguration2 editorConfig;
    public final ModeHandler editorCallbacks;
    public final KeyboardHost keyboardController;
    public final CompatHolder focusRequester;
    public final VoidAction undoManager;
    public final PollLoop inputMethodHost;
    public final SelectionController selectionHandler;

    public InputConnectionFactory(PendingFlag pendingFlag, CounterDelta counterDelta, TextTransform textTransform, KeyboardHost keyboardHost, CompatHolder compatHolder, SuspendFunctionAdapter suspendFunctionAdapter, PollLoop pollLoop, SelectionController selectionController, VoidAction voidAction, ViewConfiguration2 viewConfiguration2, ModeHandler modeHandler) {
        this.composingState = pendingFlag;
        this.cursorState = counterDelta;
        this.textLayoutState = textTransform;
        this.keyboardController = keyboardHost;
        this.focusRequester = compatHolder;
        this.clipboardManager = suspendFunctionAdapter;
        this.inputMethodHost = pollLoop;
        this.selectionHandler = selectionController;
        this.undoManager = voidAction;
        this.editorConfig = viewConfiguration2;
        this.editorCallbacks = modeHandler;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        PendingFlag pendingFlag = this.composingState;
        pendingFlag.p = false;
        CounterDelta counterDelta = this.cursorState;
        counterDelta.p = 0;
        TextTransform textTransform = this.textLayoutState;
        // The text transform goes in twice, once wrapped in SyncMutex2 and once directly;
        // keyboardController is not given to the session, only to the EditorInfo setup below.
        InputSessionState preferenceStore = new InputSessionState(new SyncMutex2(textTransform), textTransform, this.focusRequester, this.clipboardManager, this.inputMethodHost, pendingFlag, counterDelta, this.selectionHandler, this.undoManager, this.editorConfig, this.editorCallbacks);
        EditorInfoSetup.configure(editorInfo, textTransform.getSnapshot(), textTransform.getSnapshot().selection, this.keyboardController);
        return new LoggingInputConnection(preferenceStore, editorInfo);
    }
}
