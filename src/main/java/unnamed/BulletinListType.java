/*
 * Gson type token describing a list whose elements are BulletinSummary or a subtype.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.BulletinSummary;
import com.google.gson.reflect.TypeToken;

public final class BulletinListType extends TypeToken<List<? extends BulletinSummary>> {}
