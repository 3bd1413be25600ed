/*
 * Immutable result of a course lookup: the course number, the matching Course or null, and whether
 * it was answered. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;

public final class LookedUpCourse {
   public final String courseNo;
   public final Course course;
   public final boolean answered;

   public LookedUpCourse(String courseNo, Course course, boolean answered) {
      this.courseNo = courseNo;
      this.course = course;
      this.answered = answered;
   }

   public final int hashCode() {
      int result = this.courseNo.hashCode() * 31;
      Course course = this.course;
      // A null course adds 0; e.g. with a null course and answered false, the hash is
      // courseNo.hashCode() * 961 + 1237.
      result = (result + (course == null ? 0 : course.hashCode())) * 31;
      return Boolean.hashCode(this.answered) + result;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LookedUpCourse) {
            LookedUpCourse that = (LookedUpCourse)other;
            if (st4.t(this.courseNo, that.courseNo)
               && st4.t(this.course, that.course)
               && this.answered == that.answered) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String toString() {
      // DataStrings.finish receives the answered flag and the closing parenthesis to complete the
      // text.
      return DataStrings.finish(")",
         new StringBuilder("LookedUpCourse(courseNo=").append(this.courseNo).append(", course=").append(this.course)
            .append(", answered="), this.answered);
   }
}
