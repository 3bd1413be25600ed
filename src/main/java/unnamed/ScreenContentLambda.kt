/*
 * Runs one of fifteen composable bodies from a single Function2 class. invoke(composer, changed)
 * switches on kind, casts the four stored slots back to the types that body needs and returns
 * Unit. The secondary constructors fill the slots in differing orders, so the slot a value lands
 * in depends on the constructor used and must match the casts of its branch. Kinds 0, 1, 4, 5, 7,
 * 9, 12, 13 and the else branch forward to another composable, with a fixed ComposeKeys.C value in
 * place of the incoming flags. Kinds 2, 3, 6, 8, 10 and 11 emit groups or a node themselves, may
 * skip, and keep their callbacks in remembered slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import java.util.Date
import androidx.compose.runtime.Composer as zf1
import androidx.compose.ui.Modifier as oj2
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content whose body is chosen by [kind]; what the four captured
 * values hold depends on the kind.
 */
class ScreenContentLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 13 with item, viewModel, onAddToCalendar and onClose in slots one to four in
     * that order, as branch 13 reads them. flags is not stored.
     */
    constructor(item: cp, viewModel: w34, onAddToCalendar: Action, onClose: Action, flags: Int) :
        this(13, item, viewModel, onAddToCalendar, onClose)

    /**
     * The parameter list names fourthArg before thirdArg. A caller's third positional argument is
     * therefore stored in fourthArg and the fourth in thirdArg, and kind comes last.
     */
    constructor(firstArg: Any?, secondArg: Any?, fourthArg: Any?, thirdArg: Any?, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg, fourthArg)

    /**
     * Same slot mapping as the five-argument form. The Int before kind is ignored.
     */
    constructor(firstArg: Any?, secondArg: Any?, fourthArg: Any?, thirdArg: Any?, unused: Int, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg, fourthArg)

    /**
     * Here the first positional argument goes to thirdArg and the next two to firstArg and
     * secondArg. The Int and the Boolean are ignored, and only kind is kept.
     */
    constructor(
        thirdArg: Any?,
        firstArg: Any?,
        secondArg: Any?,
        fourthArg: Any?,
        unused: Int,
        kind: Int,
        flag: Boolean
    ) : this(kind, firstArg, secondArg, thirdArg, fourthArg)

    /**
     * Kind 4 stores month in fourthArg and currentMonth in thirdArg, the reverse of their
     * parameter order, which matches the casts in branch 4. flags is dropped.
     */
    constructor(month: Date, currentMonth: Date, coursesByDate: List<*>, onDateSelected: Function1<Any?, Any?>, flags: Int) :
        this(4, coursesByDate, onDateSelected, currentMonth, month)

    /**
     * Kind 14 has no branch of its own in invoke and is handled by the else branch, which reads
     * sections, content, sectionTitle and context from slots one to four.
     */
    constructor(sections: List<*>, context: uk3, sectionTitle: String, content: Function1<Any?, Any?>, flags: Int) :
        this(14, sections, content, sectionTitle, context)

    /**
     * Kind 7 stores availableCourseTypes first, course second, onDeleteRequest third and
     * courseType fourth. Branch 7 casts them back in that layout and passes course first.
     */
    constructor(course: Course, courseType: String, availableCourseTypes: List<*>, onDeleteRequest: Action, flags: Int) :
        this(7, availableCourseTypes, course, onDeleteRequest, courseType)

    /**
     * arg1 must be the composer and arg2 an Int of change flags; a value of another type fails its
     * cast with ClassCastException. The result is Unit. It is null only when branch 2 meets a
     * timetable mode ordinal outside 0 to 2 and Unreachable.v() returns.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val emptyModifier = lj2.a
        val nodeFactory: g12 = ChildLayoutHolder.Y
        // Composer.Empty is what rememberedValue returns for a slot not yet written. Each remember
        // step below compares against it by identity to decide whether to create and store its
        // value.
        val empty: qr = zf1.Empty
        val unit = Unit
        // Any kind outside 0 to 13 reaches the else branch, and its casts succeed only if the
        // slots hold the kind-14 layout.
        return when (kind) {
            0 -> {
                val list = firstArg as List<*>
                val select = secondArg as Function1<Any?, Any?>
                val onDelete = fourthArg as Function1<Any?, Any?>
                val onDeleteRequest = thirdArg as Action
                val composer = arg1 as zf1
                // The cast only checks the type of arg2, and the value is not used. The callee
                // gets the fixed ComposeKeys.C(3073) instead, and the other forwarding branches do
                // the same with their own constants.
                arg2 as Int
                // fourthArg holds the second function and thirdArg the Action. They are passed as
                // onDelete then onDeleteRequest, so the call takes slots in the order one, two,
                // four, three.
                CourseSectionsKt.showItemList(
                    list,
                    select,
                    onDelete,
                    onDeleteRequest,
                    composer,
                    ComposeKeys.C(3073)
                )
                unit
            }
            1 -> {
                val model = firstArg as SettingsViewModel
                val colorScheme = secondArg as c9
                val timetableMode = fourthArg as String
                val onNavigateToColors = thirdArg as Action
                val composer = arg1 as zf1
                arg2 as Int
                // The mode String comes from fourthArg and the navigation Action from thirdArg,
                // and both are passed after the model and color scheme.
                ExtensionsKt.SettingsScreen(
                    model,
                    colorScheme,
                    timetableMode,
                    onNavigateToColors,
                    composer,
                    ComposeKeys.C(9)
                )
                unit
            }
            2 -> {
                val settings = firstArg as AppearanceSettings
                val context = secondArg as Context
                val timetableSettings = fourthArg as rr2
                val navigator = thirdArg as ky3
                val composer = arg1 as zf1
                val changed = arg2 as Int
                // The body runs unless skipping is allowed. With changed = 2 the low two bits give
                // 2, so the first argument is false and shouldExecute may return false, which
                // sends control to skipToGroupEnd. With changed = 0 or 1 the first argument is
                // true and the body runs. The lowest bit of changed goes in as the second
                // argument.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.startReplaceableGroup(1333953144)
                    composer.startReplaceableGroup(-534706435)
                    // The value from composer.consume(RememberedValue.c) is read in its own group
                    // nested in the one just opened. The lookup preferences.c(dq4.o) still runs
                    // inside the outer group, which closes before the colour work.
                    val preferences = composer.consume(RememberedValue.c) as zm2
                    composer.endReplaceGroup()
                    val lastUpdated = preferences.c(dq4.o)
                    composer.endReplaceGroup()
                    // A null result becomes 0L, so y93.e below always gets a Long.
                    val lastUpdatedMillis = (lastUpdated as Long?) ?: 0L

                    val isDarkMode = AppHelpers.x(settings, context)
                    // The stored int defaults to 0x007AFF, which the mask step below turns into
                    // 0xFF007AFF. A stored 0x80123456 sign-extends on toLong, but the mask keeps
                    // only 0x123456, giving 0xFF123456. In dark mode the value first passes
                    // through DensityProvider.e.
                    var accentColor = settings.a.getInt("accentColorHex", 0x007AFF)
                    if (isDarkMode) {
                        accentColor = DensityProvider.e(accentColor)
                    }
                    // Keep the stored RGB and force the colour to be opaque.
                    val accentColorArgb = j80.d((accentColor.toLong() and 0xFFFFFFL) or 0xFF000000L)
                    val baseScheme = if (isDarkMode) eq4.b else eq4.a
                    // Copies the light or dark base scheme field by field and replaces only its
                    // sixth value with the accent colour. The loading view below uses the
                    // unmodified baseScheme.b.
                    val colorScheme = xp4(
                        baseScheme.a,
                        baseScheme.b,
                        baseScheme.c,
                        baseScheme.d,
                        baseScheme.e,
                        accentColorArgb,
                        baseScheme.g
                    )

                    // The timetable state is created once with null and kept in the slot for all
                    // later compositions.
                    var stateSlot = composer.rememberedValue()
                    if (stateSlot === empty) {
                        stateSlot = StateFactory.A(null)
                        composer.updateRememberedValue(stateSlot)
                    }
                    val timetableState = stateSlot as Measure
                    // The loader is rebuilt whenever a different context instance arrives and is
                    // otherwise reused. It receives timetableState, the same state read at the
                    // timetable check below.
                    val contextChanged = composer.changedInstance(context)
                    var loader = composer.rememberedValue()
                    if (contextChanged || loader === empty) {
                        loader = ju(context, timetableState, null, 0)
                        composer.updateRememberedValue(loader)
                    }
                    // lastUpdatedMillis is read from preferences on every run of this body and
                    // passed with the remembered loader.
                    y93.e(loader as Function2<Any?, Any?, Any?>, composer, lastUpdatedMillis)

                    // While timetableState holds null, the first branch calls ExtensionsKt.d
                    // instead of any timetable view. Both branches sit in replace groups with
                    // different keys, so switching between them replaces the slots of the other.
                    val timetable = timetableState.getValue() as dq4?
                    if (timetable == null) {
                        composer.startReplaceGroup(-1683406120)
                        ExtensionsKt.d(
                            ot4.l(d33.s(rh1.a), v71(baseScheme.b)),
                            null,
                            ComposeUtils.n,
                            composer,
                            384,
                            2
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1683169001)
                        // Ordinal 0 calls TimetableUiKt.u, 1 calls q23.d and 2 calls
                        // CourseViewUtils.r. Each gets the same timetable, the accent-adjusted
                        // colorScheme and the navigator, inside its own keyed group.
                        when (timetableSettings.mode.ordinal) {
                            0 -> {
                                composer.startReplaceGroup(1331179130)
                                TimetableUiKt.u(timetable, colorScheme, navigator, composer, 0)
                                composer.endReplaceGroup()
                            }
                            1 -> {
                                composer.startReplaceGroup(1331181691)
                                q23.d(timetable, colorScheme, navigator, composer, 0)
                                composer.endReplaceGroup()
                            }
                            2 -> {
                                composer.startReplaceGroup(1331184411)
                                CourseViewUtils.r(timetable, colorScheme, navigator, composer, 0)
                                composer.endReplaceGroup()
                            }
                            else -> {
                                // Any other ordinal opens and closes an empty group and then calls
                                // Unreachable.v(). If that returns, invoke returns null at once.
                                composer.startReplaceGroup(1331177547)
                                composer.endReplaceGroup()
                                Unreachable.v()
                                return null
                            }
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    // A skipped composition keeps the output this group produced last time.
                    composer.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val modifier = firstArg as oj2
                val animationScope = secondArg as Measure
                val background = fourthArg as Background
                val navHost = thirdArg as PageHost
                val composer = arg1 as zf1
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The callback r4(animationScope, 3) is created on first composition only. It
                    // is stored with no keys, so it keeps the animationScope it was first given.
                    var semanticsModifier = composer.rememberedValue()
                    if (semanticsModifier === empty) {
                        semanticsModifier = r4(animationScope, 3)
                        composer.updateRememberedValue(semanticsModifier)
                    }
                    // ob.s combines the incoming modifier with that callback, and the result goes
                    // to Channels.B with the composer before the node opens.
                    val combinedModifier = ob.s(modifier, semanticsModifier as Function1<Any?, Any?>)
                    val measurePolicy = CommonSpecs.c(ScaleSpec.h, true)
                    val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val composerModifier = Channels.B(composer, combinedModifier)
                    // Node emission runs in this order: startReusableNode, then createNode when
                    // inserting or useNode when reusing, then the w53.y setters for measure
                    // policy, local map, key hash and modifier, then children, then endNode. The
                    // setters need the node created or reused first, and endNode must pair with
                    // startReusableNode. Branches 6, 8, 10 and 11 use the same sequence.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    w53.y(ScaleSpec.F, composer, measurePolicy)
                    w53.y(ScaleSpec.E, composer, localMap)
                    w53.y(ScaleSpec.G, composer, compoundKeyHash)
                    w53.w(composer)
                    w53.y(ScaleSpec.D, composer, composerModifier)
                    // Children run inside the node: background first with flags 0, then the nav
                    // host.
                    background.invoke(composer, 0)

                    // qf(animationScope, 2) is also remembered once without keys and passed to
                    // navHost.b as an Action.
                    var suspendBlockFactory = composer.rememberedValue()
                    if (suspendBlockFactory === empty) {
                        suspendBlockFactory = qf(animationScope, 2)
                        composer.updateRememberedValue(suspendBlockFactory)
                    }
                    navHost.b(suspendBlockFactory as Action, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val month = fourthArg as Date
                val currentMonth = thirdArg as Date
                val coursesByDate = firstArg as List<*>
                val onDateSelected = secondArg as Function1<Any?, Any?>
                val composer = arg1 as zf1
                arg2 as Int
                // The slots are read back in the mapping set by the kind-4 constructor, with month
                // from fourthArg and currentMonth from thirdArg.
                bg2.CalendarMonthGrid(
                    month,
                    currentMonth,
                    coursesByDate,
                    onDateSelected,
                    composer,
                    ComposeKeys.C(1)
                )
                unit
            }
            5 -> {
                val title = thirdArg as String
                val courses = firstArg as List<*>
                val onPick = secondArg as Function1<Any?, Any?>
                val onDelete = fourthArg as Function1<Any?, Any?>
                val composer = arg1 as zf1
                arg2 as Int
                // Built through a generic constructor, this kind keeps title in thirdArg and the
                // delete callback in fourthArg, while ComposeUtils.f takes title first.
                ComposeUtils.f(
                    title,
                    courses,
                    onPick,
                    onDelete,
                    composer,
                    ComposeKeys.C(1)
                )
                unit
            }
            6 -> {
                // trigger is captured by every row callback below. The three Measure slots are
                // read with getValue() as Booleans, one per row.
                val trigger = firstArg as SyncRequest
                val syncCourses: StateHolder = secondArg as Measure
                val syncCourseColours = fourthArg as Measure
                val syncCustomNames = thirdArg as Measure
                val composer = arg1 as zf1
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // cc0.a builds the measure policy from ComposeUtils.k and ScaleSpec.t with
                    // flags 0 before the node opens.
                    val columnMeasurePolicy = cc0.a(ComposeUtils.k, ScaleSpec.t, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val composerL = composer.currentCompositionLocalMap
                    val composerModifier = Channels.B(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    w53.y(ScaleSpec.F, composer, columnMeasurePolicy)
                    w53.y(ScaleSpec.E, composer, composerL)
                    w53.y(ScaleSpec.G, composer, hashCode)
                    w53.w(composer)
                    w53.y(ScaleSpec.D, composer, composerModifier)

                    val stringResource = d33.I(R.string.cloud_sync_courses, composer)
                    val value = syncCourses.getValue() as Boolean
                    // Each row's callback is rebuilt only when a different trigger instance
                    // arrives. The Measure objects it captures are not checked as keys.
                    val trigger2 = composer.changedInstance(trigger)
                    var dp = composer.rememberedValue()
                    if (trigger2 || dp === empty) {
                        // cg is given both syncCourses and syncCourseColours, so the first row's
                        // callback holds the second row's state as well as its own.
                        dp = cg(trigger, syncCourses, syncCourseColours, 7)
                        composer.updateRememberedValue(dp)
                    }
                    // Only the second row gets a live third argument, the current syncCourses
                    // value; the first and third rows pass false. For example, with syncCourses
                    // true and colours false the second row receives false then true. The last Int
                    // is 4 for the first and third rows and 0 for the second.
                    ContentCallbackKt.x(stringResource, value, false, dp as Function1<Any?, Any?>, composer, 0, 4)

                    CourseViewUtils.j(0.0f, 6, 6, 0L, composer, ScaleSpecKt.M(emptyModifier, 16.0f, 0.0f, 2))

                    val stringResource2 = d33.I(R.string.cloud_sync_course_colours, composer)
                    val value2 = syncCourseColours.getValue() as Boolean
                    val value3 = syncCourses.getValue() as Boolean
                    val trigger3 = composer.changedInstance(trigger)
                    var dp3 = composer.rememberedValue()
                    if (trigger3 || dp3 === empty) {
                        // s90 takes trigger, the state of its row and a selector, which is 0 here
                        // and 1 for the custom-names row.
                        dp3 = s90(trigger, syncCourseColours, 0)
                        composer.updateRememberedValue(dp3)
                    }
                    ContentCallbackKt.x(stringResource2, value2, value3, dp3 as Function1<Any?, Any?>, composer, 0, 0)

                    CourseViewUtils.j(0.0f, 6, 6, 0L, composer, ScaleSpecKt.M(emptyModifier, 16.0f, 0.0f, 2))

                    val stringResource3 = d33.I(R.string.cloud_sync_custom_course_names, composer)
                    val value4 = syncCustomNames.getValue() as Boolean
                    val trigger4 = composer.changedInstance(trigger)
                    var dp5 = composer.rememberedValue()
                    if (trigger4 || dp5 === empty) {
                        dp5 = s90(trigger, syncCustomNames, 1)
                        composer.updateRememberedValue(dp5)
                    }
                    ContentCallbackKt.x(stringResource3, value4, false, dp5 as Function1<Any?, Any?>, composer, 0, 4)

                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            7 -> {
                val course = secondArg as Course
                val courseType = fourthArg as String
                val availableCourseTypes = firstArg as List<*>
                val onDeleteRequest = thirdArg as Action
                val composer = arg1 as zf1
                arg2 as Int
                CourseDialogKt.showCourseDialog(
                    course,
                    courseType,
                    availableCourseTypes,
                    onDeleteRequest,
                    composer,
                    ComposeKeys.C(1)
                )
                unit
            }
            8 -> {
                val selectedLanguage = firstArg as String
                val scope = secondArg as CoroutineScope
                val environment = fourthArg as SyncRequest
                val actionBlock = thirdArg as Action
                val composer = arg1 as zf1
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val columnMeasurePolicy2 = cc0.a(ComposeUtils.k, ScaleSpec.t, composer, 0)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val composerL2 = composer.currentCompositionLocalMap
                    val composerModifier2 = Channels.B(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    w53.y(ScaleSpec.F, composer, columnMeasurePolicy2)
                    w53.y(ScaleSpec.E, composer, composerL2)
                    w53.y(ScaleSpec.G, composer, hashCode2)
                    w53.w(composer)
                    w53.y(ScaleSpec.D, composer, composerModifier2)

                    val stringResource4 = d33.I(R.string.settings_language_follow_system, composer)
                    val followsSystem = Objects2.k(selectedLanguage, "system")
                    // The change checks use or rather than ||, so all three run on every
                    // composition. Compose's change calls record the new input in the slot table,
                    // and a short-circuit would leave later ones unrecorded. changedInstance
                    // compares scope and environment by identity, while changed compares
                    // actionBlock with equals.
                    val changedInputs = composer.changedInstance(scope) or
                        composer.changedInstance(environment) or
                        composer.changed(actionBlock)
                    var dp7 = composer.rememberedValue()
                    if (changedInputs || dp7 === empty) {
                        dp7 = xo(scope, environment, actionBlock, 9)
                        composer.updateRememberedValue(dp7)
                    }
                    // The label, a null, the result of Objects2.k on the language and the literal
                    // "system", and the remembered xo action are passed with flags 48.
                    z60.a(stringResource4, null, followsSystem, dp7 as Action, composer, 48)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val actionBlock = thirdArg as Action
                val modifier = firstArg as oj2
                val eventCallback = secondArg as w32
                val annotatedString = fourthArg as m32
                val composer = arg1 as zf1
                arg2 as Int
                k80.l(
                    actionBlock,
                    modifier,
                    eventCallback,
                    annotatedString,
                    composer,
                    ComposeKeys.C(1)
                )
                unit
            }
            10 -> {
                val settingsProvider = firstArg as StateHolder
                val context = secondArg as Context
                val indices = fourthArg as fa2
                val fontProvider = thirdArg as dd2
                val composer = arg1 as zf1
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val columnMeasurePolicy3 = cc0.a(ComposeUtils.k, ScaleSpec.t, composer, 0)
                    val hashCode3 = composer.compositeKeyHashCode.hashCode()
                    val composerL3 = composer.currentCompositionLocalMap
                    val composerModifier3 = Channels.B(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    w53.y(ScaleSpec.F, composer, columnMeasurePolicy3)
                    w53.y(ScaleSpec.E, composer, composerL3)
                    w53.y(ScaleSpec.G, composer, hashCode3)
                    w53.w(composer)
                    w53.y(ScaleSpec.D, composer, composerModifier3)

                    composer.startReplaceGroup(1056056529)
                    // Iterates the k list of the ea2 held by settingsProvider, read once per run
                    // of this body. Every option gets its own remembered callback and j80.o call
                    // inside one replace group.
                    val iterator = (settingsProvider.getValue() as ea2).k.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        // index turns negative only by overflowing past Int.MAX_VALUE. In that
                        // case z60.P() is called and a NullPointerException is thrown.
                        if (index < 0) {
                            z60.P()
                            throw NullPointerException()
                        }
                        val settingOption = next as b33
                        // Separate every option from the one before it.
                        if (index > 0) {
                            // Both cases open a group with different keys and close it straight
                            // after, so the first option and later ones differ only in whether the
                            // separator call sits inside it.
                            composer.startReplaceGroup(-404379871)
                            CourseViewUtils.j(0.0f, 0, 7, 0L, composer, null)
                        } else {
                            composer.startReplaceGroup(349144148)
                        }
                        composer.endReplaceGroup()

                        // All four change checks run for each option, through or. A changed
                        // context, option, indices or font provider rebuilds the fc callback
                        // stored at that loop position.
                        val changed2 = composer.changedInstance(context) or
                            composer.changedInstance(settingOption) or
                            composer.changedInstance(indices) or
                            composer.changedInstance(fontProvider)
                        var dp9 = composer.rememberedValue()
                        if (changed2 || dp9 === empty) {
                            dp9 = fc(context, settingOption, indices, fontProvider, 3)
                            composer.updateRememberedValue(dp9)
                        }
                        j80.o(settingOption, dp9 as Action, composer, 0)

                        index = nextIndex
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val settingOptionProvider = firstArg as fa2
                val colorSelectionProvider = secondArg as StateHolder
                val weightProvider = fourthArg as Measure
                val familyProvider = thirdArg as Measure
                val composer = arg1 as zf1
                val int = arg2 as Int
                if (composer.shouldExecute(int and 3 != 2, int and 1)) {
                    val columnMeasurePolicy4 = cc0.a(ComposeUtils.k, ScaleSpec.t, composer, 0)
                    val hashCode4 = composer.compositeKeyHashCode.hashCode()
                    val composerL4 = composer.currentCompositionLocalMap
                    val composerModifier4 = Channels.B(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    w53.y(ScaleSpec.F, composer, columnMeasurePolicy4)
                    w53.y(ScaleSpec.E, composer, composerL4)
                    w53.y(ScaleSpec.G, composer, hashCode4)
                    w53.w(composer)
                    w53.y(ScaleSpec.D, composer, composerModifier4)

                    val stringResource5 = d33.I(R.string.live_activity_settings_assignment_warning, composer)
                    // The first row's label follows ea2.i. A value of 0 or less shows the minutes
                    // label with 0. For 45, hours is 0, so the minutes label shows 45. For 120,
                    // hours is 2 with remainder 0, giving the hours label with 2. For 135, hours
                    // is 2 with remainder 15, giving the hours-and-minutes label. Each case has
                    // its own group key.
                    val minutesBefore = (colorSelectionProvider.getValue() as ea2).i
                    composer.startReplaceGroup(-1705978613)
                    val mp4: String
                    if (minutesBefore <= 0) {
                        composer.startReplaceGroup(-460765744)
                        mp4 = d33.J(R.string.live_activity_settings_minutes_label, arrayOf(0), composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-460697513)
                        composer.endReplaceGroup()
                        val hours = minutesBefore / 60
                        val remainingMinutes = minutesBefore % 60
                        if (hours == 0) {
                            composer.startReplaceGroup(1232067947)
                            mp4 = d33.J(R.string.live_activity_settings_minutes_label, arrayOf(remainingMinutes), composer)
                            composer.endReplaceGroup()
                        } else {
                            if (remainingMinutes == 0) {
                                composer.startReplaceGroup(1232070601)
                                mp4 = d33.J(R.string.live_activity_settings_hours_label, arrayOf(hours), composer)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1232073140)
                                mp4 = d33.J(R.string.live_activity_settings_hours_minutes_label, arrayOf(hours, remainingMinutes), composer)
                                composer.endReplaceGroup()
                            }
                        }
                    }
                    composer.endReplaceGroup()

                    // The same ea2.i, as a Float, is passed with the range a90(60.0f, 480.0f).
                    // enabled comes from ea2.a for both rows.
                    val floatValue = (colorSelectionProvider.getValue() as ea2).i.toFloat()
                    val sliderRange = a90(60.0f, 480.0f)
                    val enabled = (colorSelectionProvider.getValue() as ea2).a
                    val familyProvider2 = composer.changedInstance(settingOptionProvider)
                    var semanticsNode = composer.rememberedValue()
                    // z92 is rebuilt when settingOptionProvider changes, with selector 1 here and
                    // 2 in the second row. The aa2 actions, bound to weightProvider and
                    // familyProvider, are created once with no keys.
                    if (familyProvider2 || semanticsNode === empty) {
                        semanticsNode = z92(settingOptionProvider, 1)
                        composer.updateRememberedValue(semanticsNode)
                    }
                    val function1 = semanticsNode as Function1<Any?, Any?>
                    var semanticsNode2 = composer.rememberedValue()
                    if (semanticsNode2 === empty) {
                        semanticsNode2 = aa2(weightProvider, 3)
                        composer.updateRememberedValue(semanticsNode2)
                    }
                    z60.c(stringResource5, mp4, floatValue, sliderRange, enabled, function1, semanticsNode2 as Action, composer, 12607488)

                    CourseViewUtils.j(0.0f, 0, 7, 0L, composer, null)

                    val stringResource6 = d33.I(R.string.live_activity_status_class_preparing, composer)
                    // The second row always formats ea2.j with the minutes label and passes it
                    // with the range a90(5.0f, 60.0f). For example, j = 30 shows the minutes label
                    // with 30.
                    val charSequence = d33.J(R.string.live_activity_settings_minutes_label, arrayOf((colorSelectionProvider.getValue() as ea2).j), composer)
                    val floatValue2 = (colorSelectionProvider.getValue() as ea2).j.toFloat()
                    val sliderRange2 = a90(5.0f, 60.0f)
                    val enabled2 = (colorSelectionProvider.getValue() as ea2).a
                    val familyProvider3 = composer.changedInstance(settingOptionProvider)
                    var off = composer.rememberedValue()
                    if (familyProvider3 || off === empty) {
                        off = z92(settingOptionProvider, 2)
                        composer.updateRememberedValue(off)
                    }
                    val function2 = off as Function1<Any?, Any?>
                    var off2 = composer.rememberedValue()
                    if (off2 === empty) {
                        off2 = aa2(familyProvider, 4)
                        composer.updateRememberedValue(off2)
                    }
                    z60.c(stringResource6, charSequence, floatValue2, sliderRange2, enabled2, function2, off2 as Action, composer, 12607488)

                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                val icon = firstArg as zq1
                val title = secondArg as String
                val text = fourthArg as String
                val modifier = thirdArg as oj2
                val composer = arg1 as zf1
                arg2 as Int
                // icon, title, text and modifier are passed in slot order one, two, four, three.
                sv1.d(
                    icon,
                    title,
                    text,
                    modifier,
                    composer,
                    ComposeKeys.C(385)
                )
                unit
            }
            13 -> {
                val item = firstArg as cp
                val viewModel = secondArg as w34
                val onAddToCalendar = thirdArg as Action
                val onClose = fourthArg as Action
                val composer = arg1 as zf1
                arg2 as Int
                // The slots are read back in the order the kind-13 constructor stored them.
                d33.b(
                    item,
                    viewModel,
                    onAddToCalendar,
                    onClose,
                    composer,
                    ComposeKeys.C(65)
                )
                unit
            }
            else -> {
                val sections = firstArg as List<*>
                val context = fourthArg as uk3
                val sectionTitle = thirdArg as String
                val content = secondArg as Function1<Any?, Any?>
                val composer = arg1 as zf1
                arg2 as Int
                // sections, the uk3 from fourthArg, the title from thirdArg and content from
                // secondArg are passed in that order.
                tk3.d(
                    sections,
                    context,
                    sectionTitle,
                    content,
                    composer,
                    ComposeKeys.C(1)
                )
                unit
            }
        }
    }
}
