/*
 * Moves a pager by one page as a suspendable step, or runs a scroll mutation on it, with mode
 * choosing the action. invoke builds a fresh copy through createRaw, keeping the pager and mode,
 * and runs it with resumeRaw from label 0. The first run works out the target page from
 * pager.currentPage() and hands itself to LocalViewModel.goToPage or LocalViewModel.mutate. If
 * that call returns COROUTINE_SUSPENDED, the same value goes up, and the later resume arrives with
 * label 1 and only finishes with Unit. Every mode returns Unit once done, and label values other
 * than 0 and 1 go to CoroutineErrors.illegalState.
 */
package unnamed
import kotlin.coroutines.Continuation

// mode 0/1 step to the previous/next page, 2/3 do so only within bounds, any other mode runs a scroll block.
class PagerStepContinuation(
    @JvmField val pager: LocalViewModel,
    continuation: CoroutineContinuation?,
    @JvmField val mode: Int
) : ContinuationImpl3(2, continuation), BinaryFunction {
    /**
     * 0 before the first run and 1 once the page move or mutation has been started; every mode
     * uses it the same way.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation?) as Continuation<Unit>

    /**
     * The value argument is not kept, because each copy needs only the pager and the mode. Modes
     * outside 0 to 3 are all stored as 4, which resumeRaw handles in its else branch.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (mode) {
            0 -> PagerStepContinuation(pager, completion, 0)
            1 -> PagerStepContinuation(pager, completion, 1)
            2 -> PagerStepContinuation(pager, completion, 2)
            3 -> PagerStepContinuation(pager, completion, 3)
            else -> PagerStepContinuation(pager, completion, 4)
        }
    }

    /**
     * Each call runs a new copy, so this instance's own label is never advanced by invoke.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val scope = scopeArg as ScopeOwner?
        val completion = completionArg as CoroutineContinuation?
        return when (mode) {
            0 -> (createRaw(scope, completion) as PagerStepContinuation).resumeRaw(unit)
            1 -> (createRaw(scope, completion) as PagerStepContinuation).resumeRaw(unit)
            2 -> (createRaw(scope, completion) as PagerStepContinuation).resumeRaw(unit)
            3 -> (createRaw(scope, completion) as PagerStepContinuation).resumeRaw(unit)
            else -> (createRaw(scope, completion) as PagerStepContinuation).resumeRaw(unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val mode = this.mode
        val pager = this.pager
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    TimetableUiKt.throwIfFailed(result)
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    // Previous page, computed from the current page alone: from page 3, goToPage
                    // is asked for page 2.
                    val page = pager.currentPage() - 1
                    this.label = 1
                    if (LocalViewModel.goToPage(pager, page, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    TimetableUiKt.throwIfFailed(result)
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    // Next page, for example page 3 becomes 4; pageCount() is not read in this
                    // mode.
                    val page = pager.currentPage() + 1
                    this.label = 1
                    if (LocalViewModel.goToPage(pager, page, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    TimetableUiKt.throwIfFailed(result)
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    // label is set before the range check. A resume after a suspended move lands
                    // in the label 1 branch, while a skipped move simply returns Unit.
                    this.label = 1
                    val pageDefaults = PageConfig.DEFAULT
                    var step: Any? = unit
                    // Moves only when a previous page exists. From page 0 the check is 0 - 1 >= 0,
                    // which is false, so nothing moves and Unit is returned.
                    if (pager.currentPage() - 1 >= 0) {
                        val moved = LocalViewModel.goToPage(pager, pager.currentPage() - 1, this)
                        if (moved === suspended) {
                            step = suspended
                        }
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    TimetableUiKt.throwIfFailed(result)
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    this.label = 1
                    val pageDefaults = PageConfig.DEFAULT
                    var step: Any? = unit
                    // Moves only when the next index is below pageCount(). With 5 pages, page 3
                    // moves to 4, but on page 4 the check is 5 < 5, which is false, so it stays.
                    if (pager.currentPage() + 1 < pager.pageCount()) {
                        val moved = LocalViewModel.goToPage(pager, pager.currentPage() + 1, this)
                        if (moved === suspended) {
                            step = suspended
                        }
                    }
                    if (step === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    TimetableUiKt.throwIfFailed(result)
                } else {
                    TimetableUiKt.throwIfFailed(result)
                    this.label = 1
                    val scrollBlock = ScrollBlock(2, null, 2)
                    // The scroll block runs through the pager's mutate at
                    // MutationPriority.Default. Only a suspension is passed up; any other result
                    // is replaced by Unit.
                    val mutated = LocalViewModel.mutate(pager, MutationPriority.Default, scrollBlock, this)
                    if ((if (mutated !== suspended) unit else mutated) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
