/*
 * Drives a slider value held in a SubscriptionRepository. The two level functions return early
 * when the value already equals the target and snap without animation when animate is false.
 * Otherwise they pick a source LevelSpec from the current value and pass it with the target spec
 * to LevelAnimations.animate. animateSliderToExtremes treats the current offset as a swipe: past
 * the threshold on either side it flings to 2000 or -2000, runs one of two actions and snaps back
 * to 0. Otherwise it settles at 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateSliderWithSpecs(repository: SubscriptionRepository, target: Float, animate: Boolean, targetSpec: LevelSpec?, levels: SingleSpecRange) {
    // Returning before touching the repository means a repeated call with the current value causes
    // neither a snap nor an animation.
    if (iw0.isSame(repository.state.value.value, target)) return
    if (!animate) {
        repository.snapTo(iw0(target))
        return
    }

    val label = repository.state.value.value
    // The first matching branch wins, and a value matching none of the listed levels leaves the
    // source spec null.
    val animationSource: LevelSpec? =
        when {
        iw0.isSame(label, 0f) -> BaseLevelSpec(0L)
        iw0.isSame(label, levels.level) -> FirstLevelSpec()
        iw0.isSame(label, 0f) -> FallbackLevelSpec()
        else -> null
        }

    LevelAnimations.animate(repository, target, animationSource, targetSpec)
}

suspend fun CoroutineScope.animateSliderWithRange(
    repository: SubscriptionRepository,
    target: Float,
    animate: Boolean,
    targetSpec: LevelSpec?,
    levels: SpecRange,
) {
    if (iw0.isSame(repository.state.value.value, target)) return
    if (!animate) {
        repository.snapTo(iw0(target))
        return
    }

    val label = repository.state.value.value
    val animationSource: LevelSpec? =
        when {
        iw0.isSame(label, 0f) -> BaseLevelSpec(0L)
            iw0.isSame(label, levels.firstLevel) -> FirstLevelSpec()
        iw0.isSame(label, 0f) -> FallbackLevelSpec()
            iw0.isSame(label, levels.secondLevel) -> SecondLevelSpec()
        else -> null
        }

    LevelAnimations.animate(repository, target, animationSource, targetSpec)
}

suspend fun CoroutineScope.animateSliderToExtremes(
    repository: SubscriptionRepository,
    threshold: Float,
    swapped: Boolean,
    endAction: SettableValue,
    startAction: SettableValue,
) {
    val currentOffset = (repository.currentValue() as Number).toFloat()
    val scrollProgress = -threshold
    // Example: threshold 100 and offset -150 give -150 <= -100, so the negative branch runs;
    // offset 50 matches neither side and falls through to the reset at the end.
    val negativeTarget = currentOffset <= scrollProgress
    if (negativeTarget) {
        val negativeTimeSpec = Specs.timed(200, 6, null)
        repository.animateTo(-2000.0f, negativeTimeSpec)
        // swapped exchanges which action belongs to each direction.
        val negativeCallback = if (swapped) startAction else endAction
        negativeCallback.value.run()
        // Snapping back to 0 after the action leaves the slider centred for the next swipe.
        repository.snapTo(0.0f)
        return
    }

    val isPositive = (repository.currentValue() as Number).toFloat() >= threshold
    if (isPositive) {
        val positiveTimeSpec = Specs.timed(200, 6, null)
        repository.animateTo(2000.0f, positiveTimeSpec)
        val positiveCallback = if (swapped) endAction else startAction
        positiveCallback.value.run()
        repository.snapTo(0.0f)
        return
    }

    val resetSpec = Specs.fromFloats(0.0f, 0.0f, null, 7)
    repository.animateTo(0.0f, resetSpec)
}
