/*
 * Helpers for a web-service client: one reads a required string field from a JSON response, and
 * the other decides whether a URL string may be treated as belonging to the configured service
 * host.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;

public final class MoodleUtils {
   public static final String getRequiredString(JsonObject json, String key) throws MoodleWebserviceError.MalformedResponse {
      JsonElement element = json.get(key);
      if (element != null) {
         // Objects, arrays and JSON null are not primitives, so they are reported as missing just
         // like an absent key; for example, key "token" yields the message "token missing".
         if (!(element instanceof JsonPrimitive)) {
            element = null;
         }

         if (element != null) {
            String value = element.getAsString();
            if (value != null) {
               return value;
            }
         }
      }

      throw new MoodleWebserviceError.MalformedResponse(key.concat(" missing"));
   }

   // Accepts only HTTPS on port 443 to the Moodle host, without credentials and outside the ignored path prefixes.
   public static boolean isTrustedMoodleUrl(String urlString) {
      ParsedUrl url = null;
      try {
         HttpUrlBuilder builder = new HttpUrlBuilder();
         builder.parse(null, urlString);
         url = builder.build();
      } catch (IllegalArgumentException e) {
         // Unparseable input is not trusted.
      }

      boolean trusted = false;
      if (url != null && Intrinsics.areEqual(url.scheme, "https") && url.port == 443 && StringUtils.equalsIgnoreCase(url.host, "moodle2.landevia.edu.tw", true) && url.username.length() <= 0 && url.password.length() <= 0) {
         // Lowercased with Locale.ROOT so the result does not vary with the device locale.
         String path = url.encodedPath().toLowerCase(Locale.ROOT);
         List ignoredPrefixes = MoodleSession.ignoredPathPrefixes;
         // Any matching prefix rejects the URL at once.
         for (Object prefix : ignoredPrefixes) {
            if (StringUtils.startsWith(path, (String)prefix, false)) {
               return false;
            }
         }

         trusted = true;
      }

      return trusted;
   }
}
