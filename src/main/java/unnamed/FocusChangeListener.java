/*
 * Reacts to a view's focus changes by writing the new focus flag into a Compose state. It then
 * launches a coroutine in the given scope that receives the flag, the shared handler reference and
 * the callback.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final CoroutineScope scope;
    public final MutableState focusState;
    public final Ref.ObjectRef focusHandler;
    public final FocusCallback callback;

    public FocusChangeListener(CoroutineScope coroutineScope3, MutableState mutableState3, Ref.ObjectRef resultHolder, FocusCallback focusCallback) {
        this.scope = coroutineScope3;
        this.focusState = mutableState3;
        this.focusHandler = resultHolder;
        this.callback = focusCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Boolean focused = hasFocus;
        // The state is written before the coroutine starts, so readers see the new flag even if
        // the launched work is delayed or cancelled.
        this.focusState.setValue(focused);
        ScheduleSyncCoroutine job = new ScheduleSyncCoroutine(hasFocus, this.focusHandler, this.callback, null);
        CoroutineLauncher.launch(this.scope, null, null, job, 3);
    }
}
