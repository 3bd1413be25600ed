/*
 * Runs a buffer through an ordered list of CoderStage objects, where each stage's output buffer
 * becomes the next stage's input and pump repeats passes until no stage moves any data. outputs
 * holds one buffer per stage at the same index as coders, and lastIndex, pump and isDone all rely
 * on that array. isDone reports completion only after finished is set, the last stage has ended
 * and its output is fully drained. Equality and hashing depend on the source alone.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class CoderChain
{
    public final CoderSource source;
    public final ArrayList coders;
    public ByteBuffer[] outputs;
    public boolean finished;
    
    public CoderChain(final CoderSource source) {
        this.source = source;
        this.coders = new ArrayList();
        this.outputs = new ByteBuffer[0];
        final AudioFormatSpec unset = AudioFormatSpec.NOT_SET;
        this.finished = false;
    }
    
    /**
     * Derived from outputs rather than coders. While outputs is empty it returns -1, so pump's
     * loop makes no visits.
     */
    public final int lastIndex() {
        return this.outputs.length - 1;
    }
    
    public final boolean isDone() {
        return this.finished && ((CoderStage)this.coders.get(this.lastIndex())).isEnded() && !this.outputs[this.lastIndex()].hasRemaining();
    }
    
    public final boolean hasCoders() {
        return !this.coders.isEmpty();
    }
    
    // Feeds input through every stage until no stage makes further progress
    public final void pump(final ByteBuffer byteBuffer) {
        boolean b = true;
        while (b) {
            b = false;
            for (int i = 0; i <= this.lastIndex(); ++i) {
                // A stage is visited only after its previous output has been fully consumed, so
                // pending output is never overwritten by a new getOutput call.
                if (!this.outputs[i].hasRemaining()) {
                    final ArrayList coders = this.coders;
                    final CoderStage coderStage = (CoderStage)coders.get(i);
                    if (coderStage.isEnded()) {
                        if (this.outputs[i].hasRemaining()) {
                            continue;
                        }
                        // An ended stage with drained output hands end of stream to the next
                        // stage, so the end propagates one stage further on each visit.
                        if (i < this.lastIndex()) {
                            ((CoderStage)coders.get(i + 1)).queueEndOfStream();
                        }
                    }
                    else {
                        ByteBuffer input;
                        // Stage 0 reads the caller's buffer. Later stages read the previous
                        // stage's output. An exhausted caller buffer is replaced by the shared
                        // empty buffer.
                        if (i > 0) {
                            input = this.outputs[i - 1];
                        }
                        else if (byteBuffer.hasRemaining()) {
                            input = byteBuffer;
                        }
                        else {
                            input = CoderStage.EMPTY_BUFFER;
                        }
                        // Progress is the number of bytes the stage consumed. For example, 100
                        // remaining before queueInput and 60 after means 40 were consumed.
                        final long remaining = input.remaining();
                        coderStage.queueInput(input);
                        this.outputs[i] = coderStage.getOutput();
                        boolean b2 = false;
                        // A stage that consumed nothing and produced nothing counts as stalled.
                        // Any other outcome sets b, so pump returns only after a full pass in
                        // which every visited stage stalled.
                        if (remaining - input.remaining() <= 0L && !this.outputs[i].hasRemaining()) {
                            b2 = true;
                        }
                        b |= !b2;
                    }
                }
            }
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CoderChain) {
                final CoderSource o2 = ((CoderChain)o).source;
                final CoderSource source = this.source;
                // Sources match when their sizes agree and the element at each index is the same
                // reference. coders and outputs play no part.
                if (source.size != o2.size) {
                    return false;
                }
                for (int i = 0; i < source.size; ++i) {
                    if (source.get(i) != o2.get(i)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
