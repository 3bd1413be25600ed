/*
 * Builds the class table screen body as a composable that the runtime calls with a Composer and
 * change flags, all inside one vertically scrolling column. The column holds a header, then either
 * a sign-in prompt or the signed-in content. When signed in, the content is today's course row,
 * the club activity sections, a footer row with the semester selector and the credit total, and
 * the combined course and exam list. Each derived value and each callback object is cached in the
 * composer's slot table and rebuilt only when its inputs change. Slots are read back by position,
 * so the order of these remember steps must stay the same on every recomposition. The callback
 * classes hold the view model and state objects and route taps to selectSlot or selectTerm, or
 * write a state. A launched effect scrolls today's row to its first ongoing course.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Modifier
import java.util.Calendar
import kotlin.reflect.KFunction1
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.TodayClassEntry
import org.landevia.app.tigerduck.shared.PeriodTimes
import org.landevia.app.tigerduck.shared.clock.AppClock
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.MutableState as MutableValue
import unnamed.ThemeTypography as TypeScale
import unnamed.ColorScheme2 as Palette
import androidx.compose.runtime.State as ReadableValue
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.foundation.layout.IntrinsicSize as IntrinsicSizeKind

/**
 * Body of the class table screen: the header, the sign-in prompt, today's
 * courses row, the semester selector with the total credits, and the combined
 * course/exam list.
 */
class ClassTableContent(
    val signInAction: () -> Unit,
    val courses: List<Course>,
    val ongoingCourses: List<TodayClassEntry>,
    val sectionItems: List<*>,
    val sectionKeys: List<*>,
    val viewModel: ClassTableViewModel,
    val selectedCourseNos: Set<String>,
    val headerState: MutableValue<Boolean>,
    val headerDialogState: MutableValue<Boolean>,
    isSignedIn: MutableValue<Boolean>,
    val headerActionState: MutableValue<Boolean>,
    val currentMinute: MutableValue<Int>,
    selectedSemester: MutableValue<String>,
    semesterOptions: MutableValue<List<String>>,
    val examList: MutableValue<List<*>>,
    val courseClickState: MutableValue<String?>,
    val courseLongPressState: MutableValue<String?>,
    val scrollState: MutableValue<Int>,
    val refreshState: MutableValue<Boolean>,
    val imageRequested: MutableValue<Boolean>,
) : (UiComposer, Int) -> Unit {
    /**
     * The three states are stored as read-only views of the mutable states passed in. Reading
     * their values inside invoke subscribes this body, so a change to any of them recomposes it.
     */
    val isSignedIn: ReadableValue<Boolean> = isSignedIn
    val selectedSemester: ReadableValue<String> = selectedSemester
    val semesterOptions: ReadableValue<List<String>> = semesterOptions

    /**
     * The low bits of changedFlags carry the caller's change information. The whole body is
     * wrapped in one node, and the replace groups must open and close in the same nesting on every
     * pass.
     */
    override fun invoke(composer: UiComposer, changedFlags: Int) {
        // The node-update keys are read once here and reused for the three layout nodes this body
        // emits: the root column, today's row and the footer row.
        val setModifier = UiConstants.SET_MODIFIER
        val setCompositeKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH
        val setLocals = UiConstants.SET_LOCAL_MAP
        val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
        // The same horizontal arrangement is shared by today's course row and the footer row.
        val rowArrangement = LayoutKit.rowArrangement
        // When the low two flag bits equal 2 and the composer allows skipping, the body is not run
        // and skipToGroupEnd keeps the previous output. Otherwise the whole tree below is emitted
        // again.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            // Vertically scrolling root column
            val rootModifier = ScrollKit.scroll(SizeModifiers.fillMaxSize, ScrollKit.rememberScroll(composer), true)
            // This is the measure policy for the root column. It is computed before the node
            // starts because it is applied as the first update after the node is created or
            // reused.
            val columnPolicy = RowPolicies.policyOf(LayoutKit.columnArrangement, NodeDefaults.columnAlignment, composer, 0)
            // The key hash and the locals are captured before startNode so that they describe this
            // node's position in the composition.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val columnModifier = ModifierMaterializer.materialize(composer, rootModifier)
            // Every node is emitted the same way: startNode, create the node on first insertion or
            // reuse it afterwards, then set the measure policy, locals, key hash and modifier in
            // that order. Each startNode is matched by an endNode.
            composer.startNode()
            val nodeFactory = NodeFactories.layoutNode
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.set(setLocals, composer, locals)
            NodeUpdates.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer)
            NodeUpdater.set(setModifier, composer, columnModifier)
            // The group opened here is closed at the end of whichever sign-in branch runs. That is
            // why both branches finish with one extra endReplaceGroup.
            composer.startReplaceGroup(-57601229)
            // 標題
            SharedComposables.screenHeader(
                Strings.resource(R.string.feature_class_table, composer),
                null,
                ComposableLambdas.rememberLambda(
                    1020584866,
                    HeaderActionsContent(headerState, headerDialogState, isSignedIn, headerActionState, imageRequested),
                    composer
                ),
                composer,
                384,
                2
            )
            // Reading the value here makes a sign-in or sign-out recompose this body and switch
            // branches.
            val signedIn = isSignedIn.value
            val modifierRoot = Modifier
            if (!signedIn) {
                composer.startReplaceGroup(-56325549)
                // The prompt's action is the signInAction passed to the constructor. Nothing else
                // on the screen is shown while signed out, apart from the header and a 32 dp
                // bottom spacer.
                SharedComposables.emptyState(
                    ScoreIcons.signInIcon(),
                    Strings.resource(R.string.common_not_signed_in, composer),
                    Strings.resource(R.string.common_sign_in_required_feature, composer),
                    null,
                    signInAction,
                    composer,
                    0,
                    8
                )
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 32.0f))
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                // This empty group gives the signed-in branch its own group at the same position
                // as the prompt's group in the other branch.
                composer.startReplaceGroup(-55864269)
                composer.endReplaceGroup()
                // Empty is the composer's marker for a slot that has never been written. Every
                // remembered-value check below compares against it by identity to decide whether
                // to build the value on the first pass.
                val empty = UiComposer.Empty
                // Today's section, with its title, the row and the scroll effect, appears only
                // when there is at least one course.
                if (courses.isNotEmpty()) {
                    composer.startReplaceGroup(-55085735)
                    SettingsSectionHeader.render(0, 2, composer, null, Strings.resource(R.string.home_section_today_courses, composer))
                    // Calendar numbers days from Sunday as 1 to Saturday as 7. This maps them to
                    // Monday as 1 through Sunday as 7, the keys that course.schedule uses. For
                    // example, Calendar.WEDNESDAY (4) becomes 3 and Calendar.SUNDAY (1) falls to
                    // 7.
                    val todayWeekday = when (AppClock.calendar().get(Calendar.DAY_OF_WEEK)) {
                        Calendar.MONDAY -> 1
                        Calendar.TUESDAY -> 2
                        Calendar.WEDNESDAY -> 3
                        Calendar.THURSDAY -> 4
                        Calendar.FRIDAY -> 5
                        Calendar.SATURDAY -> 6
                        else -> 7 // 星期日或其他
                    }
                    val rowScroll = ScrollKit.rememberScroll(composer)
                    val ongoingChanged = composer.changed(ongoingCourses)
                    // The map from course number to ongoing entry is rebuilt only when the ongoing
                    // list changes. If two entries share a course number, associateBy keeps the
                    // last one.
                    var ongoingMapSlot = composer.rememberedValue()
                    if (ongoingChanged || ongoingMapSlot === empty) {
                        val built = ongoingCourses.associateBy { it.course.courseNo }
                        composer.updateRememberedValue(built)
                        ongoingMapSlot = built
                    }
                    val ongoingMap = ongoingMapSlot as Map<String, TodayClassEntry>
                    val indexInputsChanged = composer.changed(courses) or composer.changed(ongoingMap)
                    var firstOngoingSlot = composer.rememberedValue()
                    if (indexInputsChanged || firstOngoingSlot === empty) {
                        // This is the position in courses of the first course that has an ongoing
                        // entry. For courses [A, B, C] with only C ongoing, the result is 2. When
                        // none is ongoing, the result is -1.
                        firstOngoingSlot = courses.indexOfFirst { ongoingMap.containsKey(it.courseNo) }
                        composer.updateRememberedValue(firstOngoingSlot)
                    }
                    // The index is kept in its slot as a boxed number and read back as an Int.
                    val firstOngoingIndex = (firstOngoingSlot as Number).toInt()
                    val density = composer.consume(CompositionLocals.density) as ScreenDensity
                    // The scroll effect object is rebuilt when the target index, the screen
                    // density, the course list or map instances, or the row's scroll state change.
                    val effectInputsChanged = composer.changed(firstOngoingIndex) or
                        composer.changed(density) or
                        composer.changedInstance(courses) or
                        composer.changedInstance(ongoingMap) or
                        composer.changed(rowScroll)
                    var effectSlot = composer.rememberedValue()
                    if (effectInputsChanged || effectSlot === empty) {
                        effectSlot = ScrollToOngoingEffect(firstOngoingIndex, density, rowScroll, courses, ongoingMap, null)
                        composer.updateRememberedValue(effectSlot)
                    }
                    // Brings the first ongoing course of the row into view
                    Effects.launched(effectSlot as ScrollToOngoingEffect, composer, firstOngoingIndex)

                    // Horizontally scrolling row of today's courses
                    val rowModifier = Paddings.symmetricOrDefault(
                        LayoutKit.intrinsicHeight(
                            ScrollKit.scroll(
                                Paddings.sidesOrDefault(modifierRoot, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                                rowScroll,
                                false
                            ),
                            IntrinsicSizeKind.Max
                        ),
                        16.0f,
                        0.0f,
                        2
                    )
                    // The row's modifier scrolls horizontally with rowScroll and takes its height
                    // from the tallest child. Each card fills that height through fillMaxHeight,
                    // so all cards in the row have equal height.
                    val rowPolicy = RowPolicies.policyOf(rowArrangement, NodeDefaults.courseRowAlignment, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocals, composer, rowLocals)
                    NodeUpdates.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, rowNodeModifier)
                    // Each course in the loop becomes either an ongoing time bar or a plain card.
                    // Both kinds sit inside their own replace groups, so switching between them
                    // does not disturb the slots of the other cards.
                    composer.startReplaceGroup(-1326082236)
                    courses.forEachIndexed { index, course ->
                        val ongoing = ongoingMap[course.courseNo]
                        if (ongoing != null) {
                            composer.startReplaceGroup(-395921226)
                            val ongoingCourse = ongoing.course
                            val startMinute = ongoing.startMinute
                            val endMinute = ongoing.endMinute
                            // Because the current minute is read on every pass, the time bar's
                            // progress follows the minute state as it changes.
                            val minuteNow = currentMinute.value
                            // This flag is true when the course number is in selectedCourseNos.
                            val multipleCourses = selectedCourseNos.contains(course.courseNo)
                            val weekday = ongoing.weekday
                            // The tap action is rebuilt only when the view model or the ongoing
                            // entry instance changes. Otherwise the same BoundAction object is
                            // passed to the time bar.
                            val clickChanged = composer.changedInstance(viewModel) or composer.changedInstance(ongoing)
                            var clickSlot = composer.rememberedValue()
                            if (clickChanged || clickSlot === empty) {
                                clickSlot = BoundAction(18, viewModel, ongoing)
                                composer.updateRememberedValue(clickSlot)
                            }
                            CourseComposables.CourseTimeBar(
                                ongoingCourse,
                                startMinute,
                                endMinute,
                                minuteNow,
                                multipleCourses,
                                weekday,
                                clickSlot as BoundAction,
                                SizeModifiers.fillMaxHeight(modifierRoot, 1.0f),
                                composer,
                                12582912
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-394894227)
                            // The time range is recomputed only when the course (compared by
                            // equality) or today's weekday changes.
                            val rangeChanged = composer.changed(course) or composer.changed(todayWeekday)
                            var timeRangeSlot = composer.rememberedValue()
                            if (rangeChanged || timeRangeSlot === empty) {
                                // Today's period codes are sorted with comparator 13. The start
                                // time of the first code and the end time of the last code form
                                // the range. For example, if the first code maps to ("08:10",
                                // "09:00") and the last to ("11:10", "12:00"), the label is
                                // "08:10-12:00". The range is null when the course has no periods
                                // today or when either end is missing from the mapping.
                                val codes = course.schedule[todayWeekday]?.sortedWith(SortComparators(13))
                                timeRangeSlot = if (!codes.isNullOrEmpty()) {
                                    val periodTimes: PeriodTimes = PeriodTimes.INSTANCE
                                    val startMapping = periodTimes.mapping[codes.first()]
                                    val endMapping = periodTimes.mapping[codes.last()]
                                    if (startMapping != null && endMapping != null) {
                                        "${startMapping.first}-${endMapping.second}"
                                    } else null
                                } else null
                                composer.updateRememberedValue(timeRangeSlot)
                            }
                            val timeRange = timeRangeSlot as String?
                            val selected = selectedCourseNos.contains(course.courseNo)
                            // The finished flag is not cached; it is worked out on every pass from
                            // the view model's current time. It uses that time's weekday rather
                            // than todayWeekday, and sorts the codes with comparator 14.
                            val now = viewModel.currentTime.value as WeekTime
                            // True once the last period of the course has ended today
                            val nowCodes = course.schedule[now.weekday]
                            // The last period's end text is split at ':' into hours and minutes.
                            // For example, "12:00" gives 720 minutes, so a minuteOfDay of 721
                            // counts as finished but 720 does not. A missing schedule, a missing
                            // mapping or an unparsable part gives false.
                            val finished = if (nowCodes != null) {
                                val lastCode = nowCodes.sortedWith(SortComparators(14)).lastOrNull()
                                val endText = lastCode?.let { PeriodTimes.INSTANCE.mapping[it] }?.second
                                if (endText != null) {
                                    val parts = endText.split(":")
                                    val hours = parts.getOrNull(0)?.toIntOrNull(10)
                                    val minutes = parts.getOrNull(1)?.toIntOrNull(10)
                                    val endMinutes = if (hours != null && minutes != null) hours * 60 + minutes else null
                                    endMinutes != null && now.minuteOfDay > endMinutes
                                } else false
                            } else false
                            // The card's tap action is rebuilt when the course instance, today's
                            // weekday or the view model changes.
                            val courseClickChanged = composer.changedInstance(course) or
                                composer.changed(todayWeekday) or
                                composer.changedInstance(viewModel)
                            var courseClickSlot = composer.rememberedValue()
                            if (courseClickChanged || courseClickSlot === empty) {
                                courseClickSlot = CourseAction(todayWeekday, 0, course, viewModel)
                                composer.updateRememberedValue(courseClickSlot)
                            }
                            CourseComposables.CourseCard(
                                course,
                                timeRange,
                                selected,
                                finished,
                                todayWeekday,
                                courseClickSlot as CourseAction,
                                SizeModifiers.fillMaxHeight(modifierRoot, 1.0f),
                                composer,
                                1572864
                            )
                            composer.endReplaceGroup()
                        }
                        // A 12 dp spacer goes between neighbouring cards but not after the last
                        // one. This matches the 12 dp gap per card that ScrollToOngoingEffect adds
                        // up.
                        if (index < courses.size - 1) {
                            composer.startReplaceGroup(-393054532)
                            Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 12.0f))
                            composer.endReplaceGroup()
                        } else {
                            // The empty group keeps the group count per item the same whether or
                            // not a spacer is emitted.
                            composer.startReplaceGroup(-392957471)
                            composer.endReplaceGroup()
                        }
                    }
                    // These three calls close, in order, the loop group, the row node and the
                    // today-section group opened when courses was non-empty.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // With no courses, an empty group stands in the place of today's section.
                    composer.startReplaceGroup(-49033357)
                    composer.endReplaceGroup()
                }

                // The followed clubs' activities.
                ClubActivitySections.render(composer)
                // === 切換按鈕行 ===
                val switchModifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 16.0f, 8.0f)
                // The footer row is a full-width row with 16 dp horizontal and 8 dp vertical
                // padding. It holds the selector, a flexible spacer and the credit text.
                val switchPolicy = RowPolicies.policyOf(rowArrangement, NodeDefaults.footerRowAlignment, composer, 48)
                val switchKeyHash = composer.compositeKeyHashCode.hashCode()
                val switchLocals = composer.currentCompositionLocalMap
                val switchNodeModifier = ModifierMaterializer.materialize(composer, switchModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, switchPolicy)
                NodeUpdater.set(setLocals, composer, switchLocals)
                NodeUpdates.applyKeyHash(switchKeyHash, composer, setCompositeKeyHash, composer)
                NodeUpdater.set(setModifier, composer, switchNodeModifier)
                // Reading both states here recomposes the footer when the chosen semester or the
                // list of options changes.
                val semester = selectedSemester.value
                val semesters = semesterOptions.value
                val labelChanged = composer.changedInstance(viewModel)
                var labelSlot = composer.rememberedValue()
                if (labelChanged || labelSlot === empty) {
                    // The bound reference to displayLabel is cached for each view model instance,
                    // so the selector receives the same function object across passes.
                    labelSlot = viewModel::displayLabel
                    composer.updateRememberedValue(labelSlot)
                }
                val displayLabel = labelSlot as KFunction1<String, String>
                val selectChanged = composer.changedInstance(viewModel)
                var selectSlot = composer.rememberedValue()
                if (selectChanged || selectSlot === empty) {
                    // Kind 1 routes the selector's chosen option string to viewModel.selectTerm.
                    selectSlot = ViewModelCallback(viewModel, 1)
                    composer.updateRememberedValue(selectSlot)
                }
                LayoutKit.optionSelector(semester, semesters, displayLabel, selectSlot as ViewModelCallback, composer, 0)
                // The weighted spacer takes the row's remaining width, so the credit text sits at
                // the row's end.
                Spacers.spacer(composer, WeightModifier(1.0f, true))
                // 計算總學分
                val totalCredits = viewModel.enrolledCourses.value.sumOf { course -> course.credits.toDouble() }
                // 如果有學期資訊則顯示
                val totalCreditsText = Strings.resourceFormat(
                    R.string.class_table_total_credits_value,
                    arrayOf<Any>(totalCredits),
                    composer
                )
                // The total sums the credits of every enrolled course as doubles and formats them
                // through the string resource. The semester label, when present, is put in front
                // of it.
                val repository = viewModel.repository
                val semesterLabel = repository.semesterStore.currentLabel()
                // A null or blank label leaves only the credit text. Otherwise the result reads
                // "<label> · <credits text>", with a middle dot between the two parts.
                val finalText = if (semesterLabel != null && semesterLabel.isNotBlank()) {
                    "$semesterLabel \u00b7 $totalCreditsText"
                } else totalCreditsText
                // The text uses the theme's label style, drawn in the palette's text colour at 60%
                // alpha.
                val textStyle = (composer.consume(TypographyLocals.local) as TypeScale).labelStyle
                TextComposables.text(
                    finalText,
                    null,
                    ColorMath.withAlpha(0.6f, (composer.consume(PaletteLocals.local) as Palette).textColor),
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    131066
                )
                // This closes the footer row node opened above.
                composer.endNode()

                // 合併課表與考試區塊
                if (sectionItems.isNotEmpty() && sectionKeys.isNotEmpty() && examList.value.isNotEmpty()) {
                    // The combined list is shown only when the section items, the section keys and
                    // the exam list are all non-empty. Otherwise an empty group takes its place.
                    composer.startReplaceGroup(-47310408)
                    val openChanged = composer.changedInstance(viewModel)
                    var openSlot = composer.rememberedValue()
                    if (openChanged || openSlot === empty) {
                        // The tap callback writes courseClickState and courseLongPressState, and
                        // it is rebuilt only when the view model changes.
                        openSlot = StateCallback(viewModel, courseClickState, courseLongPressState, 6)
                        composer.updateRememberedValue(openSlot)
                    }
                    val onCourseClick = openSlot as StateCallback
                    val editChanged = composer.changedInstance(viewModel)
                    var editSlot = composer.rememberedValue()
                    if (editChanged || editSlot === empty) {
                        // Kind 2 is the two-argument long-press route that opens the course sheet
                        // with all of that day's periods.
                        editSlot = ViewModelCallback(viewModel, 2)
                        composer.updateRememberedValue(editSlot)
                    }
                    val onCourseEdit = editSlot as ViewModelCallback
                    // This slot and the next are built only when empty, with no input check. Each
                    // one therefore keeps the state object it was given on the first pass.
                    var deleteSlot = composer.rememberedValue()
                    if (deleteSlot === empty) {
                        deleteSlot = StateSetter(scrollState, 7)
                        composer.updateRememberedValue(deleteSlot)
                    }
                    val onCourseDelete = deleteSlot as StateSetter
                    var examSlot = composer.rememberedValue()
                    if (examSlot === empty) {
                        // The update callback sets refreshState to true when the list's update
                        // button is pressed.
                        examSlot = TripleCallback(2, refreshState)
                        composer.updateRememberedValue(examSlot)
                    }
                    CourseListSections.combinedList(
                        viewModel,
                        sectionKeys,
                        sectionItems,
                        selectedCourseNos,
                        onCourseClick,
                        onCourseEdit,
                        onCourseDelete,
                        examSlot as TripleCallback,
                        composer,
                        14155784
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-46361901)
                    composer.endReplaceGroup()
                }
                // A 32 dp spacer ends the signed-in content. The group close after it matches the
                // group opened at the header.
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 32.0f))
                composer.endReplaceGroup()
            }
            // This closes the root column node that was opened before the header.
            composer.endNode()
        } else {
            // When the body is skipped, the composer moves past this whole group and keeps
            // everything emitted on the last run.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The ongoing card's tap (kind 18, the only kind built here): the ongoing class becomes the
     * view model's selected slot, with its periods and today's date, so the course sheet opens on
     * it. Today's classes belong to the current term, so the slot is a special one.
     */
    class BoundAction(val kind: Int, val viewModel: ClassTableViewModel, val ongoing: TodayClassEntry) : Action {
        /**
         * The date is read from AppClock when the tap happens, not when the card was composed.
         * Tapping just after midnight therefore passes the new day.
         */
        override fun invoke() {
            viewModel.selectSlot(
                ongoing.course, ongoing.weekday, ongoing.periodStart, true, ongoing.periods,
                AppClock.localDateTime().toLocalDate(), null,
            )
        }
    }

    /**
     * A today card's tap (kind 0): the course becomes the view model's selected slot at its
     * earliest period of [weekday], with today's date, so the course sheet opens on it (a special
     * slot: today's courses belong to the current term). A course with no period that day opens
     * nothing.
     */
    class CourseAction(val weekday: Int, val kind: Int, val course: Course, val viewModel: ClassTableViewModel) : Action {
        override fun invoke() {
            // A course with no schedule entry for the weekday, or an empty one, returns before
            // selectSlot is called. Otherwise the first code after sorting with comparator 13 is
            // the period passed.
            val first = course.schedule[weekday]?.sortedWith(SortComparators(13))?.firstOrNull() ?: return
            viewModel.selectSlot(course, weekday, first, true, null, AppClock.localDateTime().toLocalDate(), null)
        }
    }

    /**
     * The view model's callbacks of this screen: kind 1, the semester selector's choice (the
     * term shown); kind 2, a course row's long press in the course list: the course sheet opens
     * on the course at its earliest period of the day the row stands under, with all that day's
     * periods.
     */
    class ViewModelCallback(val viewModel: ClassTableViewModel, val kind: Int) : (Any?, Any?) -> Unit, (Any?) -> Unit {
        /**
         * The one-argument form serves only kind 1. It casts the value to String, so a non-String
         * value throws ClassCastException, and any other kind throws IllegalArgumentException.
         */
        override fun invoke(value: Any?) {
            when (kind) {
                1 -> viewModel.selectTerm(value as String)
                else -> throw IllegalArgumentException("ViewModelCallback kind $kind takes two arguments")
            }
        }

        /**
         * The two-argument form serves only kind 2. For a course whose codes that day sort to [p1,
         * p2], it selects at p1 and passes [p1, p2] as the periods. An empty or missing day does
         * nothing.
         */
        override fun invoke(first: Any?, second: Any?) {
            when (kind) {
                2 -> {
                    val course = first as Course
                    val day = second as Int
                    val periods = course.schedule[day]?.sortedWith(SortComparators(13)).orEmpty()
                    if (periods.isNotEmpty()) viewModel.selectSlot(course, day, periods.first(), false, periods, null, null)
                }
                else -> throw IllegalArgumentException("ViewModelCallback kind $kind takes one argument")
            }
        }
    }

    /**
     * A course row's tap in the course list (kind 6): the tapped course's number is kept as the
     * last tapped one (a long-pressed one is cleared), and the course becomes the view model's
     * selected slot at its earliest period of the row's day, so the course sheet opens on it.
     */
    class StateCallback(
        val viewModel: ClassTableViewModel,
        val clickState: MutableValue<String?>,
        val longPressState: MutableValue<String?>,
        val kind: Int,
    ) : (Any?, Any?) -> Unit {
        /**
         * Both states are written before the period lookup. A course with no period on the row's
         * day still becomes the last tapped one and clears the long-pressed one, even though no
         * slot is selected.
         */
        override fun invoke(first: Any?, second: Any?) {
            val course = first as Course
            val day = second as Int
            clickState.value = course.courseNo
            longPressState.value = null
            val period = course.schedule[day]?.sortedWith(SortComparators(13))?.firstOrNull() ?: return
            viewModel.selectSlot(course, day, period, false, null, null, null)
        }
    }

    /** The course list's update button (kind 2): asks the screen for an update of the table. */
    class TripleCallback(val kind: Int, val requested: MutableValue<Boolean>) : () -> Unit {
        /**
         * This callback only sets the state, and it does so on every press.
         */
        override fun invoke() {
            requested.value = true
        }
    }

    /**
     * Scrolls today's course row so that the card at [index] (the first ongoing course) starts
     * at the row's left edge: the cards before it are 160 dp wide (220 dp for an ongoing one),
     * each followed by a 12 dp gap. Nothing scrolls when no course is ongoing (index -1). The
     * body builds it with no [completion] (null): it runs on the continuation LaunchedEffect hands it.
     */
    class ScrollToOngoingEffect(
        val index: Int,
        val density: ScreenDensity,
        val rowScroll: ScrollState,
        val courses: List<Course>,
        val ongoingMap: Map<String, TodayClassEntry>,
        val completion: kotlin.coroutines.Continuation<Unit>?,
    ) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
        /**
         * The scope argument is not used. The suspend block starts directly on the given
         * continuation, and the call returns the suspension marker while the scroll animation is
         * running, or Unit once the block has finished.
         */
        override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            (suspend { scrollToOngoing() }).startCoroutineUninterceptedOrReturn(continuation)

        private suspend fun scrollToOngoing() {
            // With index -1 (no ongoing course), the method returns before any scrolling.
            if (index < 0) return
            var offset = 0.0f
            // This sums each earlier card's width plus its gap. For index 2 with courses [ongoing
            // A, B, …], the offset is (220 + 12) + (160 + 12) = 404 dp.
            for (i in 0 until index) {
                offset += if (ongoingMap.containsKey(courses[i].courseNo)) 220.0f else 160.0f
                offset += 12.0f
            }
            // The dp offset is converted to whole pixels with the captured density; at density
            // 2.0, 404 dp becomes 808 px. The scroll then animates to that pixel position.
            rowScroll.animateScrollTo(with(density) { offset.dp.roundToPx() })
        }
    }
}
