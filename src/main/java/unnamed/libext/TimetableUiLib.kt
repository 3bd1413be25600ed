package unnamed.libext

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.reflect.KClass
import unnamed.PaddingHelpers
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

/**
 * Modifier materialization and padding as compiled default calls pass them. In paddingSymmetric
 * mask bit 0 leaves horizontal at 0 and bit 1 vertical; paddingEdges takes top and bottom with
 * start and end left at 0.
 */
object LayoutModifierSteps {
    fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
        composer.materialize(modifier)

    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingHelpers.symmetricPaddingOf(modifier, horizontal, vertical, mask)

    fun paddingEdges(modifier: Modifier, top: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(top = top.dp, bottom = bottom.dp)

    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

/** ComposeUiNode.Constructor, the factory of layout nodes (as unnamed.NodeFactories holds it). */
object UiNodeFactoryRefs {
    val constructor: () -> Any get() = unnamed.NodeFactories.layoutNode
}

/**
 * Row modifiers: padding(horizontal, vertical); paddingDefaults with mask bit 0 leaving horizontal
 * at 0; clickable(enabled, onClickLabel, onClick) with mask bit 0 leaving enabled at true.
 */
object RowModifierSteps {
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingHelpers.symmetricPaddingOf(modifier, horizontal, vertical, mask)

    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel) { onClick() }
}
