/*
 * Keyed map of CloseableHolder values with a bulk clear and a descriptive toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.CharsKt;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap<>();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        // The map is copied and emptied before any holder is closed, so code run by closeAll sees
        // an empty store, and an exception from one closeAll stops the rest.
        Map copy = MapCopier.copy(linkedHashMap);
        linkedHashMap.clear();
        for (CloseableHolder holder : (Collection<CloseableHolder>) copy.values()) {
            holder.closeAll();
        }
    }

    @Override
    public final String toString() {
        String name = ClassRefs.of(ViewModelStore.class).getSimpleName();
        if (name == null) {
            name = "ViewModelStore";
        }
        StringBuilder sb = new StringBuilder(name);
        sb.append('@');
        CharsKt.checkRadix(16);
        // A hashCode of 42 prints as 2a, and a negative hash keeps its minus sign, so -42 prints
        // as -2a.
        String hexString = Integer.toString(hashCode(), 16);
        hexString.getClass();
        sb.append(hexString);
        sb.append("(keys=");
        sb.append(ListUtils.toSet((Iterable) this.map.keySet()));
        sb.append(")");
        return sb.toString();
    }
}
