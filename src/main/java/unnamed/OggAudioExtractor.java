/*
 * Reads an audio stream's header packets in order. The first packet builds stream metadata and an
 * output format with container type audio/ogg. A later packet whose first byte has low bits 3 adds
 * a seek table and a seek timeline. A packet whose first byte is -1 ends header reading and hands
 * that timeline over as the seeker.
 */
package unnamed;

import java.util.Arrays;

public final class OggAudioExtractor extends AudioStreamReader {
    public StreamMetadata pageReader;
    public LoopingTimeline seekMap2;

    @Override
    public final boolean readHeaders(ByteArrayReader byteArrayReader, long position, SetupData setupData) {
        byte[] bytes = byteArrayReader.data;
        StreamMetadata current = this.pageReader;
        if (current == null) {
            // Metadata is parsed from offset 17, while the format is built from bytes 9 up to the
            // reader's limit.
            StreamMetadata parsed = new StreamMetadata(bytes, 17);
            this.pageReader = parsed;
            FormatBuilder builder = parsed.getFormat(Arrays.copyOfRange(bytes, 9, byteArrayReader.limit), null).buildUpon();
            builder.containerMimeType = StringUtils2.normalizeMimeType("audio/ogg");
            setupData.format = new MediaEncoder(builder);
            return true;
        }
        if ((bytes[0] & Byte.MAX_VALUE) == 3) {
            SeekTable seekTable = SeekTableReader.read(byteArrayReader);
            this.pageReader = new StreamMetadata(current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize, current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples, seekTable, current.metadata);
            LoopingTimeline timeline = new LoopingTimeline();
            timeline.delegate = this.pageReader;
            timeline.source = seekTable;
            // period stays -1 until the packet that ends the headers sets it to that packet's
            // position.
            timeline.period = -1L;
            timeline.offset = -1L;
            this.seekMap2 = timeline;
            return true;
        }
        if (bytes[0] == -1) {
            LoopingTimeline timeline = this.seekMap2;
            if (timeline != null) {
                timeline.period = position;
                setupData.seeker = timeline;
            }
            ((MediaEncoder) setupData.format).getClass();
            // This branch alone returns false; every other path returns true. It needs the format
            // set by the first packet.
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean z) {
        super.reset(z);
        // Only a full reset drops the parsed metadata and timeline, so the next stream starts
        // again at the first-packet branch.
        if (z) {
            this.pageReader = null;
            this.seekMap2 = null;
        }
    }
}
