/*
 * Compose State that always returns the Typeface passed in; loaded is always true because the
 * typeface is already present.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.runtime.State;

/**
 * A state holder wrapping an already loaded typeface.
 */
public final class TypefaceState implements State {

    public final Object typeface;
    public final boolean loaded = true;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final Object getValue() {
        return typeface;
    }
}
