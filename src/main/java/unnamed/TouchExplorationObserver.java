/*
 * Copies each touch exploration on/off change from the AccessibilityManager into a Compose
 * MutableState, so composables reading it recompose.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public final class TouchExplorationObserver implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState state;

    public TouchExplorationObserver(MutableState mutableState3) {
        this.state = mutableState3;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.state.setValue(Boolean.valueOf(z));
    }
}
