package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

/** Character sets and name cleaning for archive entry names. */
public final class CharsetHolder {
    /**
     * The charset zip names are stored in when they carry no UTF-8 flag (code page 437), or null
     * where the platform lacks it.
     */
    public static final Charset DEFAULT = lookup("IBM437");
    /** Decodes every byte sequence, so a name can always be shown. */
    public static final Charset FALLBACK = StandardCharsets.ISO_8859_1;

    private CharsetHolder() {
    }

    private static Charset lookup(String name) {
        try {
            return Charset.isSupported(name) ? Charset.forName(name) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Decodes bytes strictly: null when they are not valid in the charset. */
    public static String decodeOrNull(byte[] bytes, Charset charset) {
        try {
            return charset.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes))
                    .toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    /**
     * An entry name as listed and looked up: NFC form, backslashes read as slashes, and empty, "."
     * and ".." segments dropped, so "./a\\b/" becomes "a/b". A name of separators only becomes "".
     */
    public static String normalize(String name) {
        String nfc = Normalizer.normalize(name, Normalizer.Form.NFC).replace('\\', '/');
        List<String> parts = new ArrayList<>();
        for (String part : nfc.split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) {
                continue;
            }
            parts.add(part);
        }
        return String.join("/", parts);
    }
}
