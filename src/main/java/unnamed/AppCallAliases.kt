package unnamed

// Other names under which left-out Kotlin files call members of classes in the build.

/** The find-in-page refresh (DelayedActionLambda's refresh) is SelectionController's run. */
internal suspend fun SelectionController.refresh(): Any? = run()

/** Collapsing the sheet (SheetExpandAction2's collapse) is AnchoredSheetState's hide. */
internal suspend fun AnchoredSheetState.collapse() = hide()
