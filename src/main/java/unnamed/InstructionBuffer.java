/*
 * Queues instructions in order with running totals of the byte and object slots they claim, then
 * runs the whole queue once and empties it. append grows the elements, offsets and objects arrays
 * before storing, so capacity keeps pace with size, byteLength and objectCount. execute walks the
 * queue with an ExecutionState whose byteOffset and objectOffset advance by each instruction's
 * byteLength and objectCount, so each instruction sees its own slice.
 */
package unnamed;

import java.util.Arrays;

public final class InstructionBuffer extends BufferBase {
    public Instruction[] elements = new Instruction[16];
    public int[] offsets = new int[16];
    public Object[] objects = new Object[16];
    public int size;
    public int byteLength;
    public int objectCount;

    /**
     * Only the first objectCount object slots are nulled to release those references; elements
     * keeps stale references until append overwrites them.
     */
    public final void clear() {
        this.size = 0;
        this.byteLength = 0;
        Arrays.fill(this.objects, 0, this.objectCount, null);
        this.objectCount = 0;
    }

    /**
     * On an empty queue nothing runs, but clear still resets the counters.
     */
    public final void execute(RunContext context, Sink sink, Frame frame, Listener listener) {
        if (this.size != 0) {
            ExecutionState state = new ExecutionState(this);
            InstructionBuffer buf = (InstructionBuffer) state.buffer;

            while (true) {
                Instruction instruction = buf.elements[state.index];
                Prepared prepared = instruction.prepare(state);
                try {
                    instruction.run(state, context, sink, frame, listener);
                } catch (Throwable throwable) {
                    // With a listener present, a dispatching thunk is attached to the failure as
                    // diagnostic context before it is rethrown; the throw skips clear, so the
                    // queue keeps its contents.
                    if (listener != null) {
                        DispatchingThunk thunk = new DispatchingThunk(prepared, sink, listener, (byte) 3);
                        UiHelpersKt.attachDiagnosticSuppressed(throwable, thunk);
                    }
                    throw throwable;
                }

                // state.index is read again after run, and the offsets advance by the instruction
                // at that index before moving to the next.
                int idx = state.index;
                int count = buf.size;
                if (idx >= count) {
                    break;
                }
                Instruction inst2 = buf.elements[idx];

                state.byteOffset += inst2.byteLength;
                state.objectOffset += inst2.objectCount;

                int idx2 = idx + 1;
                state.index = idx2;
                if (idx2 >= count) {
                    break;
                }
            }
        }
        this.clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void append(Instruction instruction) {
        int maxSlow;
        Instruction[] elements = this.elements;
        int elemSize = this.size;
        int elemLen = elements.length;

        // Growth adds the current size, capped at 1024: 16 slots become 32, while 2048 become
        // 3072.
        if (elemSize == elemLen) {
            maxSlow = 1024;
            if (elemSize <= 1024) {
                maxSlow = elemSize;
            }
            int newCapacity = elemSize + maxSlow;
            Instruction[] newElements = new Instruction[newCapacity];
            System.arraycopy(elements, 0, newElements, 0, elemSize);
            this.elements = newElements;
        }

        int bytes = this.byteLength;
        int instBytes = instruction.byteLength;
        int instObjects = instruction.objectCount;

        int newBytes = bytes + instBytes;
        int[] offs = this.offsets;
        int offsLen = offs.length;
        if (newBytes > offsLen) {
            maxSlow = 1024;
            if (offsLen <= 1024) {
                maxSlow = offsLen;
            }
            int newCapacity = maxSlow + offsLen;
            // One instruction may need more than the usual growth, so the new capacity is raised
            // to at least newBytes.
            if (newCapacity < newBytes) {
                newCapacity = newBytes;
            }
            int[] newOffs = new int[newCapacity];
            ArrayCopies.copyInto(0, 0, offsLen, offs, newOffs);
            this.offsets = newOffs;
        }

        int newObjects = this.objectCount + instObjects;

        Object[] objs = this.objects;
        int len = objs.length;
        if (newObjects > len) {
            maxSlow = 1024;
            if (len <= 1024) {
                maxSlow = len;
            }
            int newCapacity = maxSlow + len;
            if (newCapacity < newObjects) {
                newCapacity = newObjects;
            }
            Object[] newObjs = new Object[newCapacity];
            System.arraycopy(objs, 0, newObjs, 0, len);
            this.objects = newObjs;
        }

        this.elements[this.size++] = instruction;
        this.byteLength += instruction.byteLength;
        this.objectCount += instObjects;
    }
}
