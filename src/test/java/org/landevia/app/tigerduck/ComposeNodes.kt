package org.landevia.app.tigerduck

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.view.children

/** The merged semantics nodes of every Compose root in every window (dialogs, sheets and popups are windows of their own). */
fun composeNodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.flatMap { it.composeRoots() }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

/**
 * Measures and lays out what changed in every Compose root, as a drawn window does: the sandbox
 * draws none, so a change that needs only a new measure (a lazy list's rows) shows after this.
 */
fun layOutComposeRoots() = WindowManagerGlobal.getInstance().windowViews.flatMap { it.composeRoots() }.forEach { it.measureAndLayoutForTest() }

private fun View.composeRoots(): List<ViewRootForTest> =
    listOfNotNull(this as? ViewRootForTest) + (this as? ViewGroup)?.children.orEmpty().flatMap { it.composeRoots() }
