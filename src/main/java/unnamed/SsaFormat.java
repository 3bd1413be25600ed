/*
 * Parses a comma-separated "Format:" header line into the column positions of layer, start, end,
 * style and text, plus the total column count.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaFormat {
   /**
    * Counts every listed column, recognized or not.
    */
   public final int fieldCount;
   public final int endIndex;
   public final int layerIndex;
   public final int startIndex;
   public final int styleIndex;
   public final int textIndex;

   public SsaFormat(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int formatSize) {
      this.layerIndex = layerIndex;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.styleIndex = styleIndex;
      this.textIndex = textIndex;
      this.fieldCount = formatSize;
   }

   // Returns null unless the format line names the start, end and text columns.
   public static SsaFormat parse(String formatLine) {
      // Callers must pass a line that starts with "Format:".
      Require.check(formatLine.startsWith("Format:"));
      String[] fields = TextUtils.split(formatLine.substring("Format:".length()), ",");
      int layerIndex = -1;
      int startIndex = -1;
      int endIndex = -1;
      int styleIndex = -1;
      int textIndex = -1;

      for (int i = 0; i < fields.length; ++i) {
         // Keys are trimmed and lowercased, so " Start" matches. A repeated name keeps its last
         // position, and unknown names are skipped.
         String key = CourseComposeHelpers.toLowerCaseAscii(fields[i].trim());
         switch (key) {
            case "end":
               endIndex = i;
               break;
            case "text":
               textIndex = i;
               break;
            case "layer":
               layerIndex = i;
               break;
            case "start":
               startIndex = i;
               break;
            case "style":
               styleIndex = i;
               break;
            default:
               break;
         }
      }

      // Layer and style may stay -1. For example, "Format: Layer, Start, End, Style, Text" gives
      // layer 0, start 1, end 2, style 3, text 4 and a count of 5.
      if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
         return new SsaFormat(layerIndex, startIndex, endIndex, styleIndex, textIndex, fields.length);
      } else {
         return null;
      }
   }
}
