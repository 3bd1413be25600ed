/*
 * Collects tween's flow into a collector built from animationSpec and kind.
 */
package unnamed

internal suspend fun DelegatingSuspendLambda2(kind: Byte, tween: FlowHolder<*>, animationSpec: NotificationSyncManager?) {
    val spec = tween.flow
    spec.collect(AssignmentSyncFunction(animationSpec, kind))
}
