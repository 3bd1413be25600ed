@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Alignment
import kotlin.coroutines.ContinuationInterceptor

/**
 * A snapshot mutation policy: kind 0 compares values structurally, kind 1 by reference, kind 2
 * treats every write as a change. The companion holds static members merged under the same
 * name: the layout node setters, alignments, the box scope and the interceptor key.
 */
class q8(@JvmField val kind: Int) : SnapshotMutationPolicy<kotlin.Any?> {
    override fun equivalent(a: kotlin.Any?, b: kotlin.Any?): Boolean = when (kind) {
        0 -> a == b
        1 -> a === b
        else -> false
    }

    override fun toString(): String = when (kind) {
        0 -> "StructuralEqualityPolicy"
        1 -> "ReferentialEqualityPolicy"
        else -> "NeverEqualPolicy"
    }

    companion object {
        /** Structural equality, the default policy of mutableStateOf. */
        @JvmField
        val h0: q8 = q8(0)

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

        /** BoxScope for content placed in a box. */
        @JvmField
        val z: androidx.compose.foundation.layout.BoxScope = BoxScopeInstance

        /** Alignment.TopStart. */
        @JvmField
        val h: Alignment = Alignment.TopStart

        /** Alignment.Center. */
        @JvmField
        val l: Alignment = Alignment.Center

        /** Alignment.CenterStart. */
        @JvmField
        val k: Alignment = Alignment.CenterStart

        /** Alignment.CenterEnd. */
        @JvmField
        val m: Alignment = Alignment.CenterEnd

        /** Alignment.Start. */
        @JvmField
        val t: Alignment.Horizontal = Alignment.Start

        /** Alignment.CenterHorizontally. */
        @JvmField
        val u: Alignment.Horizontal = Alignment.CenterHorizontally

        /** Alignment.Top. */
        @JvmField
        val q: Alignment.Vertical = Alignment.Top

        /** Alignment.CenterVertically. */
        @JvmField
        val r: Alignment.Vertical = Alignment.CenterVertically

        /** The coroutine context key of the dispatcher. */
        @JvmField
        val N: ContinuationInterceptor.Key = ContinuationInterceptor
    }
}
