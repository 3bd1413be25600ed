/*
 * Helpers for shared and channel flows: building a shared flow from default-masked arguments,
 * returning a flow as is when no channel wrapper is needed, and writing into a ring buffer.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

public abstract class SharedFlowUtils {
    public static final Sentinel NO_VALUE = new Sentinel("NO_VALUE", 11);

    public static MutableSharedFlow createSharedFlow(int i, int i2, BufferOverflow bufferOverflow) {
        // Bit 1 of the mask selects replay 0, otherwise replay is 1; bit 2 forces
        // extraBufferCapacity to 0.
        int i3 = (i2 & 1) != 0 ? 0 : 1;
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if (i < 0) {
            Alignment.fail(HashMix.describe(i, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        if (i3 > 0 || i > 0 || bufferOverflow == BufferOverflow.SUSPEND) {
            // Buffer size is replay plus extra; a sum that overflows to a negative int, such as 1
            // plus Integer.MAX_VALUE, is clamped to Integer.MAX_VALUE.
            int i4 = i3 + i;
            MutableSharedFlow sharedFlowImpl = new kotlinx.coroutines.flow.SharedFlowImpl(i3, i4 < 0 ? Integer.MAX_VALUE : i4, bufferOverflow);
            return sharedFlowImpl;
        }
        throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + bufferOverflow).toString());
    }

    public static final SuspendProcessor createChannelFlow(Flow flow, CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow) {
        return ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) ? flow : new ChannelFlowOperator(flow, coroutineContext, capacity, onBufferOverflow);
    }

    public static final void setSlot(Object[] objArr, long j, Object obj) {
        // The mask only works when the array length is a power of two: with length 8, index 10
        // lands in slot 2.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }
}
