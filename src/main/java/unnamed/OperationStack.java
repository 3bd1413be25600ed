/*
 * Queues operations together with their int and object arguments in three parallel growable
 * arrays. push only appends an operation and reserves space for its arguments. execute runs each
 * queued operation in order through an OperationFrame, which tracks the current operation and its
 * argument offsets, and then calls reset. If an operation throws, diagnostics are attached when a
 * callback exists and the error is rethrown before reset runs.
 */
package unnamed;

import java.util.Arrays;

public final class OperationStack extends Layout2 {

    /**
     * ops holds operations by index. offsets and values hold their arguments back to back, and
     * totalWidth and slotCount count the entries in use.
     */
    public StackOperation[] ops = new StackOperation[16];
    public int[] offsets = new int[16];
    public Object[] values = new Object[16];
    public int size;
    public int totalWidth;
    public int slotCount;

    public final void push(StackOperation op) {
        int count = this.size;
        StackOperation[] current = this.ops;
        int capacity = current.length;
        int maxGrowth = 1024;
        // The array grows only when full, adding min(count, 1024) slots. For example, 16 becomes
        // 32, and 2048 becomes 3072.
        if (count == capacity) {
            StackOperation[] grown = new StackOperation[(count > 1024 ? 1024 : count) + count];
            System.arraycopy(current, 0, grown, 0, count);
            this.ops = grown;
        }

        int width = this.totalWidth;
        int intCount = op.intCount;
        int objectCount = op.objectCount;
        int requiredInts = width + intCount;
        int[] ints = this.offsets;
        int intCapacity = ints.length;
        // One operation may need more ints than the growth step adds, so the larger of the two
        // sizes is used. For example, capacity 16 with totalWidth 10 and 20 new ints gives 32 ≥
        // 30, so 32; with 40 new ints, 50 exceeds 32, so 50.
        if (requiredInts > intCapacity) {
            int grownSize = (intCapacity > 1024 ? 1024 : intCapacity) + intCapacity;
            int[] grownInts = new int[grownSize >= requiredInts ? grownSize : requiredInts];
            ArrayCopy.copyRange(0, 0, intCapacity, ints, grownInts);
            this.offsets = grownInts;
        }

        int requiredSlots = this.slotCount + objectCount;
        Object[] slots = this.values;
        int slotCapacity = slots.length;
        if (requiredSlots > slotCapacity) {
            // Object slots grow by the same rule as the int array.
            int grownSize = (slotCapacity <= 1024 ? slotCapacity : maxGrowth) + slotCapacity;
            Object[] grownSlots = new Object[grownSize >= requiredSlots ? grownSize : requiredSlots];
            System.arraycopy(slots, 0, grownSlots, 0, slotCapacity);
            this.values = grownSlots;
        }

        // The counters advance only after every array has room; the operation's argument values
        // are not written here.
        this.ops[this.size++] = op;
        this.totalWidth += op.intCount;
        this.slotCount += objectCount;
    }

    public final void reset() {
        this.size = 0;
        this.totalWidth = 0;
        // Clears only the used object slots so their references are released. The int array keeps
        // its old values, which hold no references.
        Arrays.fill(this.values, 0, this.slotCount, null);
        this.slotCount = 0;
    }

    public final void execute(OperationScope scope, OperationOwner owner, StackState state, OperationCallback callback) {
        // An empty stack still reaches reset below.
        if (this.size != 0) {
            OperationFrame frame = new OperationFrame(this);
            OperationStack stack = (OperationStack) frame.stack;

            while (true) {
                StackOperation op = stack.ops[frame.opIndex];
                OperationToken info = op.operationInfo(frame);
                try {
                    op.execute(frame, scope, owner, state, callback);
                } catch (Throwable error) {
                    if (callback != null) {
                        StyledGroup.attachDiagnostics(error, new ActionTask(info, owner, callback, 16));
                    }
                    throw error;
                }

                int index = frame.opIndex;
                // stack.size is read again after each operation rather than once before the loop.
                int count = stack.size;
                if (index >= count) {
                    break;
                }
                // Move the frame's offsets past the operation that just ran.
                StackOperation executed = stack.ops[index];
                frame.intIndex += executed.intCount;
                frame.objectIndex += executed.objectCount;
                index++;
                frame.opIndex = index;
                if (index >= count) {
                    break;
                }
            }
        }
        this.reset();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }
}
