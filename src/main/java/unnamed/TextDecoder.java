package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Decodes the bytes of a mail text part. The declared charset wins when Java knows it; otherwise
 * the bytes are tried strictly as each of {@link #charsets} in order (UTF-8, then Big5, common in
 * the school's mail), and as a last resort decoded as UTF-8 with replacement characters.
 */
public final class TextDecoder {
    public static final Set<String> charsets =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("UTF-8", "Big5")));

    private TextDecoder() {
    }

    public static String decode(byte[] bytes, String charsetName) {
        bytes.getClass();
        Charset declared = lookup(charsetName);
        if (declared != null) {
            return new String(bytes, declared);
        }
        for (String name : charsets) {
            Charset charset = lookup(name);
            if (charset == null) {
                continue;
            }
            try {
                return charset.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(bytes))
                        .toString();
            } catch (CharacterCodingException e) {
                // try the next one
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Charset lookup(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        if (trimmed.startsWith("\"") && trimmed.endsWith("\"") && trimmed.length() >= 2) {
            trimmed = trimmed.substring(1, trimmed.length() - 1);
        }
        try {
            return trimmed.isEmpty() || !Charset.isSupported(trimmed) ? null : Charset.forName(trimmed);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
