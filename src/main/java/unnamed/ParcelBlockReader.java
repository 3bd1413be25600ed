/*
 * Reads and writes a Parcel as a sequence of blocks, each headed by an int length and an int field
 * number. skipToField walks headers forward from position inside [blockStart, blockEnd).
 * startBlock writes headers with a zero length that the next startBlock call backfills.
 * Sub-readers share the parcel and the three caches and get a prefix two spaces longer.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelBlockReader extends ParcelCodec {
    public final Parcel parcel;
    public final int blockStart;
    public final int blockEnd;
    public int position;
    public final String prefix;
    public final SparseIntArray blockStarts;
    public int currentBlockStart;
    public int currentBlockEnd;

    public ParcelBlockReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelBlockReader(Parcel parcel, int blockStart, int blockEnd, String prefix, CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.blockStart = blockStart;
        this.blockEnd = blockEnd;
        this.position = blockStart;
        this.prefix = prefix;
        this.blockStarts = new SparseIntArray();
        this.currentBlockStart = -1;
        this.currentBlockEnd = -1;
    }

    @Override
    public final ParcelBlockReader createSubReader() {
        int start = parcel.dataPosition();
        // After a header was read, the sub-reader spans that block's payload, from just past its
        // header to the next header.
        int end = position == blockStart ? blockEnd : position;
        String subPrefix = TextJoiner.concat(new StringBuilder(), prefix, "  ");
        return new ParcelBlockReader(parcel, start, end, subPrefix, readCache, writeCache, classCache);
    }

    @Override
    public final boolean skipToField(int fieldNumber) {
        while (position < blockEnd) {
            // currentBlockEnd holds the last header's field number, so an earlier match returns
            // without moving the parcel.
            if (currentBlockEnd == fieldNumber) {
                return true;
            }
            int current = currentBlockEnd;
            // Field numbers are compared numerically. The initial -1 sorts below every field
            // number, so scanning proceeds.
            if (current > fieldNumber) {
                return false;
            }
            parcel.setDataPosition(position);
            // Example: a header at 100 with length 40 and field 3 moves position to 140 and leaves
            // the parcel at 108, just past the header.
            int blockLen = parcel.readInt();
            currentBlockEnd = parcel.readInt();
            // blockLen includes the header, so this jumps straight to the next block header. A
            // length of zero was never backfilled, so that block runs to the end.
            position = blockLen > 0 ? position + blockLen : blockEnd;
        }
        return currentBlockEnd == fieldNumber;
    }

    @Override
    public final void startBlock(int fieldNumber) {
        if (currentBlockStart >= 0) {
            int lengthPos = blockStarts.get(currentBlockStart);
            int dataPos = parcel.dataPosition();
            parcel.setDataPosition(lengthPos);
            // Example: a header at 200 and data position 260 write 60, so the stored length
            // includes the header.
            parcel.writeInt(dataPos - lengthPos);
            parcel.setDataPosition(dataPos);
        }
        currentBlockStart = fieldNumber;
        blockStarts.put(fieldNumber, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldNumber);
    }
}
