/*
 * Captures the generic type List of SemesterInfo at runtime, so Gson can turn a JSON array into
 * that list.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.SemesterInfo;
import com.google.gson.reflect.TypeToken;

public final class SemesterListTypeToken extends TypeToken<List<? extends SemesterInfo>> {
}
