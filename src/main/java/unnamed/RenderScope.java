package unnamed;

import java.util.List;

public interface RenderScope extends RenderBase {
    /**
     * Implementations build a list from the given content and key.
     */
    List buildItems(Function2 content, Object key);
}
