package unnamed.libext

import androidx.compose.animation.core.SpringSpec

/**
 * A library type under the name some first-commit Kotlin files give it (imported under that name
 * where the file's uses match): a spring animation spec of Float, built with its default damping
 * and stiffness by `FloatSpecFactory()`.
 */
typealias FloatSpecFactory = SpringSpec<Float>
