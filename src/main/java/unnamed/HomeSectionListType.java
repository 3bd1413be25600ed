/*
 * Gson type token that captures List<? extends HomeSection> so that generic list type is kept at
 * runtime.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.data.model.HomeSection;
import com.google.gson.reflect.TypeToken;

public final class HomeSectionListType extends TypeToken<List<? extends HomeSection>> {
}
