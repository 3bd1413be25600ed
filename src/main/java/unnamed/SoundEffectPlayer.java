/*
 * Each play call plays the view's sound effect 0, and a DeadObjectException raised along the way
 * is dropped.
 */
package unnamed;

import android.os.DeadObjectException;
import android.view.View;

public final class SoundEffectPlayer implements SoundPlayer {
    public final View view;

    public SoundEffectPlayer(View view) {
        this.view = view;
    }

    @Override
    public final void play() {
        try {
            // Never taken; lets the DeadObjectException handler below compile.
            if (false) {
                throw (DeadObjectException) null;
            }
            // Any other exception still reaches the caller.
            this.view.playSoundEffect(0);
        } catch (DeadObjectException e) {
        }
    }
}
