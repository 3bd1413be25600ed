/*
 * Implements ExtractorInput over a ReadableSource and adds a growable peek buffer, so callers can
 * look ahead and then rewind before consuming. The bytes from position to position + bufferLimit
 * sit at the start of peekBuffer, and bufferPosition marks how far peeking has advanced, so
 * getPeekPosition is their sum. Peek methods fill peekBuffer through advancePeekBuffer or
 * readFromBuffer. read, readFullyAllowEnd and skipInternal first drain the buffered bytes through
 * discardBuffer, then pull from the source and advance position by the total consumed. Every
 * source read goes through readFromSource, which first checks for thread interruption.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.InterruptedIOException;
import java.util.Arrays;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.util.Util;

public final class BufferedExtractorInput implements ExtractorInput {
    /**
     * Count of valid bytes at the start of peekBuffer; the first of them is at stream offset
     * position.
     */
    public int bufferLimit;
    /**
     * Peek cursor inside peekBuffer, from 0 up to bufferLimit; resetPeekPosition returns it to 0.
     */
    public int bufferPosition;
    public final ReadableSource dataSource;
    /**
     * Total length given at construction, returned unchanged by getLength.
     */
    public final long length;
    /**
     * Starts at 65536 bytes; ensureBufferCapacity grows it and discardBuffer may replace it with a
     * smaller array.
     */
    public byte[] peekBuffer;
    /**
     * Stream offset of peekBuffer[0]. Reads and skips advance it; peeking never does.
     */
    public long position;
    /**
     * A 4096-byte sink for skipped bytes that were not buffered; whatever lands in it is thrown
     * away.
     */
    public final byte[] scratchBuffer;

    static {
        // Runs once, when the class is first loaded, and registers the module name with
        // LibraryInfo.
        LibraryInfo.registerModule("media3.extractor");
    }

    public BufferedExtractorInput(ReadableSource readableSource, long j, long j2) {
        this.dataSource = readableSource;
        this.position = j;
        this.length = j2;
        this.peekBuffer = new byte[65536];
        this.scratchBuffer = new byte[4096];
    }

    /**
     * Drops the first i consumed bytes, moves the rest to index 0 and clears the peek cursor, so i
     * must not exceed bufferLimit. The buffer shrinks only when more than 524288 bytes would be
     * spare: with a 700000-byte buffer and 8000 bytes left, 8000 < 175712, so a new 73536-byte
     * array (65536 + 8000) is used. Otherwise the bytes shift within the same array, which
     * System.arraycopy allows despite the overlap.
     */
    public void discardBuffer(int i) {
        int i2 = this.bufferLimit - i;
        this.bufferLimit = i2;
        this.bufferPosition = 0;
        byte[] bArr = this.peekBuffer;
        byte[] bArr2 = i2 < bArr.length - 524288 ? new byte[65536 + i2] : bArr;
        System.arraycopy(bArr, i, bArr2, 0, i2);
        this.peekBuffer = bArr2;
    }

    /**
     * Grows peekBuffer so that i more bytes fit after the cursor: the size doubles, clamped
     * between 65536 and 524288 bytes beyond what is needed. Example: with length 65536,
     * bufferPosition 60000 and i 10000, 70000 bytes are needed; doubling gives 131072, which the
     * clamp raises to 135536. Arrays.copyOf keeps the buffered bytes.
     */
    public void ensureBufferCapacity(int i) {
        int i2 = this.bufferPosition + i;
        byte[] bArr = this.peekBuffer;
        if (i2 > bArr.length) {
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Util.constrainValue(bArr.length << 1, 65536 + i2, i2 + 524288));
        }
    }

    /**
     * Peeks up to i2 bytes into bArr at offset i and returns how many arrived, or -1 at end of
     * input. Bytes already buffered past the cursor are served first without touching the source.
     * Only when none remain does a single source read fill the buffer at the cursor, so the count
     * can be less than i2.
     */
    public int readFromBuffer(byte[] bArr, int i, int i2) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        ensureBufferCapacity(i2);
        int i3 = this.bufferLimit - this.bufferPosition;
        if (i3 == 0) {
            i3 = readFromSource(this.bufferPosition, i2, 0, true, this.peekBuffer);
            if (i3 == -1) {
                return -1;
            }
            this.bufferLimit += i3;
        } else {
            i3 = Math.min(i2, i3);
        }
        System.arraycopy(this.peekBuffer, this.bufferPosition, bArr, i, i3);
        this.bufferPosition += i3;
        return i3;
    }

    /**
     * Reads into bArr at i + i3 and asks for i2 - i3 bytes, where i3 counts the bytes already
     * filled. It returns the new running total, so loops can pass it back in as i3. It returns -1
     * only when the source ends before any byte (i3 == 0) and z allows an end; any other end goes
     * to CoroutineErrors.reportUnexpectedEnd and yields 0.
     */
    public int readFromSource(int i, int i2, int i3, boolean z, byte[] bArr) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        // Checked before each source call, so an interrupted thread stops with
        // InterruptedIOException instead of reading on.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int i4 = this.dataSource.read(bArr, i + i3, i2 - i3);
        if (i4 != -1) {
            return i3 + i4;
        }
        if (i3 == 0 && z) {
            return -1;
        }
        CoroutineErrors.reportUnexpectedEnd();
        return 0;
    }

    /**
     * Skips i bytes: buffered ones are dropped first, and the rest are read into scratchBuffer, at
     * most 4096 per call. Passing -iMin as the base makes the write offset -iMin + iMin = 0, and
     * the cap of 4096 + iMin leaves room for exactly 4096 more. Example: i 10000 with bufferLimit
     * 1000 gives totals 1000, 5096, 9192, 10000. It returns false, leaving position unchanged,
     * only when nothing was buffered and the source ends at once with z true.
     */
    public boolean skipInternal(int i, boolean z) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        int iMin = Math.min(this.bufferLimit, i);
        discardBuffer(iMin);
        while (iMin < i && iMin != -1) {
            byte[] bArr = this.scratchBuffer;
            iMin = readFromSource(-iMin, Math.min(i, bArr.length + iMin), iMin, z, bArr);
        }
        if (iMin != -1) {
            this.position += iMin;
        }
        return iMin != -1;
    }

    @Override
    public long getLength() {
        return this.length;
    }

    /**
     * Peeking moves only the cursor, so the peek offset is position plus bufferPosition.
     */
    @Override
    public long getPeekPosition() {
        return this.position + this.bufferPosition;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public void peekFully(byte[] bArr, int i, int i2) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        peekFullyAllowEnd(bArr, i, i2, false);
    }

    @Override
    public void readFully(byte[] bArr, int i, int i2) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        readFullyAllowEnd(bArr, i, i2, false);
    }

    @Override
    public void resetPeekPosition() {
        // Rewinds peeking to position; the buffered bytes stay, so the next peek or read reuses
        // them.
        this.bufferPosition = 0;
    }

    @Override
    public void skipFully(int i) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        skipInternal(i, false);
    }

    /**
     * Makes i bytes past the cursor available in peekBuffer, then moves the cursor past them. It
     * loops because a source read may return fewer bytes, and it sets bufferLimit after each call
     * so partial data is kept. When bytes are already buffered the running total starts above 0,
     * so -1 cannot occur. A false return therefore means an allowed end with no bytes, and
     * bufferPosition is left unchanged.
     */
    public boolean advancePeekBuffer(int i, boolean z) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        ensureBufferCapacity(i);
        int i2 = this.bufferLimit - this.bufferPosition;
        while (i2 < i) {
            byte[] bArr = this.peekBuffer;
            int i3 = this.bufferPosition;
            i2 = readFromSource(i3, i, i2, z, bArr);
            if (i2 == -1) {
                return false;
            }
            this.bufferLimit = this.bufferPosition + i2;
        }
        this.bufferPosition += i;
        return true;
    }

    /**
     * Serves buffered bytes from index 0, which is the read position, not the peek cursor. Only
     * when the buffer is empty does it read straight from the source into bArr, returning -1 at
     * the end. Either way it may return fewer than i2 bytes.
     */
    @Override
    public int read(byte[] bArr, int i, int i2) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        int iMin;
        int i3 = this.bufferLimit;
        if (i3 == 0) {
            iMin = 0;
        } else {
            iMin = Math.min(i3, i2);
            System.arraycopy(this.peekBuffer, 0, bArr, i, iMin);
            discardBuffer(iMin);
        }
        if (iMin == 0) {
            iMin = readFromSource(i, i2, 0, true, bArr);
        }
        if (iMin != -1) {
            this.position += iMin;
        }
        return iMin;
    }

    /**
     * advancePeekBuffer moves the cursor by i2, so the peeked bytes end at bufferPosition, hence
     * the copy from bufferPosition - i2. It returns false only when z is true and no byte was
     * available.
     */
    @Override
    public boolean peekFullyAllowEnd(byte[] bArr, int i, int i2, boolean z) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        if (!advancePeekBuffer(i2, z)) {
            return false;
        }
        System.arraycopy(this.peekBuffer, this.bufferPosition - i2, bArr, i, i2);
        return true;
    }

    @Override
    public void advancePeekPosition(int i) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        advancePeekBuffer(i, false);
    }

    /**
     * Copies buffered bytes from index 0 first, then loops on the source until i2 bytes are in
     * bArr; readFromSource writes each chunk after the running total. Example: with 300 bytes
     * buffered and i2 1000, it copies 300 and then reads the other 700 at i + 300. position moves
     * only when the call returns true.
     */
    @Override
    public boolean readFullyAllowEnd(byte[] bArr, int i, int i2, boolean z) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        int iMin;
        int i3 = this.bufferLimit;
        if (i3 == 0) {
            iMin = 0;
        } else {
            int iMin2 = Math.min(i3, i2);
            System.arraycopy(this.peekBuffer, 0, bArr, i, iMin2);
            discardBuffer(iMin2);
            iMin = iMin2;
        }
        while (iMin < i2 && iMin != -1) {
            iMin = readFromSource(i, i2, iMin, z, bArr);
        }
        if (iMin != -1) {
            this.position += iMin;
        }
        return iMin != -1;
    }
}
