/*
 * Holds one process-wide atomic reference, starting at SearchBarComposable.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
   public static final AtomicReference current = new AtomicReference<>(SearchBarComposable.INITIAL);
}
