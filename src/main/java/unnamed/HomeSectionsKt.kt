package unnamed

import org.landevia.app.tigerduck.data.model.HomeSection

/** These sections with a new enabled section ([id], [type], [title]) appended and renumbered. */
fun List<HomeSection>.withSection(id: String, type: HomeSection.HomeSectionType, title: String): List<HomeSection> =
    SectionOrder.appendSection(this, id, type, title)
