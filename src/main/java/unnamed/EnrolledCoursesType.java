/*
 * Gson type token that keeps the List element type for reading enrolled courses.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse;
import com.google.gson.reflect.TypeToken;

public final class EnrolledCoursesType extends TypeToken<List<? extends MoodleEnrolledCourse>> {}
