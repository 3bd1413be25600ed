/*
 * Random-access list type that can produce a mutable copy with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutableList2 extends List, RandomAccess {
    MutableList2 mutableCopyWithCapacity(int i);
}
