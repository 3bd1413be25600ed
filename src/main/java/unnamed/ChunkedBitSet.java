/*
 * Serves one of three roles, chosen by the type byte. As a type 0 bit set, it stores bits as a
 * chain of 64-bit chunks: bits holds positions 0 to 63 and delegate points to the next chunk. As a
 * type 1 header reader, it pulls lines from a SourceReader, with bits as the remaining line
 * budget. As a type 3 input, it forwards extractor-input calls to a BufferedExtractorInput and
 * reports positions shifted back by bits. Bit operations handle an index below 64 locally and
 * otherwise recurse into the child with the index reduced by 64.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

public final class ChunkedBitSet implements hj3, ij3 {
    /**
     * Read only by toString; the dedicated constructors set 0, 1 or 3, while the general
     * constructor accepts any value.
     */
    public final byte type;
    /**
     * Its meaning depends on the role: the low 64 bits of the set, the remaining header-line
     * budget, or the offset subtracted from positions.
     */
    public long bits;
    /**
     * Holds the next chunk, a SourceReader, a BufferedExtractorInput or an an7, and each method
     * casts it to its own role's type. In a bit set it stays null until a higher chunk is first
     * needed.
     */
    public Object delegate;

    public ChunkedBitSet(long j, Object obj, byte b) {
        this.type = b;
        this.bits = j;
        this.delegate = obj;
    }

    @Override // unnamed.ij3
    public final boolean a(byte[] bArr, int i, int i2, boolean z) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        return ((BufferedExtractorInput) this.delegate).readFullyAllowEnd(bArr, i, i2, z);
    }

    /**
     * Zeroes every chunk in the chain but keeps them allocated.
     */
    public final void clearAll() {
        this.bits = 0L;
        ChunkedBitSet chunkedBitSet = (ChunkedBitSet) this.delegate;
        if (chunkedBitSet != null) {
            chunkedBitSet.clearAll();
        }
    }

    /**
     * A position beyond the existing chain already reads as zero, so this does nothing there and
     * creates no child.
     */
    public final void clearBit(int i) {
        if (i < 64) {
            this.bits &= ~(1L << i);
            return;
        }
        ChunkedBitSet chunkedBitSet = (ChunkedBitSet) this.delegate;
        if (chunkedBitSet != null) {
            chunkedBitSet.clearBit(i - 64);
        }
    }

    /**
     * Counts set bits strictly below i by masking with (1 << i) - 1. For i of 64 or more, it adds
     * this chunk's full count to the child's count for i - 64, so i = 70 gives bitCount(bits) plus
     * child.countBitsBefore(6). On the last chunk, any i from 64 up counts the whole chunk.
     */
    public final int countBitsBefore(int i) {
        ChunkedBitSet chunkedBitSet = (ChunkedBitSet) this.delegate;
        if (chunkedBitSet == null) {
            long j = this.bits;
            if (i >= 64) {
                return Long.bitCount(j);
            }
            return Long.bitCount(((1L << i) - 1) & j);
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }
        return Long.bitCount(this.bits) + chunkedBitSet.countBitsBefore(i - 64);
    }

    /**
     * Used by the bit operations before they recurse past position 63; it creates an empty type-0
     * child only once.
     */
    public final void ensureChild() {
        if (((ChunkedBitSet) this.delegate) == null) {
            this.delegate = new ChunkedBitSet();
        }
    }

    @Override // unnamed.ij3
    public final void g() {
        ((BufferedExtractorInput) this.delegate).bufferPosition = 0;
    }

    /**
     * Reading a position of 64 or more allocates any missing chunks, which read as zero, so a read
     * can lengthen the chain.
     */
    public final boolean getBit(int i) {
        if (i < 64) {
            return (this.bits & (1L << i)) != 0;
        }
        ensureChild();
        return ((ChunkedBitSet) this.delegate).getBit(i - 64);
    }

    /**
     * The offset given at construction is subtracted from the position; d and f subtract the same
     * offset from the peek position and the length.
     */
    @Override // unnamed.ij3
    public final long getPosition() {
        return ((BufferedExtractorInput) this.delegate).position - this.bits;
    }

    /**
     * Shifts every bit at position i and above up by one, writes z at i, and carries the old bit
     * 63 into the child's position 0. Example: bits 0b101 with insertBit(1, true) keeps the low
     * part 0b1, moves 0b100 to 0b1000, then sets bit 1 to give 0b1011.
     */
    public final void insertBit(int i, boolean z) {
        if (i < 64) {
            long j = this.bits;
            boolean z2 = (Long.MIN_VALUE & j) != 0;
            long j2 = (1L << i) - 1;
            this.bits = (j & j2) | ((~j2) & j) << 1;
            if (z) {
                setBit(i);
            } else {
                clearBit(i);
            }
            // A child is created only when a set bit must be carried. An existing child still
            // receives the carry, even a zero, so its bits shift too.
            if (z2 || ((ChunkedBitSet) this.delegate) != null) {
                ensureChild();
                ((ChunkedBitSet) this.delegate).insertBit(0, z2);
                return;
            }
            return;
        }
        ensureChild();
        ((ChunkedBitSet) this.delegate).insertBit(i - 64, z);
    }

    @Override // unnamed.ij3
    public final void l(byte[] bArr, int i, int i2) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        ((BufferedExtractorInput) this.delegate).peekFullyAllowEnd(bArr, i, i2, false);
    }

    @Override // unnamed.ij3
    public final boolean c(byte[] bArr, int i, int i2, boolean z) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        return ((BufferedExtractorInput) this.delegate).peekFullyAllowEnd(bArr, i, i2, z);
    }

    @Override // unnamed.hj3
    public final void q(SeekableSource2 seekMap) {
        ((an7) this.delegate).q(new SeekMapWrapper(this, seekMap, seekMap));
    }

    /**
     * Reads lines until an empty one, adds each as a header and then builds the result. Each
     * line's length is subtracted from the budget passed to the next readLine. When a colon is
     * found, the line is split at it, so "Host: a" gives name "Host" and value " a" with the space
     * kept. A line starting with a colon gets an empty name and the rest of the line, and any
     * other line is kept whole under an empty name.
     */
    public final h84 readHeaders() throws EOFException {
        PathBuilder pathBuilder = new PathBuilder((byte) 0);
        while (true) {
            String line = ((SourceReader) this.delegate).readLine(this.bits);
            this.bits -= line.length();
            if (line.length() == 0) {
                return HeaderUtils.build(pathBuilder);
            }
            int colon = StringIndexer.indexOf(line, ':', 1, 4);
            if (colon != -1) {
                HeaderUtils.add(pathBuilder, line.substring(0, colon), line.substring(colon + 1));
            } else if (line.charAt(0) == ':') {
                HeaderUtils.add(pathBuilder, "", line.substring(1));
            } else {
                HeaderUtils.add(pathBuilder, "", line);
            }
        }
    }

    /**
     * Removes position i and returns whether it was set, shifting higher bits down and pulling the
     * child's bit 0 into bit 63. Example: bits 0b1011 with removeBit(1) returns true, clears to
     * 0b1001, keeps 0b1 and moves 0b1000 to 0b100, giving 0b101.
     */
    public final boolean removeBit(int i) {
        if (i < 64) {
            long j = 1L << i;
            boolean z = (this.bits & j) != 0;
            long j2 = ~j;
            long j3 = this.bits & j2;
            this.bits = j3;
            long j4 = j - 1;
            // Bit i is already cleared and the positions below i are masked out, so the bit
            // rotated into position 63 is always zero until it is filled from the child.
            this.bits = (j3 & j4) | Long.rotateRight(j3 & (~j4), 1);
            ChunkedBitSet chunkedBitSet = (ChunkedBitSet) this.delegate;
            if (chunkedBitSet != null) {
                if (chunkedBitSet.getBit(0)) {
                    setBit(63);
                }
                ((ChunkedBitSet) this.delegate).removeBit(0);
            }
            return z;
        }
        ensureChild();
        return ((ChunkedBitSet) this.delegate).removeBit(i - 64);
    }

    @Override // unnamed.ij3
    public final void readFully(byte[] bArr, int i, int i2) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        ((BufferedExtractorInput) this.delegate).readFullyAllowEnd(bArr, i, i2, false);
    }

    @Override // unnamed.ij3
    public final int read(byte[] bArr, int i, int i2) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        return ((BufferedExtractorInput) this.delegate).read(bArr, i, i2);
    }

    public final void setBit(int i) {
        if (i < 64) {
            this.bits = (1L << i) | this.bits;
        } else {
            ensureChild();
            ((ChunkedBitSet) this.delegate).setBit(i - 64);
        }
    }

    @Override // unnamed.ij3
    public final void h(int i) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        BufferedExtractorInput bufferedExtractorInput = (BufferedExtractorInput) this.delegate;
        bufferedExtractorInput.skipInternal(i, false);
    }

    @Override // unnamed.ij3
    public final long d() {
        return ((BufferedExtractorInput) this.delegate).getPeekPosition() - this.bits;
    }

    @Override // unnamed.ij3
    public final void e(int i) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        BufferedExtractorInput bufferedExtractorInput = (BufferedExtractorInput) this.delegate;
        bufferedExtractorInput.advancePeekBuffer(i, false);
    }

    @Override // unnamed.ij3
    public final long f() {
        return ((BufferedExtractorInput) this.delegate).length - this.bits;
    }

    @Override // unnamed.hj3
    public final void j() {
        ((an7) this.delegate).j();
    }

    @Override // unnamed.hj3
    public final j4a n(int i, int i2) {
        return ((an7) this.delegate).n(i, i2);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints higher chunks first with "xx" between them, so a child holding 1 and own bits 101
        // prints as 1xx101. Chunks are not zero-padded.
        switch (this.type) {
            case 0:
                ChunkedBitSet chunkedBitSet = (ChunkedBitSet) this.delegate;
                String binaryString = Long.toBinaryString(this.bits);
                if (chunkedBitSet == null) {
                    return binaryString;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(chunkedBitSet.toString());
                sb.append("xx");
                sb.append(binaryString);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ChunkedBitSet(SourceReader sourceReader) {
        this.type = (byte) 1;
        this.delegate = sourceReader;
        // The header reader starts with a budget of 262144 characters.
        this.bits = 262144L;
    }

    public ChunkedBitSet() {
        this.type = (byte) 0;
        this.bits = 0L;
    }

    public ChunkedBitSet(BufferedExtractorInput bufferedExtractorInput, long j) {
        this.type = (byte) 3;
        this.delegate = bufferedExtractorInput;
        // The input must already have reached j, so positions relative to j start at zero or
        // above.
        sh3.s(bufferedExtractorInput.position >= j);
        this.bits = j;
    }
}
