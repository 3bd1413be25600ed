package org.landevia.app.tigerduck

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ProvidableState
import unnamed.SummaryData

/**
 * S18e, the open-source licence list: the licence screens' view model, made by the app's view-model
 * factory of the main activity (as the screens get it from the activity their composition runs in),
 * loads the bundled res/raw/aboutlibraries.json into one summary per library group, each library's
 * licence with its text. The app starts as in AppStartTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LicenceListTest {
    @get:Rule
    val standIn = BackendStandIn()

    /** The view model's data once the load has ended, the main looper run meanwhile. */
    private fun loaded(model: ProvidableState): SummaryData? {
        val end = System.nanoTime() + 30_000_000_000L
        while (model.data.value == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model.data.value
    }

    @Test
    fun theBundledLibrariesComeWithTheirLicenceTexts() {
        val host = Robolectric.buildActivity(MainActivityHost::class.java).create().get()
        val model = ViewModelProvider(host)[ProvidableState::class.java]

        val data = loaded(model)
        assertNotNull("the licences never loaded", data)
        val summaries = data!!.summaries
        // The 24 libraries of the bundled list ("code version"), each under its group (code prefix).
        val libraries = summaries.flatMap { it.titles }.filter { ':' in it }
        assertEquals(libraries.toString(), 24, libraries.toSet().size)
        val groups = summaries.map { it.title }
        assertTrue(groups.toString(), groups.containsAll(listOf("org.jsoup", "com.squareup.okhttp3", "org.jetbrains.kotlinx", "androidx.compose.runtime")))

        // jsoup, under the MIT licence, whose full text comes along; its website is the link.
        val jsoup = summaries.single { it.title == "org.jsoup" }
        assertEquals(listOf("MIT"), jsoup.names)
        assertEquals(listOf("org.jsoup:jsoup 1.21.2"), jsoup.titles)
        assertEquals("https://jsoup.org/", jsoup.link)
        val mit = jsoup.entries.single()
        assertEquals("MIT License", mit.title)
        assertTrue(mit.text!!.startsWith("Permission is hereby granted, free of charge"))
        // Every library has its licence: no summary is left without an entry.
        assertTrue(summaries.all { it.entries.isNotEmpty() })
    }
}
