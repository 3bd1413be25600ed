package unnamed
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.Modifier.Node as ModifierNode

/** Composition local that is looked up before a text input session is started. */
val TEXT_INPUT_KEY = ColorsHolder(InitialValueSupplier(16), 1)

/**
 * Establish a new text input session for this node and run [block] in it.
 *
 * @throws IllegalStateException if the node is not attached.
 */
suspend fun TextInputNode.establishTextInputSession(
    block: suspend TextInputSession.() -> Nothing
): Nothing {
    check((this as ModifierNode).node.isAttached) { "establishTextInputSession called from an unattached node" }
    val source = sessionSource()
    val locals = requireLayoutNode().compositionLocals as CompositionLocalsMap
    // A session starts only when the key has no value here. startInput never returns, so the call
    // below runs only when a value is present.
    if (locals.valueOf(TEXT_INPUT_KEY) == null) {
        source.startInput(block) // start a new session
    }
    textInputOverrideUnsupported()
}

suspend fun ItemSource.startInput(
    block: suspend TextInputSession.() -> Nothing
): Nothing = openSession(block)
