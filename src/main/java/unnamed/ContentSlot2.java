/*
 * Single-method callback that renders a composable content lambda with a Composer and change bits.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ContentSlot2 {
    void render(ComposableLambdaImpl content, Composer composer, int changed);
}
