/*
 * Suspend helpers that run a task under a store's mutex, sync one course by id, decide whether a
 * course has syllabus content, wrap a sign-in cache refresh, and open a Moodle link. Each helper
 * stands alone, and none shares state with the others. The syllabus and Moodle helpers fall back
 * quietly: a failed fetch yields false, and a failed resolve or launch opens the plain Moodle URL
 * instead.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.model.MoodleEnrolledCourse
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.File
import java.util.LinkedHashMap

// Runs the task under the store's lock; the change callback fires only after the lock is released.
internal suspend fun runWithContextStore(
  source: Source,
  task: ScopeTask,
): Any? {
  // Without a store, the task runs unlocked and no change is reported.
  val store = source.store ?: return task.invoke(DirectScope())
  val mutex = store.mutex
  // Guard gets this holder, and its value after the lock is released decides whether onChanged
  // runs.
  val changed = BooleanHolder()
  val result = mutex.withLock {
    task.invoke(Guard(store, source, changed)) as Boolean
  }
  if (changed.value) {
    source.onChanged()
  }
  return result
}

internal suspend fun syncCourseList(
  courseId: String,
  moodleCourses: LinkedHashMap<String, MoodleEnrolledCourse>,
  courses: LinkedHashMap<String, Course>,
  options: SyncOptions,
  syncer: CourseSyncer3,
  label: String,
  callback: SyncCallback,
): Any? {
  // Either lookup may be null when the id is missing from that map, and both go on to syncCourses
  // as they are.
  val course = moodleCourses[courseId]
  val course1 = courses[courseId]
  return CourseSyncJob.syncCourses(options, syncer, label, callback, courseId, course, course1)
}

internal suspend fun updateSyllabusState(
  links: SyllabusConfig,
  viewModel: ClassTableViewModel,
  course: Course,
  yearSemester: String,
  state: MutableState2<Boolean>,
) {
  var hasSyllabus = false
  val syllabus = runCatching {
    // A blank term or course number skips the fetch, so the state ends false, and fetch errors are
    // caught and end the same way.
    if (yearSemester.isNotBlank() && course.courseNo.isNotBlank()) {
      val account = viewModel.account
      account.remoteFetcher.fetchSyllabus(yearSemester, course.courseNo, account.savedStudentId())
    } else null
  }.getOrNull()
  if (syllabus != null) {
    val list: List<String?> = listOf(
      syllabus.courseGrading.display(),
      syllabus.courseObject.display(),
      syllabus.courseContent.display(),
      syllabus.getReadingList(),
      syllabus.courseTextbook.display(),
      syllabus.courseRefbook.display(),
    )
    // Any one filled section is enough for true, without checking the web link or built items.
    if (list.any { it != null }) {
      state.setValue(true)
      return
    }
    if (syllabus.getWebUrl() != null || PriceParser.buildItems(syllabus, links) != null) {
      hasSyllabus = true
    }
  }
  state.setValue(hasSyllabus)
}

internal suspend fun fetchSignInCourses(
  signIn: SignIn,
  runner: suspend (Any) -> Any?,
  onDone: () -> Unit,
  config: SignInConfig,
  label: String,
  detail: String,
  next: suspend (Any?) -> Any?,
): Any? = runner(SignInCacheRefresher(signIn, onDone, config, label, detail, next))

internal suspend fun openMoodleAction(
  resolver: PrioritizedItem,
  url: String,
  context: Context,
  title: String,
  packageName: String,
) {
  val lease = ResolverLease(resolver.host)
  val result: String? = try {
    resolver.resolve(url, LeaseCallback(lease))
  } finally {
    lease.release()
  }
  if (result == null) {
    MoodleLinks.openMoodleUrl(context, url, title)
    return
  }
  // If the target app can't take the intent, the plain Moodle URL is opened instead.
  if (runCatching {
      context.startActivity(
        Intent("android.intent.action.VIEW", Uri.parse(result))
          .setPackage(packageName)
          .addCategory("android.intent.category.BROWSABLE")
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
      )
    }.exceptionOrNull() != null) {
    MoodleLinks.openMoodleUrl(context, url, title)
  }
}
