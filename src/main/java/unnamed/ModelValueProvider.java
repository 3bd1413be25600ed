/*
 * Action that returns one value from a ModelSource, chosen by kind: the id of the last entry
 * tagged with an Integer, the data's count, or the index held in the source's state.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ModelValueProvider implements Action {

    public final int kind;
    public final ModelSource source;

    public ModelValueProvider(ModelSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object run() {
        int id;
        switch (this.kind) {
            case 0:
                List entries = source.getData().entries;
                // Walks backward from the end so the latest matching entry wins; an empty list or
                // no Integer tag returns null. Example: tags [1, "a", 2, "b"] return the id of the
                // entry tagged 2.
                ListIterator it = entries.listIterator(entries.size());
                Entry found = null;
                while (true) {
                    if (!it.hasPrevious()) break;
                    Object prev = it.previous();
                    if (((Entry) prev).tag instanceof Integer) {
                        found = (Entry) prev;
                        break;
                    }
                }
                if (found != null) {
                    Integer res = found.id;
                    return res;
                }
                return null;
            case 1:
                id = source.getData().count;
                return id;
            // Any kind other than 0 or 1 lands here, and the state's value must be an n42 for the
            // cast.
            default:
                id = ((n42) source.state.getValue()).index;
                return id;
        }
    }
}
