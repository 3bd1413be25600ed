package unnamed

/**
 * The empty-classroom finder's view model, under the name its loaders use
 * (ClassroomScheduleViewModel holds the state, the repository and the load bookkeeping).
 */
typealias ClassroomState = ClassroomScheduleViewModel
