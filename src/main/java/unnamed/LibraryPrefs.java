/*
 * Reads and writes a few library settings in SharedPreferences, obtained lazily through prefs,
 * whose initializer DebugFixturePrefs is given this object. Both setters follow one pattern: a
 * null or blank value removes the key, and any other value stores it. apply writes the change
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class LibraryPrefs {
   public final Context context;
   /**
    * This field holds the SharedPreferences lazily, and getPrefs reads it through getValue on
    * every call.
    */
   public final pi9 prefs;

   public LibraryPrefs(Context context) {
      this.context = context;
      this.prefs = new pi9(new DebugFixturePrefs(this));
   }

   // Ids are stored as strings; entries that are not numbers are skipped.
   public final Set getReadMoodleIds() {
      Set stored = this.getPrefs().getStringSet("demo_moodle_read", (Set)null);
      Iterable entries;
      if (stored == null) {
         entries = (Iterable)SetsKt.emptySet();
      } else {
         entries = (Iterable)stored;
      }

      // For example, a stored set of "12", "x" and "7" yields {12, 7}, while a missing set yields
      // an empty set. Strings such as "012" and "12" both parse to 12 and collapse into one entry
      // in toSet.
      Collection ids = (Collection)(new ArrayList());
      Iterator iterator = entries.iterator();

      while(true) {
         while(iterator.hasNext()) {
            String entry = (String)iterator.next();
            entry.getClass();
            Integer id = StringUtils.parseIntOrNull(10, entry);
            if (id != null) {
               ids.add(id);
            }
         }

         return ListUtils.toSet((Iterable)ids);
      }
   }

   public final SharedPreferences getPrefs() {
      return (SharedPreferences)this.prefs.getValue();
   }

   public final void setQrContent(String content) {
      SharedPreferences.Editor editor = this.getPrefs().edit();
      if (content != null && !StringOps.isBlank(content)) {
         editor.putString("library_qr_content", content);
      } else {
         editor.remove("library_qr_content");
      }

      editor.apply();
   }

   public final void setUsername(String username) {
      SharedPreferences.Editor editor = this.getPrefs().edit();
      // Blank input, such as "  ", clears the stored username instead of saving whitespace.
      if (username != null && !StringOps.isBlank(username)) {
         editor.putString("library_username", username);
      } else {
         editor.remove("library_username");
      }

      editor.apply();
   }
}
