package unnamed

import kotlinx.coroutines.flow.Flow
import org.landevia.app.tigerduck.emptyclassroom.EmptyClassroomRepository

/**
 * What the empty-classroom finder (ClassroomScheduleViewModel) reads besides its
 * [EmptyClassroomRepository]: the stored school account, the school sign-in manager, the current
 * term's course changes, the academic calendar, the app's settings (the building picked last) and
 * the school sign-in state.
 */
class AppClassroomDependencies(
    /** The stored school account; its credentials give the username and password of a load. */
    @JvmField val accountStore: Preferences3,
    /** The school sign-in manager; its session tells whether someone is signed in, and who. */
    @JvmField val signInManager: SignInCoordinator,
    /** The current term's course changes, applied when the day's classes are laid out. */
    @JvmField val semesterSettings: CourseChangesRepository,
    private val calendarRepository: AcademicCalendarRepository,
    /** The app's settings: the finder starts on the building stored in emptyClassroomBuilding. */
    @JvmField val courseSettings: AppPreferences,
    /** The school sign-in; its state tells the screen whether an account is signed in (or in demo). */
    @JvmField val signInController: SignInController,
) {
    /** The academic calendar as the repository holds it now. */
    fun currentCalendar(): AcademicCalendarResult = calendarRepository.current()

    /** Emits whenever the academic calendar changed (the last change first, to a new collector). */
    val calendarChanges: Flow<Unit> get() = calendarRepository.eventFlow

    /** Fetches the academic calendar from the backend again; throws when it cannot be reached. */
    suspend fun refreshCalendar(): Boolean = calendarRepository.refresh()
}
