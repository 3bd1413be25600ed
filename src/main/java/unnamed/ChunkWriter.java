/*
 * Serializes pending entries into an output sink as blocks of one header byte and a payload, with
 * an optional trailer or prefix section, while tracking a block position and a chunk position. The
 * constructor either keeps the cursor as lastCursor or starts the sink with it, then calls reset,
 * so every counter starts at zero and active is false. While active, getFlags and writeBlock both
 * rely on findPending to locate the current entry, and advance moves through the chunk sizes in
 * pendingBlock.counts.
 */
package unnamed;

public final class ChunkWriter {
    public final OutputSink output;
    public final PendingBlock pendingBlock;
    public final ByteArrayReader outBuffer;
    public final ByteArrayReader prefixBuffer;
    public final ByteArrayReader dataBuffer;
    public Header header;
    public KeyIndex keyInfo;
    public int blockIndex;
    public int chunkIndex;
    public int chunkCount;
    public int pendingCount;
    public boolean active;
    public MediaEncoder cursor;
    public MediaEncoder lastCursor;

    public ChunkWriter(OutputSink output, Header header, KeyIndex keyInfo, MediaEncoder cursor) {
        this.output = output;
        this.header = header;
        this.keyInfo = keyInfo;
        this.cursor = cursor;
        this.pendingBlock = new PendingBlock();
        this.outBuffer = new ByteArrayReader();
        this.prefixBuffer = new ByteArrayReader(1);
        this.dataBuffer = new ByteArrayReader();
        // Only a cursor whose kind ActionLauncher.isSupported accepts is kept as lastCursor;
        // otherwise lastCursor stays null and the sink is started at once below.
        if (ActionLauncher.isSupported(cursor.kind)) {
            this.lastCursor = this.cursor;
        }
        if (this.lastCursor == null) {
            output.start(this.cursor);
        }
        this.reset();
    }

    /**
     * While inactive the flags come from header.flags at blockIndex; while active they are 1 or 0
     * from pendingBlock.ready, e.g. active, ready and pending gives 0x40000001.
     */
    public final int getFlags() {
        int flags;
        if (!this.active) {
            flags = this.header.flags[this.blockIndex];
        } else if (this.pendingBlock.ready[this.blockIndex]) {
            flags = 1;
        } else {
            flags = 0;
        }

        return this.findPending() != null ? flags | 0x40000000 : flags;
    }

    /**
     * Returns null whenever inactive. The block's own entry wins, the header table at
     * keyIndex.index is used only when that entry is null, a null table yields null, and an entry
     * that is not valid counts as absent.
     */
    public final PendingEntry findPending() {
        PendingEntry entry;
        if (this.active) {
            PendingBlock pending = this.pendingBlock;
            KeyIndex keyIndex = pending.keyIndex;
            int index = keyIndex.index;
            entry = pending.entry;
            if (entry == null) {
                PendingEntry[] pendingArray = this.header.table.entries;
                entry = pendingArray == null ? null : pendingArray[index];
            }

            if (entry != null) {
                if (entry.valid) {
                    return entry;
                }
            }
        }

        return null;
    }

    /**
     * blockIndex moves on every call, but chunk counting happens only while active: with counts[0]
     * == 3, three calls return true, true, false, leaving chunkIndex 1 and chunkCount 0.
     */
    public final boolean advance() {
        int blockIndex = this.blockIndex + 1;
        this.blockIndex = blockIndex;

        if (!this.active) {
            return false;
        }
        int chunkCount = this.chunkCount + 1;
        this.chunkCount = chunkCount;
        if (chunkCount == this.pendingBlock.counts[this.chunkIndex]) {
            this.chunkIndex++;
            this.chunkCount = 0;
            return false;
        } else {
            return true;
        }
    }

    public final int writeBlock(int bytesRemaining, int blockCapacity) {
        PendingEntry pending = this.findPending();
        if (pending == null) return 0;

        int kind = pending.kind;
        ByteArrayReader src;
        // A nonzero kind doubles as the payload length in pendingBlock.buffer; a zero kind means
        // the entry's encoding is the payload, copied into dataBuffer, with its length taking
        // kind's place.
        if (kind != 0) {
            src = this.pendingBlock.buffer;
        } else {
            byte[] entryBytes = pending.encoding;
            int size = entryBytes.length;

            src = this.dataBuffer;
            src.copyFrom(entryBytes, size);

            kind = entryBytes.length;
        }

        int blockIndex = this.blockIndex;
        boolean hasMore;
        if (this.pendingBlock.hasPrefixes && this.pendingBlock.prefixFlags[blockIndex]) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        boolean hasHeader;
        if (!hasMore && blockCapacity == 0) {
            hasHeader = false;
        } else {
            hasHeader = true;
        }

        ByteArrayReader headerReader = this.prefixBuffer;

        // A section follows the payload when the block has a prefix flag or blockCapacity is
        // nonzero; the high bit marks that, ORed with the payload length, e.g. length 5 with a
        // section gives 0x85.
        headerReader.backingArray[0] = (byte) ((hasHeader ? -128 : 0) | kind);

        headerReader.seekTo(0);
        this.output.persist(headerReader, 1, 1);
        this.output.persist(src, kind, 1);

        // Returns the bytes written: 1 header byte plus the payload, plus 8 for a trailer or the
        // prefix section size, so length 5 with a trailer returns 14.
        if (!hasHeader) {
            return kind + 1;
        } else if (!hasMore) {
            ByteArrayReader prefixDst = this.outBuffer;
            prefixDst.setSize(8);
            byte[] out = prefixDst.backingArray;

            // 8-byte trailer: 0, 1, blockCapacity as a big-endian 16-bit value, then
            // bytesRemaining as a big-endian 32-bit int.
            out[0] = 0;
            out[1] = 1;
            out[2] = (byte) (blockCapacity >> 8 & 0xFF);

            out[3] = (byte) (blockCapacity & 0xFF);
            out[4] = (byte) (bytesRemaining >> 24 & 0xFF);
            out[5] = (byte) (bytesRemaining >> 16 & 0xFF);
            out[6] = (byte) (bytesRemaining >> 8 & 0xFF);
            out[7] = (byte) (bytesRemaining & 0xFF);

            this.output.persist(prefixDst, 8, 1);
            return kind + 8 + 1;
        } else {
            ByteArrayReader prefixDst = this.pendingBlock.buffer;
            // The leading 16-bit count gives the number of 6-byte prefix entries; stepping back 2
            // makes the count part of the written section, so a count of 2 writes 2 + 12 = 14
            // bytes.
            int prefixPayload = prefixDst.readShort() * 6;
            prefixDst.advance(-2);

            int total = prefixPayload + 2;
            ByteArrayReader toWrite = prefixDst;

            // The adjusted bytes go to a copy in outBuffer so pendingBlock.buffer is unchanged,
            // e.g. a first field of 16 with blockCapacity 4 is written as 20.
            if (blockCapacity != 0) {
                ByteArrayReader copyDst = this.outBuffer;
                copyDst.setSize(total);

                byte[] copyDstBytes = copyDst.backingArray;
                prefixDst.duplicateInto(copyDstBytes, 0, total);

                // Add the extra byte count to the first 16-bit entry
                int readBefore = (copyDstBytes[2] & 0xFF) << 8 | copyDstBytes[3] & 0xFF;
                int readAfter = readBefore + blockCapacity;

                copyDstBytes[2] = (byte) (readAfter >> 8 & 0xFF);
                copyDstBytes[3] = (byte) (readAfter & 0xFF);

                toWrite = copyDst;
            }

            this.output.persist(toWrite, total, 1);
            return kind + 1 + total;
        }
    }

    /**
     * Clears block state and counters but leaves outBuffer, prefixBuffer and dataBuffer as they
     * are.
     */
    public final void reset() {
        PendingBlock pb = this.pendingBlock;
        pb.kind = 0;
        pb.offset = 0L;
        pb.closed = false;
        pb.hasPrefixes = false;
        pb.dirty = false;
        pb.entry = null;

        this.blockIndex = 0;
        this.chunkIndex = 0;
        this.chunkCount = 0;
        this.pendingCount = 0;
        this.active = false;
    }
}
