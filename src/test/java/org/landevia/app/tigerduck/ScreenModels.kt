package org.landevia.app.tigerduck

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ViewModelFactories

/** The activity [intent] resolves to in the manifest, built with it (not yet set up). */
fun resolvedActivity(intent: Intent): ActivityController<out Activity> {
    val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    return Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), intent)
}

/**
 * View models as the app's screens get them: each made by the app's view-model factory from the
 * app's container, in an activity of its own. [close] ends the activities (their view models with
 * them) and runs what that queued on the main thread, so no dispatch of the sandbox's main-thread
 * dispatchers is left waiting for the next test (see MainActivityHostTest).
 */
class ScreenModels : AutoCloseable {
    private val started = mutableListOf<ActivityController<out ComponentActivity>>()

    /** The activity started last. */
    val activity: ComponentActivity get() = started.last().get()

    /** The view model of [type], as a screen of a new activity gets it. */
    fun <T : ViewModel> of(type: Class<T>): T {
        val activity = add(Robolectric.buildActivity(ComponentActivity::class.java).setup()).get()
        return ViewModelProvider(activity, ViewModelFactories.forActivity(activity, activity.defaultViewModelProviderFactory))[type]
    }

    /** [controller], whose activity [close] ends with the others. */
    fun <A : ComponentActivity> add(controller: ActivityController<A>): ActivityController<A> = controller.also { started += it }

    override fun close() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
