/*
 * Helpers that classify and read the parts of a Jakarta Mail message. Header lookups are wrapped
 * so that a malformed header yields a fallback instead of an exception: a generic MIME type, a
 * null charset, or a null disposition, file name or content ID. contentInfoOf turns those values
 * into a body, inline-image or attachment kind. readText reads a capped number of bytes through
 * readBytes and copyLimited, then decodes them with the part's charset.
 */
package unnamed;

import jakarta.mail.FolderClosedException;
import jakarta.mail.MessagingException;
import jakarta.mail.Part;
import jakarta.mail.internet.ContentType;
import jakarta.mail.internet.MimePart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Result;

public abstract class MailParts {
    public static final String mimeTypeOf(Part part) {
        Object value;
        try {
            String baseType = new ContentType(part.getContentType()).getBaseType();
            baseType.getClass();
            value = baseType.toLowerCase(Locale.ROOT);
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        // Example: a header of "Text/HTML; charset=UTF-8" gives "text/html"; an unparseable header
        // gives "application/octet-stream".
        return (String) (value instanceof Result.Failure ? "application/octet-stream" : value);
    }

    public static final String charsetOf(Part part) {
        try {
            // Returns null both when parsing fails and when no charset parameter is present.
            return new ContentType(part.getContentType()).getParameter("charset");
        } catch (Throwable th) {
            return null;
        }
    }

    // Copies at most j bytes; returns true if the input had more data left.
    public static final boolean copyLimited(InputStream inputStream, OutputStream outputStream, long j) throws IOException {
        byte[] bArr = new byte[8192];
        long j2 = 0;
        while (j2 < j) {
            // Each read asks for at most the remaining budget, so j = 10000 reads up to 8192 bytes
            // and then up to 1808.
            int read = inputStream.read(bArr, 0, (int) Math.min(8192L, j - j2));
            if (read < 0) {
                return false;
            }
            outputStream.write(bArr, 0, read);
            j2 += read;
        }
        // The probe consumes one extra byte that is not written to the output. With j = 0 the loop
        // is skipped and only this probe runs.
        return inputStream.read() >= 0;
    }

    public static final MailPartKind contentInfoOf(Part part) throws MessagingException {
        Object disposition;
        Object fileName;
        Object contentID;
        try {
            String str = part.getDisposition();
            if (str != null) {
                disposition = str.toLowerCase(Locale.ROOT);
            } else {
                disposition = null;
            }
        } catch (Throwable th) {
            disposition = ResultKt.createFailure(th);
        }
        String str3 = (String) (disposition instanceof Result.Failure ? null : disposition);
        try {
            fileName = part.getFileName();
        } catch (Throwable th2) {
            fileName = ResultKt.createFailure(th2);
        }
        String str4 = (String) (fileName instanceof Result.Failure ? null : fileName);
        boolean equalsNullSafe = java.util.Objects.equals(str3, "attachment");
        // Only parts with no attachment disposition and no file name are treated as text bodies;
        // true marks HTML and false marks plain text.
        if (!equalsNullSafe && str4 == null) {
            if (part.isMimeType("text/html")) {
                return new TextHtml(true);
            }
            if (part.isMimeType("text/plain")) {
                return new TextHtml(false);
            }
        }
        try {
            MimePart mimePart = part instanceof MimePart ? (MimePart) part : null;
            contentID = mimePart != null ? mimePart.getContentID() : null;
        } catch (Throwable th3) {
            contentID = ResultKt.createFailure(th3);
        }
        String str5 = (String) (contentID instanceof Result.Failure ? null : contentID);
        if (str5 != null) {
            // Example: " <img1@x> " becomes "img1@x". A value that is empty after trimming and
            // stripping becomes null.
            str5 = StringOps.removeSuffix(StringOps.removePrefix(StringOps.trim(str5).toString(), "<"), ">");
            if (str5.length() <= 0) {
                str5 = null;
            }
        }
        if (!equalsNullSafe && str5 != null && part.isMimeType("image/*")) {
            long size = part.getSize();
            // Inline only if the size is known and at most 5242880 bytes. A negative size, which
            // getSize returns when the size is unknown, falls through to attachment.
            if (0L <= size && size < 5242881L) {
                return new InlineImagePart(str5);
            }
        }
        return AttachmentKind.INSTANCE;
    }

    public static final byte[] readBytes(Part part, int i)
            throws FolderClosedException, IOException, MessagingException {
        InputStream inputStream = part.getInputStream();
        byte[] byteArray;
        try {
            String[] headerNames = ImapMailClient.HEADER_NAMES;
            inputStream.getClass();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The returned flag is ignored, so any content beyond i bytes is dropped.
            copyLimited(inputStream, byteArrayOutputStream, i);
            byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Closes the stream on failure while keeping the original exception; the success
                // path closes it below.
                Closeables.closeFinally(inputStream, th);
            }
        }
        inputStream.close();
        return byteArray;
    }

    public static final String readText(Part part)
            throws FolderClosedException, IOException, MessagingException {
        Set set = TextDecoder.charsets;
        // Caps text bodies at 4194304 bytes (4 MiB) before decoding.
        return TextDecoder.decode(readBytes(part, 4194304), charsetOf(part));
    }
}
