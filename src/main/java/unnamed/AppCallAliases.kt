package unnamed

// Other names under which left-out Kotlin files call members of classes in the build.

/** The find-in-page refresh (DelayedActionLambda's refresh) is SelectionController's run. */
internal suspend fun SelectionController.refresh(): Any? = run()

/** Collapsing the sheet (SheetExpandAction2's collapse) is AnchoredSheetState's hide. */
internal suspend fun AnchoredSheetState.collapse() = hide()

/** The term a shown class table belongs to (ChangeSummaryBuilder's term) is its semester. */
internal val ShownClassTable.term: String get() = semester
