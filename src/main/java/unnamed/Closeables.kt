@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.selection.toggleable as toggleableModifier
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.io.Closeable
import kotlin.io.closeFinally

/**
 * Static members merged under one name: closing after a block (use), modifier-node lookups,
 * futures from a resolver, a toggleable modifier and a vector pop. Each hands on to the function
 * it stands for.
 */
object Closeables {
    // use { }: closes, adding a close failure to the block's own

    @JvmStatic fun closeSuppressed(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)
    @JvmStatic fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    // modifier nodes

    @JvmStatic fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
    @JvmStatic fun requireOwner(node: DelegatableNode): Owner = node.requireOwner()
    @JvmStatic fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** The coordinator of [node] for the node kind mask [kind]. */
    @JvmStatic
    fun requireCoordinator(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<kotlin.Any>(kind))

    // futures

    @JvmStatic
    fun <T> toFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture(resolver)

    @JvmStatic
    fun <T> createFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture(resolver)

    // modifiers

    /** Modifier.toggleable(value, enabled, role, onValueChange), the role by its number (r38); the mask is not used, every argument is given. */
    @JvmStatic
    fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: r38?, onValueChange: (Boolean) -> Unit, mask: Int): Modifier =
        modifier.toggleableModifier(value = value, enabled = enabled, role = role?.role, onValueChange = onValueChange)

    // vectors used as stacks

    @JvmStatic fun <T> pop(stack: MutableVector<T>): T = stack.removeAt(stack.size - 1)
    @JvmStatic fun <T> popNode(stack: MutableVector<T>): T = stack.removeAt(stack.size - 1)
}
