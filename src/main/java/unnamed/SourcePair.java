/*
 * Holds two CounterState references and wraps the secondary one in a StateModifier.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class SourcePair {
    public CounterState primary;
    public CounterState secondary;

    public final Modifier wrapSecondary() {
        return new StateModifier(secondary);
    }
}
