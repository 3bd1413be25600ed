package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.data.model.HomeSection;

/**
 * Subclassing with a concrete type argument keeps List<? extends HomeSection> recoverable at
 * runtime.
 */
public final class HomeSectionListType extends TypeCapture<List<? extends HomeSection>> {
}
