package org.landevia.app.tigerduck

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The main activity's screen as the tests that start it read and work it: the activity as the
// launcher starts it, its Compose nodes after some frames, their texts, a tap on a text's clickable
// node, typing into the text field, and waiting.

/**
 * The main activity as the launcher starts it for a student who saw the onboarding through and
 * chose [tabs] (the features of the tab bar, comma-separated).
 */
internal fun launchedHost(tabs: String): ActivityController<MainActivityHost> {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("tigerduck_prefs", Context.MODE_PRIVATE).edit()
        .putInt("onboardingVersion", 2).putString("configuredTabs", tabs).commit()
    return Robolectric.buildActivity(MainActivityHost::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
}

/**
 * [launchedHost] for student B11201001 (password "pw"), signed in as the sign-in form does, the id
 * typed in lower case.
 */
internal fun SignInStandIns.signedInHost(tabs: String): ActivityController<MainActivityHost> {
    addStudent("B11201001", "pw")
    signIn("b11201001", "pw")
    return launchedHost(tabs)
}

/** Runs frames and the app's own threads until [done] holds, for at most 30 s. */
internal fun waitFor(host: MainActivityHost, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "it did not settle: ${texts(host)}" }
        nodes(host)
        Thread.sleep(20)
    }
}

internal fun nodes(host: MainActivityHost): List<SemanticsNode> {
    // Frames come from the choreographer: the clock moves on by a frame at a time.
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    val content = host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
}

internal fun texts(host: MainActivityHost): List<String> =
    nodes(host).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Types [text] into the screen's text field. */
internal fun type(host: MainActivityHost, text: String) {
    val field = nodes(host).first { it.config.getOrNull(SemanticsActions.SetText) != null }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** Clicks the nearest clickable node around the text [label]. */
internal fun click(host: MainActivityHost, label: String) {
    var node: SemanticsNode? = nodes(host).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}
