/*
 * Interface that builds a LayoutResult from a start origin and path list.
 */
package unnamed;

import java.util.List;

public abstract interface LayoutFactory {

    public abstract LayoutResult createLayout(LayoutOrigin start, List path);

}
