/*
 * Random-access list that can also produce a slice starting at a given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList slice(int start);
}
