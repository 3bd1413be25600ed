/*
 * Adds one method that takes a two-argument function and a key and returns a List.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface RenderScope extends RenderBase {
    List buildItems(Function2 content, Object key);
}
