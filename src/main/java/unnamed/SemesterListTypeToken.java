package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.SemesterInfo;

/**
 * As a subclass, it keeps List<? extends SemesterInfo> in its generic superclass, where reflection
 * can read it.
 */
public final class SemesterListTypeToken extends si4<List<? extends SemesterInfo>> {
}
