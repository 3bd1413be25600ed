/*
 * Reads a stream where fixed-size runs of payload bytes alternate with metadata blocks, and hands
 * the payload to the caller while sending each non-empty metadata block to a track as its own
 * sample. read passes at most chunkLength payload bytes, then consumes one length byte and that
 * many sixteen-byte units of metadata before starting the next run. remainingInChunk carries the
 * position across calls, so each read continues where the previous one stopped. Headers, URI and
 * transfer listeners go straight to the upstream source, while open and close throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.InterruptedIOException;
import java.util.Map;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class CappedDataSource implements DataSourceBase {
    /**
     * Number of payload bytes between two metadata blocks; the constructor rejects zero or
     * negative values.
     */
    public final int chunkLength;
    public final TrackState bytesListener;
    public final DataSourceBase upstream;
    /**
     * Reused one-byte buffer for the metadata length prefix, so no array is allocated per block.
     */
    public final byte[] singleByteBuffer;
    /**
     * Payload bytes left before the next length byte; it starts at chunkLength, so the stream
     * begins with payload rather than metadata.
     */
    public int remainingInChunk;

    public CappedDataSource(DataSourceBase dataSourceBase, int i, TrackState trackState) {
        Checks.checkArgument(i > 0);
        this.upstream = dataSourceBase;
        this.chunkLength = i;
        this.bytesListener = trackState;
        this.singleByteBuffer = new byte[1];
        this.remainingInChunk = i;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        int remaining = this.remainingInChunk;
        ReadableSource source = this.upstream;
        if (remaining == 0) {
            byte[] lengthBuffer = this.singleByteBuffer;
            int position = 0;
            if (source.read(lengthBuffer, 0, 1) == -1) {
                return -1;
            }
            // Metadata block length is given in units of 16 bytes
            int metadataLength = (lengthBuffer[0] & 255) << 4;
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int bytesRead;
                // Upstream may return fewer bytes than asked, so reading continues until the whole
                // block is in; end of stream partway through returns -1.
                for (int toRead = metadataLength; toRead > 0; toRead -= bytesRead) {
                    bytesRead = source.read(metadata, position, toRead);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                }
                // Trailing zero padding is not part of the metadata
                while (metadataLength > 0) {
                    if (metadata[metadataLength - 1] == 0) {
                        metadataLength--;
                        continue;
                    }
                    ByteArrayReader byteArrayReader = new ByteArrayReader(metadata, metadataLength);
                    TrackState trackState2 = this.bytesListener;
                    // Before the first sample the timestamp is timeBase; after that it is the
                    // clock's latest timestamp, but never less than timeBase.
                    long timestamp = trackState2.sentHeader ? Math.max(trackState2.clock.latestTimestamp(true), trackState2.timeBase) : trackState2.timeBase;
                    int sampleSize = byteArrayReader.bytesLeft();
                    SampleSink trackOutput = trackState2.trackOutput;
                    trackOutput.getClass();
                    trackOutput.writeData(sampleSize, byteArrayReader);
                    // The sample size equals the bytes just written, so each sample holds exactly
                    // one trimmed metadata block.
                    trackOutput.writeSample(timestamp, 1, sampleSize, 0, null);
                    trackState2.sentHeader = true;
                    break;
                }
            }
            // The counter is reset even when the block was empty, so the next payload run is
            // always a full chunkLength long.
            remaining = this.chunkLength;
            this.remainingInChunk = remaining;
        }
        // Capping at remaining keeps a read from running into the next length byte: with 100 left
        // and 4096 requested, at most 100 bytes are read.
        int read = source.read(buffer, offset, Math.min(remaining, length));
        // On end of stream the counter stays as it is.
        if (read != -1) {
            this.remainingInChunk -= read;
        }
        return read;
    }
}
