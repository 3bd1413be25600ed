package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Mirrors every touch-exploration change into the held state, true while it is on.
 */
public final class TouchExplorationObserver implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final kj6 state;

    public TouchExplorationObserver(kj6 mutableState3) {
        this.state = mutableState3;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.state.setValue(Boolean.valueOf(z));
    }
}
