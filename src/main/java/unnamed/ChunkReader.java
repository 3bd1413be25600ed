/*
 * Declares a reader that is repositioned by seekTo or seekToSample and then reads from a
 * BufferedExtractorInput at a given position. Implementers decide what the boolean result of read
 * signals.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.io.InterruptedIOException;

public interface ChunkReader {
    void seekTo(long samplesRead);

    void seekToSample(int ordinal, long time);

    /**
     * The throws list names the media3 data-source exceptions and InterruptedIOException, so
     * callers must handle failures from any of those sources.
     */
    boolean read(BufferedExtractorInput input, long position) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException;
}
