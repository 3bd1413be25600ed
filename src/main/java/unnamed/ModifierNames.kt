package unnamed

import androidx.compose.ui.Modifier

// Modifier members under the short names that Kotlin callers use.

/** Modifier.then. */
fun Modifier.E(other: Modifier): Modifier = then(other)
