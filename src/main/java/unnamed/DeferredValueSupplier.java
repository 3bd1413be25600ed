/*
 * Supplier whose kind byte picks one of three results built from source and the mutable state.
 * Each call reads the state again, so the result follows its current value.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class DeferredValueSupplier implements Function0 {
    public final byte kind;
    public final Modifier5 source;
    public final MutableState lazyValue;

    public DeferredValueSupplier(Modifier5 source, MutableState lazyValue, byte kind) {
        this.kind = kind;
        this.source = source;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        Object none = null;
        switch (kind) {
            case 0: {
                // Kind 0 takes ListUtils.e1 of the slot list; when that is null the course code is
                // null, and the state's Integer is paired with it anyway.
                CourseSlot s = (CourseSlot) ListUtils.e1(this.source.j().n);
                Object courseCode = (s != null ? s.i : none);
                Integer num = (Integer) this.lazyValue.getValue();
                return new Pair2(courseCode, num);
            }
            case 1:
                final Modifier5 owner = this.source;
                Object value = SessionRefresh.j(owner);
                final List list = (List) this.lazyValue.getValue();
                // Kind 1 yields the SessionRefresh.j result only if the state list is non-null and
                // that result is an Integer or st4.t(value, "failure") holds; otherwise it yields
                // null.
                return list != null && (value instanceof Integer || st4.t(value, "failure")) ? value : none;
            default:
                // Any other kind builds a CourseColorSlot from source.i(),
                // SessionRefresh.j(source) and the state list, which is never passed as null.
                List courseSlots;
                // A null list is replaced by CollectionsKt.emptyList().
                return new CourseColorSlot(this.source.i(), SessionRefresh.j(this.source), (List) ((courseSlots = (List) this.lazyValue.getValue()) == null ? CollectionsKt.emptyList() : courseSlots));
        }
    }
}
