package unnamed

/**
 * The class table's running operation: its key (null while none runs, so no edit may start), the
 * term it works on, and its progress as the table's state shows it.
 */
data class OperationState(
    val activeKey: String?,
    val activeTerm: String?,
    val progress: Int,
)
