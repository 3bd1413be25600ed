/*
 * Lists the eight accent gradient directions. Each direction has a numeric code, a wire name and
 * start and end points in a unit square. Lookups go through Companion, which walks the entries in
 * declaration order and compares the code or the exact wire name. An unknown code maps to DEFAULT,
 * TopLeftToBottomRight. An unknown wire name gives null.
 */
package org.landevia.app.tigerduck.shared;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MathUtils;
import kotlin.enums.EnumEntries;

public enum AccentGradientDirection {
   /**
    * The four floats are startX, startY, endX and endY. y = 0 is the top edge, as TopToBottom's
    * start (0,0) and end (0,1) show.
    */
   TopToBottom(0, "topToBottom", 0.0F, 0.0F, 0.0F, 1.0F),
   LeftToRight(2, "leftToRight", 0.0F, 0.0F, 1.0F, 0.0F),
   /**
    * Declaration order does not follow the codes, so iterate entries to find a direction rather
    * than indexing by code; the codes 0 to 7 are distinct, so a code lookup matches one entry at
    * most.
    */
   BottomLeftToTopRight(6, "bottomLeftToTopRight", 0.0F, 1.0F, 1.0F, 0.0F),
   TopLeftToBottomRight(5, "topLeftToBottomRight", 0.0F, 0.0F, 1.0F, 1.0F),
   BottomToTop(1, "bottomToTop", 0.0F, 1.0F, 0.0F, 0.0F),
   RightToLeft(3, "rightToLeft", 1.0F, 0.0F, 0.0F, 0.0F),
   TopRightToBottomLeft(4, "topRightToBottomLeft", 1.0F, 0.0F, 0.0F, 1.0F),
   BottomRightToTopLeft(7, "bottomRightToTopLeft", 1.0F, 1.0F, 0.0F, 0.0F);

   private final int code;
   private final String wireName;
   private final float startX;
   private final float startY;
   private final float endX;
   private final float endY;
   /**
    * Built from values(), so it holds the constants in declaration order, which is the order both
    * lookups scan.
    */
   private static final EnumEntries entries = MathUtils.entriesOf(values());
   public static final AccentGradientDirection.Companion Companion = new AccentGradientDirection.Companion((DefaultConstructorMarker)null);
   public static final AccentGradientDirection DEFAULT;

   private AccentGradientDirection(int code, String wireName, float startX, float startY, float endX, float endY) {
      this.code = code;
      this.wireName = wireName;
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
   }

   public final int getCode() {
      return this.code;
   }

   public final String getWireName() {
      return this.wireName;
   }

   public final float getStartX() {
      return this.startX;
   }

   public final float getStartY() {
      return this.startY;
   }

   public final float getEndX() {
      return this.endX;
   }

   public final float getEndY() {
      return this.endY;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      // Assigned after all constants exist; getDEFAULT and fromCode's fallback read this field.
      DEFAULT = AccentGradientDirection.TopLeftToBottomRight;
   }

   /** The direction of code, or DEFAULT for an unknown code (Companion.fromCode). */
   public static AccentGradientDirection fromCode(int code) {
      return Companion.fromCode(code);
   }

   /** The direction of wireName, or null (Companion.fromWireName). */
   public static AccentGradientDirection fromWireName(String wireName) {
      return Companion.fromWireName(wireName);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Unknown codes fall back to DEFAULT.
      public final AccentGradientDirection fromCode(int code) {
         // A linear scan over eight entries; for example, code 6 stops at BottomLeftToTopRight,
         // the third entry.
         Iterator iterator = AccentGradientDirection.getEntries().iterator();
         AccentGradientDirection found = null;

         while (iterator.hasNext()) {
            AccentGradientDirection direction = (AccentGradientDirection)iterator.next();
            if (direction.getCode() == code) {
               found = direction;
               break;
            }
         }

         // For example, code 9 matches no entry, so found stays null and TopLeftToBottomRight is
         // returned.
         return found != null ? found : this.getDEFAULT();
      }

      // Returns null when no entry has the given wire name.
      public final AccentGradientDirection fromWireName(String wireName) {
         Iterator iterator = AccentGradientDirection.getEntries().iterator();
         AccentGradientDirection found = null;

         while (iterator.hasNext()) {
            AccentGradientDirection direction = (AccentGradientDirection)iterator.next();
            // The match is exact and case-sensitive: "topToBottom" finds TopToBottom, but
            // "TopToBottom" gives null. Every wire name is non-null, so a null argument also gives
            // null.
            if (java.util.Objects.equals(direction.getWireName(), wireName)) {
               found = direction;
               break;
            }
         }

         return found;
      }

      public final AccentGradientDirection getDEFAULT() {
         return AccentGradientDirection.DEFAULT;
      }

      private Companion() {
      }
   }
}
