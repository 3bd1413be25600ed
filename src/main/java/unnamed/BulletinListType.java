package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.BulletinSummary;

/**
 * Empty subclass; its only content is the generic argument List<BulletinSummary>, kept in its
 * superclass signature.
 */
public final class BulletinListType extends z7a<List<? extends BulletinSummary>> {}
