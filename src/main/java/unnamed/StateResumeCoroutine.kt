package unnamed

/** Hands a [ResumeStep] for [state] to the flow of [store] selected by [kind]. */
private suspend fun StateResumeCoroutine(kind: Byte, store: ClassTableViewModel, state: MutableState3) {
    // Only kinds 0 and 1 have their own flows; any other byte goes to the third flow, tagged 3.
    when (kind) {
        0.toByte() -> store.firstFlow.collector.emit(ResumeStep(state, 1))
        1.toByte() -> store.secondFlow.collector.emit(ResumeStep(state, 2))
        else -> store.thirdFlow.collector.emit(ResumeStep(state, 3))
    }
}
