/*
 * Value holder for widget data: courses, quiet days, course colours and the login flag, with
 * equals, hashCode and toString covering all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class WidgetTable {
   public final List courses;
   public final QuietDays quietDays;
   public final LinkedHashMap courseColors;
   public final boolean isLoggedIn;

   public WidgetTable(List courses, QuietDays quietDays, LinkedHashMap courseColors, boolean isLoggedIn) {
      this.courses = courses;
      this.quietDays = quietDays;
      this.courseColors = courseColors;
      this.isLoggedIn = isLoggedIn;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits; otherwise only another WidgetTable whose four fields are all
      // equal matches, and a null field throws NullPointerException.
      if (this != other) {
         if (other instanceof WidgetTable) {
            WidgetTable table = (WidgetTable)other;
            if (this.courses.equals(table.courses) && this.quietDays.equals(table.quietDays) && this.courseColors.equals(table.courseColors) && this.isLoggedIn == table.isLoggedIn) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A 31-based fold consistent with equals: field hashes 1, 2, 3 and true (1231) give
      // ((1*31+2)*31+3)*31+1231 = 33037.
      return ((this.courses.hashCode() * 31 + this.quietDays.hashCode()) * 31 + this.courseColors.hashCode()) * 31 + Boolean.hashCode(this.isLoggedIn);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Output has the form WidgetTable(courses=..., quietDays=..., courseColors=...,
      // isLoggedIn=true).
      builder.append("WidgetTable(courses=");
      builder.append(this.courses);
      builder.append(", quietDays=");
      builder.append(this.quietDays);
      builder.append(", courseColors=");
      builder.append(this.courseColors);
      builder.append(", isLoggedIn=");
      builder.append(this.isLoggedIn);
      builder.append(')');
      return builder.toString();
   }
}
