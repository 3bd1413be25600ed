/*
 * Forwards a primary sample stream while reading a secondary stream ahead and caching its frames
 * by timestamp. Each sample read from the primary gets, as supplemental data, the newest cached
 * frame at or before its time, with the secondary format's csdBuffers placed in front. If
 * secondary timestamps ever go backwards, the cache is dropped and pairing stops. isReady,
 * getFirstIndex and skipData look only at the primary.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

public final class FrameCachingSampleSource implements SampleStream {

    public final ChildSampleStream primary;
    public final ChildSampleStream secondary;
    public final FormatHolder formatHolder;
    public final DecoderInputBuffer decoderInput;
    public final LongSparseArray frameCache;
    public final int maxCacheSize;
    public long lastTimestampUs;
    public boolean discontinuityFound;
    public byte[] lastFrameData;
    public boolean upstreamEnded;

    public FrameCachingSampleSource(ChildSampleStream adjustingSource, ChildSampleStream originalSource, MediaEncoder format) {
        this.primary = adjustingSource;
        this.secondary = originalSource;
        this.formatHolder = new FormatHolder();
        this.decoderInput = new DecoderInputBuffer(1);
        this.frameCache = new LongSparseArray();
        int i = format.reorderCount;
        // The cache holds reorderCount + 2 entries; for example, 4 gives 6. A count of -1 falls
        // back to 18.
        this.maxCacheSize = (i != -1) ? 2 + i : 18;
        // C.TIME_UNSET, meaning no secondary sample has been seen yet.
        this.lastTimestampUs = -9223372036854775807L;
    }

    @Override
    public final boolean isReady() {
        return this.primary.isReady();
    }

    @Override
    public final int getFirstIndex() {
        return this.primary.getFirstIndex();
    }

    @Override
    public final int readData(FormatHolder outputFormat, DecoderInputBuffer buffer, int readFlags) {
        long targetTimeUs;
        long sampleTimeUs;
        int result = this.primary.readData(outputFormat, buffer, readFlags);
        // Anything other than C.RESULT_BUFFER_READ (-4) passes through untouched.
        if (result != -4) {
            return result;
        }
        // End-of-stream buffers, reads with flag 1 or 4, and any read after a discontinuity get no
        // supplemental data.
        if (buffer.hasFlag(4)
                || (readFlags & 4) != 0
                || (readFlags & 1) != 0
                || this.discontinuityFound) {
            return result;
        }
        targetTimeUs = buffer.timeUs;
        if (!this.upstreamEnded) {
            // Read the secondary stream ahead until it passes the current sample time.
            while (true) {
                DecoderInputBuffer buf2 = this.decoderInput;
                buf2.clear();
                FormatHolder fmtHolder2 = this.formatHolder;
                int res2 = this.secondary.readData(fmtHolder2, buf2, 0);
                // -3 means nothing is available yet; read-ahead resumes on the next primary
                // sample.
                if (res2 == -3) {
                    break;
                }
                // -5 is a format read. The new format stays in formatHolder and supplies
                // csdBuffers for later frames.
                if (res2 == -5) {
                    continue;
                }
                // End of the secondary stream stops all further read-ahead, and cached frames stay
                // usable.
                if (buf2.hasFlag(4)) {
                    this.upstreamEnded = true;
                    break;
                }
                sampleTimeUs = buf2.timeUs;
                long previousTimeUs = this.lastTimestampUs;
                // An earlier time than the previous sample is a discontinuity. For example, 40000
                // after 80000 clears the cache and the last frame, and nothing in this class
                // resets the flag.
                if (previousTimeUs != -9223372036854775807L && sampleTimeUs < previousTimeUs) {
                    this.discontinuityFound = true;
                    this.frameCache.clear();
                    this.lastFrameData = null;
                }
                this.lastTimestampUs = sampleTimeUs;
                ByteBuffer buf = buf2.data;
                if (!this.discontinuityFound && buf != null) {
                    buf2.flip();
                    // The copy is the csdBuffers in list order followed by the sample bytes; for
                    // example, 20- and 8-byte buffers and a 1000-byte sample give 1028 bytes.
                    int csdLength = 0;
                    MediaEncoder format = (MediaEncoder) fmtHolder2.value;
                    if (format != null) {
                        List csdBuffers = format.csdBuffers;
                        for (int k = 0; k < csdBuffers.size(); k++) {
                            csdLength += ((byte[]) csdBuffers.get(k)).length;
                        }
                    }
                    byte[] arr = new byte[buf.remaining() + csdLength];
                    int offset = 0;
                    if (format != null) {
                        List csdBuffers = format.csdBuffers;
                        for (int k = 0; k < csdBuffers.size(); k++) {
                            byte[] csd = (byte[]) csdBuffers.get(k);
                            System.arraycopy(csd, 0, arr, offset, csd.length);
                            offset += csd.length;
                        }
                    }
                    buf.get(arr, offset, buf.remaining());
                    this.frameCache.put(sampleTimeUs, arr);
                    // LongSparseArray keeps its keys sorted, so index 0 is the oldest timestamp.
                    while (this.frameCache.size() > this.maxCacheSize) {
                        this.frameCache.removeAt(0);
                    }
                }
                // Reading continues until one sample lies past the primary time, so the frame at
                // or before that time is already cached.
                if (sampleTimeUs <= targetTimeUs) {
                    continue;
                } else {
                    break;
                }
            }
        }
        long frameTimeUs = buffer.timeUs;
        LongSparseArray cache = this.frameCache;
        byte[] found = null;
        // Scans from the newest key down for the first key not after the primary time; for
        // example, keys 0, 33000 and 66000 with time 50000 pick 33000.
        for (int k = cache.size() - 1; k >= 0; k--) {
            if (cache.keyAt(k) <= frameTimeUs) {
                found = (byte[]) cache.valueAt(k);
                break;
            }
        }
        // With no match the previous frame is kept, so it is attached again.
        if (found != null) {
            this.lastFrameData = found;
        }
        byte[] data = this.lastFrameData;
        if (data != null) {
            int size = data.length;
            // The existing supplemental buffer is reused if it is large enough; otherwise a buffer
            // of exactly the frame size is allocated.
            if (buffer.supplementalData == null
                    || ((Buffer) buffer.supplementalData).capacity() < size) {
                buffer.supplementalData = ByteBuffer.allocate(size);
            } else {
                ((Buffer) buffer.supplementalData).clear();
            }
            buffer.supplementalData.put(data);
            // C.BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA (1 << 28) marks the attached bytes.
            buffer.addFlags(268435456);
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        this.primary.maybeThrowError();
        // After a discontinuity, errors from the secondary stream are no longer surfaced.
        if (this.discontinuityFound) {
            return;
        }
        this.secondary.maybeThrowError();
    }

    @Override
    public final int skipData(long position) {
        return this.primary.skipData(position);
    }
}
