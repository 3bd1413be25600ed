/*
 * Pairs a set of items with an optional source as a value object whose equality and hash depend on
 * both. EMPTY is a shared instance with an empty set and a null source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SetValuePair {
    public static final SetValuePair EMPTY;
    public final Set items;
    public final AnimationSpecs source;

    static {
        ArrayList list = new ArrayList<>();
        EMPTY = new SetValuePair(CollectionsKt.toSet(list), null);
    }

    public SetValuePair(Set set, AnimationSpecs animationSpecs) {
        this.items = set;
        this.source = animationSpecs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SetValuePair)) {
            return false;
        }
        SetValuePair setValuePair = (SetValuePair) obj;
        // areEqual treats two null sources as equal, so the empty pair equals any other pair with
        // an empty set and no source.
        return setValuePair.items.equals(this.items) && kotlin.jvm.internal.Intrinsics.areEqual(setValuePair.source, this.source);
    }

    @Override
    public final int hashCode() {
        // A null source adds 0, which matches equals treating null sources as equal.
        return FloatHasher.hash(this.items, 1517, 41) + (this.source != null ? this.source.hashCode() : 0);
    }
}
