/*
 * Forwards TrackOutput calls to one of two targets, chosen per call by the usePending flag: the
 * SampleOutput given to the constructor or an internal SampleQueue. Sample metadata, sample data,
 * format and read calls follow the switch, track metadata always goes to the constructor's output,
 * and duration updates are dropped. The flag starts false and nothing in this class changes it, so
 * until something else sets it every forwarded call reaches the constructor's output.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.InterruptedIOException;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.common.DataReader;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrackOutput.CryptoData;

public final class SwitchableTrackOutput implements TrackOutput {
    public final SampleOutput output;
    public final SampleOutput fallbackOutput;
    public final SampleQueue pendingOutput;
    public final AtomicBoolean usePending;

    public SwitchableTrackOutput(SampleOutput sampleOutput) {
        this.output = sampleOutput;
        // output and fallbackOutput hold the same object; setTrackMetadata uses the first, and the
        // switchable calls use the second.
        this.fallbackOutput = sampleOutput;
        this.pendingOutput = new SampleQueue();
        this.usePending = new AtomicBoolean(false);
    }

    public final TrackOutput getActiveOutput() {
        // Reads the flag through AtomicBoolean on each call, so a switch made on another thread
        // applies from the next forwarded call on; a call already in progress keeps its target.
        return this.usePending.get() ? this.pendingOutput : this.fallbackOutput;
    }

    @Override // unnamed.TrackOutput
    public final void sampleMetadata(long j, int i, int i2, int i3, CryptoData cryptoData) {
        getActiveOutput().sampleMetadata(j, i, i2, i3, cryptoData);
    }

    @Override // unnamed.TrackOutput
    public final void sendSampleData(ByteArrayReader byteArrayReader, int i, int i2) {
        getActiveOutput().sendSampleData(byteArrayReader, i, i2);
    }

    @Override // unnamed.TrackOutput
    public final void setTrackMetadata(MediaEncoder mediaEncoder) {
        // Bypasses the switch: track metadata reaches the constructor's output even while samples
        // go to the queue.
        this.output.setTrackMetadata(mediaEncoder);
    }

    /**
     * Ignores the duration; neither target receives it.
     */
    @Override // unnamed.TrackOutput
    public final void setDurationUs(long j) {
    }

    @Override // unnamed.TrackOutput
    public final int sampleData(DataReader dataReader, int i, boolean z) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, InterruptedIOException {
        // Returns the target's count unchanged, and the data-source exceptions listed propagate
        // from it.
        return getActiveOutput().sampleData(dataReader, i, z);
    }

    @Override // unnamed.TrackOutput
    public final void setFormat(int i, ByteArrayReader byteArrayReader) {
        getActiveOutput().setFormat(i, byteArrayReader);
    }

    @Override // unnamed.TrackOutput
    public final int readSampleData(DataReader dataReader, int i, boolean z)
            throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException,
            InterruptedIOException {
        return getActiveOutput().readSampleData(dataReader, i, z);
    }
}
