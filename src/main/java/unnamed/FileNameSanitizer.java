package unnamed;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public abstract class FileNameSanitizer {
   public static final KeyNormalizer INVALID_CHARS = new KeyNormalizer("[\\\\/:*?\"<>|\\u0000-\\u001f]");

   // Limits the name to 120 characters and 200 UTF-8 bytes, keeping a short extension when it has to cut.
   public static String sanitizeFileName(String input) {
      String normalized = TextSanitizer.sanitize(input);
      String base = INVALID_CHARS.replace(normalized, "_");
      if (base.length() <= 120) {
         byte[] bytes = base.getBytes(Charsets.UTF_8);
         if (bytes.length <= 200) {
            String trimmed = StringsKt.trim(base, '.', ' ');
            return StringsKt.isBlank(trimmed) ? "attachment" : trimmed;
         }
      }

      int dotIndex = base.lastIndexOf('.');
      String truncated = "";
      int baseMax = 1;
      String suffix;
      if (dotIndex > 0 && dotIndex < base.length() - 1 && base.length() - dotIndex - 1 <= 10) {
         suffix = base.substring(dotIndex);
         base = base.substring(0, dotIndex);
      } else {
         suffix = "";
      }

      int available = 120 - suffix.length();
      if (available >= 1) {
         baseMax = available;
      }

      if (baseMax > 0) {
         if (base.length() <= baseMax) {
            truncated = base;
         } else {
            // avoid cutting a surrogate pair in half
            truncated = base.substring(0, Character.isHighSurrogate(base.charAt(baseMax - 1)) ? baseMax - 1 : baseMax);
         }
      }

      for (; truncated.length() > 0; truncated = truncated.substring(0, truncated.offsetByCodePoints(truncated.length(), -1))) {
         String candidate = truncated.concat(suffix);
         if (candidate.length() <= 120) {
            byte[] bytes = candidate.getBytes(Charsets.UTF_8);
            if (bytes.length <= 200) {
               break;
            }
         }
      }

      base = truncated.concat(suffix);
      String result = StringsKt.trim(base, '.', ' ');
      return StringsKt.isBlank(result) ? "attachment" : result;
   }
}
