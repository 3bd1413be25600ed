/*
 * Runs a scoped transform animation built from its arguments, with null passed last.
 */
package unnamed

internal suspend fun ScopedTransformCoroutine(value: Any?, key: Any?, transform: MailRecipientsState, scope: AnimationHandle, scale: Float) {
    TigerDuckUiUtils.runInCoroutine(ScopedTransformAnimation(value, key, transform, scope, scale, null))
}
