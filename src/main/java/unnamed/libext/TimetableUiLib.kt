package unnamed.libext

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.reflect.KClass
import unnamed.SizeModifiers

/*
 * Library values and calls that TimetableUiKt.kt reaches under other names (it imports these
 * under those names). Each member hands on to the library value or function it stands for.
 */

/** The empty Modifier (the Modifier companion) read as a value. */
val Modifier.Companion.empty: Modifier get() = this

/** Modifier.heightIn(min) with the max left at its default. */
fun SizeModifiers.Companion.heightInMin(modifier: Modifier, min: Float, mask: Int): Modifier =
    heightInMinDefault(modifier, min, mask)

/** LocalContext. */
object AndroidLocalRefs {
    val localContext: ProvidableCompositionLocal<Context> get() = LocalContext
}

/** lifecycle-runtime-compose's LocalLifecycleOwner. */
object LifecycleLocalRefs {
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> get() = LocalLifecycleOwner
}

/** Compose's mutableStateOf with the default (structural) policy. */
object StateRefs {
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

/** A Java class as its Kotlin class. */
object KClassRefs {
    fun <T : Any> of(type: Class<T>): KClass<T> = type.kotlin
}
