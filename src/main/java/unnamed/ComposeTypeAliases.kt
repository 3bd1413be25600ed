package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// Compose types under the names the Kotlin callers use (their Java callers name the real types).
typealias VectorIcon = ImageVector
typealias MutationPriority = androidx.compose.foundation.MutatePriority
typealias PriorityMutex = androidx.compose.foundation.MutatorMutex
typealias LayoutDirectionMode = androidx.compose.ui.unit.LayoutDirection
typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
