package unnamed

/** Static members merged under one name: the text a failure is logged with. */
class ThrowableMessage {
    companion object {
        /** The throwable's message, or its class name when it has none. */
        @JvmStatic fun describe(error: Throwable): String = error.message ?: error.javaClass.simpleName
        @JvmStatic fun messageOf(error: Throwable): String = describe(error)
        @JvmStatic fun of(error: Throwable): String = describe(error)
        @JvmStatic fun format(error: Throwable): String = describe(error)
    }
}
