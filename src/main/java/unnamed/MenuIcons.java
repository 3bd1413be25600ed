/*
 * Static helpers of several unrelated kinds share this holder. Protocol-buffer wire decoding works
 * over byte arrays: each reader takes a start offset, returns the offset just past what it
 * consumed, and leaves the decoded value in a ParseState (intValue, longValue or result) that the
 * next read overwrites, while state.depth counts nesting. Field elements are 17 int words, 16 full
 * words plus a top word kept at most 9 bits, and are added, subtracted, multiplied into a 33-word
 * product and reduced modulo 2^521 − 1. The rest are baseline-profile installation, Compose
 * composables and remember helpers, 4x4 float matrix math, and a lazily cached icon.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.zip.CRC32;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList;
import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.UnsupportedOptionsException;
import java.time.temporal.ValueRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Declares only static members and is abstract, so it works as a namespace and is not instantiated
 * here.
 */
public abstract class MenuIcons {

    /**
     * Filled lazily by getCalendarMonthIcon on its first call and returned by later calls; null
     * until then.
     */
    public static ImageVector calendarMonthIcon;
    public static final int ZERO;
    public static ImageVector unusedIcon;
    /**
     * Shared zero-length array, so an empty result can be handed out without allocating.
     */
    public static final byte[] EMPTY_BYTES;
    /**
     * The thirteen lambdaN fields wrap content blocks in ComposableLambdaImpl: the first argument
     * is a fixed composable key and false marks the lambda as untracked. They are built once in
     * the static initializer and shared.
     */
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;
    public static final ComposableLambdaImpl lambda8;
    public static final ComposableLambdaImpl lambda9;
    public static final ComposableLambdaImpl lambda10;
    public static final ComposableLambdaImpl lambda11;
    public static final ComposableLambdaImpl lambda12;
    public static final ComposableLambdaImpl lambda13;
    public static final StateHolder defaultStateHolder;
    public static final SelectorFunction defaultSelector;
    // The modulus 2^521 - 1 as 17 little-endian 32-bit words.
    public static final int[] pLowerBounds;
    /**
     * The five lock fields are bare Object instances, usable only as monitors; no method in this
     * class synchronizes on them.
     */
    public static final Object firstLock;
    public static final Object secondLock;
    public static final Object thirdLock;
    public static final Object fourthLock;
    public static final Object fifthLock;

    static {
        ZERO = 0;
        EMPTY_BYTES = new byte[0];
        lambda1 = new ComposableLambdaImpl(1575676248, false, new ContentBlocks((byte) 23));
        lambda2 = new ComposableLambdaImpl(702154689, false, new ContentBlocks((byte) 24));
        lambda3 = new ComposableLambdaImpl(956544096, false, new ContentBlocks((byte) 25));
        lambda4 = new ComposableLambdaImpl(-206691801, false, new ContentBlockSet((byte) 6));
        lambda5 = new ComposableLambdaImpl(-1273504630, false, new ContentBlockGroup((byte) 27));
        lambda6 = new ComposableLambdaImpl(-970617239, false, new ContentBlockGroup((byte) 28));
        lambda7 = new ComposableLambdaImpl(-1486041132, false, new ContentBlockSet((byte) 7));
        lambda8 = new ComposableLambdaImpl(666940202, false, new ContentBlockSet((byte) 8));
        lambda9 = new ComposableLambdaImpl(-92601471, false, new ContentBlockGroup((byte) 29));
        lambda10 = new ComposableLambdaImpl(674521475, false, new ContentBlockTable((byte) 0));
        lambda11 = new ComposableLambdaImpl(697710124, false, new ContentBlockList((byte) 10));
        lambda12 = new ComposableLambdaImpl(1219783559, false, new ContentBlockBundle((byte) 13));
        lambda13 = new ComposableLambdaImpl(1013514947, false, new ContentBlockPack((byte) 24));
        defaultStateHolder = new StateHolder();
        defaultSelector = new SelectorFunction((byte) 5);
        // Consulted when a result's top word is exactly 511: if the 16 low words also match these
        // all-ones words, the value equals the modulus itself and the reducers wrap it to zero.
        pLowerBounds = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511};
        firstLock = new Object();
        secondLock = new Object();
        thirdLock = new Object();
        fourthLock = new Object();
        fifthLock = new Object();
    }

    /**
     * Wraps the context the composer applies changes on into a CoroutineScope. A fresh scope
     * object is built on every call, so a caller that needs one stable scope across recompositions
     * has to remember it.
     */
    public static final CoroutineScope getCompositionContext(Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        return new androidx.compose.runtime.e(context);
    }

    /**
     * Reads a varint length at pos and then that many bytes, leaving the bytes in state.result and
     * returning the offset past them. Example: data {3, 'a', 'b', 'c'} at pos 0 gives start 1,
     * length 3, a copy of bytes 1 to 3, and a return of 4. A length above Integer.MAX_VALUE
     * decodes negative and is rejected first; a length longer than what remains of the whole array
     * is rejected next, checked against data.length rather than a message limit.
     */
    public static int readLengthDelimitedBytes(byte[] data, int pos, ParseState state) throws InvalidProtocolBufferException {
        int start = readVarint(data, pos, state);
        int length = state.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.d();
        }
        if (length > data.length - start) {
            throw InvalidProtocolBufferException.f();
        }
        if (length == 0) {
            // A zero length reuses Utf8Coder.EMPTY instead of copying, and start, just past the
            // length prefix, is already the end.
            state.result = Utf8Coder.EMPTY;
            return start;
        }
        state.result = Utf8Coder.copyFrom(data, start, length);
        return start + length;
    }

    /**
     * Assembles four bytes, lowest first. Each byte is masked with 255 because Java bytes are
     * signed: without the mask 0x80 would widen to 0xFFFFFF80 and overwrite the higher bytes with
     * ones. Example: 01 00 00 80 gives 0x80000001, a negative int.
     */
    public static int readLittleEndianInt(byte[] data, int pos) {
        return (data[pos] & 255) | ((data[pos + 1] & 255) << 8) | ((data[pos + 2] & 255) << 16) | ((data[pos + 3] & 255) << 24);
    }

    /**
     * Same as readLittleEndianInt over eight bytes. Each byte is widened to long by masking with
     * 0xffL before shifting, because an int shift by 32 or more would wrap its count modulo 32 and
     * land the byte in the wrong place.
     */
    public static long readLittleEndianLong(byte[] data, int pos) {
        return data[pos] & 0xffL | (data[pos + 1] & 0xffL) << 8 | (data[pos + 2] & 0xffL) << 16 | (data[pos + 3] & 0xffL) << 24
            | (data[pos + 4] & 0xffL) << 32 | (data[pos + 5] & 0xffL) << 40 | (data[pos + 6] & 0xffL) << 48
            | (data[pos + 7] & 0xffL) << 56;
    }

    /**
     * Lowercase digits indexed by nibble value, so hexDigits[10] is 'a'.
     */
    public static final char[] hexDigits;

    static {
        hexDigits = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
    }

    /**
     * Maps a hex digit of either case to 0 to 15. The upper bounds are the characters just after
     * each range: ':' follows '9', and 'g' or 'G' follows 'f' or 'F'. Example: 'B' gives 'B' − 'A'
     * + 10 = 11. Any other character throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Parses a run of repeated embedded messages that share one tag. The caller has already
     * consumed the first tag, so pos points at the first length prefix. After each message the
     * next tag is peeked, and the loop continues only while it equals tag and position is below
     * limit. Each message is made immutable before it is added to field, and state.result ends as
     * the last one parsed.
     */
    public static int parseRepeatedField(MessageParser parser, int tag, byte[] data, int pos, int limit, ProtoList field, ParseState state) throws InvalidProtocolBufferException {
        androidx.glance.appwidget.protobuf.g message = parser.newInstance();
        int position = parseLengthDelimitedField(message, parser, data, pos, limit, state);
        parser.makeImmutable(message);
        state.result = message;
        field.add(message);
        while (position < limit) {
            int next = readVarint(data, position, state);
            // On a different tag the read offset is discarded and position still points at that
            // tag, so the caller decodes it again itself.
            if (tag != state.intValue) {
                break;
            }
            androidx.glance.appwidget.protobuf.g message2 = parser.newInstance();
            position = parseLengthDelimitedField(message2, parser, data, next, limit, state);
            parser.makeImmutable(message2);
            state.result = message2;
            field.add(message2);
        }
        return position;
    }

    /**
     * Validates a two-byte property block: the first byte must be zero and the second, read
     * unsigned, must be below 16, otherwise UnsupportedOptionsException is thrown. Because an
     * accepted second byte is 0 to 15, storing it into value as a signed byte cannot go negative.
     * offset is set to -1.
     */
    public static PackedSpec parseDeltaOptions(byte[] data, int pos) throws UnsupportedOptionsException {
        if (data[pos] != 0 || (data[pos + 1] & 255) >= 16) {
            throw new UnsupportedOptionsException();
        }
        PackedSpec options = new PackedSpec();
        options.offset = -1L;
        options.value = data[pos + 1];
        return options;
    }

    /**
     * Keeps one field whose tag the caller already read, passing its value to unknownFields
     * together with the tag, and returns the offset past it. The low three tag bits select the
     * protobuf wire type: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start of group, 5 fixed
     * 32-bit. Type 4 (end group), 6 and 7 reach the exception, as does field number zero, since
     * tag >>> 3 is the field number.
     */
    public static int parseField(int tag, byte[] data, int pos, int limit, androidx.glance.appwidget.protobuf.m unknownFields, ParseState state) throws InvalidProtocolBufferException {
        if (tag >>> 3 == 0) {
            throw InvalidProtocolBufferException.a();
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            int end = readVarLong(data, pos, state);
            unknownFields.d(tag, state.longValue);
            return end;
        }
        if (wireType == 1) {
            unknownFields.d(tag, readLittleEndianLong(data, pos));
            return pos + 8;
        }
        if (wireType != 2) {
            if (wireType != 3) {
                if (wireType != 5) {
                    throw InvalidProtocolBufferException.a();
                }
                unknownFields.d(tag, readLittleEndianInt(data, pos));
                return pos + 4;
            }
            androidx.glance.appwidget.protobuf.m group = androidx.glance.appwidget.protobuf.m.c();
            // The closing tag has the same field number with wire type 4. Example: start tag 0x0B
            // (field 1, type 3) expects end tag 0x0C.
            int endTag = (tag & (-8)) | 4;
            // state.depth is shared by all nested calls and capped below 100, so deeply nested
            // groups cannot exhaust the stack; it is decremented once the group ends.
            if (++state.depth >= 100) {
                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            int position = pos;
            int lastTag = 0;
            // Each inner field is parsed recursively into the fresh group until the matching end
            // tag is read; reading stops at limit if none comes.
            while (position < limit) {
                position = readVarint(data, position, state);
                lastTag = state.intValue;
                if (lastTag == endTag) {
                    break;
                }
                position = parseField(lastTag, data, position, limit, group, state);
            }
            state.depth--;
            // Reaching limit without the end tag, or running past it, means the group was
            // truncated, so the whole field is rejected.
            if (position > limit || lastTag != endTag) {
                throw InvalidProtocolBufferException.e();
            }
            // The group is handed to unknownFields only after it was fully read, so a failed parse
            // adds no partial group.
            unknownFields.d(tag, group);
            return position;
        }
        // Wire type 2 repeats the length checks of readLengthDelimitedBytes but stores the bytes
        // under tag instead of into state.result.
        int pos4 = readVarint(data, pos, state);
        int length = state.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.d();
        }
        if (length > data.length - pos4) {
            throw InvalidProtocolBufferException.f();
        }
        if (length == 0) {
            unknownFields.d(tag, Utf8Coder.EMPTY);
        } else {
            unknownFields.d(tag, Utf8Coder.copyFrom(data, pos4, length));
        }
        return pos4 + length;
    }

    /**
     * Reads an unsigned varint from a stream: seven payload bits per byte, lowest group first,
     * with the top bit marking that another byte follows. Example: 0x96 0x01 gives 0x16 | (1 << 7)
     * = 150. At most nine bytes, 63 bits, are accepted; a tenth continuation throws
     * CorruptedInputException. At end of stream it calls Logger3.throwEndOfStream and yields 0
     * only if that returns.
     */
    public static long readVarLongFromStream(InputStream inputStream) throws IOException {
        int read = inputStream.read();
        if (read == -1) {
            Logger3.throwEndOfStream();
            return 0L;
        }
        long value = 127 & read;
        int i = 0;
        while ((read & 128) != 0) {
            i++;
            if (i >= 9) {
                throw new CorruptedInputException();
            }
            read = inputStream.read();
            if (read == -1) {
                Logger3.throwEndOfStream();
                return 0L;
            }
            // A zero byte after a continuation adds no bits, so the encoding is not the shortest
            // one; it is rejected as corrupt.
            if (read == 0) {
                throw new CorruptedInputException();
            }
            value |= (long) (read & 127) << (i * 7);
        }
        return value;
    }

    /**
     * Continues a varint whose first byte, already read and carrying the continuation bit, is
     * firstByte; pos points at the second byte. The first later byte with its top bit clear ends
     * the value and is OR-ed in unmasked, since it is then non-negative. Example: 0xAC then 0x02
     * gives 0x2C | (2 << 7) = 300 and returns pos + 1.
     */
    public static int readVarintSlow(int firstByte, byte[] data, int pos, ParseState result) {
        int value = firstByte & 0x7f;
        int pos2 = pos + 1;
        byte b1 = data[pos];
        if (b1 >= 0) {
            result.intValue = value | b1 << 7;
            return pos2;
        }
        value |= (b1 & 0x7f) << 7;
        int pos3 = pos + 2;
        byte b2 = data[pos2];
        if (b2 >= 0) {
            result.intValue = value | b2 << 14;
            return pos3;
        }
        value |= (b2 & 0x7f) << 14;
        int pos4 = pos + 3;
        byte b3 = data[pos3];
        if (b3 >= 0) {
            result.intValue = value | b3 << 21;
            return pos4;
        }
        value |= (b3 & 0x7f) << 21;
        int pos5 = pos + 4;
        byte b4 = data[pos4];
        if (b4 >= 0) {
            result.intValue = value | b4 << 28;
            return pos5;
        }
        // Only the low four bits of the fifth byte fit in a 32-bit int; its upper bits shift out.
        value |= (b4 & 0x7f) << 28;
        // Skip the remaining continuation bytes of an over-long varint.
        int next;
        while (true) {
            next = pos5 + 1;
            if (data[pos5] >= 0) {
                break;
            }
            pos5 = next;
        }
        // The value keeps only the low 32 bits, which is how a negative int32 written as a
        // sign-extended ten-byte varint reads back correctly.
        result.intValue = value;
        return next;
    }

    /**
     * Single-byte values 0 to 127 return directly; larger ones go to readVarintSlow with pos + 1.
     */
    public static int readVarint(byte[] data, int pos, ParseState state) {
        int pos2 = pos + 1;
        byte readSingle = data[pos];
        if (readSingle >= 0) {
            state.intValue = readSingle;
            return pos2;
        }
        return readVarintSlow(readSingle, data, pos2, state);
    }

    /**
     * Reads a varint of up to 64 bits into state.longValue. The first byte is widened from a
     * signed byte, so a negative value means its continuation bit is set. Example: 0xFF 0x01 gives
     * 0x7F | (1 << 7) = 255 and returns pos + 2. The loop then reads bytes at shifts 14, 21 and so
     * on until one has its top bit clear.
     */
    public static int readVarLong(byte[] data, int pos, ParseState state) {
        int next = pos + 1;
        long first = data[pos];
        if (first >= 0L) {
            state.longValue = first;
            return next;
        }
        // position starts two past pos because the second byte is read just below, before the loop
        // begins.
        int position = pos + 2;
        byte b = data[next];
        long value = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = data[position];
            shift += 7;
            value |= (long) (b & 0x7f) << shift;
            position++;
        }
        state.longValue = value;
        return position;
    }

    /**
     * Computes CRC32 over dataSize bytes from dataStart and compares it with four stored bytes at
     * toCheckStart, lowest byte first. Returns false at the first mismatching byte and true when
     * all four match.
     */
    public static boolean checkCrc32(byte[] data, int dataStart, int dataSize, int toCheckStart) {
        CRC32 crc = new CRC32();
        crc.update(data, dataStart, dataSize);
        long crcValue = crc.getValue();
        for (int i = 0; i < 4; i++) {
            // Both sides are compared as signed bytes: the cast keeps the low eight bits of the
            // shifted CRC, matching the stored byte as read from the array.
            if ((byte) ((int) (crcValue >>> (i * 8))) != data[toCheckStart + i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads a run of repeated, non-packed varint values sharing one tag into fieldValue, which
     * must be a PrimitiveList or the cast fails. Here limit is the tag compared against each
     * following tag and expectedByteLength bounds the offset. The first value is at pos with its
     * tag already consumed; the result is the offset of the first differing tag, or of the bound.
     */
    public static int readPackedVarints(int limit, byte[] data, int pos, int expectedByteLength, ProtoList fieldValue, ParseState props) {
        PrimitiveList fieldValue2 = (PrimitiveList) fieldValue;
        int pos2 = readVarint(data, pos, props);
        fieldValue2.addInt(props.intValue);
        int i = pos2;
        while (i < expectedByteLength) {
            int readVarint = readVarint(data, i, props);
            if (limit != props.intValue) {
                // Returns i, not readVarint, so the differing tag is left for the caller to
                // decode.
                return i;
            }
            i = readVarint(data, readVarint, props);
            fieldValue2.addInt(props.intValue);
        }
        return i;
    }

    /**
     * Parses a group body into container by passing endGroupTag to the parser cast to i. The
     * shared depth counter is raised first and lowered after, capping nesting below 100 just as
     * parseField does, and state.result is set to container afterwards.
     */
    public static int parseGroupField(Object container, MessageParser parser, byte[] data, int pos, int limit, int endGroupTag, ParseState state) throws InvalidProtocolBufferException {
        androidx.glance.appwidget.protobuf.i schema = (androidx.glance.appwidget.protobuf.i) parser;
        if (++state.depth >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = schema.D(container, data, pos, limit, endGroupTag, state);
        state.depth--;
        state.result = container;
        return end;
    }

    /**
     * Reads a message's varint length prefix and merges exactly that many bytes into message,
     * returning the offset just past them. Example: a one-byte prefix 5 at pos gives position pos
     * + 1 and end pos + 6. The length is checked against limit, the end of the enclosing message,
     * so a nested message cannot read past its parent.
     */
    public static int parseLengthDelimitedField(Object message, MessageParser parser, byte[] data, int pos, int limit, ParseState state) throws InvalidProtocolBufferException {
        int position = pos + 1;
        // A negative byte means the continuation bit is set, so readVarintSlow finishes the length
        // from the next byte.
        int length = data[pos];
        if (length < 0) {
            position = readVarintSlow(length, data, position, state);
            length = state.intValue;
        }
        if (length < 0 || length > limit - position) {
            throw InvalidProtocolBufferException.f();
        }
        if (++state.depth >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = position + length;
        // mergeFrom gets end as its bound, so the nested parse sees only this message's bytes.
        parser.mergeFrom(message, data, position, end, state);
        state.depth--;
        state.result = message;
        return end;
    }

    // Dot product of row `row` of the first 4x4 matrix and column `column` of the second.
    public static final float multiplyMatrixElement(int row, int column, float[] first, float[] second) {
        // row << 2 is row * 4, the first index of that row in row-major order. Example: row 1,
        // column 2 multiplies first[4..7] by second[2], second[6], second[10] and second[14].
        int offset = row << 2;
        float sum = first[offset] * second[column];
        float sum1 = first[offset + 1] * second[4 + column] + sum;
        float sum2 = first[offset + 2] * second[8 + column] + sum1;
        return first[offset + 3] * second[12 + column] + sum2;
    }

    /**
     * Builds an analytics map holding "age_ms" and "hlc" as Long values, leaving out whichever
     * accessor returns null. Example: age 5 and hlc null give a map with only age_ms = 5. The
     * getClass call makes a null range fail with NullPointerException before anything else.
     */
    public static final Map toAnalyticsParams(ValueRange valueRange) {
        valueRange.getClass();
        Number age = valueRange.ageMs();
        Pair2 pair2 = age != null ? new Pair2("age_ms", Long.valueOf(age.longValue())) : null;
        Number hlc = valueRange.hlc();
        return MapUtils.mapOfPairs(ArrayOps.listOfNotNull(new Pair2[]{pair2, hlc != null ? new Pair2("hlc", Long.valueOf(hlc.longValue())) : null}));
    }

    /**
     * Reads four bytes, lowest first, into a long so the result stays unsigned, 0 to 2^32 − 1; i
     * << 3 gives shifts 0, 8, 16 and 24. Any failure, including end of stream, is rethrown
     * unchecked through sneakyThrow.
     */
    public static long readUnsignedInt32LE(DataInputStream dataInputStream) {
        try {
            long value = 0;
            for (int i = 0; i < 4; i++) {
                value |= (long) dataInputStream.readUnsignedByte() << (i << 3);
            }
            return value;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads count bytes from dataOffset, lowest first, into a long. Example: bytes 0x34 0x12 with
     * count 2 give 0x1234, and count 0 gives 0. More than eight bytes cannot fit, so that case
     * goes to Logger3.throwIllegalArgument and returns 0 only if that returns.
     */
    public static long readLittleEndianBytes(byte[] bArr, int dataOffset, int count) {
        if (count <= 8) {
            long value = 0;
            for (int i = 0; i < count; i++) {
                value |= (bArr[dataOffset + i] & 0xffL) << (i << 3);
            }
            return value;
        }
        Logger3.throwIllegalArgument("Can't read more than eight bytes into a long value");
        return 0L;
    }

    /**
     * Builds the filled calendar-month vector once on a 24 by 24 viewport and caches it in
     * calendarMonthIcon. The first subpath is the outer page with two tabs at x 6 to 8 and 16 to
     * 18 rising to y 2; the second outlines the area from y 10 to 20; the remaining closed
     * subpaths are day cells in rows at y 12 to 14 and 16 to 18.
     */
    public static final ImageVector getCalendarMonthIcon() {
        ImageVector cached = calendarMonthIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        Brush brush = ColorValues.solid(-72057594037927936L);
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(19.0f, 4.0f);
        path.horizontalLineToRelative(-1.0f);
        path.verticalLineTo(2.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(8.0f);
        path.verticalLineTo(2.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineTo(5.0f);
        path.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
        path.lineTo(3.0f, 20.0f);
        path.curveToRelative(0.f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(6.0f);
        path.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
        path.close();
        path.moveTo(19.0f, 20.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineTo(10.0f);
        path.horizontalLineToRelative(14.0f);
        path.verticalLineTo(20.0f);
        path.close();
        path.moveTo(9.0f, 14.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(14.0f);
        path.close();
        ComposeHelpers.moveToThenRelative(path, 13.0f, 14.0f, -2.0f, -2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(14.0f);
        path.close();
        path.moveTo(17.0f, 14.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(14.0f);
        path.close();
        path.moveTo(9.0f, 18.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(18.0f);
        path.close();
        path.moveTo(13.0f, 18.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(18.0f);
        path.close();
        ComposeHelpers.moveToThenRelative(path, 17.0f, 18.0f, -2.0f, -2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(18.0f);
        path.close();
        ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, brush, 14336);
        ImageVector icon = builder.build();
        // The icon is stored only after build completes, so a failure leaves the cache empty.
        calendarMonthIcon = icon;
        return icon;
    }

    /**
     * Writes the app's bundled baseline profile into the package's current profile file and
     * reports each outcome code to diagnostics. Steps run in order: look up the package, skip if a
     * saved timestamp shows this install was already handled, check the target version and that
     * the profile file is writable, read dexopt/baseline.prof, merge dexopt/baseline.profm on API
     * 31 and up, transcode, write under a file lock, then save the timestamp. The reported
     * failures before the write record false through
     * ProfileVerifierBridge.writeProfileVerification.
     */
    public static void installBaselineProfile(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean skipFileExistenceCheck) {
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        ApplicationInfo applicationInfo = appContext.getApplicationInfo();
        AssetManager assetManager = appContext.getAssets();
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            diagnostics.onResultReceived(7, nameNotFoundException);
            ProfileVerifierBridge.writeProfileVerification(context, false);
            return;
        }
        File appFilesDir = context.getFilesDir();
        // Passing skipFileExistenceCheck as true bypasses the timestamp comparison and forces a
        // new write.
        if (!skipFileExistenceCheck) {
            File file = new File(appFilesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean savedUpdateTime = false;
            if (file.exists()) {
                try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                    // The file holds the single long written by writeProfileTimestamp; a match
                    // means the profile was already written for this exact install, reported as
                    // code 2.
                    savedUpdateTime = dataInputStream.readLong() == packageInfo.lastUpdateTime;
                } catch (IOException ioException) {
                    // An unreadable timestamp counts as no match, so the profile is written again.
                    savedUpdateTime = false;
                }
                if (savedUpdateTime) {
                    diagnostics.onResultReceived(2, null);
                }
            }
            if (savedUpdateTime) {
                context.getPackageName();
                ProfileVerifierBridge.writeProfileVerification(context, false);
                return;
            }
        }
        context.getPackageName();
        byte[] magic = ProfileTranscoder.MAGIC_PROF;
        // The target is primary.prof inside the package's directory under
        // /data/misc/profiles/cur/0.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        DeviceProfileWriter writer = new DeviceProfileWriter(assetManager, executor, diagnostics, apkName, profileFile);
        byte[] desiredVersion = (byte[]) writer.desiredVersion;
        // Without a target version nothing can be transcoded, so code 3 is reported with the SDK
        // level and installation stops.
        if (desiredVersion == null) {
            writer.result(3, Build.VERSION.SDK_INT);
            ProfileVerifierBridge.writeProfileVerification(context, false);
            return;
        }
        // An existing file must be writable and a missing one must be creatable; either failure
        // reports code 4.
        if (profileFile.exists()) {
            if (!profileFile.canWrite()) {
                writer.result(4, null);
                ProfileVerifierBridge.writeProfileVerification(context, false);
                return;
            }
        } else {
            try {
                if (!profileFile.createNewFile()) {
                    writer.result(4, null);
                    ProfileVerifierBridge.writeProfileVerification(context, false);
                    return;
                }
            } catch (IOException iOException) {
                writer.result(4, null);
                ProfileVerifierBridge.writeProfileVerification(context, false);
                return;
            }
        }
        // Set here so the later deviceSupportsAot checks pass on this path.
        writer.deviceSupportsAot = true;
        FileInputStream profileStream;
        try {
            // A missing asset reports code 6 and other read errors code 7; either leaves
            // profileStream null and skips the read.
            profileStream = writer.openStreamFromAssets(assetManager, "dexopt/baseline.prof");
        } catch (FileNotFoundException fileNotFoundException) {
            diagnostics.onResultReceived(6, fileNotFoundException);
            profileStream = null;
        } catch (IOException iOException) {
            diagnostics.onResultReceived(7, iOException);
            profileStream = null;
        }
        if (profileStream != null) {
            DexProfileData[] readProfile;
            try {
                // The first four bytes must be the profile magic and the next four give the source
                // version handed to readProfile; a bad magic reports code 8.
                if (!Arrays.equals(magic, SharedValues.readBytes(profileStream, 4))) {
                    throw new IllegalStateException("Invalid magic");
                }
                readProfile = ProfileTranscoder.readProfile(profileStream, SharedValues.readBytes(profileStream, 4), (String) writer.apkName);
            } catch (IOException iOException) {
                diagnostics.onResultReceived(7, iOException);
                readProfile = null;
            } catch (IllegalStateException illegalStateException) {
                diagnostics.onResultReceived(8, illegalStateException);
                readProfile = null;
            } finally {
                try {
                    profileStream.close();
                } catch (IOException iOException) {
                    diagnostics.onResultReceived(7, iOException);
                }
            }
            writer.profile = readProfile;
        }
        DexProfileData[] profile = (DexProfileData[]) writer.profile;
        // Metadata is merged only when a profile was read and the SDK is 31 or higher; readMeta
        // combines it with desiredVersion into a new profile.
        if (profile != null && Build.VERSION.SDK_INT >= 31) {
            DeviceProfileWriter metadataWriter;
            // Java skips close for a null resource, so a null metadata stream simply leaves
            // metadataWriter null.
            try (FileInputStream metadataStream = writer.openStreamFromAssets(assetManager, "dexopt/baseline.profm")) {
                if (metadataStream != null) {
                    if (!Arrays.equals(ProfileTranscoder.MAGIC_PROFM, SharedValues.readBytes(metadataStream, 4))) {
                        throw new IllegalStateException("Invalid magic");
                    }
                    writer.profile = ProfileTranscoder.readMeta(metadataStream, SharedValues.readBytes(metadataStream, 4), desiredVersion, profile);
                    metadataWriter = writer;
                } else {
                    metadataWriter = null;
                }
            } catch (FileNotFoundException fileNotFoundException) {
                // A missing or unreadable metadata file (codes 9 and 7) keeps the profile from
                // baseline.prof, while invalid metadata below (code 8) drops it so nothing is
                // written.
                diagnostics.onResultReceived(9, fileNotFoundException);
                metadataWriter = null;
            } catch (IOException iOException) {
                diagnostics.onResultReceived(7, iOException);
                metadataWriter = null;
            } catch (IllegalStateException illegalStateException) {
                writer.profile = null;
                diagnostics.onResultReceived(8, illegalStateException);
                metadataWriter = null;
            }
            if (metadataWriter != null) {
                writer = metadataWriter;
            }
        }
        DiagnosticsCallback writerDiagnostics = (DiagnosticsCallback) writer.diagnostics;
        DexProfileData[] profileData = (DexProfileData[]) writer.profile;
        byte[] version = (byte[]) writer.desiredVersion;
        // Magic, target version and transcoded body are written to memory first; on success the
        // bytes are kept in transcodedProfile, and when transcodeAndWriteBody returns false code 5
        // is reported and the profile dropped.
        if (profileData != null && version != null) {
            if (!writer.deviceSupportsAot) {
                Logger3.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            try {
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                    byteArrayOutputStream.write(magic);
                    byteArrayOutputStream.write(version);
                    if (!ProfileTranscoder.transcodeAndWriteBody(byteArrayOutputStream, version, profileData)) {
                        writerDiagnostics.onResultReceived(5, null);
                        writer.profile = null;
                    } else {
                        writer.transcodedProfile = byteArrayOutputStream.toByteArray();
                    }
                }
            } catch (IOException iOException) {
                writerDiagnostics.onResultReceived(7, iOException);
            } catch (IllegalStateException illegalStateException) {
                writerDiagnostics.onResultReceived(8, illegalStateException);
            }
            // The parsed profile is released after the attempt whether or not it succeeded; only
            // transcodedProfile carries on.
            writer.profile = null;
        }
        byte[] transcoded = (byte[]) writer.transcodedProfile;
        boolean written;
        if (transcoded == null) {
            written = false;
        } else {
            if (!writer.deviceSupportsAot) {
                Logger3.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            // The resources close in reverse order, lock first. FileChannel.tryLock returns null
            // when another process holds the lock, which lands in the IOException branch as code
            // 7.
            try (InputStream input = new ByteArrayInputStream(transcoded);
                 FileOutputStream output = new FileOutputStream((File) writer.currentProfile);
                 FileChannel channel = output.getChannel();
                 FileLock lock = channel.tryLock()) {
                if (lock == null || !lock.isValid()) {
                    throw new IOException("Unable to acquire a lock on the underlying file channel.");
                }
                // Copies in 512-byte chunks until read returns -1 at the end of the in-memory
                // bytes; success reports code 1.
                byte[] buffer = new byte[512];
                while (true) {
                    int read = input.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                writer.result(1, null);
                written = true;
            } catch (FileNotFoundException fileNotFoundException) {
                writer.result(6, fileNotFoundException);
                written = false;
            } catch (IOException iOException) {
                writer.result(7, iOException);
                written = false;
            } finally {
                // Both buffers are cleared whether the write succeeded or failed.
                writer.transcodedProfile = null;
                writer.profile = null;
            }
        }
        // The timestamp is saved only after a successful write, so a failed attempt is retried on
        // the next call.
        if (written) {
            writeProfileTimestamp(packageInfo, appFilesDir);
        }
        // Records true only when the profile was written and skipFileExistenceCheck was set;
        // otherwise false.
        ProfileVerifierBridge.writeProfileVerification(context, written && skipFileExistenceCheck);
    }

    /**
     * Overwrites the marker file in file with packageInfo.lastUpdateTime as one long. Write errors
     * are ignored; their only effect is that the next call without skipFileExistenceCheck writes
     * the profile again.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File file) {
        File file2 = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try {
            try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file2))) {
                dataOutputStream.writeLong(packageInfo.lastUpdateTime);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Counts the 7-bit groups a varint needs by shifting until nothing is left. Examples for
     * non-negative input: 0 and 127 give 1, 128, 300 and 16383 give 2.
     */
    public static int varLongSize(long value) {
        int size = 0;
        do {
            size++;
            value >>= 7;
        } while (value != 0L);
        return size;
    }

    /**
     * Multiplies two 17-word field elements into a 33-word product in iArr3 without reducing it.
     * The low 512 bits use one Karatsuba step over 256-bit halves: low times low goes to words 0
     * to 15 through multiply256, high times high is computed below into words 16 to 31, and the
     * middle term uses the product of the half differences. The top words, at most 9 bits each,
     * are then added as cross terms from word 16 and their product into word 32.
     */
    public static void multiplyFieldWide(int[] iArr, int[] iArr2, int[] iArr3) {
        SharedUtils.multiply256(iArr, iArr2, iArr3);
        // Unsigned copies of y's high half, words 8 to 15; masking with 4294967295L stops sign
        // extension.
        long j = iArr2[8] & 4294967295L;
        long j2 = iArr2[9] & 4294967295L;
        long j3 = iArr2[10] & 4294967295L;
        long j4 = iArr2[11] & 4294967295L;
        long j5 = iArr2[12] & 4294967295L;
        long j6 = iArr2[13] & 4294967295L;
        long j7 = iArr2[14] & 4294967295L;
        long j8 = iArr2[15] & 4294967295L;
        // First row of the high-half product, x[8] times y[8..15], written to words 16 to 24 with
        // the carry moving through the upper 32 bits of each long.
        long j9 = iArr[8] & 4294967295L;
        long j10 = j9 * j;
        iArr3[16] = (int) j10;
        long j11 = (j10 >>> 32) + (j9 * j2);
        iArr3[17] = (int) j11;
        long j12 = (j11 >>> 32) + (j9 * j3);
        iArr3[18] = (int) j12;
        long j13 = (j12 >>> 32) + (j9 * j4);
        iArr3[19] = (int) j13;
        long j14 = (j13 >>> 32) + (j9 * j5);
        iArr3[20] = (int) j14;
        long j15 = (j14 >>> 32) + (j9 * j6);
        iArr3[21] = (int) j15;
        long j16 = (j15 >>> 32) + (j9 * j7);
        iArr3[22] = (int) j16;
        long j17 = (j16 >>> 32) + (j9 * j8);
        iArr3[23] = (int) j17;
        iArr3[24] = (int) (j17 >>> 32);
        int i = 16;
        // The remaining rows x[9..15] each add into the product one word further up, carrying as
        // they go; the last row's top carry lands in word 31.
        for (int i2 = 1; i2 < 8; i2++) {
            int i3 = i + 1;
            long j18 = iArr[8 + i2] & 4294967295L;
            long j19 = iArr3[i3] & 4294967295L;
            long j20 = (j18 * j) + j19;
            iArr3[i3] = (int) j20;
            int i4 = i + 2;
            long j21 = (iArr3[i4] & 4294967295L) + (j18 * j2) + (j20 >>> 32);
            iArr3[i4] = (int) j21;
            int i5 = i + 3;
            long j22 = (iArr3[i5] & 4294967295L) + (j18 * j3) + (j21 >>> 32);
            iArr3[i5] = (int) j22;
            int i6 = i + 4;
            long j23 = (iArr3[i6] & 4294967295L) + (j18 * j4) + (j22 >>> 32);
            iArr3[i6] = (int) j23;
            int i7 = i + 5;
            long j24 = (iArr3[i7] & 4294967295L) + (j18 * j5) + (j23 >>> 32);
            iArr3[i7] = (int) j24;
            int i8 = i + 6;
            long j25 = (iArr3[i8] & 4294967295L) + (j18 * j6) + (j24 >>> 32);
            iArr3[i8] = (int) j25;
            int i9 = i + 7;
            long j26 = (iArr3[i9] & 4294967295L) + (j18 * j7) + (j25 >>> 32);
            iArr3[i9] = (int) j26;
            int i10 = i + 8;
            long j27 = (iArr3[i10] & 4294967295L) + (j18 * j8) + (j26 >>> 32);
            iArr3[i10] = (int) j27;
            iArr3[i + 9] = (int) (j27 >>> 32);
            i = i3;
        }
        // carry24 and carry collect what spills out of these combining additions, to be added back
        // from word 24 below.
        int carry24 = SharedUtils.addToEachOther(iArr3, iArr3);
        int carry = SharedUtils.addTo(24, 16, SharedUtils.addTo(0, 8, 0, iArr3, iArr3) + carry24, iArr3, iArr3) + carry24;
        int[] iArr4 = new int[8];
        int[] iArr5 = new int[8];
        // z is true when the two diff results differ; then the product of the differences is added
        // to the middle words, otherwise subtracted, matching xl·yh + xh·yl = xl·yl + xh·yh − (xl
        // − xh)(yl − yh).
        boolean z = SharedUtils.diff(iArr, iArr, iArr4) != SharedUtils.diff(iArr2, iArr2, iArr5);
        int[] iArr6 = new int[16];
        SharedUtils.multiply256(iArr4, iArr5, iArr6);
        // The net carry is propagated from word 24 upward through the 32-word product.
        NatUtils.addWordAt(32, carry + (z ? NatUtils.addToAt(16, 8, iArr6, iArr3) : NatUtils.subFromAt(16, 8, iArr6, iArr3)), 24, iArr3);
        // Cross terms with the top words: each x[i]·y16 + x16·y[i] stays below 2^42 because tops
        // are at most 511, so it fits a long together with the running word and carry.
        int top = iArr[16];
        int top2 = iArr2[16];
        long j29 = top & 4294967295L;
        long j30 = top2 & 4294967295L;
        long j28 = 0;
        int i12 = 0;
        do {
            long j31 = (iArr[i12] & 4294967295L) * j30 + j29 * (iArr2[i12] & 4294967295L);
            int i13 = 16 + i12;
            long j32 = j31 + (iArr3[i13] & 4294967295L) + j28;
            iArr3[i13] = (int) j32;
            j28 = j32 >>> 32;
        } while (++i12 < 16);
        // With tops at most 511, top·top is below 2^18 and fits word 32 together with the carry.
        iArr3[32] = top * top2 + (int) j28;
    }

    /**
     * Squares a 17-word field element into a 33-word product in iArr2 with the same split as
     * multiplyFieldWide: square256 for the low half, an inline square of the high half, and a
     * middle term built from the square of the half difference. Squaring lets each cross product
     * be computed once and then doubled.
     */
    public static void squareFieldWide(int[] iArr, int[] iArr2) {
        SharedUtils.square256(iArr, iArr2);
        long x0 = iArr[8] & 0xffffffffL;
        int index = 7;
        int pos = 16;
        int lastLow = 0;
        // Lays the diagonal squares x[i+8]² for i from 7 down to 1 into word pairs, shifted right
        // one bit, with the bit dropped from each square moving into the top of the word below;
        // the later << 1 steps double the cross products and undo this shift together.
        while (true) {
            int next = index - 1;
            long xi = iArr[index + 8] & 0xffffffffL;
            long square = xi * xi;
            iArr2[pos + 15] = lastLow << 31 | (int) (square >>> 33);
            int nextPos = pos - 2;
            iArr2[pos + 14] = (int) (square >>> 1);
            lastLow = (int) square;
            // When next reaches 0 the loop has placed squares for indices 7 to 1; x[8], the lowest
            // high word, is finished inline here together with all cross products.
            if (next <= 0) {
                long sq0 = x0 * x0;
                iArr2[16] = (int) sq0;
                long x1 = iArr[9] & 0xffffffffL;
                long zz18 = iArr2[18] & 0xffffffffL;
                long p10 = x1 * x0 + (lastLow << 31 & 0xffffffffL | sq0 >>> 33);
                int w17 = (int) p10;
                iArr2[17] = w17 << 1 | (int) (sq0 >>> 32) & 1;
                long x2 = iArr[10] & 0xffffffffL;
                long zz19 = iArr2[19] & 0xffffffffL;
                long zz20 = iArr2[20] & 0xffffffffL;
                long p20 = x2 * x0 + (zz18 + (p10 >>> 32));
                int w18 = (int) p20;
                iArr2[18] = w18 << 1 | w17 >>> 31;
                long p21 = MathStrings.mulAdd(x2, x1, p20 >>> 32, zz19);
                int x3Word = iArr[11];
                long s20 = zz20 + (p21 >>> 32);
                long x3 = x3Word & 0xffffffffL;
                long s21 = (iArr2[21] & 0xffffffffL) + (s20 >>> 32);
                int zz22 = iArr2[22];
                long p30 = x3 * x0 + (p21 & 0xffffffffL);
                int w19 = (int) p30;
                iArr2[19] = w19 << 1 | w18 >>> 31;
                long p31 = MathStrings.mulAdd(x3, x1, p30 >>> 32, s20 & 0xffffffffL);
                long p32 = MathStrings.mulAdd(x3, x2, p31 >>> 32, s21 & 0xffffffffL);
                long s22 = (zz22 & 0xffffffffL) + (s21 >>> 32) + (p32 >>> 32);
                long x4 = iArr[12] & 0xffffffffL;
                long s23 = (iArr2[23] & 0xffffffffL) + (s22 >>> 32);
                long s24 = (iArr2[24] & 0xffffffffL) + (s23 >>> 32);
                long p40 = x4 * x0 + (p31 & 0xffffffffL);
                int w20 = (int) p40;
                iArr2[20] = w20 << 1 | w19 >>> 31;
                long p41 = MathStrings.mulAdd(x4, x1, p40 >>> 32, p32 & 0xffffffffL);
                long p42 = MathStrings.mulAdd(x4, x2, p41 >>> 32, s22 & 0xffffffffL);
                long p43 = MathStrings.mulAdd(x4, x3, p42 >>> 32, s23 & 0xffffffffL);
                long t24 = s24 + (p43 >>> 32);
                long x5 = iArr[13] & 0xffffffffL;
                long s25 = (iArr2[25] & 0xffffffffL) + (t24 >>> 32);
                long s26 = (iArr2[26] & 0xffffffffL) + (s25 >>> 32);
                long p50 = x5 * x0 + (p41 & 0xffffffffL);
                int w21 = (int) p50;
                iArr2[21] = w21 << 1 | w20 >>> 31;
                long p51 = MathStrings.mulAdd(x5, x1, p50 >>> 32, p42 & 0xffffffffL);
                long p52 = MathStrings.mulAdd(x5, x2, p51 >>> 32, p43 & 0xffffffffL);
                long p53 = MathStrings.mulAdd(x5, x3, p52 >>> 32, t24 & 0xffffffffL);
                long p54 = MathStrings.mulAdd(x5, x4, p53 >>> 32, s25 & 0xffffffffL);
                long t26 = s26 + (p54 >>> 32);
                long x6 = iArr[14] & 0xffffffffL;
                long s27 = (iArr2[27] & 0xffffffffL) + (t26 >>> 32);
                long s28 = (iArr2[28] & 0xffffffffL) + (s27 >>> 32);
                long p60 = x6 * x0 + (p51 & 0xffffffffL);
                int w22 = (int) p60;
                iArr2[22] = w22 << 1 | w21 >>> 31;
                long p61 = MathStrings.mulAdd(x6, x1, p60 >>> 32, p52 & 0xffffffffL);
                long p62 = MathStrings.mulAdd(x6, x2, p61 >>> 32, p53 & 0xffffffffL);
                long p63 = MathStrings.mulAdd(x6, x3, p62 >>> 32, p54 & 0xffffffffL);
                long p64 = MathStrings.mulAdd(x6, x4, p63 >>> 32, t26 & 0xffffffffL);
                long p65 = MathStrings.mulAdd(x6, x5, p64 >>> 32, s27 & 0xffffffffL);
                long t28 = s28 + (p65 >>> 32);
                long x7 = iArr[15] & 0xffffffffL;
                long s29 = (iArr2[29] & 0xffffffffL) + (t28 >>> 32);
                long s30 = (iArr2[30] & 0xffffffffL) + (s29 >>> 32);
                long p70 = x7 * x0 + (p61 & 0xffffffffL);
                int w23 = (int) p70;
                iArr2[23] = w23 << 1 | w22 >>> 31;
                long p71 = MathStrings.mulAdd(x7, x1, p70 >>> 32, p62 & 0xffffffffL);
                long p72 = MathStrings.mulAdd(x7, x2, p71 >>> 32, p63 & 0xffffffffL);
                long p73 = MathStrings.mulAdd(x7, x3, p72 >>> 32, p64 & 0xffffffffL);
                long p74 = MathStrings.mulAdd(x7, x4, p73 >>> 32, p65 & 0xffffffffL);
                long p75 = MathStrings.mulAdd(x7, x5, p74 >>> 32, t28 & 0xffffffffL);
                long p76 = MathStrings.mulAdd(x7, x6, p75 >>> 32, s29 & 0xffffffffL);
                long t30 = s30 + (p76 >>> 32);
                int w24 = (int) p71;
                iArr2[24] = w24 << 1 | w23 >>> 31;
                int w25 = (int) p72;
                iArr2[25] = w25 << 1 | w24 >>> 31;
                int w26 = (int) p73;
                iArr2[26] = w26 << 1 | w25 >>> 31;
                int w27 = (int) p74;
                iArr2[27] = w27 << 1 | w26 >>> 31;
                int w28 = (int) p75;
                iArr2[28] = w28 << 1 | w27 >>> 31;
                int w29 = (int) p76;
                iArr2[29] = w29 << 1 | w28 >>> 31;
                int w30 = (int) t30;
                iArr2[30] = w30 << 1 | w29 >>> 31;
                // The last word takes the final carry from t30 before its doubling shift.
                iArr2[31] = iArr2[31] + (int) (t30 >>> 32) << 1 | w30 >>> 31;
                int carry24 = SharedUtils.addToEachOther(iArr2, iArr2);
                int i = 0;
                int carry = SharedUtils.addTo(24, 16, SharedUtils.addTo(0, 8, 0, iArr2, iArr2) + carry24, iArr2, iArr2) + carry24;
                int[] difference = new int[8];
                // The sign of the difference does not matter since it is squared.
                SharedUtils.diff(iArr, iArr, difference);
                int[] squared = new int[16];
                SharedUtils.square256(difference, squared);
                // For a square the middle term xl² + xh² − (xl − xh)² is always a subtraction,
                // unlike multiplyFieldWide where the signs decide.
                NatUtils.addWordAt(32, NatUtils.subFromAt(16, 8, squared, iArr2) + carry, 24, iArr2);
                int top = iArr[16];
                // In a square each cross term with the top word appears twice, so x16 is doubled
                // once up front; 2 · 511 still fits easily.
                long topDoubled = top << 1 & 0xffffffffL;
                long c = 0L;
                do {
                    long product = (iArr[i] & 0xffffffffL) * topDoubled;
                    int k = 16 + i;
                    long sum = product + (iArr2[k] & 0xffffffffL) + c;
                    iArr2[k] = (int) sum;
                    c = sum >>> 32;
                } while (++i < 16);
                iArr2[32] = top * top + (int) c;
                return;
            }
            pos = nextPos;
            index = next;
        }
    }

    /**
     * Multiplies x by y modulo 2^521 − 1 into z, using wide as 33-word scratch for the unreduced
     * product.
     */
    public static void multiplyField(int[] x, int[] y, int[] z, int[] wide) {
        multiplyFieldWide(x, y, wide);
        reduceField(wide, z);
    }

    /**
     * Returns the display's full size in pixels. On API 31 and higher it reads the maximum window
     * metrics from a context bound to that display; older releases use Display.getRealSize. A
     * missing WindowManager goes to Logger3.throwIllegalState and returns null only if that
     * returns.
     */
    public static final Size getDisplaySize(Context context, Display display) {
        display.getClass();
        if (Build.VERSION.SDK_INT >= 31) {
            Context displayContext = ContextWrappers.wrap(context.createDisplayContext(display));
            displayContext.getClass();
            WindowManager windowManager = displayContext.getSystemService(WindowManager.class);
            if (windowManager == null) {
                Logger3.throwIllegalState("WindowManager is not available.");
                return null;
            }
            Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            bounds.getClass();
            return new Size(bounds.width(), bounds.height());
        }
        Point point = new Point();
        display.getRealSize(point);
        return new Size(point.x, point.y);
    }

    /**
     * Reduces a 33-word product to a 17-word element using 2^521 ≡ 1 modulo 2^521 − 1: the bits
     * from 521 up are shifted down by 521 and added to the low 521 bits. Word i of the shifted
     * part takes word i+16 >>> 9 and word i+17 << 23; the shift by −9 is a shift by 23 because
     * Java uses only the low five bits of an int shift count.
     */
    public static void reduceField(int[] iArr, int[] iArr2) {
        int high = iArr[32];
        int previous = high;
        for (int i = 15; i >= 0; i--) {
            int word = iArr[i + 16];
            iArr2[i] = word >>> 9 | previous << -9;
            previous = word;
        }
        // The top word is the carry of that addition plus the low nine bits of iArr[16] and
        // iArr[32] >>> 9.
        int sum = NatUtils.addTo(16, iArr, iArr2) + ((previous << -9 >>> 23) + (high >>> 9));
        // A sum above 511 subtracts 2^521 through the 9-bit mask and adds 1 through increment; a
        // sum of exactly 511 with all-ones low words equals the modulus and wraps to 0 the same
        // way. Example: all-ones low words increment to zero with carry 1, and (1 + 511) & 511
        // gives top 0.
        iArr2[16] = sum > 511 || sum == 511 && NatUtils.eq(16, iArr2, pLowerBounds) ? NatUtils.increment(iArr2) + sum & 0x1ff : sum;
    }

    /**
     * Partially reduces an element in place: the top word's bits above nine, worth multiples of
     * 2^521, are added back at the bottom as top >>> 9, the low nine bits stay, and the same final
     * wrap as reduceField applies.
     */
    public static void reduceFieldElement(int[] iArr) {
        int top = iArr[16];
        int sum = NatUtils.addWordTo(16, top >>> 9, iArr) + (top & 511);
        iArr[16] = sum > 511 || sum == 511 && NatUtils.eq(16, iArr, pLowerBounds) ? NatUtils.increment(iArr) + sum & 511 : sum;
    }

    /**
     * Computes x − y modulo 2^521 − 1 into z. A negative result is corrected by adding the
     * modulus, done as subtracting 1 from the 17-word value and masking the top to nine bits.
     * Example: x = 0, y = 1 leaves all-ones low words and difference −1; z[0] becomes 0xFFFFFFFE
     * with no borrow, and −1 & 0x1ff gives 511, so z = 2^521 − 2, which is −1 modulo the modulus.
     */
    public static void subtractFieldElements(int[] x, int[] y, int[] z) {
        int difference = NatUtils.sub(16, x, y, z) + x[16] - y[16];
        if (difference < 0) {
            int borrow = 0;
            int i = 0;
            while (true) {
                if (i < 16) {
                    // A word that wraps to −1 was zero before, so the borrow moves on to the next
                    // word; if all 16 wrap, a borrow of −1 reaches the top word.
                    if (--z[i] == -1) {
                        i++;
                        continue;
                    }
                } else {
                    borrow = -1;
                }
                difference = difference + borrow & 0x1ff;
                break;
            }
        }
        z[16] = difference;
    }

    /**
     * Writes the low count bytes of value into out[0] onward, lowest first. Example: count 2 and
     * 0x1234 give 0x34 then 0x12. value is shifted with sign, so beyond eight bytes a negative
     * value writes 0xFF bytes and a non-negative one writes zeros.
     */
    public static void writeLittleEndian(int count, long value, byte[] out) {
        for (int i = 0; i < count; i++) {
            out[i] = (byte) (int) (0xffL & value);
            value >>= 8;
        }
    }

    /**
     * Composable that applies function1 to the modifier through ModifierFactories.withHandler and
     * passes the result on. For each parameter the dirty bits hold 4 when it changed and 2 when
     * not, unless the caller already supplied them; (i2 & 19) != 18 asks to run the body unless
     * both are unchanged, and shouldExecute also sees bit 0.
     */
    public static final void ComposeSurface(int i, Function1 function1, Composer composer, Modifier modifier3) {
        composer.startRestartGroup(-932836462);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            com.google.crypto.tink.shaded.protobuf.n.l(composer, ModifierFactories.withHandler(modifier3, function1));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            // The restart callback reruns this function with the same arguments when its scope is
            // invalidated.
            t.updateScope(new SurfaceRestarter(modifier3, function1, i, (byte) 0));
        }
    }

    /**
     * Builds course texts from locale bundles keyed by language. The primary bundle is "zh", else
     * "en", and with neither the result is empty; the secondary is "en", or the primary itself.
     * Colleges are paired by key: each primary college keeps its own name, takes the secondary's
     * name as translation and merges its items. Example: with both bundles, college key "cs" gets
     * its name from zh and its translated name from en; with only en, both sides come from en.
     */
    public static LocalizedCourseTexts localizeCourseTexts(Map courseAndFlatTenString) {
        LocalizedBundle bundle = (LocalizedBundle) courseAndFlatTenString.get("zh");
        if (bundle == null) {
            bundle = (LocalizedBundle) courseAndFlatTenString.get("en");
            if (bundle == null) {
                return new LocalizedCourseTexts();
            }
        }
        LocalizedBundle bundle2 = (LocalizedBundle) courseAndFlatTenString.get("en");
        if (bundle2 == null) {
            bundle2 = bundle;
        }
        Iterable englishColleges = IterableUtils.toIterableView(bundle2.colleges);
        // Sizes the map with Kotlin's mapCapacity for the college count, raised to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionSizing.collectionSizeOrDefault(englishColleges, 10));
        int i = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap(i);
        for (Object obj : englishColleges) {
            College college = (College) obj;
            // A later college with the same key replaces the earlier one in the lookup.
            map.put(college.key, obj);
        }
        ArrayList s = bundle.colleges;
        ArrayList arrayList = new ArrayList(CollectionSizing.collectionSizeOrDefault(s, 10));
        Iterator it = s.iterator();
        while (it.hasNext()) {
            College college2 = (College) it.next();
            College college3 = (College) map.get(college2.key);
            String name = college2.name;
            // A primary college missing from the secondary falls back to its own name and an empty
            // item list, so its items repeat their own text as translation.
            String txtObj = college3 != null ? college3.name : name;
            List list = college3 != null ? college3.items : null;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            arrayList.add(new LocalizedCollege(name, txtObj, mergeLocalizedItems(college2.items, list)));
        }
        // Top-level items are merged the same way as college items.
        ArrayList mergeLocalizedItems = mergeLocalizedItems(bundle.items, bundle2.items);
        return new LocalizedCourseTexts(arrayList, mergeLocalizedItems);
    }

    /**
     * Pairs each item with its translation by key, keeping the order and count of items. Each
     * result holds key, original text and translated text, where a missing translation repeats the
     * original, and duplicate keys in translations keep the last one. Example: item ("a", "X")
     * with translation ("a", "Y") gives ("a", "X", "Y"); with none it gives ("a", "X", "X").
     */
    public static final ArrayList mergeLocalizedItems(ArrayList items, List translations) {
        Iterable translated = IterableUtils.toIterableView(translations);
        int capacity = MapsKt.mapCapacity(CollectionSizing.collectionSizeOrDefault(translated, 10));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (LocalizedText text : (Iterable<LocalizedText>) translated) {
            map.put(text.key, text.text);
        }
        ArrayList merged = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(items, 10));
        int size = items.size();
        int i = 0;
        while (i < size) {
            LocalizedText item = (LocalizedText) items.get(i);
            i++;
            String key = item.key;
            String text = item.text;
            String translatedText = (String) map.get(key);
            merged.add(new LocalizedItem(key, text, translatedText == null ? text : translatedText));
        }
        return merged;
    }

    /**
     * Composable that emits a layout node holding a modifier and the two int values, then runs
     * content inside it with a box scope. Bits 1, 2 and 4 of defaults mark modifier, primary and
     * secondary as omitted; omitted values become BoxModifierDefaults.NONE, 0 and 0. The node
     * factory is remembered once so the same instance serves every recomposition.
     */
    public static final void ComposeBox(BoxModifier modifier, int primary, int secondary, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-474572032);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int primaryDefault = defaults & 2;
        int dirty2;
        if (primaryDefault != 0) {
            dirty2 = dirty | 0x30;
        } else {
            dirty2 = dirty | (composer.changed(primary) ? 32 : 16);
        }
        int secondaryDefault = defaults & 4;
        // 1170 is 2, 16, 128 and 1024 together: the three parameters plus content, whose bits come
        // only from changed, all unchanged; only then, and while the composer is skipping, is the
        // body skipped.
        if (((secondaryDefault != 0 ? dirty2 | 0x180 : dirty2 | (composer.changed(secondary) ? 256 : 128)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = BoxModifierDefaults.NONE;
            }
            if (primaryDefault != 0) {
                primary = 0;
            }
            if (secondaryDefault != 0) {
                secondary = 0;
            }
            composer.startReplaceableGroup(1849434622);
            Object slot = composer.rememberedValue();
            if (slot == Composer.Companion.getEmpty()) {
                slot = NodeFactory.INSTANCE;
                composer.updateRememberedValue(slot);
            }
            CallableRef factoryRef = (CallableRef) slot;
            composer.endReplaceGroup();
            NoArgFunction factory = (NoArgFunction) factoryRef;
            composer.startReplaceableGroup(-683746039);
            composer.startReplaceableGroup(-548224868);
            // The node can be created only through a NodeApplier; any other applier is reported
            // through ComposeErrors.invalidApplier.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A node is created while inserting new content and reused during recomposition; the
            // setters below then push the current values into it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(new NodeSetter((byte) 27), composer, modifier);
            SecondaryValue secondaryValue = new SecondaryValue(secondary);
            ComposeSupport.set(new NodeSetter((byte) 28), composer, secondaryValue);
            PrimaryValue primaryValue = new PrimaryValue(primary);
            ComposeSupport.set(new NodeSetter((byte) 29), composer, primaryValue);
            Integer flags = 54;
            content.invoke(BoxScopeInstance.INSTANCE, composer, flags);
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // The restart callback gets the resolved values with the original changed and defaults
        // masks, so omitted parameters fall back again on a rerun.
        BoxModifier finalModifier = modifier;
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new BoxRestarter(finalModifier, primary, secondary, content, changed, defaults));
        }
    }

    /**
     * Composable back-press handler. It finds a navigation-event owner, falling back to an
     * on-back-pressed owner, and remembers that owner's dispatchers as a DispatcherPair. A
     * BackCallbackHandler is remembered per pair and composite key; a side effect built from the
     * handler and onBack is recorded on each composition, an effect keyed on enabled and the
     * handler updates it, and a disposable effect registers it with the dispatchers. When enabled
     * is omitted (defaults bit 1) it is true.
     */
    public static final void BackHandler(boolean enabled, NoArgFunction onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object owner = (NavigationDispatcherOwner) composer.consume(NavigationOwnerLocals.LOCAL_OWNER);
            if (owner == null) {
                // Distinct group keys for the two branches keep the slot table consistent when the
                // owner source switches between compositions.
                composer.startReplaceGroup(535274673);
                owner = BackPressedOwnerLocals.current(composer);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.endReplaceGroup();
            if (owner == null) {
                Logger3.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object dispatchers = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The pair is rebuilt when the owner changes; an owner may implement either interface
            // or both, and a missing one leaves null in its half.
            if (ownerChanged || dispatchers == empty) {
                NavigationDispatcherOwner navigationOwner;
                if (owner instanceof NavigationDispatcherOwner) {
                    navigationOwner = (NavigationDispatcherOwner) owner;
                } else {
                    navigationOwner = null;
                }
                NavigationDispatcher navigationEventDispatcher = navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null;
                BackDispatcherOwner backOwner;
                if (owner instanceof BackDispatcherOwner) {
                    backOwner = (BackDispatcherOwner) owner;
                } else {
                    backOwner = null;
                }
                BackDispatcher backDispatcher = backOwner != null ? backOwner.backDispatcher() : null;
                dispatchers = new DispatcherPair(navigationEventDispatcher, backDispatcher);
                composer.updateRememberedValue(dispatchers);
            }
            DispatcherPair pair = (DispatcherPair) dispatchers;
            long keyHash = composer.getCompositeKeyHashCode();
            // A new handler is made when the pair or the composite key hash changes, so each call
            // site keeps its own handler.
            boolean handlerChanged = composer.changed(pair) | composer.changed(keyHash);
            Object handlerSlot = composer.rememberedValue();
            if (handlerChanged || handlerSlot == empty) {
                BackCallbackHandler newHandler = new BackCallbackHandler(new BackCallbackSource(owner, keyHash));
                handlerSlot = newHandler;
                newHandler.onCancel = new NoOpCallback((byte) 16);
                composer.updateRememberedValue(handlerSlot);
            }
            BackCallbackHandler handler = (BackCallbackHandler) handlerSlot;
            composer.startReplaceGroup(-585307852);
            // (dirty & 0x70) == 32 means onBack changed, which rebuilds the updater so the newest
            // callback is used.
            boolean updaterChanged = composer.changedInstance(handler) | (dirty & 0x70) == 32;
            Object updater = composer.rememberedValue();
            if (updaterChanged || updater == empty) {
                updater = new CallbackUpdater(handler, onBack, (byte) 24);
                composer.updateRememberedValue(updater);
            }
            recordSideEffect((NoArgFunction) updater, composer);
            Boolean enabledKey = enabled;
            boolean handlerInstanceChanged = composer.changedInstance(handler);
            int enabledBits = dirty & 0xe;
            // enabledBits == 4 means enabled changed since the last composition.
            boolean enabledChanged = handlerInstanceChanged | enabledBits == 4;
            Object enabledEffect = composer.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new EnabledUpdater(handler, enabled, (byte) 0);
                composer.updateRememberedValue(enabledEffect);
            }
            EffectUtils.keyedEffect(enabledKey, handler, null, (OneArgFunction) enabledEffect, composer, enabledBits);
            boolean registrationChanged = composer.changedInstance(pair) | composer.changedInstance(handler);
            Object registration = composer.rememberedValue();
            if (registrationChanged || registration == empty) {
                registration = new DispatcherRegistration(pair, handler, (byte) 16);
                composer.updateRememberedValue(registration);
            }
            // The registration is keyed on pair and handler, so a new dispatcher pair or a new
            // handler is registered afresh.
            rememberEffectKeys(pair, handler, (OneArgFunction) registration, composer);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new BackHandlerRestarter(enabled, onBack, changed, defaults));
        }
    }

    /**
     * Queues effect on the composer's change list as a side-effect operation, placed as object
     * argument 0 of the operation just pushed; the push must come first for the argument to attach
     * to it.
     */
    public static final void recordSideEffect(NoArgFunction effect, Composer composer) {
        Operations operations = composer.changeListWriter.changeList.operations;
        operations.push(OperationTypes.SIDE_EFFECT);
        NatUtils.setObject(operations, 0, effect);
    }

    /**
     * Asks the nearest ancestor BringIntoViewNode to bring the area from block into view, and
     * returns the coroutine marker when that call suspends, otherwise Unit; an unattached node
     * returns Unit at once. The search walks from the node's parent up its modifier chain, then
     * through each parent layout node starting at its chain tail, and takes the first match of
     * kind 0x80000.
     */
    public static final Object visitAncestors(ModifierNodeRef node, NoArgFunction block, Continuation continuation) {
        if (((ModifierNode2) node).node.isAttached) {
            ModifierNode2 self = (ModifierNode2) node;
            if (!self.node.isAttached) {
                Preconditions2.throwIllegalState("visitAncestors called on an unattached node");
            }
            ModifierNode2 current = self.node.parent;
            LayoutNode2 layout = NodeUtils.requireLayoutNode(node);
            ModifierNode2 found;
            search: while (true) {
                found = null;
                if (layout == null) {
                    break;
                }
                // aggregateChildKindSet of the chain head lets a whole layout node be skipped when
                // none of its modifiers has the wanted kind.
                if ((((ModifierNode2) layout.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x80000) != 0) {
                            found = current;
                            NodeVector stack = null;
                            while (found != null) {
                                if (found instanceof BringIntoViewNode) {
                                    break search;
                                }
                                // A delegating node is searched depth first: a single matching
                                // child is followed directly, while several go on stack and are
                                // popped one at a time.
                                if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode2) {
                                    ModifierNode2 child = ((DelegatingNode2) found).delegate;
                                    int count = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(0, new ModifierNode2[16]);
                                                }
                                                if (found != null) {
                                                    stack.add(found);
                                                    found = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                found = NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                // When a layout node yields nothing the search continues from the tail of its
                // parent's chain; with no parent it ends with found null.
                layout = layout.getParentNode();
                if (layout != null) {
                    NodeChain chain = layout.nodes;
                    if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                    }
                }
                current = null;
            }
            BringIntoViewNode visitNode = (BringIntoViewNode) found;
            if (visitNode != null) {
                LayoutCoordinates2 coordinates = NodeUtils.requireLayoutCoordinates(node);
                // The bounds provider pairs block with this node's coordinates, so the ancestor
                // receives the area relative to this node's layout.
                Object result = visitNode.bringIntoView(coordinates, new BoundsProvider(block, coordinates, (byte) 3), continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Appends a KeyEventModifier with block as its first handler and none as the second;
     * applyKeyInput fills the second slot instead.
     */
    public static final Modifier applyPointerInput(Modifier modifier, OneArgFunction block) {
        return modifier.then(new KeyEventModifier(block, null));
    }

    public static final Modifier applyKeyInput(Modifier modifier, OneArgFunction block) {
        return modifier.then(new KeyEventModifier(null, block));
    }

    /**
     * Remembers a DisposableEffectHolder for block and replaces it whenever key1 changes or the
     * slot is empty; the holder kept in the slot table is what carries the effect.
     */
    public static final void rememberEffectKey(Object key1, Function1 block, Composer composer) {
        boolean changed = composer.changed(key1);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            slot = new DisposableEffectHolder(block);
            composer.updateRememberedValue(slot);
        }
        DisposableEffectHolder effect = (DisposableEffectHolder) slot;
    }

    public static final void rememberEffectKeys(Object key1, Object key2, OneArgFunction block, Composer composer) {
        // The keys are combined with | rather than ||, so changed is called for every key; each
        // call uses a slot, and skipping one would shift the slots read afterwards.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            slot = new DisposableEffectHolder(block);
            composer.updateRememberedValue(slot);
        }
        DisposableEffectHolder effect = (DisposableEffectHolder) slot;
    }

    public static final void rememberEffectKeys3(Object key1, Object key2, Object key3, OneArgFunction block, Composer composer) {
        // As in rememberEffectKeys, all three changed calls run so the slot positions stay
        // aligned.
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            slot = new DisposableEffectHolder(block);
            composer.updateRememberedValue(slot);
        }
        DisposableEffectHolder effect = (DisposableEffectHolder) slot;
    }

    /**
     * Same pattern with a coroutine holder: a new c is made from the composer's apply context and
     * block whenever key changes or the slot is empty.
     */
    public static final void rememberCompositionEffect(TwoArgFunction block, Composer composer, Object key) {
        CoroutineContext parentCoroutineContext = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            slot = new androidx.compose.runtime.c(parentCoroutineContext, block);
            composer.updateRememberedValue(slot);
        }
        androidx.compose.runtime.c effect = (androidx.compose.runtime.c) slot;
    }

    public static final void rememberCompositionEffect2(Object key1, Object key2, TwoArgFunction block, Composer composer) {
        CoroutineContext parentCoroutineContext = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            slot = new androidx.compose.runtime.c(parentCoroutineContext, block);
            composer.updateRememberedValue(slot);
        }
        androidx.compose.runtime.c effect = (androidx.compose.runtime.c) slot;
    }

    public static final void rememberCompositionEffect3(Object key1, Object key2, Object key3, TwoArgFunction block, Composer composer) {
        CoroutineContext parentCoroutineContext = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            slot = new androidx.compose.runtime.c(parentCoroutineContext, block);
            composer.updateRememberedValue(slot);
        }
        androidx.compose.runtime.c effect = (androidx.compose.runtime.c) slot;
    }

    public static final void rememberCompositionEffect4(Object key1, Object key2, Object key3, Object key4, TwoArgFunction block, Composer composer) {
        CoroutineContext parentCoroutineContext = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3) | composer.changed(key4);
        Object slot = composer.rememberedValue();
        if (changed || slot == Composer.Companion.getEmpty()) {
            slot = new androidx.compose.runtime.c(parentCoroutineContext, block);
            composer.updateRememberedValue(slot);
        }
        androidx.compose.runtime.c effect = (androidx.compose.runtime.c) slot;
    }

    /**
     * Handles any number of keys: the array is copied and its length compared as well, so a change
     * in key count also recreates the holder. When nothing changed the remembered holder stays and
     * the method returns early.
     */
    public static final void rememberCompositionEffectArray(Object[] keys, TwoArgFunction block, Composer composer) {
        CoroutineContext parentCoroutineContext = composer.getApplyCoroutineContext();
        Object[] keys2 = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.changed(keys2.length);
        for (Object key : keys2) {
            changed |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (!changed && slot != Composer.Companion.getEmpty()) {
            return;
        }
        composer.updateRememberedValue(new androidx.compose.runtime.c(parentCoroutineContext, block));
    }

    /**
     * Remembers a ViewController for the current LOCAL_VIEW with onDetach as callback, recreating
     * it when the view changes. A disposer remembered per controller is registered through
     * rememberEffectKey keyed on that controller, so a replaced controller gets a fresh disposer.
     */
    public static final ViewController rememberViewController(NoArgFunction onDetach, Composer composer, int changed) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        boolean viewChanged = composer.changed(view);
        Object slot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (viewChanged || slot == empty) {
            slot = new ViewController(view, null, onDetach);
            composer.updateRememberedValue(slot);
        }
        ViewController controller = (ViewController) slot;
        boolean controllerChanged = composer.changedInstance(controller);
        Object disposer = composer.rememberedValue();
        if (controllerChanged || disposer == empty) {
            disposer = new ViewControllerDisposer(controller, (byte) 3);
            composer.updateRememberedValue(disposer);
        }
        rememberEffectKey(controller, (OneArgFunction) disposer, composer);
        return controller;
    }

    // Replaces `target` with `other` x `target` (4x4 row-major matrices).
    public static final void multiplyMatrixInPlace(float[] target, float[] other) {
        // Every element is computed into a local before target is written, because target is also
        // an operand; writing early would corrupt the dot products still to come.
        float m00 = multiplyMatrixElement(0, 0, other, target);
        float m01 = multiplyMatrixElement(0, 1, other, target);
        float m02 = multiplyMatrixElement(0, 2, other, target);
        float m03 = multiplyMatrixElement(0, 3, other, target);
        float m10 = multiplyMatrixElement(1, 0, other, target);
        float m11 = multiplyMatrixElement(1, 1, other, target);
        float m12 = multiplyMatrixElement(1, 2, other, target);
        float m13 = multiplyMatrixElement(1, 3, other, target);
        float m20 = multiplyMatrixElement(2, 0, other, target);
        float m21 = multiplyMatrixElement(2, 1, other, target);
        float m22 = multiplyMatrixElement(2, 2, other, target);
        float m23 = multiplyMatrixElement(2, 3, other, target);
        float m30 = multiplyMatrixElement(3, 0, other, target);
        float m31 = multiplyMatrixElement(3, 1, other, target);
        float m32 = multiplyMatrixElement(3, 2, other, target);
        float m33 = multiplyMatrixElement(3, 3, other, target);
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    /**
     * Resets scratch and makes it a translation by x and y through MatrixOps, then multiplies it
     * in front of target, giving scratch × target. scratch is overwritten, so one buffer can be
     * reused across calls.
     */
    public static final void translateMatrix(float[] target, float x, float y, float[] scratch) {
        MatrixOps.reset(scratch);
        MatrixOps.translate(scratch, x, y);
        multiplyMatrixInPlace(target, scratch);
    }

    /**
     * Composable that shows text on a rounded surface tinted with the theme's primary color at 12
     * percent alpha. The dirty bits hold 4 when text changed and 2 when not, and the body is
     * skipped when text is unchanged and shouldExecute allows it.
     */
    public static final void LabelSurface(int changed, Composer composer, String text) {
        composer.startRestartGroup(1883758250);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SurfaceComposables.Surface(null, ShapeDefaults.ROUNDED, ColorUtils.withAlpha(0.12F, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-77273425, true, new TextContent(text, (byte) 18), composer), composer, 12582912, 121);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new TextContent(text, changed, (byte) 19));
        }
    }

    /**
     * Forwards to ProvidedContentImpl with remapped flags: the modifier's bits stay in 0xe, 0x30
     * is set for the implementation's null second parameter, and the content's bits move from 0x70
     * to 0x380 with << 3.
     */
    public static final void ProvidedContent(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidedContentImpl(modifier, content, composer, dirty & 0xe | 0x30 | dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ProvidedContentRestarter(modifier, content, changed, (byte) 0));
        }
    }

    /**
     * Remembers a state that starts null under the structural policy and a setter for it, uses the
     * setter as onDetach of a remembered ViewController, provides that controller through
     * ViewControllerLocals.LOCAL and composes ProvidedContentBody with modifier, state and
     * content. The second parameter slot is fixed to null, which is why changedInstance is called
     * on null.
     */
    public static final void ProvidedContentImpl(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 146 is 2, 16 and 128 together: all three parameters unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                SnapshotPolicies policy = SnapshotPolicies.STRUCTURAL;
                SnapshotState newState = new SnapshotState(null, policy);
                composer.updateRememberedValue(newState);
                stateSlot = newState;
            }
            MutableState2 state = (MutableState2) stateSlot;
            Object setterSlot = composer.rememberedValue();
            if (setterSlot == empty) {
                setterSlot = new StateSetter(state, (byte) 6);
                composer.updateRememberedValue(setterSlot);
            }
            ViewController controller = rememberViewController((NoArgFunction) setterSlot, composer, 0);
            LocalProviders.CompositionLocalProvider(ViewControllerLocals.LOCAL.provides(controller),
                    ComposableLambdas.remember(-291176396, true, new ProvidedContentBody(modifier, state, content, (byte) 4), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ProvidedContentRestarter(modifier, content, changed, (byte) 1));
        }
    }

    /**
     * Composable outlined search field bound to query and onQueryChange, full width, with a clear
     * button built by SearchIcons.clearButton from a remembered ClearQueryAction and the current
     * query. The action is rebuilt when onQueryChange changes ((dirty & 0x70) == 32), so clearing
     * calls the newest callback.
     */
    public static final void SearchField(String query, OneArgFunction onQueryChange, Composer composer, int changed) {
        composer.startRestartGroup(-259687609);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int onQueryChangeBits = dirty & 0x70;
            Object clearSlot = composer.rememberedValue();
            if (onQueryChangeBits == 32 || clearSlot == Composer.Companion.getEmpty()) {
                clearSlot = new ClearQueryAction(onQueryChange, (byte) 19);
                composer.updateRememberedValue(clearSlot);
            }
            ComposableLambdaImpl clearIcon = SearchIcons.clearButton((NoArgFunction) clearSlot, query);
            KeyboardOptions2 imeSearch = new KeyboardOptions2(0, 0, 3, 119);
            Shape shape = TextFieldShapes.DEFAULT;
            TextFields.OutlinedTextField(query, onQueryChange, PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), false, false, null, null,
                    SharedValues.SEARCH_PLACEHOLDER, SharedValues.SEARCH_ICON, clearIcon, null, false, imeSearch, null, true, 0, 0, shape, null, composer,
                    dirty & 0xe | 0x6c00180 | onQueryChangeBits, 24960, 765048);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new SearchFieldRestarter(query, onQueryChange, changed, (byte) 2));
        }
    }

    /**
     * Adds two elements modulo 2^521 − 1 into iArr3. The 16 low words are added with carry and
     * both top words summed on top, at most 1023 for reduced inputs, then the wrap of reduceField
     * applies. Example: (2^521 − 2) + 1 leaves all-ones low words and top 511, equal to the
     * modulus, so increment clears them and the top becomes (1 + 511) & 511 = 0.
     */
    public static void addFieldElements(int[] iArr, int[] iArr2, int[] iArr3) {
        int sum = NatUtils.add(16, iArr, iArr2, iArr3) + iArr[16] + iArr2[16];
        iArr3[16] = sum > 511 || sum == 511 && NatUtils.eq(16, iArr3, pLowerBounds) ? NatUtils.increment(iArr3) + sum & 0x1ff : sum;
    }

    /**
     * Returns an offset chosen from padding, available and content sizes by these cases. When
     * content fits (availableSize >= contentSize), reverse gives 0 and forward gives contentSize −
     * availableSize, zero or negative. Otherwise, forward: padding 10, available 5, content 20
     * gives 5; padding 3 gives 3 since 15 > 3; padding 20, available 30, content 40 gives 0.
     * Reverse: padding 3, available 5, content 20 gives 3; padding 20 gives 15; padding 20,
     * available 30, content 40 gives 10.
     */
    public static final int clampRange(int paddingStart, int availableSize, int contentSize, boolean reverseScrolling) {
        if (availableSize < contentSize) {
            if (!reverseScrolling) {
                if (availableSize <= paddingStart) {
                    return paddingStart - availableSize;
                }
            } else if (contentSize - availableSize > paddingStart) {
                return paddingStart;
            }
            if (!reverseScrolling) {
                if (contentSize - availableSize > paddingStart) {
                    return paddingStart;
                }
                return 0;
            }
            if (availableSize <= paddingStart) {
                return paddingStart - availableSize;
            }
        } else if (reverseScrolling) {
            return 0;
        }
        return contentSize - availableSize;
    }

    /**
     * Returns true when the receiver appears among other's parents, walking up through getParent
     * until null. The same view gives false because the first check uses equals, while ancestors
     * compare by identity. Example: for root containing group containing child,
     * isDescendantOf(root, child) is true and isDescendantOf(child, root) is false.
     */
    public static final boolean isDescendantOf(View $this$isDescendantOf, View other) {
        boolean z = false;
        if (other.equals($this$isDescendantOf)) {
            return z;
        }
        ViewParent viewGroupParent = other.getParent();
        while (true) {
            if (viewGroupParent == null) {
                return z;
            }
            if (viewGroupParent == $this$isDescendantOf) {
                break;
            }
            viewGroupParent = viewGroupParent.getParent();
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown leaves unchanged whatever its type; the
        // RuntimeException return type lets callers write throw sneakyThrow(th), though the method
        // never returns.
        throw (T) thrown;
    }
}
