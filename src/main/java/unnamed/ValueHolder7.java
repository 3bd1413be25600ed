/*
 * Wraps a single CancellableContinuation in a final field set once at construction.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

public final class ValueHolder7
{
    public final CancellableContinuation value;
    
    public ValueHolder7(final CancellableContinuation value) {
        this.value = value;
    }
}
