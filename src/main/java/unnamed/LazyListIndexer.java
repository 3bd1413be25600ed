/*
 * Serves a scroll node with two functions chosen by tag. Tag 0 maps an item to its position in the
 * node's item list, and any other tag scrolls to a given index. Both read the list fresh from
 * owner.state on every call.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class LazyListIndexer implements Function1 {
    public final byte tag;
    public final ScrollNode owner;

    public LazyListIndexer(ScrollNode owner, byte tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte tag = this.tag;
        ScrollNode owner = this.owner;
        switch (tag) {
            case 0:
                LazyListItems items = (LazyListItems) owner.state.invoke();
                int itemsCount = items.getSize();
                // Linear search by equals that returns the first matching index or -1, so finding
                // B in [A, B, B] gives 1.
                int i = 0;
                while (true) {
                    if (i >= itemsCount) {
                        i = -1;
                        break;
                    } else if (items.itemAt(i).equals(obj)) {
                        break;
                    } else {
                        i++;
                    }
                }
                return i;
            default:
                int index = ((Integer) obj).intValue();
                LazyListItems layoutInfo = (LazyListItems) owner.state.invoke();
                // The valid range is [0, size), so an index equal to size is rejected before the
                // scroll is launched.
                if (index < 0 || index >= layoutInfo.getSize()) {
                    PreconditionErrors.raise("Can't scroll to index " + index + ", it is out of bounds [0, " + layoutInfo.getSize() + ")");
                }
                CoroutineLauncher.launch(owner.getCoroutineScope(), null, null, new ActionSuspendLambda(owner, index, null, (byte) 3), 3);
                return true;
        }
    }
}
