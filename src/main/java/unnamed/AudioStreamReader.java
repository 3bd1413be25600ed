/*
 * Holds the shared state of an audio packet reader: the track and extractor outputs, the seek map,
 * the packet position and size counters, a header scratch buffer and a packet buffer. Subclasses
 * supply header parsing through readHeaders. The base class estimates a packet's duration from its
 * first bytes, and reset clears the per-stream counters. A full reset also replaces the packet
 * buffer and returns state to 0, while a partial reset sets state to 1.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public abstract class AudioStreamReader {
    public TrackOutput trackOutput;
    public ExtractorOutput extractorOutput;
    public SeekMap seekMap;
    public long granule;
    public long packetStart;
    public long sampleCount;
    public int packetSize;
    public long packetDuration;
    public byte state;
    public boolean seenHeader;
    public boolean seenFirstPacket;
    public final ParsableBytes headerScratch = new ParsableBytes();
    public PacketBuffer packetBuffer = new PacketBuffer((byte) 2, false);

    public void setGranule(long j) {
        this.granule = j;
    }

    /**
     * Looks at the packet's bytes from offset 0 and returns -1 unless the first byte is 0xFF.
     * Otherwise the upper four bits of byte 2 choose how the block size is read. For example, a
     * byte 2 of 0x65 gives 6, so four bytes are skipped and the reader aligned before getBlockSize
     * is called.
     */
    public long peekDuration(ByteArrayReader byteArrayReader) {
        byte[] bArr = byteArrayReader.data;
        if ((bArr[0] & 255) == 255) {
            int i = (bArr[2] & 255) >> 4;
            if (i == 6 || i == 7) {
                byteArrayReader.skipBytes(4);
                byteArrayReader.align();
            }
            int blockSize = ComposeHelpers2.getBlockSize(i, byteArrayReader);
            // Rewinds to the start so that later parsing reads the packet from its first byte,
            // whatever getBlockSize consumed.
            byteArrayReader.setPosition(0);
            return blockSize;
        }
        return -1L;
    }

    public abstract boolean readHeaders(ByteArrayReader byteArrayReader, long j, PacketBuffer packetBuffer) throws ParserException;

    public void reset(boolean z) {
        // A full reset also drops buffered packet data and the sample count.
        if (z) {
            this.packetBuffer = new PacketBuffer((byte) 2, false);
            this.sampleCount = 0L;
            this.state = (byte) 0;
        } else {
            this.state = (byte) 1;
        }
        // -1 marks that no packet start is known yet.
        this.packetStart = -1L;
        this.granule = 0L;
    }
}
