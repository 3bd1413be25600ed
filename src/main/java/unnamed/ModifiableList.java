/*
 * Abstract random-access list base whose subclasses must implement turning modifiability on or
 * off.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ModifiableList extends ListBase implements RandomAccess, Modifiable {
   public abstract void setModifiable(boolean modifiable);
}
