package unnamed

import androidx.glance.appwidget.GlanceAppWidget
import org.landevia.app.tigerduck.widget.LibraryShortcutWidget
import org.landevia.app.tigerduck.widget.receivers.NextClassDarkWidget
import org.landevia.app.tigerduck.widget.receivers.NextClassDarkWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.NextClassLightWidget
import org.landevia.app.tigerduck.widget.receivers.NextClassLightWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.TodayDarkWidget
import org.landevia.app.tigerduck.widget.receivers.TodayDarkWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.TodayLightWidget
import org.landevia.app.tigerduck.widget.receivers.TodayLightWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.WeekDarkWidget
import org.landevia.app.tigerduck.widget.receivers.WeekDarkWidgetReceiver
import org.landevia.app.tigerduck.widget.receivers.WeekLightWidget
import org.landevia.app.tigerduck.widget.receivers.WeekLightWidgetReceiver

/** The app's home-screen widgets: their receiver classes and the widgets they render. */
object WidgetProviderRegistry {
    /** Class names of the receivers of the class-table widgets (the ones the setup screen configures). */
    @JvmField
    val widgetClassNames: Set<String> = setOf(
        NextClassLightWidgetReceiver::class.java.name,
        NextClassDarkWidgetReceiver::class.java.name,
        TodayLightWidgetReceiver::class.java.name,
        TodayDarkWidgetReceiver::class.java.name,
        WeekLightWidgetReceiver::class.java.name,
        WeekDarkWidgetReceiver::class.java.name,
    )

    /** One instance of each widget of the app, to update their placed copies. */
    fun widgets(): List<GlanceAppWidget> = listOf(
        NextClassLightWidget(),
        NextClassDarkWidget(),
        TodayLightWidget(),
        TodayDarkWidget(),
        WeekLightWidget(),
        WeekDarkWidget(),
        LibraryShortcutWidget(),
    )
}
