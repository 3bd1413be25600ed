/*
 * Provides one shared, serializable instance with no fields through EMPTY.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyObject implements Serializable {
    public static final EmptyObject EMPTY = new EmptyObject();
}
