package org.landevia.app.tigerduck.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's widgets as a home screen holds them. WorkManager keeps one instance per process, made
 * for the application of the first test that asked for it; Robolectric gives each test a new
 * application. Glance runs the widget sessions as work, so they would render for an earlier test's
 * widgets: [forgetWorkManager] lets the next getInstance make the instance for this test's
 * application.
 */
internal object HomeScreenWidgets {
    fun forgetWorkManager() {
        WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }

    /**
     * Places a widget of [kind] as [id], [width] by [height], and sends the update the home screen
     * sends; then runs the app until [shown] holds for the widget's view (for at most 30 s). The
     * view (null while there is none). Ids no other test places: glance keeps a widget's session by
     * its id.
     */
    fun placeAndUpdate(id: Int, kind: Class<*>, width: Int, height: Int, shown: (View?) -> Boolean): View? {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        val receiver = ComponentName(app, kind)
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver; minWidth = width; minHeight = height })
        // The data keeps Robolectric from handing the update to every receiver of the action (the
        // other widgets' too), as it does besides the named one; the receiver reads only the ids.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id")).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        var view: View? = null
        while (!shown(view) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            view = shadowOf(manager).getViewFor(id)
        }
        return view
    }
}
