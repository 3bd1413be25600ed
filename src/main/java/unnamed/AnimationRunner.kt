/*
 * Passes 0f from fade and 1f from plus to the wrapped animatable's a method.
 */
package unnamed

class AnimationRunner(private val animatable: jq<Float, *>) {
    suspend fun fade() {
        animatable.a(0f)
    }

    suspend fun plus() {
        animatable.a(1f)
    }

    companion object {
        @JvmField
        val defaultHolder = DataHolder2(OperatorFunction(27), Thunk(7))
    }
}
