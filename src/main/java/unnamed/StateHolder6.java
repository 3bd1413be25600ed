/*
 * Mutable holder for a value, a list of items and a RecomposeScope, with no logic of its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import java.util.ArrayList;

public final class StateHolder6 {
   public Object value;
   public ArrayList items;
   public RecomposeScope subscription;
}
