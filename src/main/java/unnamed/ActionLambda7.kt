package unnamed

import android.os.Bundle

// Sends the captured bundle (tag 0) or string (other tags) to the holder
class ActionLambda7(
    private val argument: Any,
    private val tag: Byte,
) : RenderFunction {
    override suspend fun render(registry: WorkerRegistry, holder: FlowHolder2, flag: Boolean): Any? {
        when (tag.toInt()) {
            // Argument must match the tag (Bundle for 0, String otherwise) or the cast throws.
            0 -> holder.send(BundleAction(argument as Bundle))
            else -> holder.send(StringAction(argument as String))
        }
        return Unit
    }
}
