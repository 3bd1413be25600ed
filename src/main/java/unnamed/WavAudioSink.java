/*
 * Turns raw WAV sample data into timed samples on a track output. The constructor checks the
 * header's block size and builds the output format. read copies input bytes into trackOutput up to
 * a chunk limit, then commits every whole frame buffered so far as one sample. seekTo resets the
 * counters for a new start time, and seekToSample hands the seek map, format and duration to the
 * outputs.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.InterruptedIOException;
import java.math.RoundingMode;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.common.util.Util;

public final class WavAudioSink implements ChunkReader {
    public final ExtractorSink extractorOutput;
    public final MediaEncoder format;
    public long framesWritten;
    public final int maxInputSize;
    public int bytesPending;
    public long startTimeUs;
    public final SampleSink trackOutput;
    public final WavHeader wavHeaderInfo;

    public WavAudioSink(ExtractorSink extractorOutput, SampleSink trackOutput, WavHeader wavHeaderInfo, String mimeType, int encoding) throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.wavHeaderInfo = wavHeaderInfo;
        int channelCount = wavHeaderInfo.channelCount;
        int sampleRate = wavHeaderInfo.sampleRate;
        // Example: 16-bit stereo gives 16 * 2 / 8 = 4 bytes per frame, and the header's blockSize
        // must equal that or a ParserException is thrown.
        int bytesPerFrame = wavHeaderInfo.bitsPerSample * channelCount / 8;
        int blockAlign = wavHeaderInfo.blockSize;
        if (blockAlign != bytesPerFrame) {
            throw ParserException.a(null, "Expected block size: " + bytesPerFrame + "; got: " + blockAlign);
        }
        int bytesPerSecond = sampleRate * bytesPerFrame;
        int bitrate = bytesPerSecond << 3;
        // At 44100 Hz and 4 bytes per frame this gives 176400 bytes per second, a bitrate of
        // 1411200, and a chunk limit of max(4, 17640) = 17640 bytes, about a tenth of a second and
        // never less than one frame.
        int pendingbytes = Math.max(bytesPerFrame, bytesPerSecond / 10);
        MediaEncoderBuilder builder = new MediaEncoderBuilder();
        builder.containerMimeType = StringUtils2.normalize("audio/wav");
        builder.sampleMimeType = StringUtils2.normalize(mimeType);
        builder.averageBitrate = bitrate;
        builder.peakBitrate = bitrate;
        builder.maxInputSize = pendingbytes;
        builder.channelCount = channelCount;
        int sizeInWords = wavHeaderInfo.sizeInWords;
        // A word count of 0 is reported as -1; otherwise the size is words times 4 bytes.
        builder.sizeInBytes = sizeInWords == 0 ? -1 : sizeInWords * 4;
        builder.sampleRate = sampleRate;
        builder.encoding = encoding;
        this.maxInputSize = pendingbytes;
        this.format = new MediaEncoder(builder);
    }

    @Override
    public final boolean read(BufferedExtractorInput input, long totalBytes) throws AssetDataSource.AssetDataSourceException,
                   ContentDataSource.ContentDataSourceException,
                   FileDataSource.FileDataSourceException,
                   HttpDataSource.HttpDataSourceException,
                   RawResourceDataSource.RawResourceDataSourceException,
                   UdpDataSource.UdpDataSourceException, InterruptedIOException {
        long remaining = totalBytes;
        // Stops once all of totalBytes is taken or pending bytes reach maxInputSize. The second
        // case leaves remaining above 0, so read returns false and the caller calls again.
        while (remaining > 0 && this.bytesPending < this.maxInputSize) {
            int space = this.maxInputSize - this.bytesPending;
            int toRead = (int) Math.min(space, remaining);
            int read = this.trackOutput.writeData(input, toRead, true);
            // -1 from writeData ends the input, and zeroing remaining makes read report
            // completion.
            if (read == -1) {
                remaining = 0;
                break;
            }
            this.bytesPending += read;
            remaining -= (long) read;
        }
        int wavBytesPerFrame = this.wavHeaderInfo.blockSize;
        // Only whole frames are committed; for example, 17642 pending bytes with blockSize 4
        // commit 4410 frames (17640 bytes) and keep 2 for the next call.
        int pendingCompleteFrames = this.bytesPending / wavBytesPerFrame;
        if (pendingCompleteFrames > 0) {
            // The time comes from frames already written, not bytes: 4410 earlier frames at 44100
            // Hz add 100000 microseconds to startTimeUs, rounded down.
            long pendingTimeUs = this.startTimeUs + Util.scaleLargeValue(this.framesWritten, 1000000L, (long) this.wavHeaderInfo.sampleRate, RoundingMode.DOWN);
            int pendingWriteBytes = pendingCompleteFrames * wavBytesPerFrame;
            int leftoverBytes = this.bytesPending - pendingWriteBytes;
            this.trackOutput.commitSample(pendingTimeUs, 1, pendingWriteBytes, leftoverBytes, null);
            this.framesWritten += pendingCompleteFrames;
            this.bytesPending = leftoverBytes;
        }
        return remaining <= 0;
    }

    @Override
    public final void seekTo(long targetTime) {
        // The counters restart at 0, so timestamps after a seek are measured from targetTime.
        this.startTimeUs = targetTime;
        this.bytesPending = 0;
        this.framesWritten = 0;
    }

    @Override
    public final void seekToSample(int sampleIndex, long currentPosition) {
        WavHeader formatInfo = this.wavHeaderInfo;
        WavSeekMap sampleStats = new WavSeekMap(formatInfo, 1, sampleIndex, currentPosition);
        this.extractorOutput.setSeekMap(sampleStats);
        this.trackOutput.setFormat(this.format);
        this.trackOutput.setDuration(sampleStats.durationUs);
    }
}
