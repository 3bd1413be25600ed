/*
 * Hands the upstream flow a FlowDispatchLambda wrapped around the given collector, mapping kind 0
 * to wrapper kind 0, kind 1 to 10, and any other value to 16.
 */
package unnamed

// Collects the upstream flow through a wrapping collector whose kind is picked by [kind].
class SuspendingDispatchLambda(
    private val upstream: FlowHolder,
    private val kind: Byte,
) : cs3 {

    override suspend fun a(collector: ds3) {
        when (kind) {
            0.toByte() -> upstream.flow.a(
                FlowDispatchLambda(
                    upstream = collector,
                    kind = 0.toByte(),
                )
            )

            // Example: kind 1 gives wrapper kind 10, while kind 5 falls to the else branch and
            // gives 16.
            1.toByte() -> upstream.flow.a(
                FlowDispatchLambda(
                    upstream = collector,
                    kind = 10.toByte(),
                )
            )

            else -> upstream.flow.a(
                FlowDispatchLambda(
                    upstream = collector,
                    kind = 16.toByte(),
                )
            )
        }
    }
}
