package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.XZFormatException;
import org.tukaani.xz.XZIOException;

/**
 * Decompresses concatenated .xz streams in streamed mode.
 */
public final class XzInputStream extends InputStream {
	
	public SourceInputStream in;
	public final boolean concatenated;
	public final int memoryLimit;
	public boolean finished = false;
	/**
	 * Once set, every later read and available call rethrows this same exception.
	 */
	public IOException exception = null;
	public org.tukaani.xz.b xzIn;
	public final BufferAllocator arrayCache;
	public final byte[] singleByte = new byte[1];
	
	/**
	 * Creates a new input stream that decompresses XZ-compressed data
	 * from the specified input stream with a decoder memory usage limit.
	 *
	 * @param in          input stream from which XZ-compressed
	 *                    data is read
	 *
	 * @param memoryLimit memory usage limit for the decompressor
	 *
	 * @throws IOException
	 *             may be thrown while reading the first stream
	 */
	public XzInputStream(SourceInputStream in, int memoryLimit) throws IOException {
		arrayCache = BufferAllocator.DEFAULT;
		this.in = in;
		concatenated = true;
		this.memoryLimit = memoryLimit;
		// The first stream header is read here, so a malformed start fails construction rather
		// than the first read.
		xzIn = new org.tukaani.xz.b(in, memoryLimit, arrayCache);
	}
	
	/**
	 * Decompresses the next byte from this input stream.
	 *
	 * @return the next decompressed byte, or {@code -1}
	 *         to indicate the end of the compressed stream
	 *
	 * @throws CorruptedInputException
	 *             file is corrupt
	 *
	 * @throws XZIOException
	 *             XZ decompressor was closed
	 *
	 * @throws IOException
	 *             may be thrown by the underlying input
	 *             stream
	 */
	@Override
	public int read() throws IOException {
		return read(singleByte, 0, 1) == -1 ? -1 : singleByte[0] & 0xff;
	}
	
	/**
	 * Decompresses into an array of bytes.
	 * <p>
	 * If {@code len} is zero, no bytes are read and {@code 0}
	 * is returned. Otherwise this will block until {@code len}
	 * bytes have been decompressed, the end of the XZ stream is
	 * reached, or an exception is thrown.
	 *
	 * @param b            destination buffer for decompressed data
	 * @param off          start offset in {@code b}
	 * @param len          maximum number of bytes to read
	 *
	 * @return number of bytes read, or {@code -1} to indicate
	 *         the end of the compressed stream
	 *
	 * @throws CorruptedInputException
	 *             file is corrupt
	 *
	 * @throws XZIOException
	 *             XZ decompressor was closed
	 *
	 * @throws IOException
	 *             may be thrown by the underlying input
	 *             stream
	 */
	@Override
	public int read(byte b[], int off, int len) throws IOException {
		// The check off + len < 0 catches int overflow when both values are large.
		if (off < 0 || len < 0 || off + len < 0 || off + len > b.length)
			throw new IndexOutOfBoundsException();
		
		if (len == 0)
			return 0;
		
		if (in == null)
			throw new XZIOException("Stream closed");
		
		if (exception != null)
			throw exception;
		
		if (finished)
			return -1;
		
		int size = 0;
		
		try {
			while (len > 0) {
				if (xzIn == null)
					initNextStream();
				
				if (finished) {
					// If the input ended after this call copied some bytes, return that count. -1
					// is returned only when nothing was read.
					return size > 0 ? size : -1;
				}
				
				int ret = xzIn.read(b, off, len);
				
				if (ret > 0) {
					size += ret;
					off += ret;
					len -= ret;
				} else if (ret == -1) {
					// A null decoder marks the end of one stream. The next loop pass skips padding
					// and looks for another stream header.
					xzIn = null;
				}
			}
		} catch (IOException e) {
			exception = e;
			// A failure after some bytes were copied returns those bytes. The stored exception
			// surfaces on the next call.
			if (size == 0)
				throw e;
		}
		
		return size;
	}
	
	public void initNextStream() throws IOException {
		DataInputStream inData = new DataInputStream(in);
		byte[]          buf = new byte[12];
		
		// Skip Stream Padding, which comes in groups of four zero bytes.
		while (inData.read(buf, 0, 1) != -1) {
			// Padding is consumed four bytes at a time. A trailing group shorter than four fails
			// readFully with EOFException.
			inData.readFully(buf, 1, 3);
			
			if (buf[0] == 0 && buf[1] == 0 && buf[2] == 0 && buf[3] == 0)
				continue;
			
			// It wasn't Stream Padding. Read the rest of
			// the Stream Header too.
			inData.readFully(buf, 4, 8);
			
			try {
				xzIn = new org.tukaani.xz.b(in, memoryLimit, concatenated, buf, arrayCache);
				return;
			} catch (XZFormatException e) {
				// An unrecognized header after a valid stream is reported as corrupt input.
				throw new CorruptedInputException("Garbage after a valid XZ Stream");
			}
		}
		
		// Reached only when the input ends cleanly on a four-byte boundary.
		finished = true;
	}
	
	/**
	 * Returns the number of uncompressed bytes that can be read
	 * without blocking.
	 *
	 * @return the number of bytes that may be read without
	 *         the read possibly blocking.
	 *
	 * @throws XZIOException
	 *             XZ decompressor has been closed
	 */
	@Override
	public int available() throws IOException {
		if (in == null)
			throw new XZIOException("Stream closed");
		
		if (exception != null)
			throw exception;
		
		// Reports 0 between streams and after the end.
		return xzIn == null ? 0 : xzIn.available();
	}
	
	/**
	 * Closes the stream and calls {@code in.close()}.
	 * If the stream was already closed, this does nothing.
	 *
	 * @throws IOException if thrown by {@code in.close()}
	 */
	@Override
	public void close() throws IOException {
		if (in != null) {
			if (xzIn != null) {
				xzIn.d(false);
				xzIn = null;
			}
			
			// The input is nulled in finally, so the stream counts as closed even if in.close()
			// throws.
			try {
				in.close();
			} finally {
				in = null;
			}
		}
	}
}
