/*
 * Decodes an LZMA2 chunk stream read from an underlying stream. read fetches chunk headers on
 * demand through readChunkHeader, which checks the control byte, resets the window and decoder
 * state as needed and sets uncompressedSize. read then copies raw bytes into the window, or lets
 * LzmaDecoder fill it up to a limit, and copies the new window bytes to the caller. Buffers come
 * from the BufferAllocator and return to it at the end marker or on close. Any IOException from
 * read is kept and rethrown by later read and available calls.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.XZIOException;

public final class XzInputStream2 extends InputStream {

    public final BufferAllocator arrayCache;
    public DataInputStream in;
    public LzDecoderWindow lz;
    public ct7 rc;
    public LzmaDecoder lzma;

    /**
     * Bytes still owed from the current chunk; when it reaches zero, read fetches the next header.
     */
    public int uncompressedSize = 0;
    public boolean isLzmaChunk = false;

    /**
     * Starts true, so the first chunk must reset the dictionary with control byte 0x01 or 0xE0 and
     * above. Any other first chunk throws CorruptedInputException.
     */
    public boolean needDictReset = true;
    /**
     * Stays true until a chunk of 0xC0 or above supplies properties. An LZMA chunk that arrives
     * while it is true is rejected as corrupt.
     */
    public boolean needProps = true;
    public boolean endReached = false;

    /**
     * Stored by read on any IOException and rethrown by every later read or available call.
     */
    public IOException exception = null;

    public XzInputStream2(InputStream inputStream, int memoryLimit, BufferAllocator allocator) {
        if (inputStream == null)
            throw null;

        arrayCache = allocator;

        in = new DataInputStream(inputStream);
        rc = new ct7(allocator);
        lz = new LzDecoderWindow(getDictSize(memoryLimit), allocator);
    }

    /**
     * Accepts 4096 to 2147483632. The upper bound is exactly where adding 15 reaches
     * Integer.MAX_VALUE without overflowing. For example, 5000 gives 5015 & ~15 = 5008.
     */
    public static int getDictSize(int dictionarySize) {
        if (dictionarySize < 4096 || dictionarySize > 2147483632) {
            CoroutineErrors.throwIllegalArgument(HashMix.concat(dictionarySize, "Unsupported dictionary size "));
            return 0;
        }
        // Round dictionary size upward to a multiple of 16.
        return dictionarySize + 15 & ~15;
    }

    /**
     * Reused by read() so that reading one byte does not allocate a new array.
     */
    public final byte[] singleByte = new byte[1];

    @Override
    public int available() throws IOException {
        if (in == null)
            throw new XZIOException("Stream closed");

        if (exception != null)
            throw exception;

        // An LZMA chunk reports all its remaining bytes. A raw chunk is bounded by in.available(),
        // since its bytes still have to be read from in.
        return isLzmaChunk ? uncompressedSize
                : Math.min(uncompressedSize, in.available());
    }

    @Override
    public void close() throws IOException {
        // Buffers go back to the allocator only while lz is non-null, so they are released once
        // even after the end marker. in is nulled in finally, so later calls report Stream closed
        // even if in.close() throws.
        if (in != null) {
            if (lz != null) {
                arrayCache.release(lz.buf);
                lz = null;

                arrayCache.release(rc.d);
                rc = null;
            }

            try {
                in.close();
            } finally {
                in = null;
            }
        }
    }

    public final void readChunkHeader() throws IOException {
        int controlByte = in.readUnsignedByte();

        // Control byte 0x00 marks the end of the stream; buffers are released here and read
        // returns -1 from then on.
        if (controlByte == 0x00) {
            endReached = true;

            if (lz != null) {
                arrayCache.release(lz.buf);
                lz = null;

                arrayCache.release(rc.d);
                rc = null;
            }

            return;
        }

        // for this check:
        // 0x01    Uncompressed chunk, dictionary reset
        // 0x02    Uncompressed chunk, no dictionary reset
        if (controlByte >= 0xE0 || controlByte == 0x01) {
            needProps = true;
            needDictReset = false;

            // Reset the dictionary window.
            lz.start = 0;
            lz.pos = 0;
            lz.full = 0;
            lz.limit = 0;
            lz.buf[lz.bufSize - 1] = 0;
        } else if (needDictReset) {
            throw new CorruptedInputException();
        }

        if (controlByte >= 0x80) {
            isLzmaChunk = true;
            // The size has 21 bits: the low 5 bits of the control byte sit above a 16-bit field,
            // plus one. For example, 0x81 followed by 0xFFFF gives 65536 + 65535 + 1 = 131072.
            uncompressedSize = (controlByte & 0x1F) << 16;
            uncompressedSize += in.readUnsignedShort() + 1;

            int compressedSize = in.readUnsignedShort() + 1;

            if (controlByte >= 0xC0) {
                // A new set of Properties is present and dictionary reset may be present.
                needProps = false;

                int props = in.readUnsignedByte();
                if (props > 224)
                    throw new CorruptedInputException();

                // props encodes (pb * 5 + lp) * 9 + lc. For example, 93 gives pb = 2, leaves 3,
                // then lp = 0 and lc = 3. The largest valid value is 224, with pb = 4, lp = 4 and
                // lc = 8.
                int pb = props / (9 * 5);
                props -= pb * (9 * 5);
                int lp = props / 9;
                int lc = props - lp * 9;

                if (lc + lp > 4)
                    throw new CorruptedInputException();

                lzma = new LzmaDecoder(lz, rc, lc, lp, pb);
            } else if (needProps)
                throw new CorruptedInputException();
            else if (controlByte >= 0xA0)
                lzma.reset();

            // Load the compressed data into the range decoder's buffer.
            if (compressedSize < 5)
                throw new CorruptedInputException();

            // The first compressed byte must be zero and the next four form the initial code. The
            // remaining compressedSize - 5 bytes go at the end of rc.d, starting at rc.e. The
            // end-of-chunk check later requires rc.e to equal rc.d.length.
            if (in.readUnsignedByte() != 0x00)
                throw new CorruptedInputException();

            rc.c = in.readInt();
            rc.b = -1;

            int inputSize = compressedSize - 5;
            rc.e = rc.d.length - inputSize;
            in.readFully(rc.d, rc.e, inputSize);
        } else if (controlByte <= 0x02) {
            isLzmaChunk = false;
            // A raw chunk holds 1 to 65536 bytes, taken from a 16-bit field plus one.
            uncompressedSize = in.readUnsignedShort() + 1;
        } else
            throw new CorruptedInputException();
    }

    @Override
    public final int read() throws IOException {
        return read(singleByte, 0, 1) == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // With off and len non-negative, a sum that overflows int turns negative and falls below
        // off | len, so overflow is caught before the length check.
        if (off < 0 || len < 0 || off + len < (off | len) || off + len > b.length)
            throw new IndexOutOfBoundsException();

        if (len == 0)
            return 0;

        if (in == null)
            throw new XZIOException("Stream closed");

        if (exception != null)
            throw exception;

        if (endReached)
            return -1;

        try {
            int size = 0;

            while (len > 0) {
                // An end marker reached mid-read returns the bytes gathered so far, and -1 only
                // when nothing was copied.
                if (uncompressedSize == 0) {
                    readChunkHeader();

                    if (endReached)
                        return size == 0 ? -1 : size;
                }

                int copySizeMax = Math.min(uncompressedSize, len);

                if (!isLzmaChunk) {
                    // The copy is bounded by the space left in the window. For example, with
                    // bufSize 4096, pos 4000 and 200 bytes wanted, 96 are copied now and the rest
                    // on the next pass after pos wraps to 0.
                    int copySize = Math.min(lz.bufSize - lz.pos, copySizeMax);
                    in.readFully(lz.buf, lz.pos, copySize);
                    lz.pos += copySize;

                    if (lz.full < lz.pos)
                        lz.full = lz.pos;
                } else {
                    // The limit stops decoding at whichever comes first: the end of the window, or
                    // the point that meets the caller's len and the chunk's remaining size.
                    if (lz.bufSize - lz.pos <= copySizeMax)
                        lz.limit = lz.bufSize;
                    else
                        lz.limit = lz.pos + copySizeMax;

                    lzma.decode();
                }

                // Flush the decoded bytes to the caller's buffer.
                int copiedSize = lz.pos - lz.start;
                // copiedSize is taken before pos wraps to 0, so the copy still spans start to the
                // old end of the window.
                if (lz.pos == lz.bufSize)
                    lz.pos = 0;

                System.arraycopy(lz.buf, lz.start, b, off, copiedSize);
                lz.start = lz.pos;

                off += copiedSize;
                len -= copiedSize;
                size += copiedSize;
                uncompressedSize -= copiedSize;

                // The chunk still has bytes left, so the loop continues without the end-of-chunk
                // checks.
                if (uncompressedSize != 0)
                    continue;

                // Finish the range decoder.
                if (rc.e != rc.d.length || rc.c != 0 || lz.pendingLength > 0)
                    throw new CorruptedInputException();
            }

            return size;
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
