/*
 * Implements StateListener2 by storing each received action in a field, replacing any earlier one,
 * and no stored action is run here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingsBuilder implements StateListener2 {
    public PlaybackEvent primary;
    public PlaybackEvent secondary;
    /**
     * False until setActive is called, and isActive reports it.
     */
    public boolean enabled;
    public Function1 onChange;
    public Rect2 listener;
    public Function1 onSelect;
    public PlaybackEvent tertiary;
    public PlaybackEvent quaternary;
    public PlaybackEvent quinary;
    public PlaybackEvent senary;
    public PlaybackEvent septenary;
    public PlaybackEvent octonary;

    @Override
    public final void onPlay(PlaybackEvent action) {
        // Play actions go to secondary, while pause actions go to primary and end actions go to
        // quaternary.
        this.secondary = action;
    }

    @Override
    public final void onPause(PlaybackEvent action) {
        this.primary = action;
    }

    @Override
    public final boolean isActive() {
        return enabled;
    }

    @Override
    public final void setActive(boolean value) {
        this.enabled = value;
    }

    @Override
    public final void onTrack(Function1 action) {
        this.onChange = action;
    }

    @Override
    public final void onAlert(Rect2 action) {
        this.listener = action;
    }

    @Override
    public final void onProgress(FocusRectAdjuster action) {
        // The FocusRectAdjuster is stored in the Function1 field onSelect.
        this.onSelect = action;
    }

    @Override
    public final void onEnd(PlaybackEvent action) {
        this.quaternary = action;
    }
}
