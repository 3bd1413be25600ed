package unnamed

/**
 * The document stream's read-failure callback: records the error on the viewer's web client (its
 * FailureHolder), where the chrome client reports it from.
 */
class DocumentErrorRecorder(@JvmField val captured: FailureHolder) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = run {
                val holder = captured as FailureHolder
                val error = arg as Throwable
                holder.error = error
                Unit
    }
}
