/*
 * Lists the four accent gradient styles, each with a lowercase wire name. Companion.fromWireName
 * maps a wire name back to its style by scanning the entries in declaration order, and returns
 * null when nothing matches. There is no default style, so callers must handle null.
 */
package org.landevia.app.tigerduck.shared;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MathUtils;
import kotlin.enums.EnumEntries;

public enum AccentGradientStyle {
   Linear("linear"),
   Radial("radial"),
   Angular("angular"),
   Mesh("mesh");

   private final String wireName;
   /**
    * Holds the four styles in declaration order, the order the lookup scans.
    */
   private static final EnumEntries entries = MathUtils.entriesOf(values());
   public static final AccentGradientStyle.Companion Companion = new AccentGradientStyle.Companion((DefaultConstructorMarker)null);

   private AccentGradientStyle(String wireName) {
      this.wireName = wireName;
   }

   public final String getWireName() {
      return this.wireName;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   /** The style of wireName, or null (Companion.fromWireName). */
   public static AccentGradientStyle fromWireName(String wireName) {
      return Companion.fromWireName(wireName);
   }

   public static final class Companion {
      private Companion() {
      }

      // Returns null when no entry has the given wire name.
      public final AccentGradientStyle fromWireName(String wireName) {
         Iterator iterator = AccentGradientStyle.getEntries().iterator();
         AccentGradientStyle found = null;

         while (iterator.hasNext()) {
            AccentGradientStyle style = (AccentGradientStyle)iterator.next();
            // The comparison is exact, so "Radial" or " radial" gives null; only "radial" matches.
            // Every wire name is non-null, so a null argument also ends with null.
            if (java.util.Objects.equals(style.getWireName(), wireName)) {
               found = style;
               break;
            }
         }

         return found;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
