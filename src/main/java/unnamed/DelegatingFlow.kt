package unnamed

class DelegatingFlow(
    val upstream: StateFlowWrapper,
    val variant: Byte,
) : cs3 {
    // The variant selects the kind of collector wrapped around the downstream one.
    override suspend fun a(collector: ds3) {
        // Variants differ only in the mode number given to SuspendLambdaSwitch.
        when (variant) {
            0.toByte() -> upstream.a(SuspendLambdaSwitch(collector, 14))
            1.toByte() -> upstream.a(SuspendLambdaSwitch(collector, 15))
            else -> upstream.a(SuspendLambdaSwitch(collector, 17))
        }
    }
}
