@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Alignment

/**
 * Static members merged under this name (the same ones q8 holds): the layout-node setters of
 * ComposeUiNode and two alignments.
 */
object ScaleSpec {
    /** ComposeUiNode.SetMeasurePolicy. */
    @JvmField
    val F: Function2<*, *, Unit> = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    @JvmField
    val E: Function2<*, *, Unit> = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetCompositeKeyHash. */
    @JvmField
    val G: Function2<*, *, Unit> = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash

    /** ComposeUiNode.SetModifier. */
    @JvmField
    val D: Function2<*, *, Unit> = androidx.compose.ui.node.ComposeUiNode.SetModifier

    /** Alignment.TopStart. */
    @JvmField
    val h: Alignment = Alignment.TopStart

    /** Alignment.Start. */
    @JvmField
    val t: Alignment.Horizontal = Alignment.Start
}
