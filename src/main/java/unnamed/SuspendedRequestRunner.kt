/*
 * Wraps all five arguments, plus null, in an om3 and hands it to u40.j.
 */
package unnamed

suspend fun SuspendedRequestRunner(
    lifecycleOwner: Any?,
    viewLifecycleOwner: Any?,
    todoFragment: sm3,
    reason: bh4,
    isToday: Float
) {
    u40.j(om3(lifecycleOwner, viewLifecycleOwner, todoFragment, reason, isToday, null))
}
