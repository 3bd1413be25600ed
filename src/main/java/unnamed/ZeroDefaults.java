/*
 * Holds one shared, mutable object-to-float map created with zero initial capacity.
 */
package unnamed;

import androidx.collection.MutableObjectFloatMap;

public abstract class ZeroDefaults
{
    public static final MutableObjectFloatMap zero = new MutableObjectFloatMap(0);

}
