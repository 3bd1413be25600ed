package unnamed;

import java.util.Map;

public abstract class SortableEntry implements Map.Entry, Comparable {
}
