/*
 * A Media3 Extractor that emits its whole input as a single sample on one track. sniff compares an
 * int read from a peeked header against a fixed magic number. init declares the track with the
 * normalized language, sets an UnseekableSeekMap and enters the reading state. read then copies
 * the input in chunks of at most 1024 bytes and, at end of input, commits one sample covering
 * every byte read.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.InterruptedIOException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;

public final class TrackExtractor implements Extractor {

    public int bytesRead;
    public ExtractorOutput output;
    public final int headerSize;
    public final String language;
    public final int magic;
    public TrackOutput trackOutput;
    /**
     * 0 before init, 1 while reading, 2 after the sample has been committed.
     */
    public byte state;

    public TrackExtractor(int magic, int headerSize, String language) {
        this.magic = magic;
        this.headerSize = headerSize;
        this.language = language;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        int headerSize = this.headerSize;
        int magic = this.magic;
        // Both magic and headerSize must be set; -1 in either fails the argument check.
        Assertions.checkArgument(magic != -1 && headerSize != -1);
        ByteArrayReader scratch = new ByteArrayReader(headerSize);
        ((BufferedExtractorInput) extractorInput).peekFullyAllowEnd(scratch.data, 0, headerSize, false);
        // Only the int read from the start of the peeked bytes is compared with magic.
        return scratch.readInt() == magic;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, InterruptedIOException {
        byte b = this.state;
        if (b != 1) {
            if (b == 2) {
                return -1;
            }
            // Any state other than 1 or 2, such as 0 before init, fails here.
            Preconditions.fail();
            return 0;
        } else {
            TrackOutput trackOutput = this.trackOutput;
            trackOutput.getClass();
            int bytes = trackOutput.readFromInput(extractorInput, 1024, true);
            // -1 is C.RESULT_END_OF_INPUT. The single sample is committed at time 0 with the
            // key-frame flag and a size of all bytes read; for example, reads of 1024, 1024 and
            // 300 give 2348.
            if (bytes == -1) {
                this.state = 2;
                this.trackOutput.sampleMetadata(0L, 1, this.bytesRead, 0, null);
                this.bytesRead = 0;
                // Returns 0, Extractor.RESULT_CONTINUE, so the next call reports -1,
                // RESULT_END_OF_INPUT, from state 2.
                return 0;
            }
            this.bytesRead += bytes;
            return 0;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to 0 always restarts reading from an empty count. A seek elsewhere resets the
        // count only in state 1 and changes nothing in any other state.
        if (position != 0 && this.state != 1) {
            return;
        }
        this.state = 1;
        this.bytesRead = 0;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        this.trackOutput = this.output.track(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        String str = this.language;
        // The same normalized language is used as both the format's language and its label.
        String normalize = StringUtils2.normalize(str);
        formatBuilder.language = normalize;
        formatBuilder.label = StringUtils2.normalize(str);
        ComposerKt.attachFormat(formatBuilder, this.trackOutput);
        this.output.endTracks();
        this.output.setSeekMap(new UnseekableSeekMap());
        this.state = 1;
    }
}
