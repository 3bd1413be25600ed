/*
 * Fetches enrolled courses and runs a course search concurrently in scope, calls onComplete once
 * both finish, then combines the results with cached semester records and the student's score
 * report. Reminder and stats coroutines run concurrently from those results, and their outputs
 * return together as a pair.
 */
package unnamed

import org.landevia.app.tigerduck.data.cache.DataCache.ScoreReportSnapshot
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.AnyPair2 as Pair2

class CourseScoreLoader(
 private val repository: HomeViewModel,
 private val onComplete: suspend () -> Unit,
 private val studentId: String,
 private val semesterCode: String,
) {
 suspend fun run(scope: CoroutineScope): Pair2 {

  val signIn: SignIn = repository.currentSignIn()

  repository.semesterState.refreshIfStale()

  val semester: String = repository.semesterSource.currentSemester()

  // True only when the selected semester equals the current one; the search coroutine receives it.
  val isCurrentSemester: Boolean = semester == repository.semesterState.getSelectedSemester()

  // Started before the search so both fetches overlap; neither is awaited until the search has
  // been launched.
  val enrolledCoursesDeferred = CoroutineLauncher.async(scope, null, null, EnrolledCoursesFetcher(repository, null, 9), 3)

  val clockHolder = ClockHolder()

  val searchDeferred = CoroutineLauncher.async(scope, null, null, CourseSearchCoroutine(isCurrentSemester, repository, studentId, semesterCode, clockHolder, null), 3)
  val list1: List<MoodleEnrolledCourse>? = searchDeferred.await()

  val list2: List<MoodleEnrolledCourse>? = enrolledCoursesDeferred.await()

  onComplete()

  // A null search result skips the cache sync, leaving map null for the reminder coroutine.
  val map = if (list1 == null) null else repository.dataCache.syncCourseData(

   clockHolder.value, semester, list1, signIn)

  val list3: List<MoodleEnrolledCourse> = list2 ?: emptyList()

  val list4 = ArrayList<MoodleEnrolledCourse>()
  for (item in list3) {
   if (item.semesterCode == semester && item.courseNo.length > 0) {
    list4.add(item)
   }
  }

  // Keyed by course number; a duplicate number keeps the last course in list order.
  val map2 = LinkedHashMap<String, MoodleEnrolledCourse>()
  for (item in list4) {
   map2[item.courseNo] = item
  }

  val courseNumbers = CourseAssignmentFilter.collectCourseNumbers(list4, list1)
  val list5 = ListUtils.toSet(courseNumbers)

  val list6: List<Any> = repository.dataCache.getSemesterRecords(semester)

  val scoreReportSnapshot: ScoreReportSnapshot? = repository.dataCache.getScoreReportSnapshot(studentId)

  val scoreReport: ScoreReport? = scoreReportSnapshot?.report

  val courseSelection: CourseSelection = CourseSelector.buildCourseSelection(list1, scoreReport, semester, list6)
  val reminderDeferred = CoroutineLauncher.async(scope, null, null, AssignmentReminderCoroutine(map, courseSelection, list6, semester, signIn, repository, map2, null), 3)

  val statsDeferred = CoroutineLauncher.async(scope, null, null, MultiStateSuspendLambda2(list2, repository, list5, null, 8), 3)
  // Both coroutines were started before either await, so they overlap.
  val list7 = reminderDeferred.await()

  val list8 = statsDeferred.await()
  return Pair2(list7, list8)
 }
}
