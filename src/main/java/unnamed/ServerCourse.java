/*
 * An immutable record of one course from the server, with thirteen fields. equals, hashCode and
 * toString all cover every field. equals compares the fields in constructor order and stops at the
 * first mismatch. hashCode folds in the same fields in the same order with a multiplier of 31, so
 * objects that compare equal get equal hashes.
 */
package unnamed;

import java.util.ArrayList;

public final class ServerCourse {
   public final int credits;
   public final String classroom;
   public final String classroomMapJson;
   public final String courseName;
   public final String courseNo;
   public final int enrolledCount;
   /**
    * Compared with ArrayList.equals, so both the order of the instructors and each element count.
    */
   public final ArrayList instructors;
   /**
    * One of the two fields that may be null. equals and hashCode handle null here explicitly.
    */
   public final String moodleId;
   public final int maxCount;
   public final String scheduleJson;
   public final String semester;
   /**
    * May be null, like moodleId.
    */
   public final String updatedAt;
   public final int version;

   public ServerCourse(String courseNo, String courseName, String semester, ArrayList instructors, int credits, String classroom, int enrolledCount, int maxCount, String moodleId, String scheduleJson, String classroomMapJson, int version, String updatedAt) {
      this.courseNo = courseNo;
      this.courseName = courseName;
      this.semester = semester;
      this.instructors = instructors;
      this.credits = credits;
      this.classroom = classroom;
      this.enrolledCount = enrolledCount;
      this.maxCount = maxCount;
      this.moodleId = moodleId;
      this.scheduleJson = scheduleJson;
      this.classroomMapJson = classroomMapJson;
      this.version = version;
      this.updatedAt = updatedAt;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference skips every comparison and falls through to true.
      if (this != other) {
         if (!(other instanceof ServerCourse)) {
            return false;
         }

         ServerCourse course = (ServerCourse)other;
         // Strings that are never null are compared with equals on this object's value, so a null
         // here would throw.
         if (!this.courseNo.equals(course.courseNo)) {
            return false;
         }

         if (!this.courseName.equals(course.courseName)) {
            return false;
         }

         if (!this.semester.equals(course.semester)) {
            return false;
         }

         if (!this.instructors.equals(course.instructors)) {
            return false;
         }

         if (this.credits != course.credits) {
            return false;
         }

         if (!this.classroom.equals(course.classroom)) {
            return false;
         }

         if (this.enrolledCount != course.enrolledCount) {
            return false;
         }

         if (this.maxCount != course.maxCount) {
            return false;
         }

         // Objects2.areEqual is used only for moodleId and updatedAt, the two fields that may be
         // null.
         if (!Objects2.areEqual(this.moodleId, course.moodleId)) {
            return false;
         }

         if (!this.scheduleJson.equals(course.scheduleJson)) {
            return false;
         }

         if (!this.classroomMapJson.equals(course.classroomMapJson)) {
            return false;
         }

         if (this.version != course.version) {
            return false;
         }

         if (!Objects2.areEqual(this.updatedAt, course.updatedAt)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      // Lists every field in constructor order. Null fields print as the text null through string
      // concatenation.
      return "ServerCourse(courseNo=" + this.courseNo + ", courseName=" + this.courseName + ", semester=" + this.semester + ", instructors=" + this.instructors + ", credits=" + this.credits + ", classroom=" + this.classroom + ", enrolledCount=" + this.enrolledCount + ", maxCount=" + this.maxCount + ", moodleId=" + this.moodleId + ", scheduleJson=" + this.scheduleJson + ", classroomMapJson=" + this.classroomMapJson + ", version=" + this.version + ", updatedAt=" + this.updatedAt + ")";
   }

   @Override
   public final int hashCode() {
      // Starts from courseNo times 31. Each later step folds in one more field with 31, and the
      // last field is added without a trailing multiply.
      int hash = this.courseNo.hashCode() * 31;
      int hash1 = BooleanHash.mixString(this.courseName, hash, 31);
      int hash2 = BooleanHash.mixString(this.semester, hash1, 31);
      int hash3 = (this.instructors.hashCode() + hash2) * 31;
      int hash4 = BooleanHash.mixInt(this.credits, hash3, 31);
      int hash5 = BooleanHash.mixString(this.classroom, hash4, 31);
      int hash6 = BooleanHash.mixInt(this.enrolledCount, hash5, 31);
      int hash7 = BooleanHash.mixInt(this.maxCount, hash6, 31);
      String moodleId = this.moodleId;
      // A null moodleId adds 0, which fits equals treating two nulls as equal.
      int hash8 = (hash7 + (moodleId == null ? 0 : moodleId.hashCode())) * 31;
      int hash9 = BooleanHash.mixString(this.scheduleJson, hash8, 31);
      int hash10 = BooleanHash.mixString(this.classroomMapJson, hash9, 31);
      int hash11 = BooleanHash.mixInt(this.version, hash10, 31);
      String updatedAt = this.updatedAt;
      // The final field is added without multiplying; a null updatedAt adds 0.
      return hash11 + (updatedAt != null ? updatedAt.hashCode() : 0);
   }
}
