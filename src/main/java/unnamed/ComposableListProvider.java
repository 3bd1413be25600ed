/*
 * Contract for producing a list from composable content and a key.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface ComposableListProvider extends DensityScope2 {
    List compose(Function2 content, Object key);
}
