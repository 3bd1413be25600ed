/*
 * Immutable value record for one course listing: number, name, instructor, credits, classroom,
 * enrollment counts, two maps and a display string. equals and hashCode walk all ten fields in
 * declaration order, and toString prints them in that same order. copy builds a new instance in
 * which only the name, classroom, both maps and the display string can differ from the source.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupedCourse {

  public final String courseNo;
  public final String courseName;
  public final String instructor;
  public final int credits;
  public final String classroom;
  public final int enrolledCount;
  public final int maxCount;
  /**
   * equals and hashCode rely on the maps' own equals and hashCode, so map contents count, not
   * identity.
   */
  public final Map schedule;
  public final Map classroomMap;
  public final String nodeDisplay;

  public GroupedCourse(String courseNo, String courseName, String instructor, int credits,
                String classroom, int enrolledCount, int maxCount,
                Map schedule, Map classroomMap, String nodeDisplay) {
    this.courseNo = courseNo;
    this.courseName = courseName;
    this.instructor = instructor;
    this.credits = credits;
    this.classroom = classroom;
    this.enrolledCount = enrolledCount;
    this.maxCount = maxCount;
    this.schedule = schedule;
    this.classroomMap = classroomMap;
    this.nodeDisplay = nodeDisplay;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GroupedCourse)) return false;
    GroupedCourse that = (GroupedCourse) other;
    // classroom, both maps and nodeDisplay are compared by calling equals on this object's value,
    // so those four must be non-null on the receiver.
    return Objects2.equal(this.courseNo, that.courseNo)
        && Objects2.equal(this.courseName, that.courseName)
        && Objects2.equal(this.instructor, that.instructor)
        && this.credits == that.credits
        && this.classroom.equals(that.classroom)
        && this.enrolledCount == that.enrolledCount
        && this.maxCount == that.maxCount
        && this.schedule.equals(that.schedule)
        && this.classroomMap.equals(that.classroomMap)
        && this.nodeDisplay.equals(that.nodeDisplay);
  }

  @Override
  public final int hashCode() {
    // Every reference field has hashCode called on it, so all must be non-null; each step
    // multiplies by 31 and adds the next field, and int overflow wraps. Example: courseNo hash 5
    // and courseName hash 2 give 5*31+2 = 157 after two steps.
    int h = this.courseNo.hashCode();
    h = h * 31 + this.courseName.hashCode();
    h = h * 31 + this.instructor.hashCode();
    h = h * 31 + this.credits;
    h = h * 31 + this.classroom.hashCode();
    h = h * 31 + this.enrolledCount;
    h = h * 31 + this.maxCount;
    h = h * 31 + this.schedule.hashCode();
    h = h * 31 + this.classroomMap.hashCode();
    h = h * 31 + this.nodeDisplay.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Produces text of the form GroupedCourse(courseNo=..., courseName=..., ..., nodeDisplay=...).
    StringBuilder sb = new StringBuilder("GroupedCourse(courseNo=").append(this.courseNo);
    sb.append(", courseName=").append(this.courseName);
    sb.append(", instructor=").append(this.instructor);
    sb.append(", credits=").append(this.credits);
    sb.append(", classroom=").append(this.classroom);
    sb.append(", enrolledCount=").append(this.enrolledCount);
    sb.append(", maxCount=").append(this.maxCount);
    sb.append(", schedule=").append(this.schedule);
    sb.append(", classroomMap=").append(this.classroomMap);
    sb.append(", nodeDisplay=").append(this.nodeDisplay).append(")");
    return sb.toString();
  }

  // Copies self; a set mask bit keeps the field of self instead of the given value.
  public static GroupedCourse copy(GroupedCourse self, String courseName, String classroom,
                                   Map schedule, Map classroomMap,
                                   String nodeDisplay, int mask) {
    // Mask bit 1<<i belongs to the field at zero-based position i: 2 is courseName, 16 classroom,
    // 128 schedule, 256 classroomMap, 512 nodeDisplay. courseNo, instructor, credits and both
    // counts are always taken from self. Example: mask 18 gives 18&2=2 and 18&16=16, so name and
    // classroom come from self, while 18&128=0 takes the passed schedule, and likewise the passed
    // classroomMap and nodeDisplay.
    String newCourseNo = self.courseNo;
    String newCourseName = (mask & 2) != 0 ? self.courseName : courseName;
    String newInstructor = self.instructor;
    int newCredits = self.credits;
    String newClassroom = (mask & 16) != 0 ? self.classroom : classroom;
    int newEnrolledCount = self.enrolledCount;
    int newMaxCount = self.maxCount;
    Map newSchedule = (mask & 128) != 0 ? self.schedule : schedule;
    Map newClassroomMap = (mask & 256) != 0 ? self.classroomMap : classroomMap;
    String newNodeDisplay = (mask & 512) != 0 ? self.nodeDisplay : nodeDisplay;
    return new GroupedCourse(newCourseNo, newCourseName, newInstructor, newCredits, newClassroom,
        newEnrolledCount, newMaxCount, newSchedule, newClassroomMap, newNodeDisplay);
  }
}
