/*
 * Sync step that fetches kept ids for the context's source and sign-in, filtered through the
 * threshold's keeps check, and reports whether the step ran.
 */
package unnamed

class EventNotifier(
    val repository: PendingRequest2,
) : SuspendLambda2 {

    override suspend fun emit(context: SyncContext): Boolean {
        val threshold = context.threshold()
        // Background runs do nothing unless the assignments profile is requested.
        if (context.importance == Importance.BACKGROUND &&
            CodecProfile.ASSIGNMENTS !in context.profiles
        ) return false

        val source = context.source
        val signIn = context.signIn
        val keeps = threshold::keeps
        // A null fetch result ends the step with false.
        val keptIds = repository.fetch(source, signIn, keeps) ?: return false

        if (context.importance == Importance.FOREGROUND) {
            context.signIn.ifCurrent(TaskDispatch(context, keptIds, 2))
        }

        return true
    }
}
