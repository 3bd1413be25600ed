/*
 * Adapts media3's SingleSampleExtractor into an image extractor chosen by a byte: kind 1 reads PNG
 * and every other kind reads BMP. The delegate is built once in the constructor. sniff, read, seek
 * and init forward to it, so it receives the call order any media3 extractor gets.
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
import androidx.media3.extractor.SingleSampleExtractor;

public final class ImageExtractor implements Extractor {
    public final byte kind;

    public final SingleSampleExtractor delegate;

    /**
     * The first SingleSampleExtractor argument is the file signature sniff compares against the
     * input's leading bytes. The 2 is that signature's length in bytes, and the string is the MIME
     * type reported for the single sample.
     */
    public ImageExtractor(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                return;
            default:
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    private final void clear() {
    }

    private final void reset() {
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        boolean sniff;
        // Both branches forward identically, so the result depends only on which signature the
        // constructor chose.
        switch (this.kind) {
            case 0:
                sniff = this.delegate.sniff(extractorInput);
                break;
            default:
                sniff = this.delegate.sniff(extractorInput);
                break;
        }
        return sniff;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        int read;
        switch (this.kind) {
            case 0:
                // Returns the delegate's result code unchanged, so end of input and seek requests
                // through positionHolder reach the caller as the delegate reports them.
                read = this.delegate.read(extractorInput, positionHolder);
                break;
            default:
                read = this.delegate.read(extractorInput, positionHolder);
                break;
        }
        return read;
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.kind) {
            case 0:
                // Both the position and the time pass to the delegate unchanged.
                this.delegate.seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.kind) {
            case 0:
                // init must run before read so the delegate has an ExtractorOutput to write its
                // track and sample to.
                this.delegate.init(extractorOutput);
                return;
            default:
                this.delegate.init(extractorOutput);
                return;
        }
    }

    @Override
    public final void release() {
        // release does no work for any kind.
        switch (this.kind) {
        }
    }
}
