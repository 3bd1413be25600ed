/*
 * Decodes a raw byte buffer into a ParsedTrackList, in one of two formats picked by the byte given
 * at construction. Mode 0 walks a bit-packed table whose id byte must be 116 and collects one
 * AitEntry for each entry that carries both a base URL and a path. Any other mode reads a fixed
 * layout: two strings, two longs, then the remaining bytes as payload, giving a single DataTrack.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class ByteBufferDecoder extends ComposeHelpers4 {
    /**
     * Picks the decoding branch: 0 parses the bit-packed table, and every other value uses the
     * string/long layout.
     */
    public final byte $captureStreams$delegate;

    @Override
    public final ParsedTrackList decodeBuffer(ParserInput parserInput, ByteBuffer byteBuffer) {
        switch ($captureStreams$delegate) {
            case 0:
                {
                    // Advances the buffer's position by one byte, but the BitReader below is built
                    // over the whole backing array, so the bits it skips are counted from the
                    // array's start.
                    byte id = byteBuffer.get();
                    // Stays null, and is returned as null, when the id is not 116 or no entry has
                    // both URL parts.
                    ParsedTrackList ts = null;
                    if (id == 116) {
                        byte[] array = byteBuffer.array();
                        BitReader bb = new BitReader(array, byteBuffer.limit());
                        bb.skipBits(12);
                        int sectionLength = bb.readBits(12);
                        // The end is four bytes short of the declared length, so those trailing
                        // bytes are never read as entries. Example: length 100 read at byte 3
                        // gives an end of 3 + 100 - 4 = 99.
                        int sectionDataEndPosition = bb.getBytePosition() + sectionLength - 4;
                        bb.skipBits(44);
                        int programInfoLength = bb.readBits(12);
                        bb.skipBytes(programInfoLength);
                        bb.skipBits(16);
                        ArrayList data = new ArrayList<>();
                        // Each pass reads one entry. Its descriptors are bounded by the 12-bit
                        // stream info length read just below.
                        while (bb.getBytePosition() < sectionDataEndPosition) {
                            bb.skipBits(48);
                            int AITType = bb.readBits(8);
                            bb.skipBits(4);
                            int streamInfoLength = bb.readBits(12);
                            int streamInfoEndPosition = bb.getBytePosition() + streamInfoLength;
                            // Reset for every entry, so one entry's URL parts never carry over to
                            // the next.
                            String urlBase = null, urlPath = null;
                            while (bb.getBytePosition() < streamInfoEndPosition) {
                                int descriptorTag = bb.readBits(8);
                                int descriptorLength = bb.readBits(8);
                                int descriptorDataEndPosition = bb.getBytePosition() + descriptorLength;
                                // Tag 2 holds the base URL only when its 16-bit application field
                                // is 3; other application values are skipped by the realignment at
                                // the end of the descriptor.
                                if (descriptorTag == 2) {
                                    int application = bb.readBits(16);
                                    bb.skipBits(8);
                                    if (application == 3) {
                                        while (bb.getBytePosition() < descriptorDataEndPosition) {
                                            // Each base URL is prefixed by its own one-byte
                                            // length. A later base in the same descriptor replaces
                                            // an earlier one.
                                            int urlBaseLength = bb.readBits(8);
                                            Charset x = StandardCharsets.US_ASCII;
                                            byte[] bytes = new byte[urlBaseLength];
                                            bb.readBytes(bytes, urlBaseLength);
                                            urlBase = new String(bytes, x);
                                            int urlExtensionCount = bb.readBits(8);
                                            for (int urlExtensionIndex = 0; urlExtensionIndex < urlExtensionCount; urlExtensionIndex++) {
                                                int urlExtensionByteCount = bb.readBits(8);
                                                // Extensions are length-prefixed and skipped unread.
                                                bb.skipBytes(urlExtensionByteCount);
                                            }
                                        }
                                    }
                                } else if (descriptorTag == 21) {
                                    Charset x = StandardCharsets.US_ASCII;
                                    // Tag 21 is read whole as the path, using the descriptor
                                    // length as the byte count.
                                    byte[] bytes = new byte[descriptorLength];
                                    bb.readBytes(bytes, descriptorLength);
                                    urlPath = new String(bytes, x);
                                }
                                // Positions are in bits, so the byte offset is shifted left by 3.
                                // This realigns after each descriptor however much of it was
                                // actually read, so unknown tags are skipped.
                                bb.setPosition(descriptorDataEndPosition << 3);
                            }
                            bb.setPosition(streamInfoEndPosition << 3);
                            // An entry is kept only when both parts were found. Example: base "a/"
                            // and path "b" give the URL "a/b".
                            if (urlBase != null && urlPath != null) {
                                String url = urlBase.concat(urlPath);
                                data.add(new AitEntry(AITType, url));
                            }
                        }
                        if (!data.isEmpty()) {
                            ts = new ParsedTrackList(data);
                        }
                    }
                    return ts;
                }
            default:
                {
                    ByteArrayReader buffer = new ByteArrayReader(byteBuffer.array(), byteBuffer.limit());
                    String sampleMimeType = buffer.readString();
                    // Throws NullPointerException if the reader yields no string, instead of
                    // building a track with a null field.
                    Objects.requireNonNull(sampleMimeType);
                    String applicationId = buffer.readString();
                    Objects.requireNonNull(applicationId);
                    long presentationTimeOffsetUs = buffer.readLong();
                    long durationMs = buffer.readLong();
                    // Copies everything from the reader's current position up to the limit, after
                    // the two strings and two longs, as the message payload.
                    byte[] messageData = Arrays.copyOfRange(buffer.data, buffer.position, buffer.limit);
                    TrackEntry[] entries = {new DataTrack(sampleMimeType, applicationId, presentationTimeOffsetUs, durationMs, messageData)};
                    return new ParsedTrackList(entries);
                }
        }
    }

    public ByteBufferDecoder(byte captureStreams) {
        super();
        $captureStreams$delegate = captureStreams;
    }
}
