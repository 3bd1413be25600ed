/*
 * Holder with final fields that bundles a change listener, the Android AudioManager and a silent
 * flag into one value.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioState {

    public final ChangeListener settings;
    public final AudioManager audioManager;
    public final boolean silent;

    public AudioState(ChangeListener settings, AudioManager audioManager, boolean silent) {
        this.settings = settings;
        this.audioManager = audioManager;
        this.silent = silent;
    }
}
