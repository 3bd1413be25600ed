/*
 * Abstract base for closeable types; it declares no members and leaves close() to subclasses.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {
}
