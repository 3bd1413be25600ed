/*
 * Splits an MPEG-2 video elementary stream into samples for a media3 TrackOutput. init must run
 * first so that output and trackId are set. consume forwards every byte to the output and scans
 * for start codes, carrying partial matches across calls. It collects the sequence header until it
 * can emit the track format, and closes a sample at picture or sequence header codes with a
 * timestamp advanced by the frame duration. With a SeiOutput, user data payloads are gathered and
 * passed to it with the current frame time. flush emits the last open sample, and reset clears
 * scan and timing state.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

/** Parser for MPEG-2 (H.262) video, producing the track format and samples.
 */
public final class Mpeg2VideoReader implements ElementaryStreamReader {
    /**
     * Indexed by the frame rate code minus 1, so code 1 maps to 23.976 and code 8 to 60. Codes
     * outside 1 to 8 leave the frame duration at 0.
     */
    public static final double[] FRAME_RATES = {
        23.976023976023978,
        24.0,
        25.0,
        29.97002997002997,
        30.0,
        50.0,
        59.94005994005994,
        60.0
    };

    public final String mimeType;

    /**
     * Partial start code state kept by ByteHashes between consume calls, so a prefix split across
     * chunks is still found.
     */
    public final boolean[] startCodeState;
    /**
     * Collects sequence header bytes until the format is emitted. Its offset marks where a second
     * header segment begins.
     */
    public final HeaderBuffer header;
    public final SeiOutput sei;
    /**
     * Present only when sei is given. It gathers user data payloads between start codes.
     */
    public final ByteChunkBuffer seiReader;
    /**
     * Reused view over the payload bytes for each emit to sei.
     */
    public final ByteArrayReader sampleBuffer;

    /**
     * Set by setPendingTime. The next opened sample takes it as its timestamp, and it is then
     * cleared.
     */
    public long pendingTimeUs;

    public String trackId;
    public TrackOutput output;

    /**
     * Microseconds per frame, or 0 for an out-of-range rate code. It is added to frameTimeUs for
     * each new sample that has no pending time.
     */
    public long frameDurationUs;
    /**
     * Total bytes passed to output since the last reset. Sample sizes and offsets are measured
     * against it.
     */
    public long bytesRead;
    /**
     * False until the first picture or sequence header opens a sample.
     */
    public boolean seenSequenceHeader;

    /**
     * Set once the format is emitted. Header bytes are collected only before that.
     */
    public boolean started;
    public long frameTimeUs;
    /**
     * The bytesRead value at which the open sample's data begins.
     */
    public long lastPayloadStart;
    /**
     * True when the last sample-splitting code was a picture. That marks the open sample as ready
     * to emit at the next split.
     */
    public boolean prevWasVideo;
    /**
     * Set by a group start code and sent as flag 1 on the sample. It clears when a new sample
     * opens.
     */
    public boolean hasKeyframe;

    /**
     * Constructs a reader.
     *
     * @param mimeType The MIME type set on the output format.
     */
    public Mpeg2VideoReader(SeiOutput sei, String mimeType) {
        this.sei = sei;
        this.mimeType = mimeType;
        this.startCodeState = new boolean[4];
        HeaderBuffer headerBuffer = new HeaderBuffer();
        headerBuffer.buffer = new byte[128];
        this.header = headerBuffer;
        if (sei != null) {
            // 178 equals the user data start code checked in consume.
            this.seiReader = new ByteChunkBuffer(178);
            this.sampleBuffer = new ByteArrayReader();
        } else {
            this.seiReader = null;
            this.sampleBuffer = null;
        }
        // This sentinel means no time is known. While frameTimeUs holds it, no sample metadata is
        // written.
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ByteArrayReader data) {
        output.getClass(); // Asserts output != null from now on

        int offset = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;

        // Counting and forwarding happen before scanning, so the sizes and offsets computed below
        // refer to bytes already in output.
        bytesRead += data.remaining();
        output.sampleData(data.remaining(), data);

        long absPosition;
        while (true) {
            // Returns limit when no start code is found. Otherwise it returns the prefix index,
            // with the code byte three bytes later.
            int nextPrefix = ByteHashes.findStartCodeState(dataArray, offset, limit, startCodeState);
            ByteChunkBuffer seiBuf = this.seiReader;
            HeaderBuffer headerBuf = this.header;
            // With no further start code, the tail is buffered for the header and user data, and
            // the next call continues from startCodeState.
            if (nextPrefix == limit) {
                if (!started) {
                    headerBuf.append(dataArray, offset, limit);
                }

                if (seiBuf != null) {
                    seiBuf.append(dataArray, offset, limit);
                }

                return;
            }

            // The start code value: 0 for a picture, 179 for a sequence header, 184 for a group
            // start.
            int exactFrameOffset = data.data[nextPrefix + 3] & 0xFF;

            // Negative when part of the prefix arrived in an earlier chunk and was already
            // appended.
            int lengthToNextPrefix = nextPrefix - offset;
            if (!started) {
                if (lengthToNextPrefix > 0) {
                    headerBuf.append(dataArray, offset, nextPrefix);
                }

                // For example, a length of -2 means two prefix bytes went into the header last
                // call. They are cut from its length before it is extended or closed.
                int bytesAlreadyPassed = lengthToNextPrefix < 0 ? -lengthToNextPrefix : 0;
                if (headerBuf.active) {
                    int sub = headerBuf.length - bytesAlreadyPassed;
                    headerBuf.length = sub;
                    // Only the first code of value 181 after the sequence header extends it, with
                    // its position stored in offset. Any other code ends the header.
                    if (headerBuf.offset == 0 && exactFrameOffset == 181) {
                        headerBuf.offset = sub;
                        headerBuf.append(HeaderBuffer.START_CODE, 0, 3);
                    } else {
                        headerBuf.active = false;
                        String trackId = this.trackId;
                        trackId.getClass();
                        // Copies exactly length bytes. This array also becomes the format's
                        // initialization data.
                        byte[] headerData = Arrays.copyOf((byte[]) headerBuf.buffer, headerBuf.length);
                        // The sizes are 12-bit values. Bytes 4 to 6 of 0x2D 0x01 0xE0 give a width
                        // of 0x2D0 = 720 and a height of 0x1E0 = 480.
                        int horizontalSize = (headerData[4] & 0xFF) << 4 | (headerData[5] & 0xFF) >> 4;
                        int verticalSize = ((headerData[5] & 0xF) << 8) | (headerData[6] & 0xFF);
                        int encodedAspectRatio = (headerData[7] & 0xF0) >> 4;
                        float pixelWidthHeightRatio = 1.0f;
                        // Turns the display aspect into a pixel ratio. Code 3 with 720 by 480
                        // gives 16 * 480 / (9 * 720) = 1.185. Codes other than 2 to 4 keep 1.0.
                        switch (encodedAspectRatio) {
                            case 2:
                                pixelWidthHeightRatio = 4 * verticalSize / (3f * horizontalSize);
                                break;
                            case 3:
                                pixelWidthHeightRatio = 16 * verticalSize / (9f * horizontalSize);
                                break;
                            case 4:
                                pixelWidthHeightRatio = 121 * verticalSize / (100f * horizontalSize);
                                break;
                            default:
                                break;
                        }
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.trackId = trackId;
                        formatBuilder.sampleMimeType = StringUtils2.asString(mimeType);
                        formatBuilder.codecs = StringUtils2.asString("video/mpeg2");
                        formatBuilder.width = horizontalSize;
                        formatBuilder.height = verticalSize;
                        formatBuilder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        formatBuilder.initializationData = Collections.singletonList(headerData);
                        MediaEncoder format = new MediaEncoder(formatBuilder);
                        long frameDurationUs = 0;
                        // The rate code is the low nibble of byte 7, so 4 maps to FRAME_RATES[3] =
                        // 29.97 and a duration of 33366 us.
                        int frameRateCodeIndex = (headerData[7] & 0xF) - 1;
                        if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
                            double frameRate = FRAME_RATES[frameRateCodeIndex];
                            // Two bit fields of the byte nine past offset, n and d, scale the rate
                            // by (n + 1) / (d + 1) when they differ. For example, n 1 and d 0 turn
                            // 29.97 into 59.94, a duration of 16683 us.
                            byte byte9 = headerData[headerBuf.offset + 9];
                            int frameRateExtensionN = (byte9 & 0x60) >> 5;
                            int frameRateExtensionD = byte9 & 0x1F;
                            if (frameRateExtensionN != frameRateExtensionD) {
                                frameRate *= (frameRateExtensionN + 1.0) / (frameRateExtensionD + 1);
                            }
                            frameDurationUs = (long) (1000000 / frameRate);
                        }
                        Pair<MediaEncoder, Long> result = Pair.create(format, frameDurationUs);
                        this.output.format(result.first);
                        this.frameDurationUs = result.second;
                        // From here on, header collection stops and samples may be emitted.
                        started = true;
                    }
                } else {
                    if (exactFrameOffset == 179) { // sequence_header_code
                        headerBuf.active = true;
                    }
                    // Puts back the three prefix bytes the scan stepped over, so the stored header
                    // keeps its start codes.
                    headerBuf.append(HeaderBuffer.START_CODE, 0, 3);
                }
            }

            if (seiBuf != null) {
                int relativeOffset = 0;
                if (lengthToNextPrefix > 0) {
                    seiBuf.append(dataArray, offset, nextPrefix);
                } else {
                    // Counts prefix bytes already buffered in an earlier call and passes that
                    // count to discard.
                    relativeOffset = -lengthToNextPrefix;
                }
                // When discard returns true, the buffer is unescaped and its bytes are emitted at
                // the current frameTimeUs.
                if (seiBuf.discard(relativeOffset)) {
                    int escapedLength = ByteHashes.unescapedLength(seiBuf.buffer, seiBuf.length);
                    byte[] unescapedBuffer = seiBuf.buffer;

                    ByteArrayReader seiData = sampleBuffer;
                    seiData.wrap(unescapedBuffer, escapedLength);
                    sei.emit(frameTimeUs, seiData);
                }

                if (exactFrameOffset == 178) { // user_data_start_code
                    // updateActive runs only when the byte just before the code byte equals 1.
                    if (dataArray[nextPrefix + 2] == 1) {
                        seiBuf.updateActive(exactFrameOffset);
                    }
                }
            }

            if (exactFrameOffset == 0 || exactFrameOffset == 179) { // picture_start_code, sequence_header_code
                // Bytes from this start code to the chunk end. They are already in output and
                // belong to the next sample.
                int bytesWrittenSinceStartPoint = limit - nextPrefix;
                if (prevWasVideo && started && frameTimeUs != -9223372036854775807L) {
                    int flags = hasKeyframe ? 1 : 0;
                    // The size covers the open sample up to this code. For example, bytesRead
                    // 5000, lastPayloadStart 1000 and 300 trailing bytes give a size of 3700 and
                    // an offset of 300.
                    int slicePos = (int) (bytesRead - lastPayloadStart) - bytesWrittenSinceStartPoint;
                    output.sampleMetadata(frameTimeUs, flags, slicePos, bytesWrittenSinceStartPoint, /*cryptoData=*/ null);
                }

                // A split after a sequence header rather than a picture opens no new sample, so a
                // sequence header and the picture after it share one sample.
                if (!seenSequenceHeader || prevWasVideo) {
                    lastPayloadStart = bytesRead - bytesWrittenSinceStartPoint;
                    long pendingTimeUs = this.pendingTimeUs;
                    absPosition = frameTimeUs;
                    // A pending time wins. Otherwise the previous time is advanced, for example
                    // 1000000 plus 33366 gives 1033366. With neither, the sentinel remains.
                    if (pendingTimeUs != -9223372036854775807L) {
                        absPosition = pendingTimeUs;
                    } else if (absPosition != -9223372036854775807L) {
                        absPosition += frameDurationUs;
                    }

                    frameTimeUs = absPosition;
                    hasKeyframe = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    seenSequenceHeader = true;
                }

                // Only picture codes leave the sample ready to emit at the next split.
                prevWasVideo = exactFrameOffset == 0;
            } else if (exactFrameOffset == 184) { //group_start_code
                // The open sample is emitted with flag 1, the key frame flag.
                hasKeyframe = true;
            }

            // Resumes scanning just past the prefix, at the code byte.
            offset = nextPrefix + 3;
        }
    }

    @Override
    public final void reset() {
        // started, lastPayloadStart, prevWasVideo, hasKeyframe and frameDurationUs are left
        // unchanged, so no new format is emitted after a reset.
        ByteHashes.clearState(startCodeState);
        HeaderBuffer headerBuffer = header;
        headerBuffer.active = false;
        headerBuffer.length = 0;
        headerBuffer.offset = 0;
        ByteChunkBuffer seiBuf = this.seiReader;
        if (seiBuf != null) {
            seiBuf.reset();
        }
        bytesRead = 0;
        seenSequenceHeader = false;
        pendingTimeUs = -9223372036854775807L;
        frameTimeUs = -9223372036854775807L;
    }

    @Override
    public final void flush() {
        output.getClass(); // Asserts output != null from now on

        long frameTimeUs = this.frameTimeUs;
        // The open sample is written only if it has a timestamp. Its size runs from
        // lastPayloadStart to bytesRead, with offset 0.
        if (frameTimeUs != -9223372036854775807L) {
            int flags = hasKeyframe ? 1 : 0;
            int size = (int) (bytesRead - lastPayloadStart);
            output.sampleMetadata(frameTimeUs, flags, size, /*offset=*/ 0, /*cryptoData=*/ null);
        }
    }

    @Override
    public final void setPendingTime(int finishReadByte, long startDateUnixSeconds) {
        // The first argument is not read. The value becomes the next opened sample's time.
        this.pendingTimeUs = startDateUnixSeconds;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // Draws two ids: the first supplies trackId through formatId, and the second supplies the
        // output track id.
        idGenerator.startSection();
        idGenerator.nextId();
        trackId = idGenerator.formatId;
        idGenerator.nextId();
        output = extractorOutput.track(idGenerator.id, 2);
        SeiOutput seiOutput = this.sei;
        if (seiOutput != null) {
            // The SEI output is initialised with the same generator, after the video track.
            seiOutput.init(extractorOutput, idGenerator);
        }
    }

}
