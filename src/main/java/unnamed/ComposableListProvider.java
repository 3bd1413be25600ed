package unnamed;

import java.util.List;

public interface ComposableListProvider extends DensityScope2 {
    /**
     * Composes content for the given key and returns the resulting list.
     */
    List compose(zz3 content, Object key);
}
