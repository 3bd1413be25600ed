package unnamed;

/**
 * One entry of the course list behind a tapped timetable cell: a course and the number of periods
 * it runs there (SoloCourseItem is the entry of a cell held by one course).
 */
public abstract class CourseListItem {
    /** How many periods the entry spans. */
    public abstract int getLength();
}
