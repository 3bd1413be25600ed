/*
 * Lists and extracts entries of ZIP, 7z, tar and single-stream gzip, bzip2 or xz files while
 * capping output size, entry counts, header sizes and running time. probeFormat reads up to 512
 * leading bytes and detectFormat matches them against known signatures. The list methods turn
 * archive entries into ArchiveRequest values carrying index, normalized name, size, time,
 * directory flag and any error. The extract methods reopen the input, locate the entry again by
 * that index and require the same normalized name before copying through copyWithLimit. openZip
 * and openSevenZ first scan raw archive structures so oversized or overcrowded archives are
 * refused before the library parses them.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.files.ArchiveProblemException;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.LongRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarUtils;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.compressors.xz.XZCompressorInputStream;
import kotlin.text.Charsets;

/**
 * Stateless holder of static helpers; the only shared state is the constant set of rejected zip
 * methods, and each method opens and closes its own channel from ArchiveInput.openChannel.
 */
public abstract class ArchiveExtractor {

    // Zip compression methods that are rejected even if the library could read them
    public static final Set unsupportedMethods;

    static {
        // Stored as boxed Integers, so checkZipEntry's contains(entry.getMethod()) matches through
        // autoboxing of the int method id.
        unsupportedMethods = ArrayOps.toSet(new Integer[]{93, 20, 95});
    }

    /**
     * Copies until end of stream, checking the deadline before each read. Output may reach the
     * larger of 16 MiB and 100 times limit, but never more than 256 MiB. For example, limit
     * 1,048,576 gives maxAllowed 104,857,600, so copying fails just past 100 MiB. With limit
     * 100,000, maxAllowed is 10,000,000, below the 16 MiB floor, so 16,777,216 bytes still pass.
     */
    public static void copyWithLimit(InputStream from, FileOutputStream to, long limit, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        // 64 KiB chunks; the totals are checked before each write, so the chunk that crosses a
        // limit is never written.
        byte[] buf = new byte[65536];
        // A zero or negative limit (an unknown size) is raised to 1 so the ratio check still
        // yields a positive bound.
        long limit2 = limit < 1L ? 1L : limit;
        // 92233720368547758 is Long.MAX_VALUE / 100; any larger limit would overflow when
        // multiplied, so the bound saturates instead.
        long maxAllowed = limit2 > 92233720368547758L ? Long.MAX_VALUE : limit2 * 100;

        long copied = 0;
        while (true) {
            Reporter.checkDeadline(deadline, deadlineTimeNs);
            int n = from.read(buf);
            if (n < 0)
                break;

            copied += n;
            // An absolute 256 MiB ceiling applies regardless of limit; the ratio bound only takes
            // effect once more than 16 MiB has been copied.
            if (copied > 268435456L || (copied > 16777216L && copied > maxAllowed))
                throw new ArchiveProblemException(ArchiveError.TOO_LARGE, null);

            to.write(buf, 0, n);
        }
    }

    /**
     * Counts consecutive central directory records starting at offset, stopping at maxEntries, end
     * of data, a missing signature or a truncated variable part. An offset outside the channel
     * gives 0. openZip passes 100001 so that a count above 100000 is detected without walking an
     * arbitrarily long directory.
     */
    public static long countCentralEntries(SeekableByteChannel channel, long offset, long maxEntries) throws IOException {
        if (!(0 <= offset && offset < channel.size()))
            return 0;

        // Positioning the shared channel here leaves it moved, so callers must reset the position
        // before reusing the channel.
        channel.position(offset);
        BufferedInputStream bis = new BufferedInputStream(Channels.newInputStream(channel), 65536);
        long count = 0;
        byte[] header = new byte[46]; // Central file header size is 46 bytes

        while (count < maxEntries) {
            int read = 0;
            // A read may return fewer bytes than asked; the inner loop keeps reading until all 46
            // fixed bytes are present or the stream ends.
            while (read < 46) {
                int r = bis.read(header, read, 46 - read);
                if (r < 0) return count;
                read += r;
            }

            ByteBuffer bb = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            if (bb.getInt(0) != 33639248) // 0x02014b50
                return count;

            // The record is counted once its signature matches, even if its variable-length tail
            // later turns out to be truncated.
            count++;
            // The three lengths sit at fixed offsets in the header and are read as unsigned 16-bit
            // values, so each is between 0 and 65535.
            int nameLen = (bb.getShort(28) & 0xFFFF);
            int extraLen = (bb.getShort(30) & 0xFFFF);
            int commentLen = (bb.getShort(32) & 0xFFFF);

            boolean skipped = skipFully(bis, nameLen + extraLen + commentLen);
            if (!skipped)
                return count;
        }

        return count;
    }

    /**
     * Builds a fallback entry name from the last '/' segment of the input's name, keeping only the
     * text before the '.' position that StringOps.indexOf reports when that position is above
     * zero. A name starting with '.' is therefore kept whole, and an empty result becomes "file".
     */
    public static String defaultEntryName(ArchiveInput input) {
        String name = input.name;
        String base = StringOps.substringAfterLast(name, '/', name);
        int indexOf = StringOps.indexOf(base, '.', 0, 6);
        if (indexOf > 0) {
            base = base.substring(0, indexOf);
        }
        return base.length() == 0 ? "file" : base;
    }

    /**
     * Extracts one 7z entry into out. The entry list is re-read and request.index looked up in it;
     * the entry's normalized name, or the default name for unnamed entries, must equal
     * request.name, so a stale or mismatched request fails with BROKEN instead of extracting
     * another file.
     */
    public static void extractEntry(ArchiveInput input, ArchiveRequest request, FileOutputStream out, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        SevenZFile archive = openSevenZ(input, deadline, deadlineTimeNs);
        try {
            ArrayList files = new ArrayList<>(CollectionsKt.toList(archive.getEntries()));
            SevenZArchiveEntry f = (SevenZArchiveEntry) CollectionUtils.getOrNull(request.index, files);

            if (f == null || !CharsetHolder.normalize(f.getName() != null ? f.getName() : defaultEntryName(input)).equals(request.name)) {
                f = null;
            }

            if (f == null) {
                throw new ArchiveProblemException(ArchiveError.BROKEN, null);
            }

            // Directories and anti-items have no data to write, so they are refused with
            // UNSUPPORTED after the name check passes.
            if (f.isDirectory() || f.isAntiItem()) {
                throw new ArchiveProblemException(ArchiveError.UNSUPPORTED, null);
            }

            // An entry without a stream is a zero-length file; out is left empty and the call
            // still succeeds.
            if (f.hasStream()) {
                InputStream stream = archive.getInputStream(f);
                try {
                    // input.size, the archive's own size, is the ratio base, so output may be up
                    // to 100 times the whole archive within copyWithLimit's bounds.
                    copyWithLimit(stream, out, input.size, deadline, deadlineTimeNs);
                } catch (Throwable streamError) {
                    // On failure the stream is closed with the original error passed in, then that
                    // error is rethrown; on success it is closed normally.
                    Closeables.closeSuppressed(stream, streamError);
                    throw streamError;
                }
                stream.close();
            }
        } catch (Throwable e) {
            Closeables.closeSuppressed(archive, e);
            throw e;
        }
        archive.close();
    }

    /**
     * Extracts the requested entry from a tar file or from a single gzip, bzip2 or xz stream that
     * may itself hold a tar. The channel, decompressor, size limiter and a second buffer are
     * stacked in that order, and each layer is closed on both error and success paths.
     */
    public static void extractFromStream(ArchiveInput input, ArchiveFormat format, ArchiveRequest request, FileOutputStream out, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        String requestedName = request.name;
        Closeable channel = (Closeable) input.openChannel.invoke();
        try {
            SeekableByteChannel seekChannel = (SeekableByteChannel) channel;
            BufferedInputStream fileIn = new BufferedInputStream(Channels.newInputStream(seekChannel), 65536);
            InputStream decompressed = fileIn;
            String singleName;

            // Ordinal 2 reads the file bytes as they are, 3 uses gzip, 4 bzip2 and 5 xz; any other
            // format is refused as UNSUPPORTED.
            int ordinal = format.ordinal();
            if (ordinal == 2) {
                singleName = null;
            } else if (ordinal == 3) {
                GzipCompressorInputStream gzipStream = new GzipCompressorInputStream(fileIn);
                // Only gzip supplies a stored file name; the other branches leave singleName null
                // so defaultEntryName is used.
                singleName = gzipStream.getMetaData().getFileName();
                decompressed = gzipStream;
            } else {
                if (ordinal == 4) {
                    // The true argument makes the reader continue across concatenated streams
                    // instead of stopping after the first.
                    decompressed = new BZip2CompressorInputStream(decompressed, true);
                } else if (ordinal == 5) {
                    // The xz reader also accepts concatenated streams and is given a memory limit
                    // of 98304 KiB (96 MiB).
                    decompressed = new XZCompressorInputStream(decompressed, true, 98304);
                } else {
                    throw new ArchiveProblemException(ArchiveError.UNSUPPORTED, null);
                }
                singleName = null;
            }

            // Non-TAR formats get a fixed 2 GiB cap on decompressed bytes, while plain TAR gets
            // none here and is bounded per header search below.
            SizeLimitedInputStream limited = new SizeLimitedInputStream(decompressed, deadline, deadlineTimeNs,
                    format == ArchiveFormat.TAR ? null : Long.valueOf(2147483648L));
            BufferedInputStream final2 = new BufferedInputStream(limited, 65536);
            try {
                TarArchiveInputStream tarReader = null;

                // A compressed stream is also treated as tar when its first decompressed 512 bytes
                // pass isTarHeader; isTarStream rewinds, so the tar reader still sees those bytes.
                if (format == ArchiveFormat.TAR || isTarStream(final2)) {
                    tarReader = new TarArchiveInputStream(final2);
                }

                String finalSingleName = singleName;
                if (finalSingleName != null) {
                    String name = CharsetHolder.normalize(finalSingleName);
                    // Only the last '/' segment of the gzip name is kept; an empty segment falls
                    // back to defaultEntryName, matching the name listStream reports.
                    singleName = StringOps.substringAfterLast(name, '/', name);
                    if (singleName.length() <= 0)
                        singleName = null;
                    if (singleName == null) {
                        singleName = defaultEntryName(input);
                    }
                } else {
                    singleName = defaultEntryName(input);
                }

                if (tarReader == null) {
                    // Without tar there is exactly one entry, and it is extracted only when the
                    // requested name equals that single name.
                    if (singleName.equals(requestedName)) {
                        copyWithLimit(final2, out, input.size, deadline, deadlineTimeNs);
                    } else {
                        throw new ArchiveProblemException(ArchiveError.BROKEN, null);
                    }
                } else {
                    int index = 0;
                    long offset = 0;
                    while (true) {
                        Reporter.checkDeadline(deadline, deadlineTimeNs);
                        // bound how far the reader may go while looking for the next header
                        limited.remaining = Long.valueOf(offset + 1114112L);
                        TarArchiveEntry entry;
                        try {
                            entry = tarReader.getNextEntry();
                        } finally {
                            limited.remaining = null;
                        }

                        if (entry == null) {
                            // Reaching the end of the tar before the requested index means the
                            // request no longer matches the file, so this is reported as BROKEN.
                            throw new ArchiveProblemException(ArchiveError.BROKEN, null);
                        }

                        // Payload length rounded up to 512-byte blocks, using the larger of the
                        // stored and real sizes. For example, size 1000 gives (1000 + 511) / 512 *
                        // 512 = 1024.
                        offset = ((Math.max(entry.getSize(), entry.getRealSize()) + 511) / 512) * 512;
                        int currentIndex = index + 1;
                        // The index counts every tar entry, including those listStream skips for
                        // empty names, so both methods number entries the same way.
                        if (index == request.index) {
                            String entryName = CharsetHolder.normalize(entry.getName());
                            if (entryName.equals(requestedName)) {
                                // Links and device or FIFO entries are refused with the error
                                // listStream reported for them, before the directory check.
                                ArchiveError error = tarEntryError(entry);
                                if (error != null) {
                                    throw new ArchiveProblemException(error, null);
                                } else if (entry.isDirectory()) {
                                    throw new ArchiveProblemException(ArchiveError.UNSUPPORTED, null);
                                } else {
                                    // Reading from tarReader yields only the current entry's data,
                                    // and the loop ends after a successful copy.
                                    copyWithLimit(tarReader, out, input.size, deadline, deadlineTimeNs);
                                    break;
                                }
                            } else {
                                throw new ArchiveProblemException(ArchiveError.BROKEN, null);
                            }
                        }
                        index = currentIndex;
                    }
                }
            } catch (Throwable streamError) {
                Closeables.closeSuppressed(final2, streamError);
                throw streamError;
            }
            final2.close();
        } catch (Throwable e) {
            Closeables.closeSuppressed(channel, e);
            throw e;
        }
        // The channel is closed through the same helper with no primary error, once all stream
        // layers above it are closed.
        Closeables.closeSuppressed(channel, null);
    }

    /**
     * Extracts one zip entry into out. It walks the library's entry order to request.index,
     * requires the decoded and normalized name to equal request.name, and rejects entries flagged
     * by checkZipEntry before reading any data.
     */
    public static void extractZipEntry(ArchiveInput input, ArchiveRequest request, FileOutputStream out, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        ZipFile archive = openZip(input, deadline);
        try {
            Sequence stream = SequencesKt.asSequence(CollectionsKt.iterator(archive.getEntries()));
            int index = request.index;
            ZipArchiveEntry entry = null;
            // A negative index skips the walk, leaves entry null and fails with BROKEN.
            if (index >= 0) {
                int i = 0;
                Iterator it = stream.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    int currentIndex = i + 1;
                    if (index == i) {
                        entry = (ZipArchiveEntry) element;
                        break;
                    }
                    i = currentIndex;
                }
            }

            if (entry == null || !CharsetHolder.normalize(decodeEntryName(entry)).equals(request.name)) {
                entry = null;
            }

            if (entry == null) {
                throw new ArchiveProblemException(ArchiveError.BROKEN, null);
            }

            ArchiveError error = checkZipEntry(archive, entry);
            if (error != null) {
                throw new ArchiveProblemException(error, null);
            }

            // The compressed size is the ratio base when known, so an entry compressed to 1 MiB
            // may expand to about 100 MiB. A zero or unknown size falls back to the archive size.
            long zipEntrySize = entry.getCompressedSize();
            long size;
            if (zipEntrySize > 0) {
                size = zipEntrySize;
            } else {
                size = input.size;
            }

            InputStream stream2 = archive.getInputStream(entry);
            try {
                copyWithLimit(stream2, out, size, deadline, deadlineTimeNs);
            } catch (Throwable streamError) {
                Closeables.closeSuppressed(stream2, streamError);
                throw streamError;
            }
            stream2.close();
        } catch (Throwable e) {
            Closeables.closeSuppressed(archive, e);
            throw e;
        }
        archive.close();
    }

    /**
     * Identifies the format from leading bytes, comparing unsigned byte values against known
     * signatures. The checks run in order so that TAR, which needs a full 512-byte block, is tried
     * last. Returns null when nothing matches.
     */
    public static ArchiveFormat detectFormat(byte[] header) {
        // Three 4-byte zip record signatures are accepted, so an archive may begin with a local
        // header, an end record for an empty archive, or a spanning marker.
        if (startsWith(header, 80, 75, 3, 4) || startsWith(header, 80, 75, 5, 6) || startsWith(header, 80, 75, 7, 8)) {
            return ArchiveFormat.ZIP;
        }

        if (startsWith(header, 55, 122, 188, 175, 39, 28)) {
            return ArchiveFormat.SEVEN_Z;
        }

        if (startsWith(header, 31, 139)) {
            return ArchiveFormat.GZIP;
        }

        // A bzip2 match needs at least 10 bytes: a block-size digit from '1' to '9' at index 3,
        // followed by one of two six-byte markers at indices 4 through 9.
        if (startsWith(header, 66, 90, 104) && header.length >= 10) {
            byte level = header[3];
            boolean hasValidLevel = 49 <= level && level < 58;
            if (hasValidLevel) {
                byte[] magic = ArrayOps.copyOfRange(header, 4, 10);
                if (startsWith(magic, 49, 65, 89, 38, 83, 89) || startsWith(magic, 23, 114, 69, 56, 80, 144)) {
                    return ArchiveFormat.BZIP2;
                }
            }
        }

        if (startsWith(header, 253, 55, 122, 88, 90, 0)) {
            return ArchiveFormat.XZ;
        }

        if (isTarHeader(header, header.length)) {
            return ArchiveFormat.TAR;
        }

        return null;
    }

    /**
     * Opens the input's channel, reads up to 512 bytes, and maps them to a format or fails with
     * UNSUPPORTED. The channel is closed on every path.
     */
    public static ArchiveFormat probeFormat(ArchiveInput input) throws IOException {
        ArchiveFormat format;
        Closeable channel = (Closeable) input.openChannel.invoke();
        try {
            SeekableByteChannel seekChannel = (SeekableByteChannel) channel;
            ByteBuffer buffer = ByteBuffer.allocate(512);
            // fill the buffer until it is full or the channel ends
            while (buffer.hasRemaining() && seekChannel.read(buffer) >= 0) {
            }
            // Only the bytes actually read are passed on, so a file shorter than 512 bytes cannot
            // match TAR but can match the shorter signatures.
            format = detectFormat(Arrays.copyOf(buffer.array(), buffer.position()));
            if (format == null) {
                throw new ArchiveProblemException(ArchiveError.UNSUPPORTED, null);
            }
        } catch (Throwable e) {
            Closeables.closeSuppressed(channel, e);
            throw e;
        }
        Closeables.closeSuppressed(channel, null);
        return format;
    }

    /**
     * Accepts a 512-byte block either when bytes 257 to 261 spell "ustar" or when the header
     * checksum verifies. length counts the valid bytes, so a short read is rejected even if the
     * array is larger.
     */
    public static boolean isTarHeader(byte[] header, int length) {
        if (length < 512)
            return false;

        IntProgression indices = new IntProgression(0, "ustar".length() - 1, 1);

        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator it = indices.iterator();
            int i;
            do {
                if (!it.hasNext())
                    return true;
                i = ((IntIterator) it).nextInt();
            } while (header[i + 257] == (byte) "ustar".charAt(i));

            // no "ustar" magic: accept the block only if its header checksum is valid
            Object parsedResult;
            try {
                byte[] tarBlock = Arrays.copyOf(header, 512);
                // Only the first 512 bytes are checked; any exception from the checksum check is
                // turned into a failure and then into false.
                parsedResult = TarUtils.verifyCheckSum(tarBlock);
            } catch (Throwable e) {
                parsedResult = ResultKt.createFailure(e);
            }

            Boolean isValid = Boolean.FALSE;
            return (Boolean) (parsedResult instanceof Result.Failure ? isValid : parsedResult);
        }
        return true;
    }

    /**
     * Lists a 7z archive's entries as ArchiveRequest values. Anti-items and entries with empty
     * normalized names are skipped, but index still advances, so each request's index is the
     * entry's position in the full list extractEntry reads.
     */
    public static ExtractionResult listSevenZ(ArchiveInput input, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        SevenZFile archive = openSevenZ(input, deadline, deadlineTimeNs);
        ExtractionResult result;
        try {
            ArrayList requests = new ArrayList<>();
            ArrayList fileList = new ArrayList<>(CollectionsKt.toList(archive.getEntries()));
            Iterator it = fileList.iterator();
            boolean wasTruncated = false;

            int index = 0;
            while (it.hasNext()) {
                int currentIndex = index + 1;
                SevenZArchiveEntry entry = (SevenZArchiveEntry) it.next();
                Reporter.checkDeadline(deadline, deadlineTimeNs);
                if (!entry.isAntiItem()) {
                    String entryName = CharsetHolder.normalize(entry.getName() != null ? entry.getName() : defaultEntryName(input));
                    if (entryName.length() == 0) {
                        index = currentIndex;
                        continue;
                    }

                    // The cap is checked before adding, so at most 5000 requests are kept and the
                    // truncated flag is set only when another named entry remains.
                    if (requests.size() == 5000) {
                        wasTruncated = true;
                        break;
                    }

                    Long uncompressedSize = entry.getSize();
                    if (entry.isDirectory()) {
                        // Directories report no size, so their listing shows null instead of 0.
                        uncompressedSize = null;
                    }
                    Long mtime = null;
                    ArchiveError error = null;

                    if (entry.getHasLastModifiedDate()) {
                        if (!entry.getHasLastModifiedDate()) {
                            throw new UnsupportedOperationException("The entry doesn't have this timestamp");
                        }
                        FileTime time = entry.getLastModifiedTime();
                        Long time2 = (time != null ? new Date(time.toMillis()) : null).getTime();
                        mtime = time2;
                    }

                    boolean isDirectory = entry.isDirectory();

                    if (!isDirectory) {
                        int attrs = entry.getWindowsAttributes();
                        // When bit 0x8000 is set, the upper 16 bits hold a Unix mode, and type
                        // bits 0xA000 mark a symbolic link. Bit 0x400 is the Windows reparse-point
                        // attribute. Either case marks the entry as LINK.
                        if (entry.getHasWindowsAttributes() && (((attrs & 32768) != 0 && ((attrs >>> 16) & 61440) == 40960) || (attrs & 1024) != 0)) {
                            error = ArchiveError.LINK;
                        }
                    }

                    requests.add(new ArchiveRequest(index, entryName, uncompressedSize, mtime, isDirectory, error));
                }
                index = currentIndex;
            }

            result = new ExtractionResult(ArchiveFormat.SEVEN_Z, requests, wasTruncated);
        } catch (Throwable e) {
            Closeables.closeSuppressed(archive, e);
            throw e;
        }
        archive.close();
        return result;
    }

    /**
     * Lists a tar file, or a gzip, bzip2 or xz stream, using the same stacked streams as
     * extractFromStream. A tar yields one request per named entry, and any other stream yields a
     * single request for the whole decompressed content.
     */
    public static ExtractionResult listStream(ArchiveInput input, ArchiveFormat format, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        ExtractionResult result;
        Closeable channel = (Closeable) input.openChannel.invoke();
        try {
            InputStream fileStream = Channels.newInputStream((SeekableByteChannel) channel);
            BufferedInputStream bufferedStream = new BufferedInputStream(fileStream, 65536);
            InputStream decompressed = bufferedStream;
            String singleName;
            Long cmTime;

            int ordinal = format.ordinal();
            if (ordinal == 2) {
                singleName = null;
                cmTime = null;
            } else if (ordinal == 3) {
                GzipCompressorInputStream gzipStream = new GzipCompressorInputStream(bufferedStream);
                singleName = gzipStream.getMetaData().getFileName();
                // The gzip header's modification time becomes the single entry's time; the other
                // compressors supply none.
                cmTime = gzipStream.getMetaData().getModificationTime();
                decompressed = gzipStream;
            } else {
                if (ordinal == 4) {
                    decompressed = new BZip2CompressorInputStream(decompressed, true);
                } else if (ordinal == 5) {
                    decompressed = new XZCompressorInputStream(decompressed, true, 98304);
                } else {
                    throw new ArchiveProblemException(ArchiveError.UNSUPPORTED, null);
                }
                singleName = null;
                cmTime = null;
            }

            SizeLimitedInputStream limited = new SizeLimitedInputStream(decompressed, deadline, deadlineTimeNs,
                    format == ArchiveFormat.TAR ? null : Long.valueOf(2147483648L));
            BufferedInputStream final2 = new BufferedInputStream(limited, 65536);
            try {
                TarArchiveInputStream tarReader = null;

                if (format == ArchiveFormat.TAR || isTarStream(final2)) {
                    tarReader = new TarArchiveInputStream(final2);
                }

                String finalSingleName = singleName;
                if (finalSingleName != null) {
                    String name = CharsetHolder.normalize(finalSingleName);
                    String finalName = StringOps.substringAfterLast(name, '/', name);
                    if (finalName.length() <= 0)
                        finalName = null;
                    finalSingleName = finalName;
                }
                if (finalSingleName == null) {
                    finalSingleName = defaultEntryName(input);
                }

                List<ArchiveRequest> parsedRequests;

                if (tarReader != null) {
                    parsedRequests = new ArrayList<>();
                    boolean wasTruncated = false;
                    long offset = 0;
                    int index = 0;

                    while (true) {
                        Reporter.checkDeadline(deadline, deadlineTimeNs);
                        // bound how far the reader may go while looking for the next header
                        limited.remaining = Long.valueOf(offset + 1114112L);

                        TarArchiveEntry tarEntry;
                        try {
                            tarEntry = tarReader.getNextEntry();
                        } finally {
                            limited.remaining = null;
                        }

                        if (tarEntry == null) {
                            // Reaching the end of the archive clears the flag, while leaving
                            // through the 5000 cap keeps it set.
                            wasTruncated = false;
                            break; // End of archive
                        }

                        offset = ((Math.max(tarEntry.getSize(), tarEntry.getRealSize()) + 511) / 512) * 512;

                        String entryName = CharsetHolder.normalize(tarEntry.getName());
                        int currentIndex = index + 1;

                        // Entries whose normalized name is empty are not listed, but they still
                        // use an index so extraction numbering matches.
                        if (entryName.length() == 0) {
                            index = currentIndex;
                            wasTruncated = true;
                            continue;
                        }

                        if (parsedRequests.size() == 5000) {
                            wasTruncated = true;
                            break;
                        }

                        // A size is reported only for non-directories with a non-negative size;
                        // others get null.
                        Long parsedSize = (!tarEntry.isDirectory() && tarEntry.getSize() >= 0) ? tarEntry.getSize() : null;

                        Long mtime;
                        Date parsedDate = null;
                        if (tarEntry.getLastModifiedTime() != null) {
                            Date finalParsedDate1 = new Date(tarEntry.getLastModifiedTime().toMillis());
                            parsedDate = finalParsedDate1;
                        }
                        if (parsedDate != null) {
                            long dateTime = parsedDate.getTime();
                            // A time at or before the epoch is treated as unknown and reported as
                            // null.
                            mtime = (dateTime <= 0) ? null : dateTime;
                        } else {
                            mtime = null;
                        }

                        boolean isDirectory = tarEntry.isDirectory();
                        ArchiveError error = tarEntryError(tarEntry);

                        parsedRequests.add(new ArchiveRequest(index, entryName, parsedSize, mtime, isDirectory, error));

                        index = currentIndex;
                        wasTruncated = true;
                    }

                    result = new ExtractionResult(format, parsedRequests, wasTruncated);
                } else {
                    // The single entry gets index 0, the name derived from the gzip header or the
                    // input name, no known size, and no error.
                    parsedRequests = CollectionsKt.listOf(
                            new ArchiveRequest(0, finalSingleName, null, cmTime, false, null));
                    result = new ExtractionResult(format, parsedRequests, false);
                }
            } catch (Throwable streamError) {
                Closeables.closeSuppressed(final2, streamError);
                throw streamError;
            }
            final2.close();
        } catch (Throwable e) {
            Closeables.closeSuppressed(channel, e);
            throw e;
        }
        Closeables.closeSuppressed(channel, null);
        return result;
    }

    /**
     * Lists zip entries in the library's order with decoded, normalized names and any per-entry
     * error from checkZipEntry. Empty names are skipped but still consume an index, matching
     * extractZipEntry's walk, and at most 5000 requests are kept.
     */
    public static ExtractionResult listZip(ArchiveInput input, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        ZipFile archive = openZip(input, deadline);
        ExtractionResult result;
        try {
            ArrayList requests = new ArrayList<>();
            Sequence stream = SequencesKt.asSequence(CollectionsKt.iterator(archive.getEntries()));
            Iterator it = stream.iterator();

            boolean wasTruncated = false;
            int index = 0;
            while (it.hasNext()) {
                int currentIndex = index + 1;
                ZipArchiveEntry entry = (ZipArchiveEntry) it.next();
                Reporter.checkDeadline(deadline, deadlineTimeNs);
                String entryName = CharsetHolder.normalize(decodeEntryName(entry));

                if (entryName.length() == 0) {
                    index = currentIndex;
                    continue;
                }

                if (requests.size() == 5000) {
                    wasTruncated = true;
                    break;
                }

                // A size is given only when the library knows it (not negative) and the entry is
                // not a directory.
                Long uncompressedSize = (entry.getSize() >= 0 && !entry.isDirectory()) ? entry.getSize() : null;

                long time = entry.getTime();
                Long mtime = (time <= 0) ? null : time;

                boolean isDirectory = entry.isDirectory();
                ArchiveError error = checkZipEntry(archive, entry);

                requests.add(new ArchiveRequest(index, entryName, uncompressedSize, mtime, isDirectory, error));
                index = currentIndex;
            }

            result = new ExtractionResult(ArchiveFormat.ZIP, requests, wasTruncated);
        } catch (Throwable e) {
            Closeables.closeSuppressed(archive, e);
            throw e;
        }
        archive.close();
        return result;
    }

    /**
     * Opens a 7z archive through a deadline-checking channel wrapper. Before the library parses
     * anything, the size from readHeaderSize is compared with 96 MiB (100663296) and oversized
     * archives fail with TOO_LARGE. On success the returned SevenZFile owns the wrapper, and on
     * failure the wrapper is closed in finally.
     */
    public static SevenZFile openSevenZ(ArchiveInput input, ExtractionTimer deadline, long deadlineTimeNs) throws IOException {
        SevenZFile archive;
        SeekableByteChannel channel = (SeekableByteChannel) input.openChannel.invoke();
        SeekableWrapper wrapped = new SeekableWrapper(channel, deadline, deadlineTimeNs);
        boolean shouldCloseWrapped = true;
        try {
            Long header = readHeaderSize(wrapped);
            if (header != null && header > 100663296) {
                throw new ArchiveProblemException(ArchiveError.TOO_LARGE, null);
            }

            // readHeaderSize moves the channel position, so it is reset before the library reads
            // from the start.
            wrapped.position(0);

            SevenZFile.Builder sevenZBuilder = SevenZFile.builder();
            sevenZBuilder.setSeekableByteChannel(wrapped);
            sevenZBuilder.setDefaultName(defaultEntryName(input));
            // 98304 KiB is the same 96 MiB used for the header-size check, limiting the library's
            // decoder memory.
            sevenZBuilder.setMaxMemoryLimitKiB(98304);
            archive = sevenZBuilder.get();
            shouldCloseWrapped = false;
            return archive;
        } finally {
            if (shouldCloseWrapped) {
                wrapped.close();
            }
        }
    }

    /**
     * Opens a zip through the library after checking the end record. Both the declared entry count
     * and an actual count of central directory records must stay at 100000 or below, otherwise
     * TOO_MANY is thrown. Channel ownership passes to the returned ZipFile only on success.
     */
    public static ZipFile openZip(ArchiveInput input, ExtractionTimer deadline) throws IOException {
        SeekableByteChannel channel = (SeekableByteChannel) input.openChannel.invoke();
        boolean shouldCloseChannel = true;
        try {
            CentralDirectoryInfo endRecord = findEndOfCentralDir(channel);

            if (endRecord != null) {
                long entryCount = endRecord.entryCount;
                // The declared count alone is not relied on; a small declared count is followed by
                // counting the real records, stopping at 100001.
                if (entryCount > 100000) {
                    throw new ArchiveProblemException(ArchiveError.TOO_MANY, null);
                } else if (countCentralEntries(channel, endRecord.directoryOffset, 100001) > 100000) {
                    throw new ArchiveProblemException(ArchiveError.TOO_MANY, null);
                }
            }

            // countCentralEntries leaves the channel positioned inside the directory, so it is
            // rewound for the library.
            channel.position(0);

            ZipFile.Builder builder = ZipFile.builder();
            builder.setSeekableByteChannel(channel);
            builder.setUseUnicodeExtraFields(true);
            // The library then builds its entry list from the central directory alone, without
            // reading each local header first.
            builder.setIgnoreLocalFileHeader(true);
            ZipFile archive = builder.get();
            shouldCloseChannel = false;
            return archive;
        } finally {
            if (shouldCloseChannel) {
                channel.close();
            }
        }
    }

    /**
     * Walks a 7z encoded header held in buffer and returns the largest single unpack size listed.
     * Byte 0, the header type, is skipped, and an optional section introduced by 6 is passed over
     * (with its optional 9 and 10 parts and its 0 terminator). The code then requires 7 followed
     * by 11, walks each entry's coder flags and stream counts, and requires 12 before the sizes.
     * Each failed check calls CoroutineErrors.require with "Failed requirement.".
     */
    public static long readUnpackSize(ByteBuffer buffer) {
        buffer.position(1);
        int type = buffer.get();
        if (type == 6) {
            readNumber(buffer);
            long numPackStreams = readNumber(buffer);
            // Counts are bounded by the bytes left in the buffer, so a huge declared count cannot
            // drive long loops or large allocations.
            if (!(1 <= numPackStreams && numPackStreams <= buffer.remaining())) {
                CoroutineErrors.require("Failed requirement.");
                return 0;
            }

            int sectionId = buffer.get();
            if (sectionId == 9) {
                int count = (int) numPackStreams;
                for (int i = 0; i < count; i++) {
                    readNumber(buffer);
                }
                sectionId = buffer.get();
            }

            if (sectionId == 10) {
                long numDigests;
                // A non-zero byte means a digest is present for every stream; otherwise a bitmap
                // follows with one bit per stream, most significant bit first.
                if (buffer.get() != 0) {
                    numDigests = numPackStreams;
                } else {
                    int remaining = buffer.remaining();
                    if (!(0 <= numPackStreams && numPackStreams <= ((long) remaining << 3))) {
                        CoroutineErrors.require("Failed requirement.");
                        return 0;
                    }
                    byte[] bitmap = new byte[(int) ((numPackStreams + 7) / 8)];
                    buffer.get(bitmap);
                    LongRange range = numPackStreams <= Long.MIN_VALUE ? LongRange.Companion.getEMPTY() : new LongRange(0L, numPackStreams - 1L);

                    if (!((Object) range instanceof Collection) || !((Collection) (Object) range).isEmpty()) {
                        Iterator it = range.iterator();
                        int setBits = 0;
                        while (true) {
                            LongIterator spanIterator = (LongIterator) it;
                            if (!spanIterator.hasNext()) {
                                break;
                            }
                            long j = spanIterator.nextLong();
                            // Bit j sits in byte j / 8 under mask 128 >>> (j % 8). For example, j
                            // = 10 tests byte 1 with mask 32.
                            if ((bitmap[(int) (j / 8L)] & (128 >>> ((int) (j % 8L)))) != 0) {
                                setBits++;
                                if (setBits < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        numDigests = setBits;
                    } else {
                        numDigests = 0;
                    }
                }

                // Each digest takes 4 bytes and is skipped; only the position matters here.
                int totalDigestBytes = (int) (numDigests << 2);
                buffer.position(buffer.position() + totalDigestBytes);
                sectionId = buffer.get();
            }

            if (sectionId != 0) {
                CoroutineErrors.require("Failed requirement.");
                return 0;
            }
            type = buffer.get();
        }

        if (type != 7 || buffer.get() != 11) {
            CoroutineErrors.require("Failed requirement.");
            return 0;
        }

        long numCodersInfo = readNumber(buffer);
        if (!(1 <= numCodersInfo && numCodersInfo <= buffer.remaining())) {
            CoroutineErrors.require("Failed requirement.");
            return 0;
        }

        if (buffer.get() != 0) {
            CoroutineErrors.require("Failed requirement.");
            return 0;
        }

        long[] outCounts = new long[(int) numCodersInfo];
        for (int i = 0; i < outCounts.length; i++) {
            long numFolders = readNumber(buffer);
            if (!(1 <= numFolders && numFolders <= buffer.remaining())) {
                CoroutineErrors.require("Failed requirement.");
                return 0;
            }

            int folders = (int) numFolders;
            long cumulativeInCount = 0;
            long cumulativeOutCount = 0;

            for (int f = 0; f < folders; f++) {
                byte flags = buffer.get();
                // The low four bits of flags give the id length, which is skipped without being
                // read.
                buffer.position(buffer.position() + (flags & 0xF));

                // Bit 0x10 means two explicit stream counts follow; otherwise the item counts as
                // one in and one out.
                if ((flags & 0x10) != 0) {
                    cumulativeOutCount += readNumber(buffer);
                    cumulativeInCount += readNumber(buffer);
                } else {
                    cumulativeOutCount++;
                    cumulativeInCount++;
                }

                // Bit 0x20 means a property block follows; its length is read and the block is
                // skipped.
                if ((flags & 0x20) != 0) {
                    long propSize = readNumber(buffer);
                    buffer.position(buffer.position() + (int) propSize);
                }
            }

            // Sums are checked against the remaining bytes so the loops below are bounded by the
            // buffer size.
            if (!(1 <= cumulativeInCount && cumulativeInCount <= buffer.remaining() + 1 &&
                    1 <= cumulativeOutCount && cumulativeOutCount <= buffer.remaining() + numFolders)) {
                CoroutineErrors.require("Failed requirement.");
                return 0;
            }

            // One fewer bond pair than the cumulative count is read, each as two numbers.
            long bonds = cumulativeInCount - 1;
            int bondsInt = (int) bonds;
            for (int b = 0; b < bondsInt; b++) {
                readNumber(buffer); // InIndex
                readNumber(buffer); // OutIndex
            }

            long packedStreams = cumulativeOutCount - bonds;
            if (packedStreams > 1) {
                int pStreamsInt = (int) packedStreams;
                for (int p = 0; p < pStreamsInt; p++) {
                    readNumber(buffer); // Pack StreamIndex
                }
            }
            outCounts[i] = cumulativeInCount;
        }

        if (buffer.get() != 12) {
            CoroutineErrors.require("Failed requirement.");
            return 0;
        }

        long totalUnpackSize = 0;
        for (int i = 0; i < outCounts.length; i++) {
            int outs = (int) outCounts[i];
            for (int j = 0; j < outs; j++) {
                long currentSize = readNumber(buffer);
                // Only the maximum is kept, not the sum, so the result is the largest single size
                // listed.
                totalUnpackSize = Math.max(totalUnpackSize, currentSize);
            }
        }

        return totalUnpackSize;
    }

    /**
     * Reads exactly length bytes at offset into a little-endian buffer ready for absolute reads
     * from position 0. Returns null for a negative offset, a non-positive length, or when the
     * channel ends before the buffer is full.
     */
    public static ByteBuffer readBuffer(SeekableByteChannel channel, long offset, int length) throws IOException {
        if (offset >= 0L && length > 0) {
            ByteBuffer allocated = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
            channel.position(offset);
            while (allocated.hasRemaining()) {
                if (channel.read(allocated) < 0)
                    return null;
            }
            return allocated.flip();
        }
        return null;
    }

    /**
     * Reads the 32-byte 7z start header and estimates how large the header the library will load
     * is, or returns null when the fields are unusable. The long at 12 gives the position after
     * the start header and the long at 20 the length; both must fit within the underlying
     * channel's size.
     */
    public static Long readHeaderSize(SeekableWrapper channel) throws IOException {
        ByteBuffer headerBuffer = readBuffer(channel, 0, 32);
        if (headerBuffer == null)
            return null;

        long checksumAndOffset = headerBuffer.getLong(12);
        long nextHeaderOffset = headerBuffer.getLong(20);

        if (checksumAndOffset >= 0L && nextHeaderOffset > 0L && 32 + checksumAndOffset + nextHeaderOffset <= channel.channel.size()) {

            // Above 1 MiB the length itself is returned without reading it; openSevenZ refuses
            // only values above 96 MiB.
            if (nextHeaderOffset > 1048576) {
                return nextHeaderOffset;
            }

            ByteBuffer nextHeaderBuffer = readBuffer(channel, 32 + checksumAndOffset, (int) nextHeaderOffset);
            if (nextHeaderBuffer == null)
                return null;

            byte headerType = nextHeaderBuffer.get(0);
            // A header whose first byte is not 23 is returned by its stored length; a 23 header is
            // parsed so its decoded size can be checked instead.
            if (headerType != 23) {
                return nextHeaderOffset;
            }

            Object unpackRequest;
            try {
                unpackRequest = readUnpackSize(nextHeaderBuffer);
            } catch (Throwable e) {
                unpackRequest = ResultKt.createFailure(e);
            }

            Throwable throwable = SuccessResult2.exceptionOrNull(unpackRequest);
            if (throwable != null) {
                // Any parse failure, including buffer underflow on truncated data, is reported as
                // a BROKEN archive with the cause attached.
                throw new ArchiveProblemException(ArchiveError.BROKEN, throwable);
            }

            return (Long) unpackRequest;
        }
        return null;
    }

    /**
     * Decodes a 7z variable-length number: the leading 1 bits of the first byte say how many
     * little-endian bytes follow, and the remaining low bits of the first byte form the top part.
     * For example, 0x05 gives 5, and 0x81 followed by 0x23 gives 0x23 | (1 << 8) = 291. Eight
     * leading 1 bits mean eight whole bytes follow.
     */
    public static long readNumber(ByteBuffer buffer) {
        long first = buffer.get() & 0xFFL;
        long value = 0;
        int mask = 128;

        for (int i = 0; i < 8; i++) {
            if ((first & mask) == 0L) {
                return value | ((mask - 1) & first) << (i << 3);
            }
            value |= (buffer.get() & 0xFFL) << (i << 3);
            mask >>>= 1;
        }
        return value;
    }

    /**
     * Skips exactly bytesToSkip bytes, returning false if the stream ends first. skip may return 0
     * without reaching the end, so a single-byte read is used to tell the two cases apart.
     */
    public static boolean skipFully(BufferedInputStream stream, long bytesToSkip) throws IOException {
        while (bytesToSkip > 0) {
            long skipped = stream.skip(bytesToSkip);
            if (skipped <= 0) {
                if (stream.read() < 0)
                    return false;
                bytesToSkip--;
            } else {
                bytesToSkip -= skipped;
            }
        }
        return true;
    }

    /**
     * Peeks at up to 512 bytes and then rewinds with mark and reset, so the caller's next read
     * starts at the same byte. This relies on the stream being a BufferedInputStream able to hold
     * the marked 512 bytes.
     */
    public static boolean isTarStream(BufferedInputStream stream) throws IOException {
        stream.mark(512);
        byte[] buffer = new byte[512];
        int totalRead = 0;

        while (totalRead < 512) {
            int read = stream.read(buffer, totalRead, 512 - totalRead);
            if (read < 0)
                break;
            totalRead += read;
        }

        stream.reset();
        return isTarHeader(buffer, totalRead);
    }

    /**
     * Compares bytes as unsigned values, so prefixes are written as 0 to 255. For example, 253
     * matches byte -3. An array shorter than the prefix never matches, and an empty prefix always
     * matches.
     */
    public static boolean startsWith(byte[] array, int... prefix) {
        if (array.length >= prefix.length) {
            IntProgression indices = ArraysKt.getIndices(prefix);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    int i = ((IntIterator) it).nextInt();
                    if ((array[i] & 0xFF) != prefix[i])
                        return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Maps tar type flags, which are ASCII digits, to the error used when listing or extracting.
     * Regular files, directories and all other types give null.
     */
    public static ArchiveError tarEntryError(TarArchiveEntry entry) {
        switch (entry.getLinkFlag()) {
            case 49: // 1: Hard link
            case 50: // 2: Symbolic link
                return ArchiveError.LINK;
            case 51: // 3: Character device
            case 52: // 4: Block device
            case 54: // 6: FIFO
                return ArchiveError.UNSUPPORTED;
            default:
                return null;
        }
    }

    /**
     * Finds the zip end record and returns the entry count and directory start, preferring the
     * Zip64 record when its locator is present. Returns null when no end record is found or the
     * Zip64 record cannot be read.
     */
    public static CentralDirectoryInfo findEndOfCentralDir(SeekableByteChannel channel) throws IOException {
        long size = channel.size();
        // An end record is 22 bytes and may be followed by a comment of up to 65535 bytes, so only
        // the last 65557 bytes can contain it.
        int bufferSize = (int) Math.min(size, 65557L);
        long offset = size - bufferSize;
        ByteBuffer buffer = readBuffer(channel, offset, bufferSize);
        if (buffer == null)
            return null;

        // End of Central Directory (EOCD) search
        for (int pos = bufferSize - 22; -1 < pos; pos--) {
            if (buffer.getInt(pos) == 101010256) { // 0x06054b50
                long eocdOffset = offset + pos;

                // Zip64 End of Central Directory Locator is 20 bytes before EOCD
                ByteBuffer zip64LocBuffer = readBuffer(channel, eocdOffset - 20, 20);
                if (zip64LocBuffer == null || zip64LocBuffer.getInt(0) != 117853008) { // 0x07064b50
                    long totalEntries = buffer.getShort(pos + 10) & 0xFFFF;
                    long cdSize = buffer.getInt(pos + 12) & 0xFFFFFFFFL;
                    long cdOffset = buffer.getInt(pos + 16) & 0xFFFFFFFFL;

                    // Corrects for bytes placed before the archive, since the directory ends where
                    // the end record begins. For example, end at 1200, size 200 and stored offset
                    // 900 give max(100, 0) + 900 = 1000; without a prefix, end at 1100 gives 0 +
                    // 900.
                    long calculatedOffset = Math.max(eocdOffset - cdSize - cdOffset, 0L) + cdOffset;
                    return new CentralDirectoryInfo(totalEntries, calculatedOffset);
                }

                long zip64Offset = zip64LocBuffer.getLong(8);
                ByteBuffer zip64Buffer = null;

                // The 56-byte Zip64 record must lie entirely inside the file before it is read.
                if (0L <= zip64Offset && zip64Offset <= size - 56) {
                    zip64Buffer = readBuffer(channel, zip64Offset, 56);
                }

                if (zip64Buffer == null || zip64Buffer.getInt(0) != 101075792) { // 0x06064b50
                    return null;
                }

                long totalEntries = zip64Buffer.getLong(32);
                long cdOffset = zip64Buffer.getLong(48);
                return new CentralDirectoryInfo(totalEntries, cdOffset);
            }
        }
        return null;
    }

    /**
     * Chooses how to turn a zip entry's raw name bytes into text. Unix-made entries and entries
     * without raw bytes use the library's name. A UTF-8 flag forces UTF-8; otherwise UTF-8 is
     * tried, then CharsetHolder.DEFAULT, then CharsetHolder.FALLBACK.
     */
    public static String decodeEntryName(ZipArchiveEntry entry) {
        if (entry.getPlatform() == 3) {
            String name = entry.getName();
            return name;
        }

        byte[] nameBytes = null;
        if (entry.getRawName() != null) {
            byte[] rawName = entry.getRawName();
            nameBytes = Arrays.copyOf(rawName, rawName.length);
        }

        if (nameBytes == null) {
            String name = entry.getName();
            return name;
        }

        Charset defaultCharset = CharsetHolder.DEFAULT;

        if (entry.getGeneralPurposeBit().usesUTF8ForNames()) {
            return new String(nameBytes, Charsets.UTF_8);
        }

        // decodeOrNull yields null when the bytes cannot be decoded in that charset, which moves
        // the choice to the next charset.
        String decoded = CharsetHolder.decodeOrNull(nameBytes, Charsets.UTF_8);
        if (decoded == null) {
            String fallback = null;
            Charset fallbackCharset = CharsetHolder.DEFAULT;
            if (fallbackCharset != null) {
                fallback = CharsetHolder.decodeOrNull(nameBytes, fallbackCharset);
            }
            return fallback != null ? fallback : new String(nameBytes, CharsetHolder.FALLBACK);
        }

        return decoded;
    }

    /**
     * Returns the error that makes a zip entry unextractable, or null. Checks run in order so that
     * encrypted entries report PASSWORD and symlinks report LINK before any UNSUPPORTED result.
     */
    public static ArchiveError checkZipEntry(ZipFile zip, ZipArchiveEntry entry) {
        if (entry.isDirectory())
            return null;

        if (entry.getGeneralPurposeBit().usesEncryption() || entry.getMethod() == 99) {
            return ArchiveError.PASSWORD;
        }

        // Only Unix-made entries store a file mode in the upper 16 bits of the external
        // attributes; other platforms are treated as having no mode.
        int attr = entry.getPlatform() == 3 ? (int) ((entry.getExternalAttributes() >> 16) & 0xFFFFL) : 0;
        if ((attr & 0xF000) == 40960) {
            return ArchiveError.LINK; // Symlink
        }

        // Data is readable only when the method is not in the rejected set, no encryption bit is
        // set and the library says it can read it.
        if (!unsupportedMethods.contains(entry.getMethod()) && !entry.getGeneralPurposeBit().usesEncryption() && zip.canReadEntryData(entry)) {
            return null;
        }

        return ArchiveError.UNSUPPORTED;
    }
}
