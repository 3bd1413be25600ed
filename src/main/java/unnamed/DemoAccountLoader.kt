/*
 * Loads the demo account and spreads its contents across the app's caches, stores and
 * repositories. signInWithDemo reads the account in the display language, enters and commits demo
 * mode, then runs seedAllData, which hands off to seedSemesterData. Almost every write is gated on
 * the passed SignIn through ifCurrent or isCurrent, so a sign-in that has ended writes nothing
 * more. trySignIn and signOutFake handle the library QR flag apart from demo mode. loadDemoData
 * registers bulletin sources and imports class schedules.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.core.os.LocaleListCompat
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.cache.DataCache.ScoreReportSnapshot
import org.landevia.app.tigerduck.data.cache.PortalLinksSnapshot
import org.landevia.app.tigerduck.data.cache.writeAssignmentRecords
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.CreditBreakdown
import org.landevia.app.tigerduck.data.model.CreditSummary
import org.landevia.app.tigerduck.data.model.CreditType
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.data.model.SemesterRanking
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.time.AcademicTerm
import org.landevia.app.tigerduck.shared.time.TaipeiClock

/**
 * Reads the demo account from `demo.json`, handles its sign-in and seeds its
 * data into the app's caches and stores.
 */
class DemoAccountLoader(
    val context: Context,
    val libraryStore: LibraryPrefs,
    val cache: DataCache,
    val calendarSyncer: BulletinStore,
    val settings: AppPreferences,
    val eventStore: ImportedClassTableRepository,
    val sessionManager: SignInCoordinator,
    val provider: AssistedProvider<ServiceSource>,
    val dataProvider: AssistedProvider<*>,
    val pipelines: PipelineRegistry,
    val portalLinksStore: PortalLinksCache,
) {
    // MARK: - Account recognition

    fun currentLanguage(): String {
        // The language chosen in settings wins; when it maps to no locale, the first system locale
        // is used instead.
        val locale = AppLanguages.localeFor(settings.language)
            ?: LocaleListCompat.wrap(context.resources.configuration.locales).get(0)
        // Only Chinese gives "zh"; any other language, or a null locale, falls back to "en".
        return if (locale?.language == "zh") "zh" else "en"
    }

    suspend fun signInWithDemo(current: SignIn): SignIn? {
        // An unreadable demo returns the current sign-in unchanged, so nothing is entered or
        // seeded.
        val account = readDemoAccount(currentLanguage())
            ?: return current
        val demoMode = sessionManager.demoMode
        val applyAccount = { libraryStore.username = account.name }
        // The username is set inside demoMode.enter, and only if current is still the active
        // sign-in. commit runs only when that succeeds. Otherwise null is returned without
        // seeding.
        val signedIn = current.ifCurrent<SignIn> { demoMode.enter(applyAccount) }
            ?.also { demoMode.commit() }
            ?: return null
        // Seeding takes the new sign-in, so its writes stop if that sign-in ends during the
        // seeding.
        seedAllData(account, signedIn)
        return signedIn
    }

    fun readDemoAccount(language: String): DemoAccount? {
        // Any exception from loading or parsing is logged and becomes null, so callers treat a
        // broken file like a missing account.
        return runCatching {
            DemoAccount.read(DemoDates.loadShiftedDemo(context), language)
        }.getOrElse { error ->
            Log.e("DemoAccount", "cannot read demo.json: ${error.stackTraceToString()}")
            null
        }
    }

    // MARK: - Pipeline registration

    suspend fun registerPassiveGroupMappings(courses: ArrayList<Course>, now: SignIn) {
        // The given courses are merged with the stored group mappings and saved under the current
        // term.
        val language = AppLanguages.codeFor(settings.language)
        val knownGroups = cache.loadCourseGroups()
        val merged = GroupMappings.merge(courses, knownGroups, language)
        cache.saveCourseGroups(cache.currentTerm(), merged, now)
    }

    // MARK: - Sign-in

    fun trySignIn(username: String, password: String): Boolean {
        // Credentials are always checked against the English reading, whatever the display
        // language.
        val account = readDemoAccount("en") ?: return false
        val name = account.name ?: return false
        // The stored password is passed to matches explicitly along with the typed credentials.
        if (!account.matches(username, password, account.password)) return false
        libraryStore.username = name
        // Trimming and uppercasing with Locale.ROOT turns " b1234 " into "B1234" the same way on
        // every device locale. A null student id clears the QR content.
        val libraryContent = account.studentId?.trim()?.uppercase(Locale.ROOT)
        libraryStore.qrContent = libraryContent
        // The fake-signed-in flag is set only after the username and QR content are stored.
        libraryStore.prefs.edit().putBoolean("library_qr_fake_signed_in", true).apply()
        return true
    }

    fun signOutFake() {
        libraryStore.prefs.edit().putBoolean("library_qr_fake_signed_in", false).apply()
        libraryStore.qrContent = null
        // While demo mode is active the username stays, because signInWithDemo set it and demo
        // mode still relies on it.
        if (!sessionManager.demoMode.isActive) {
            libraryStore.username = null
        }
    }

    suspend fun loadDemoData(signIn: SignIn) {
        val account = readDemoAccount(currentLanguage()) ?: return

        // Only enabled feeds are registered, each with its own source and a predicate matching
        // just that feed id.
        val bulletins = account.bulletins.orEmpty().filter { it.enabled }
        for (feed in bulletins) {
            val source = pipelines.bulletinSource.get()
            val feedId = feed.id
            source.register(signIn) { it == feedId }
        }
        // Without schedules the import is skipped, but the bulletin registrations above remain.
        val classCourses = account.schedules ?: return
        val term = cache.currentTerm()
        // Import time is cut to whole minutes before it is passed to the store.
        val now = AppClock.instant().truncatedTo(ChronoUnit.MINUTES)
        // Each write the store performs is run through signIn.ifCurrent.
        eventStore.importClassCourses(term, classCourses, now) { write -> signIn.ifCurrent<Unit>(write) }
    }

    suspend fun seedAllData(account: DemoAccount, now: SignIn) {
        account.courses?.let { registerPassiveGroupMappings(it, now) }
        val term = cache.currentTerm()

        // Keys encode the term followed by the short name, so the same course in another term gets
        // a separate key. On a duplicate key the incoming map wins.
        account.courseIndex?.let { index ->
            val incoming = index.courses.associateBy(
                { KeyCodec.encode(term + it.shortName) },
                { it.id },
            )
            val merged = cache.loadMoodleCourseIds() + incoming
            cache.save(merged, "moodle_course_ids.json", now)

            // The new Moodle ids are added to the ids already enrolled.
            val enrolled = cache.loadEnrolledCourseIds() + incoming.values
            cache.save(enrolled.toList(), "moodle_enrolled_course_ids.json", now)
        }

        account.assignments?.let { cache.saveAssignments(it, now) }

        account.courseIndex?.let { index ->
            val detailsByID = account.assignments.orEmpty().associateBy { it.assignmentId }
            val records = index.courses.flatMap { course ->
                course.assignments.mapNotNull { entry ->
                    val assignment = detailsByID[entry.id.toString()]
                    if (assignment == null) {
                        null
                    } else {
                        // Moodle records carry Unix seconds; missing dates become 0.
                        MoodleAssignmentRecord(
                            entry.id,
                            entry.moduleId,
                            course.id,
                            assignment.title,
                            assignment.dueDate?.let { it.time / 1000L } ?: 0L,
                            assignment.cutoffDate?.let { it.time / 1000L } ?: 0L,
                            0L,
                            entry.intro,
                            entry.attachments,
                            entry.graded,
                            entry.submitted,
                        )
                    }
                }
            }
            // Records are written only while the sign-in is current; see saveAssignmentRecords.
            cache.saveAssignmentRecords(records, now)
        }

        // Posts are saved with null as the second argument, and every write is gated on the
        // sign-in.
        account.bulletinPosts?.let { posts ->
            calendarSyncer.save(posts, null) { write -> now.ifCurrent(write) }
        }

        account.events?.let { cache.save(it, "calendar_events.json", now) }

        // The semester data is seeded under the same term as the data above.
        seedSemesterData(account, term, now)
    }

    // MARK: - Seeding

    suspend fun seedSemesterData(account: DemoAccount, term: String, now: SignIn) {
        // Today is taken in Taipei time, so weekday placement follows that zone rather than the
        // device's.
        val today = TaipeiClock.today()

        account.classChanges?.let { changes ->
            val changesJson = JsonArray()
            for (change in changes) {
                // Weekdays 1..7 are placed on the next matching date from today.
                val day = change.weekday.takeIf { it in 1..7 }
                // DayOfWeek.of maps 1 to Monday. With today a Wednesday, weekday 3 gives today and
                // weekday 1 gives the coming Monday.
                val classDay = day?.let { today.with(TemporalAdjusters.nextOrSame(DayOfWeek.of(it))) }
                // Changes with a missing or out-of-range weekday are left out of the JSON.
                if (classDay != null) {
                    val item = JsonObject()
                    item.addProperty("id", change.id)
                    item.addProperty("course_no", change.courseNo)
                    item.addProperty("kind", change.kind)
                    change.periods?.let { periods ->
                        val periodsJson = JsonArray()
                        for (period in periods) {
                            // The cast selects JsonArray's String overload of add.
                            periodsJson.add(period as String?)
                        }
                        item.add("periods", periodsJson)
                    }
                    val classDays = JsonArray()
                    classDays.add(classDay.toString())
                    item.add("class_days", classDays)
                    item.addProperty("room", change.room)
                    item.addProperty("start", change.start)
                    item.addProperty("end", change.end)
                    item.addProperty("note_zh", change.noteZh)
                    item.addProperty("note_en", change.noteEn)
                    changesJson.add(item)
                }
            }
            val root = JsonObject()
            root.addProperty("term", term)
            root.add("changes", changesJson)
            val json = root.toString()
            val source = provider.get()
            // The payload is built even when the sign-in has ended, but it is imported only while
            // the sign-in is current.
            now.ifCurrent<Unit> { source.importScheduleChanges(json) }
        }

        val studentId = account.studentId?.trim()?.uppercase(Locale.ROOT)
        // Credits of the current courses count as enrolled. They are added to graded credits
        // below.
        val enrolledCredits = account.courses.orEmpty().sumOf { it.credits.toDouble() }.toFloat()

        val report = account.scores?.let { scores ->
            val currentTerm = AcademicTerm.parse(term)
            // A term that cannot be parsed means no score report is built or saved.
            if (currentTerm == null) {
                null
            } else {
                val termScores = scores.semesters.map { semester ->
                    // Step back `offset` terms from the current one.
                    val semesterTerm = (0 until semester.offset).fold(currentTerm) { acc, _ ->
                        if (acc.part == 'H') {
                            AcademicTerm.parse("${acc.year}2") ?: acc
                        } else {
                            acc.previous()
                        }
                    }
                    semester to semesterTerm.value
                }
                val rankings = termScores.mapNotNull { (semester, semesterTerm) ->
                    semester.ranking?.let { SemesterRanking(semesterTerm, it, semester.overallRanking ?: it) }
                }
                val grades = termScores.flatMap { (semester, semesterTerm) ->
                    semester.courses.mapIndexed { index, course ->
                        CourseGrade(
                            index + 1,
                            semesterTerm,
                            course.code,
                            course.name,
                            course.credits,
                            CreditType.NORMAL,
                            course.grade,
                            course.remark,
                        )
                    }
                }
                // Missing credits count as zero. For example, 30 graded and 18 enrolled give a
                // total of 48, and each breakdown puts 0 in its middle slot.
                val gradedCredits = grades.sumOf { (it.credits ?: 0f).toDouble() }.toFloat()
                val totalCredits = gradedCredits + enrolledCredits
                ScoreReport(
                    scores.studentName,
                    term,
                    rankings,
                    grades,
                    CreditSummary(
                        CreditBreakdown(gradedCredits, 0f, gradedCredits),
                        CreditBreakdown(enrolledCredits, 0f, enrolledCredits),
                        CreditBreakdown(totalCredits, 0f, totalCredits),
                    ),
                )
            }
        }

        // The report needs both a student id and a report. Its file is keyed by student id and
        // stamped with the current time.
        if (studentId != null && report != null) {
            cache.save(ScoreReportSnapshot(report, Date()), DataCache.scoreReportFile(studentId), now)
        }

        val portalLinks = account.portalLinks
        if (studentId != null && portalLinks != null) {
            // Each portal-links key gets its own snapshot tied to the student id.
            for ((key, links) in portalLinks) {
                portalLinksStore.save(PortalLinksSnapshot(links, null, studentId), key, now)
            }
        }

        // Without bulletins the method returns here, and the saves above stay in place.
        val bulletins = account.bulletins ?: return
        val events = bulletins.flatMap { feed ->
            feed.entries.mapNotNull { entry ->
                val day = entry.dayOfWeek.takeIf { it in 1..7 }
                val date = day?.let { today.with(TemporalAdjusters.nextOrSame(DayOfWeek.of(it))) }
                val dateText = date?.toString()
                if (dateText != null) {
                    FeedEvent(
                        entry.id,
                        entry.title,
                        feed.id,
                        feed.name,
                        dateText,
                        dateText,
                        entry.startTime + ":00",
                        entry.endTime + ":00",
                        entry.location,
                        entry.note,
                        entry.link,
                    )
                } else {
                    null
                }
            }
        }
        // Both repositories are fetched first. Both replacements then run in one ifCurrent block,
        // so neither runs once the sign-in has ended.
        val feedRepository = pipelines.feedSource.get()
        val eventRepository = pipelines.eventSource.get()
        now.ifCurrent<Unit> {
            feedRepository.replaceAll(bulletins)
            eventRepository.replaceAll(events)
        }
    }
}

/**
 * Replaces the cached Moodle assignment records (moodle_assignments.json, through the cache's own
 * writer) unless [signIn] has ended.
 */
private suspend fun DataCache.saveAssignmentRecords(records: List<MoodleAssignmentRecord>, signIn: SignIn) {
    // When the sign-in is no longer current, the existing records stay untouched.
    if (signIn.isCurrent()) writeAssignmentRecords(records)
}
