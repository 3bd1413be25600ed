/*
 * Turns an input stream into text under a size cap, trying charsets until one decodes. readText
 * drives the order, startsWithBytes detects a BOM, decodeStrict returns null on failure so the
 * next charset can be tried, and trimIncompleteUtf8 and decodeUtf16 remove characters that the cap
 * cut in half. The truncated flag travels with the text in the returned ParsedDocument.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.text.Charsets;

/** Bounded, charset-aware text reading. */
public final class TextDecoding {

  /**
   * Drop any trailing bytes that form an incomplete UTF-8 multibyte sequence, so that input cut
   * off mid-codepoint does not end in a replacement character. Only applies when
   * {@code truncated}; an invalid lead byte without continuation bytes is kept.
   */
  public static byte[] trimIncompleteUtf8(byte[] bytes, boolean truncated) {
    byte[] result = bytes;
    int i;
    int lead;
    int len;
    if (truncated) {
      int end = bytes.length;
      i = end - 1;
      while (i >= 0 && i > bytes.length - 4 && (bytes[i] & 0xC0) == 0x80) --i;
      // i below 0 means the array held only continuation bytes, and then nothing is trimmed.
      boolean sequence = i >= 0;
      if (sequence) {
        lead = 0xFF & bytes[i];
        len = 1;
        if (lead >= 0x80) {
          if ((lead & 0xE0) == 0xC0) len = 2;
          else if ((lead & 0xF0) == 0xE0) len = 3;
          else if ((lead & 0xF8) == 0xF0) len = 4;
        }
        if (i + len > bytes.length) result = Arrays.copyOf(bytes, i);
      }
    }
    return result;
  }

  public static final Charset BIG5 = Charset.forName("Big5");

  /**
   * Reads at most 1 MiB (one extra byte detects truncation), then decodes it by BOM, strict UTF-8,
   * strict Big5, and finally lenient UTF-8.
   */
  public static ParsedDocument readText(InputStream input) throws IOException {
    ByteArrayOutputStream buf = new ByteArrayOutputStream(64 * 1024);
    // One byte past the cap is read so that a stream of exactly 1 MiB is not flagged truncated.
    int remaining = 1024 * 1024 + 1;
    byte[] tmp = new byte[16 * 1024];
    while (remaining > 0) {
      // Each read asks for at most 16 KiB and never more than remains, so the buffer never exceeds
      // 1 MiB + 1.
      int n = input.read(tmp, 0, Math.min(tmp.length, remaining));
      if (n < 0) break;
      buf.write(tmp, 0, n);
      remaining -= n;
    }
    byte[] bytes = buf.toByteArray();
    boolean truncated = bytes.length > 1024 * 1024;
    if (truncated) bytes = Arrays.copyOf(bytes, 1024 * 1024);

    String text;
    if (startsWithBytes(bytes, 0xEF, 0xBB, 0xBF)) {
      // Only this path and the strict UTF-8 attempt trim incomplete sequences; the UTF-16 branches
      // pass the full buffer, BOM included, to decodeUtf16.
      bytes = ArrayOps.copyRange(bytes, 3, bytes.length);
      text = new String(trimIncompleteUtf8(bytes, truncated), Charsets.UTF_8);
    } else if (startsWithBytes(bytes, 0xFF, 0xFE)) {
      text = decodeUtf16(bytes, Charsets.UTF_16LE, truncated);
    } else if (startsWithBytes(bytes, 0xFE, 0xFF)) {
      text = decodeUtf16(bytes, Charsets.UTF_16BE, truncated);
    } else {
      String utf8 = decodeStrict(trimIncompleteUtf8(bytes, truncated), Charsets.UTF_8);
      if (utf8 != null) {
        text = utf8;
      } else {
        // Big5 is tried on the untrimmed bytes, since trimming applies only to UTF-8 sequences.
        String big5 = decodeStrict(bytes, BIG5);
        if (big5 != null) {
          text = big5;
        } else {
          // A truncated buffer may end with the first byte of a two-byte Big5 character, so Big5
          // is retried without the last byte and the result is stored in utf8; if that also fails,
          // lenient UTF-8 replaces bad sequences rather than failing.
          utf8 = truncated ? decodeStrict(Arrays.copyOf(bytes, bytes.length - 1), BIG5) : null;
          text = utf8 != null ? utf8 : new String(bytes, Charsets.UTF_8);
        }
      }
    }
    return new ParsedDocument(text, truncated);
  }

  public static boolean startsWithBytes(byte[] b, int... p) {
    // Fewer bytes than the pattern is a mismatch and an empty pattern matches any array; bytes
    // compare unsigned, so pattern 0xEF matches byte -17.
    if (b.length >= p.length) {
      IntProgression range = ArraysKt.getIndices(p);
      if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
          int i = ((IntIterator) iterator).nextInt();
          if ((b[i] & 0xFF) != p[i]) return false;
        }
      }
      return true;
    }
    return false;
  }

  public static String decodeStrict(byte[] bytes, Charset charset) {
    try {
      return charset
          .newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(bytes))
          .toString();
    } catch (CharacterCodingException ex) {
      // Malformed or unmappable input yields null instead of an exception.
      return null;
    }
  }

  // Decodes UTF-16 after the two-byte BOM: an odd trailing byte is dropped and, when truncated,
  // a trailing lone high surrogate is trimmed.
  public static String decodeUtf16(byte[] bom,
                                   Charset charset,
                                   boolean truncated) {
    byte[] half = ArrayOps.copyRange(bom, 2, bom.length);
    // For example, 7 bytes after the BOM become 6, that is three complete code units.
    byte[] bytes = (half.length % 2 != 0) ? Arrays.copyOf(half, half.length - 1) : half;
    if (truncated && bytes.length >= 2) {
      // The last code unit is rebuilt in the charset's byte order; a value in 0xD800–0xDBFF is a
      // high surrogate whose low half was cut off, so its two bytes are dropped.
      int last2 =
          Intrinsics.areEqual(charset, Charsets.UTF_16BE)
              ? (0xFF & bytes[bytes.length - 2]) << 8 | (0xFF & bytes[bytes.length - 1])
              : (0xFF & bytes[bytes.length - 1]) << 8 | (0xFF & bytes[bytes.length - 2]);
      if (last2 >= 0xD800 && last2 < 0xDC00) bytes = Arrays.copyOf(bytes, bytes.length - 2);
    }
    return new String(bytes, charset);
  }
}
