package unnamed

import androidx.glance.appwidget.GlanceAppWidget

/** Base of the app's home-screen widgets: a glance app widget that composes its content in provideGlance. */
abstract class GlanceWidgetBase : GlanceAppWidget()
