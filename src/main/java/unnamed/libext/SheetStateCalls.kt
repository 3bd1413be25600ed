package unnamed.libext

import unnamed.AnchoredSheetState

/*
 * Members of the app's anchored sheet state that decompiled coroutine pieces call in another form.
 */

/** The sheet's isHidden, as LoadingFlagCoroutine calls it (a function). */
fun AnchoredSheetState.isHidden(): Boolean = isHidden
