package unnamed

import org.landevia.app.tigerduck.data.model.HomeSection

/**
 * Pure reordering helpers for the home screen's section list. Every operation returns a
 * new list (or the input itself when nothing changes) and never mutates its input.
 */
object SectionOrder {

    /**
     * Appends a new enabled section with the given [id], [type] and [title] at the end,
     * then renumbers `order` 0..n-1.
     */
    fun appendSection(
        sections: List<HomeSection>,
        id: String,
        type: HomeSection.HomeSectionType,
        title: String,
    ): List<HomeSection> {
        // The provisional order is overwritten by the reindex below, which also closes any gaps in
        // the input's order values.
        val appended = sections + HomeSection(
            id = id,
            type = type,
            title = title,
            order = sections.size,
            enabled = true,
        )
        return reindexSections(appended)
    }

    /**
     * Moves the section identified by [sourceId] to the position currently held by
     * [targetId], then renumbers `order` 0..n-1. If either id is unknown or both are the
     * same section, the input list is returned unchanged.
     */
    fun moveSection(
        sourceId: String,
        targetId: String,
        sections: List<HomeSection>,
    ): List<HomeSection> {
        val reordered = sections.toMutableList()
        val from = reordered.indexOfFirst { it.id == sourceId }
        val to = reordered.indexOfFirst { it.id == targetId }
        if (from < 0 || to < 0 || from == to) return sections
        // Remove-then-insert puts the source where the target was. For [A,B,C,D], moving A onto C
        // gives [B,C,A,D], and moving D onto B gives [A,D,B,C].
        reordered.add(to, reordered.removeAt(from))
        return reindexSections(reordered)
    }

    /**
     * Moves the widget identified by [widgetId] inside [sectionId] to [toIndex].
     * Unknown ids, an out-of-range index or a move onto the same position leave the
     * list untouched.
     */
    fun moveWidget(
        toIndex: Int,
        sectionId: String,
        widgetId: String,
        sections: List<HomeSection>,
    ): List<HomeSection> {
        val section = sections.find { it.id == sectionId } ?: return sections
        val widgets = section.widgets.toMutableList()
        val from = widgets.indexOfFirst { it.id == widgetId }
        // The index is checked before removal, and remove-plus-add keeps the size, so 0 until size
        // is the valid range both before and after.
        if (from < 0 || toIndex !in 0 until widgets.size || from == toIndex) return sections

        val moved = widgets.removeAt(from)
        widgets.add(toIndex, moved)

        // Section positions are unchanged, so no reindex is needed and the other sections are
        // passed through as they are.
        return sections.map {
            if (it.id == sectionId) it.copy(widgets = widgets) else it
        }
    }

    /** Renumbers sections 0..n-1 by their current list position. */
    fun reindexSections(
        sections: List<HomeSection>,
    ): List<HomeSection> =
        sections.mapIndexed { index, s -> s.copy(order = index) }
}
