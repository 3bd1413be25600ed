/*
 * Captures the generic type of a list of course search results so Gson can deserialize such lists.
 */
package unnamed;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import org.landevia.app.tigerduck.network.model.CourseSearchResult;

public final class CourseSearchResultsType extends TypeToken<List<? extends CourseSearchResult>> {
}
