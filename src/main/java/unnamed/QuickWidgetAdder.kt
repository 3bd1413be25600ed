package unnamed

import android.content.res.Resources
import java.util.UUID
import org.landevia.app.tigerduck.data.model.AppFeature
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.data.model.WidgetItem

// Adds a section of the picked type under its default title and closes the picker.
class HomeSectionAdder(
    val viewModel: HomeViewModel,
    val resources: Resources,
    val pickerVisible: MutableState3,
) : Function1<HomeSection.HomeSectionType, Unit> {
    override fun invoke(type: HomeSection.HomeSectionType) {
        val title = resources.getString(type.defaultTitleRes)
        viewModel.addSection(type, title)
        pickerVisible.value = false
    }
}

// Adds the picked feature as a widget to the first shortcut-holding section,
// creating a quick widgets section when none exists, and closes the picker.
class QuickWidgetAdder(val viewModel: HomeViewModel, val resources: Resources, val pickerVisible: MutableState3) : Function1<AppFeature, Unit> {
    override fun invoke(feature: AppFeature) {
        val home = this.viewModel
        val title = resources.getString(HomeSection.HomeSectionType.QUICK_WIDGETS.defaultTitleRes)
        var sections = home.sectionsState.value
        // Both ids are drawn up front; sectionId is used only when a new section has to be
        // created.
        val sectionId = UUID.randomUUID().toString()
        val widgetId = UUID.randomUUID().toString()
        // A feature already placed in any section adds no duplicate; the unchanged sections are
        // saved again and the picker still closes.
        if (sections.any { section ->
                section.widgets.any { it.feature == feature }
            }) {
            home.updateSections(sections)
            pickerVisible.value = false
            return Unit
        }
        if (sections.none { it.type.holdsShortcuts }) sections = sections.withSection(sectionId, HomeSection.HomeSectionType.QUICK_WIDGETS, title)
        val target = sections.first { it.type.holdsShortcuts }
        // Only the target section gets the widget, appended after its existing ones; every other
        // section is kept as is.
        sections = sections.map { section ->
            if (section.id != target.id) return@map section
            section.copy(widgets = section.widgets + WidgetItem(widgetId, feature))
        }
        home.updateSections(sections)
        pickerVisible.value = false
    }
}
