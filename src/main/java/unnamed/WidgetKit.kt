package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.glance.GlanceComposable
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent

/*
 * The glance pieces the home-screen widgets are built from, under the names the widgets use.
 */

/** The id of one placed widget. */
typealias WidgetId = GlanceId

/** How a widget is sized: a single layout, the exact size, or responsive sizes. */
typealias WidgetSizeMode = SizeMode

/** Action that starts the activity of [intent], with [parameters] attached. */
fun ActivityLaunchAction(intent: Intent, parameters: ActionParameters): Action =
    actionStartActivity(intent, parameters)

/** Action parameters made of the given key-value pairs. */
fun parametersOf(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = actionParametersOf(*pairs)

/**
 * Provides the widget's content, laid out at the widget sizes the user set (the display size
 * page's widget layout and text scales, read by the widget renderers as DimensionsKt's
 * LocalDimensions); returns only when the widget session ends.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GlanceAppWidget.provideContentSuspend(content: @Composable @GlanceComposable () -> Unit): Nothing =
    provideContent {
        val context = LocalContext.current
        val scale = WidgetScale(LocaleOption.WidgetUi.read(context), LocaleOption.WidgetText.read(context), 1.0f)
        CompositionLocalProvider((DimensionsKt.LocalDimensions as ProvidableCompositionLocal<WidgetScale>) provides scale, content)
    }

/** A screen of the app a widget tap opens, named by its start route. */
sealed class WidgetDestination(val route: String)

/** The class timetable. */
object ClassTableDestination : WidgetDestination("classTable")

/** The library screen, opened as its shortcut route. */
object LibraryDestination : WidgetDestination("libraryShortcut")

/** The main activity, named by class so the widgets do not depend on its code. */
const val MAIN_ACTIVITY_CLASS = "org.landevia.app.tigerduck.MainActivityHost"

/** Launch intent of the main activity that opens [destination] through its start route. */
fun destinationIntent(destination: WidgetDestination, context: Context): Intent =
    Intent().setClassName(context, MAIN_ACTIVITY_CLASS)
        .setAction(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .putExtra(START_ROUTE_EXTRA, destination.route)

/** Launch-intent extra naming the route the main activity opens first. */
const val START_ROUTE_EXTRA = "start_route"
