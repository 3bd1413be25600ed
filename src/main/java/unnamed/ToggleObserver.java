/*
 * Reacts to focus events for a text input. When the event's focus differs from the stored focus,
 * it records the new value, starts or stops an input session, and on gaining focus with a known
 * layout launches a SuspendBlockLambda in the given scope. Losing focus cancels the session
 * handle. Events that repeat the current focus state change nothing and return Unit.
 */
package unnamed;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleObserver implements Function1 {

    public final ResponseSource state;

    public final boolean restricted;

    public final InputConnector saver;

    public final TextFieldValue fieldValue;

    public final InputOptions options;

    public final OffsetMapper offsets;

    public final SessionHandle cacheHandle;

    public final ScopeOwner scope;

    public final ViewRequester viewRequester;

    public ToggleObserver(ResponseSource state, boolean restricted, InputConnector saver, TextFieldValue fieldValue, InputOptions options, OffsetMapper offsets, SessionHandle cacheHandle, ScopeOwner scope, ViewRequester viewRequester) {
        this.state = state;
        this.restricted = restricted;
        this.saver = saver;
        this.fieldValue = fieldValue;
        this.options = options;
        this.offsets = offsets;
        this.cacheHandle = cacheHandle;
        this.scope = scope;
        this.viewRequester = viewRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusEvent cameraPosition = (FocusEvent) obj;
        ResponseSource source = this.state;
        boolean b = source.isFocused();
        boolean focused = cameraPosition.isFocused();
        Unit unit = Unit.INSTANCE;
        // Comparing first makes repeated events with the same focus value a no-op, so sessions are
        // not restarted.
        if (b != focused) {
            boolean nowFocused = cameraPosition.isFocused();
            source.focusState.setValue(nowFocused);
            boolean active = source.isFocused();
            TextFieldValue cache = this.fieldValue;
            OffsetMapper offsetMap = this.offsets;
            // A session starts only when the updated state is focused and restricted is true;
            // every other case stops it.
            if (!active || !this.restricted) {
                Flows.stopSession(source);
            } else {
                Flows.startSession(this.saver, source, cache, this.options, offsetMap);
            }
            if (cameraPosition.isFocused()) {
                MapBoundsClamper cacheEntry = source.currentLayout();
                // With no current layout nothing is launched, even on gaining focus.
                if (cacheEntry != null) {
                    SuspendBlockLambda job = new SuspendBlockLambda(this.viewRequester, cache, source, cacheEntry, offsetMap, null, 6);
                    ComposeHelpers2.launch(this.scope, null, null, job, 3);
                }
            }
            if (!cameraPosition.isFocused()) {
                // Cancelled with a null cause.
                this.cacheHandle.cancel(null);
            }
        }
        return unit;
    }
}
