/*
 * Implements a one-argument lambda that switches on a byte tag and applies the wrapped function in
 * one of seventeen ways. These include forwarding a field of the argument, filtering a list,
 * converting a number, or rewriting one 32-bit half of a packed long into a PackedColor. Both
 * fields are fixed at construction, so an instance always runs the same case. Any tag above 15
 * takes the default case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore;
import org.landevia.app.tigerduck.data.model.WidgetItem;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** One-argument lambda whose body is picked by {@code tag}. */
public final class TaggedLambda2 implements Function1 {
    public final byte tag;
    public final Function1 function;

    public TaggedLambda2(Function1 function1, byte b) {
        this.tag = b;
        this.function = function1;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                LockState lockState = (LockState) obj;
                lockState.getClass();
                this.function.invoke(lockState.current());
                return UnitValue.INSTANCE;
            case 1:
                List list = (List) obj;
                // Keeps an item when its key is null or the function returns false for it, so the
                // function acts as an exclusion test. Order is preserved, and an empty list gives
                // an empty result.
                ArrayList<Object> arrayList = ListFactory.arrayListFor(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String key = ((PendingCourseIgnore) next).getKey();
                    if (key == null || !((Boolean) this.function.invoke(key)).booleanValue()) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            case 2:
                // Cases 2 and 5 pass the high 32 bits to the function and put the result back in
                // the high half with the low half zero. For example, packed 0x0000000300000007
                // passes 3, and a result of 5 yields 0x0000000500000000.
                return new PackedColor(((long) ((Number) this.function.invoke(Integer.valueOf((int) (((Pointer) obj).packed >> 32)))).intValue()) << 32);
            case 3:
                // Cases 3 and 4 use the low 32 bits instead. Masking after widening keeps a
                // negative result out of the high half: -1 becomes 0x00000000FFFFFFFF.
                return new PackedColor(((long) ((Number) this.function.invoke(Integer.valueOf((int) (((Pointer) obj).packed & 0xFFFFFFFFL)))).intValue()) & 0xFFFFFFFFL);
            case 4:
                return new PackedColor(((long) ((Number) this.function.invoke(Integer.valueOf((int) (((Pointer) obj).packed & 0xFFFFFFFFL)))).intValue()) & 0xFFFFFFFFL);
            case 5:
                return new PackedColor(((long) ((Number) this.function.invoke(Integer.valueOf((int) (((Pointer) obj).packed >> 32)))).intValue()) << 32);
            case 6:
                // A GestureNode's handler goes to the function and its Boolean result is returned.
                // For any other node reportError is called and, if it returns, the case yields
                // null.
                Boolean bool = null;
                NestedScrollNodeApi nestedScrollNodeApi = (NestedScrollNodeApi) obj;
                if (nestedScrollNodeApi instanceof GestureNode) {
                    bool = ((Boolean) this.function.invoke(((GestureNode) nestedScrollNodeApi).gestureHandler)).booleanValue();
                } else {
                    CoroutineErrors.reportError("Node is not a GestureNode instance");
                }
                return bool;
            case 7:
                TextValue termScope = (TextValue) obj;
                termScope.getClass();
                long j = termScope.id;
                long mapStart = CourseEventMapper.mapStart(termScope);
                String firstOrNull = (String) ListUtils.firstOrNull(termScope.names);
                // A null from firstOrNull becomes an empty title, so the CourseEvent always gets a
                // non-null name.
                if (firstOrNull == null) {
                    firstOrNull = "";
                }
                this.function.invoke(new CourseEvent(j, mapStart, firstOrNull, CourseEventMapper.mapEnd(termScope), termScope.flag));
                return UnitValue.INSTANCE;
            case 8:
                // The low 32 bits are read as an int and passed on as a float.
                this.function.invoke(Float.valueOf((float) (int) (((Pointer) obj).packed & 0xFFFFFFFFL)));
                return UnitValue.INSTANCE;
            case 9:
                WidgetItem widget = (WidgetItem) obj;
                widget.getClass();
                this.function.invoke(widget.getId());
                return UnitValue.INSTANCE;
            case 10:
                ((SingleValue) obj).getClass();
                this.function.invoke(0);
                return UnitValue.INSTANCE;
            case 11:
                Collection setCollection = (List) obj;
                setCollection.getClass();
                // An empty list is never forwarded to the function.
                if (!setCollection.isEmpty()) {
                    this.function.invoke(setCollection);
                }
                return UnitValue.INSTANCE;
            case 12:
                LockState notificationState = (LockState) obj;
                notificationState.getClass();
                this.function.invoke(notificationState.current());
                return UnitValue.INSTANCE;
            case 13:
                Snapshot replaced = (Snapshot) this.function.invoke((SnapshotBlock) obj);
                // The returned snapshot's id is added to SnapshotRegistry.current while holding
                // SnapshotRegistry.lock.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.current = SnapshotRegistry.current.add(replaced.getId());
                }
                return replaced;
            case 14:
                Long unsigned = (Long) obj;
                unsigned.getClass();
                return this.function.invoke(unsigned);
            case 15:
                FlowSource $this$filter = (FlowSource) obj;
                return new MappedFlow($this$filter, this.function);
            default:
                // The float-to-int cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
                this.function.invoke(Integer.valueOf((int) ((Float) obj).floatValue()));
                return UnitValue.INSTANCE;
        }
    }
}
