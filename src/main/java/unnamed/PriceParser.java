/*
 * Builds GradingItem entries from a syllabus. Each of four instruction fields that holds a
 * positive number becomes a weighted item under the matching TeachingMethodLabels label, and the
 * free-text other field becomes one more item. For that field, buildItems uses parseFirstPercent
 * to split a label from a percentage, and keeps the raw text as the description when that fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.text.MatchResult;

public abstract class PriceParser {
   public static final Regex SEPARATOR_PATTERN = new Regex("[\\r\\n;；,，、]");
   public static final Regex BULLET_PATTERN = new Regex("^(?:[0-9]{1,2}[.)、]|[(（][0-9]{1,2}[)）]|[-•‧・*])\\s*");
   /**
    * Matches text ending in a number range such as "10-20%" or "10%~20%". parseFirstPercent
    * returns null for such text rather than picking one end.
    */
   public static final Regex RANGE_PATTERN = new Regex("[0-9][%％]?\\s*[-－–—~～〜至到]\\s*[(（]?[0-9]{1,3}(?:\\.[0-9]+)?\\s*[%％][)）]?$");
   /**
    * Group 1 lazily takes the label, then spaces, colons, equals signs and dashes are skipped, and
    * group 2 takes up to three digits with an optional fraction. The lookbehind stops group 2 from
    * starting inside a longer number. Example: "Essay: 30%" gives "Essay" and "30".
    */
   public static final Regex PERCENT_PATTERN = new Regex("(.*?)[\\s:：=－–—\\-]*[(（]?(?<![0-9.])([0-9]{1,3}(?:\\.[0-9]+)?)\\s*[%％][)）]?");

   /** Splits a free-text entry into its label and the first percentage found, unless it describes a range. */
   public static a57 parseFirstPercent(String text) {
      // Text longer than 200 characters yields null without running either pattern.
      if (text.length() <= 200 && !RANGE_PATTERN.containsMatchIn(text)) {
         MatchResult match = PERCENT_PATTERN.find(text, 0);
         if (match != null) {
            Double percent = StringsKt.toDoubleOrNull(match.getGroupValues().get(2));
            if (percent != null) {
               String name = StringsKt.trim(match.getGroupValues().get(1)).toString();
               return new a57(name, percent);
            }
         }
      }
      return null;
   }

   /**
    * Each instruction field is trimmed and parsed as a double; text ending in % or ％ is first
    * passed through dc9.u0. Only finite values above zero produce an item. Example: "25" gives
    * weight 25.0 under label1, while "0", "-3" or "abc" give no item.
    */
   public static ArrayList buildItems(CourseSyllabus syllabus, TeachingMethodLabels labels) {
      a57[] pairs = new a57[4];
      pairs[0] = new a57(syllabus.instruction1, labels.label1);
      pairs[1] = new a57(syllabus.instruction2, labels.label2);
      pairs[2] = new a57(syllabus.instruction3, labels.label3);
      pairs[3] = new a57(syllabus.instruction4, labels.label4);
      Iterable iterable = gv1.Y(pairs);
      ArrayList items = new ArrayList<>();
      Iterator iterator = iterable.iterator();
      while (iterator.hasNext()) {
         GradingItem item = null;
         a57 pair = (a57) iterator.next();
         String instruction = (String) pair.p;
         String label = (String) pair.q;
         String text;
         if (instruction != null) {
            text = StringsKt.trim(instruction).toString();
         } else {
            text = null;
         }
         if (text == null) {
            text = "";
         }
         if (text.endsWith("%") || text.endsWith("％")) {
            text = dc9.u0(1, text);
         }
         Double parsed = StringsKt.toDoubleOrNull(StringsKt.trim(text).toString());
         double weight;
         if (parsed != null) {
            // Catches infinities and NaN alike: NaN fails every comparison, so the negated test is
            // true.
            if (!(Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE)) {
               parsed = null;
            }
            if (parsed != null) {
               weight = Math.max(parsed.doubleValue(), 0.0);
            } else {
               weight = 0.0;
            }
         } else {
            weight = 0.0;
         }
         Number number = weight;
         if (!(weight > 0.0)) {
            number = null;
         }
         if (number != null) {
            double value = number.doubleValue();
            item = new GradingItem(label, value, null);
         }
         if (item != null) {
            items.add(item);
         }
      }
      ArrayList result = new ArrayList<>(items);
      String other = syllabus.instructionOther;
      String otherText;
      if (other == null || (otherText = StringsKt.trim(other).toString()) == null || otherText.length() <= 0) {
         otherText = null;
      }
      if (otherText != null) {
         a57 parsedPercent = parseFirstPercent(otherText);
         String otherLabel = labels.otherLabel;
         GradingItem item;
         if (parsedPercent != null) {
            Double percent = (Double) parsedPercent.q;
            CharSequence name = (CharSequence) parsedPercent.p;
            // An empty label becomes a null description, so "30%" alone yields percent 30.0 with
            // no description.
            String description = (String) (name.length() == 0 ? null : name);
            item = new GradingItem(otherLabel, percent, description);
         } else {
            // Range text, overlong text, or text without a percentage keeps the whole trimmed text
            // as the description.
            item = new GradingItem(otherLabel, null, otherText);
         }
         result.add(item);
      }
      // Returns null instead of an empty list when nothing was produced.
      if (result.isEmpty()) {
         return null;
      }
      return result;
   }
}
