/*
 * Wraps the given float array in a Mat4 and keeps it in Compose mutable state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class FloatListHolder {
    public final MutableState state;

    public FloatListHolder(float[] fa) {
        this.state = ComposeHelpers2.createState(new Mat4(fa));
    }
}
