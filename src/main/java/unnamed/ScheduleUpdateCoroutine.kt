/*
 * Passes courses to the repository, then stores them on the view model: in M when source is 0,
 * otherwise in I.
 */
package unnamed

// region Coroutines
suspend fun ScheduleUpdateCoroutine(
    courseRepository: gm2,
    courses: g83,
    timetableViewModel: t,
    source: Int,
) {
    z60.s(u80.a)
    courseRepository.b(courses)
    when (source) {
        0 -> {
            timetableViewModel.M = courses
        }
        else -> {
            timetableViewModel.I = courses
        }
    }
}
//endregion
