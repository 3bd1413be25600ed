/*
 * Adapts a single class to several unrelated roles, using its `kind` code to pick a crypto engine
 * type or a key-binding table. It also builds framework open helpers, loads a widget's stored
 * layout map, and, through companion helpers, builds timed course occurrences for a day, creates
 * back-stack entries and formats time ranges. `getInstanceFor` and `mapKeyEvent` branch on `kind`;
 * the other methods ignore it. In the default key table, any combination it does not handle is
 * delegated to the shared `SwitchDispatcher` held in `KeyMappingDefaults.holder.mapping`. The
 * companion helpers share `CampusClock` for the zone and period times.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import java.io.IOException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.collapseContiguousPeriods
import androidx.glance.appwidget.proto.LayoutProto.LayoutNode
import androidx.lifecycle.Lifecycle.State as LifecycleState

/**
 * `kind` is fixed at construction and is the only per-instance state. Kinds 0 to 5 each name one
 * crypto engine type, and 20 selects the plain key table. Any other value gets `Signature` engines
 * and the layered key table.
 */
class SwitchDispatcher(@JvmField val kind: Int) : OpenHelperFactory, JcaEngineWrapper {

    /**
     * Copies the five configuration fields into a new `FrameworkOpenHelper` unchanged, whatever
     * `kind` is.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        return FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    /**
     * Returns an engine of the JCA class chosen by `kind`, so callers must cast the `Any` result
     * to match. For example, `kind` 4 yields a `Mac` and any value outside 0 to 5 yields a
     * `Signature`. Lookup failures from `getInstance` propagate as the declared exceptions.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getInstanceFor(algorithm: String, provider: Provider?): Any = when (kind) {
        // A null provider asks the platform's provider list for the algorithm; a non-null one
        // restricts the lookup to that provider.
        0 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
        1 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        2 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        3 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
        4 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        5 -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
    }

    /**
     * Reads the widget's stored layout set and turns it into a layout-to-index map for the
     * returned configuration.
     */
    suspend fun loadLayoutConfiguration(context: Context, appWidgetId: Int): WidgetLayoutConfiguration {
        val config: LayoutConfigProto = try {
            // Entries are stored per widget under a key built from the widget id, so each
            // `appWidgetId` has its own layout set.
            WidgetStateStore.INSTANCE.getValue(
                context,
                LayoutStateDefinition.INSTANCE,
                "appWidgetLayout-$appWidgetId"
            ) as LayoutConfigProto
        } catch (e: DataCorruptionException) {
            // Corrupted or unreadable storage is logged and replaced by the proto's default
            // instance, so a read failure never escapes and the caller always gets a
            // configuration.
            Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $appWidgetId is corrupted", e)
            LayoutConfigProto.getDefaultInstance()
        } catch (e: IOException) {
            Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $appWidgetId", e)
            LayoutConfigProto.getDefaultInstance()
        }
        val layouts = config.layoutList
        // Sizes the map from the layout count, with 10 used when the count cannot be read, and
        // never lets the capacity fall below 16.
        val capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(layouts, 10))
        val indexByLayout = LinkedHashMap<LayoutNode, Int>(if (capacity < 16) 16 else capacity)
        for (layout in layouts) {
            // If two entries share an equal layout node, the later index overwrites the earlier
            // one while the key keeps its first insertion position.
            indexByLayout[layout.layout] = layout.layoutIndex
        }
        // The configuration receives a separate copy that keeps insertion order, and a snapshot of
        // its values is taken from that copy.
        val layoutIndexes = LinkedHashMap(indexByLayout)
        return WidgetLayoutConfiguration(
            context,
            layoutIndexes,
            config.nextIndex,
            appWidgetId,
            CollectionHelpers.toSnapshot(layoutIndexes.values)
        )
    }

    // Modifier bits from KeyEventUtils: 0 none, 1 alt, 2 ctrl, 8 shift, added together when combined
    fun mapKeyEvent(event: KeyEvent): KeyAction? {
        // Kind 20 uses a flat table with one switch per modifier set. Every other kind tries
        // layered tables in order: Alt-based line moves, then Backspace and Enter, then word and
        // selection moves, then the shared default mapping.
        when (kind) {
            20 -> {
                val modifiers = KeyEventUtils.modifierBits(event)
                // Ctrl+Shift (2 + 8 = 10) is checked first and maps only Z, to REDO; any other key
                // with Ctrl+Shift yields null.
                if (modifiers == 10) {
                    return if (MetaKeys.sameKey(ContentHelper.toMetaKey(event.keyCode), MetaKeys.keyZ)) KeyAction.REDO else null
                }
                when (modifiers) {
                    2 -> {
                        val key = ContentHelper.toMetaKey(event.keyCode)
                        return when {
                            // With Ctrl, Insert and numpad Insert count as copy alongside C.
                            MetaKeys.sameKey(key, MetaKeys.keyC) || MetaKeys.sameKey(key, MetaKeys.insert) ||
                                MetaKeys.sameKey(key, MetaKeys.numPadInsert) -> KeyAction.COPY
                            MetaKeys.sameKey(key, MetaKeys.keyV) -> KeyAction.PASTE
                            MetaKeys.sameKey(key, MetaKeys.keyX) -> KeyAction.CUT
                            MetaKeys.sameKey(key, MetaKeys.keyA) -> KeyAction.SELECT_ALL
                            MetaKeys.sameKey(key, MetaKeys.keyY) -> KeyAction.REDO
                            MetaKeys.sameKey(key, MetaKeys.keyZ) -> KeyAction.UNDO
                            else -> null
                        }
                    }
                    8 -> {
                        val key = ContentHelper.toMetaKey(event.keyCode)
                        return when {
                            MetaKeys.sameKey(key, MetaKeys.directionLeft) || MetaKeys.sameKey(key, MetaKeys.numPadLeft) -> KeyAction.SELECT_LEFT_CHAR
                            MetaKeys.sameKey(key, MetaKeys.directionRight) || MetaKeys.sameKey(key, MetaKeys.numPadRight) -> KeyAction.SELECT_RIGHT_CHAR
                            MetaKeys.sameKey(key, MetaKeys.directionUp) || MetaKeys.sameKey(key, MetaKeys.numPadUp) -> KeyAction.SELECT_UP
                            MetaKeys.sameKey(key, MetaKeys.directionDown) || MetaKeys.sameKey(key, MetaKeys.numPadDown) -> KeyAction.SELECT_DOWN
                            MetaKeys.sameKey(key, MetaKeys.pageUp) || MetaKeys.sameKey(key, MetaKeys.numPadPageUp) -> KeyAction.SELECT_PAGE_UP
                            MetaKeys.sameKey(key, MetaKeys.pageDown) || MetaKeys.sameKey(key, MetaKeys.numPadPageDown) -> KeyAction.SELECT_PAGE_DOWN
                            MetaKeys.sameKey(key, MetaKeys.moveHome) || MetaKeys.sameKey(key, MetaKeys.numPadHome) -> KeyAction.SELECT_LINE_START
                            MetaKeys.sameKey(key, MetaKeys.moveEnd) || MetaKeys.sameKey(key, MetaKeys.numPadEnd) -> KeyAction.SELECT_LINE_END
                            // Shift+Insert pastes, so Insert gives COPY with Ctrl and PASTE with
                            // Shift.
                            MetaKeys.sameKey(key, MetaKeys.insert) || MetaKeys.sameKey(key, MetaKeys.numPadInsert) -> KeyAction.PASTE
                            else -> null
                        }
                    }
                    0 -> {
                        val key = ContentHelper.toMetaKey(event.keyCode)
                        return when {
                            MetaKeys.sameKey(key, MetaKeys.directionLeft) || MetaKeys.sameKey(key, MetaKeys.numPadLeft) -> KeyAction.LEFT_CHAR
                            MetaKeys.sameKey(key, MetaKeys.directionRight) || MetaKeys.sameKey(key, MetaKeys.numPadRight) -> KeyAction.RIGHT_CHAR
                            MetaKeys.sameKey(key, MetaKeys.directionUp) || MetaKeys.sameKey(key, MetaKeys.numPadUp) -> KeyAction.UP
                            MetaKeys.sameKey(key, MetaKeys.directionDown) || MetaKeys.sameKey(key, MetaKeys.numPadDown) -> KeyAction.DOWN
                            MetaKeys.sameKey(key, MetaKeys.directionCenter) -> KeyAction.CENTER
                            MetaKeys.sameKey(key, MetaKeys.pageUp) || MetaKeys.sameKey(key, MetaKeys.numPadPageUp) -> KeyAction.PAGE_UP
                            MetaKeys.sameKey(key, MetaKeys.pageDown) || MetaKeys.sameKey(key, MetaKeys.numPadPageDown) -> KeyAction.PAGE_DOWN
                            MetaKeys.sameKey(key, MetaKeys.moveHome) || MetaKeys.sameKey(key, MetaKeys.numPadHome) -> KeyAction.LINE_START
                            MetaKeys.sameKey(key, MetaKeys.moveEnd) || MetaKeys.sameKey(key, MetaKeys.numPadEnd) -> KeyAction.LINE_END
                            MetaKeys.sameKey(key, MetaKeys.enter) || MetaKeys.sameKey(key, MetaKeys.numPadEnter) -> KeyAction.NEW_LINE
                            MetaKeys.sameKey(key, MetaKeys.backspace) -> KeyAction.DELETE_PREV_CHAR
                            MetaKeys.sameKey(key, MetaKeys.delete) -> KeyAction.DELETE_NEXT_CHAR
                            MetaKeys.sameKey(key, MetaKeys.paste) -> KeyAction.PASTE
                            MetaKeys.sameKey(key, MetaKeys.cut) -> KeyAction.CUT
                            MetaKeys.sameKey(key, MetaKeys.copy) -> KeyAction.COPY
                            MetaKeys.sameKey(key, MetaKeys.tab) -> KeyAction.TAB
                            else -> null
                        }
                    }
                    else -> return null
                }
            }
            else -> {
                // `action` stays null whenever a stage does not match, which lets control fall
                // through to the next stage.
                val lineModifiers = KeyEventUtils.modifierBits(event)
                var action: KeyAction? = when (lineModifiers) {
                    // Alt+Shift (1 + 8 = 9) selects to the line edges or the document ends. Only
                    // the main arrow keys are checked here, not the numpad ones.
                    9 -> {
                        val key = ContentHelper.toMetaKey(event.keyCode)
                        when {
                            MetaKeys.sameKey(key, MetaKeys.directionLeft) -> KeyAction.SELECT_LINE_LEFT
                            MetaKeys.sameKey(key, MetaKeys.directionRight) -> KeyAction.SELECT_LINE_RIGHT
                            MetaKeys.sameKey(key, MetaKeys.directionUp) -> KeyAction.SELECT_HOME
                            MetaKeys.sameKey(key, MetaKeys.directionDown) -> KeyAction.SELECT_END
                            else -> null
                        }
                    }
                    // Alt alone moves the same way without selecting. Alt+Backspace is claimed
                    // here, so the Backspace stage below never sees modifier 1.
                    1 -> {
                        val key = ContentHelper.toMetaKey(event.keyCode)
                        when {
                            MetaKeys.sameKey(key, MetaKeys.directionLeft) -> KeyAction.LINE_LEFT
                            MetaKeys.sameKey(key, MetaKeys.directionRight) -> KeyAction.LINE_RIGHT
                            MetaKeys.sameKey(key, MetaKeys.directionUp) -> KeyAction.HOME
                            MetaKeys.sameKey(key, MetaKeys.directionDown) -> KeyAction.END
                            MetaKeys.sameKey(key, MetaKeys.backspace) -> KeyAction.DELETE_FROM_LINE_START
                            else -> null
                        }
                    }
                    else -> null
                }
                // Reached for any combination the Alt stages did not map, including a plain key
                // with no modifiers.
                if (action == null) {
                    val editModifiers = KeyEventUtils.modifierBits(event)
                    val key = ContentHelper.toMetaKey(event.keyCode)
                    val editAction: KeyAction? = if (MetaKeys.sameKey(key, MetaKeys.backspace)) {
                        when (editModifiers) {
                            // Backspace with no modifier, Shift (8) or 12 deletes one character.
                            // Ctrl (2) or Ctrl+Shift (10) deletes a word, so Ctrl+Backspace gives
                            // DELETE_PREV_WORD.
                            0, 8, 12 -> KeyAction.DELETE_PREV_CHAR
                            2, 10 -> KeyAction.DELETE_PREV_WORD
                            else -> null
                        }
                    } else if ((MetaKeys.sameKey(key, MetaKeys.enter) || MetaKeys.sameKey(key, MetaKeys.numPadEnter)) &&
                        (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10)
                    ) {
                        // Enter or numpad Enter with none, Shift, Ctrl or Ctrl+Shift all insert a
                        // new line; for example, Shift+Enter (8) yields NEW_LINE.
                        KeyAction.NEW_LINE
                    } else {
                        null
                    }
                    if (editAction != null) {
                        action = editAction
                    } else {
                        // Word-level stage. For example, Ctrl+Shift+Left (10) passes through the
                        // Alt stages and the Backspace/Enter stage as null, then yields
                        // SELECT_LEFT_WORD here.
                        val wordModifiers = KeyEventUtils.modifierBits(event)
                        val wordAction: KeyAction? = when (wordModifiers) {
                            10 -> {
                                val wordKey = ContentHelper.toMetaKey(event.keyCode)
                                when {
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionLeft) || MetaKeys.sameKey(wordKey, MetaKeys.numPadLeft) -> KeyAction.SELECT_LEFT_WORD
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionRight) || MetaKeys.sameKey(wordKey, MetaKeys.numPadRight) -> KeyAction.SELECT_RIGHT_WORD
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionUp) || MetaKeys.sameKey(wordKey, MetaKeys.numPadUp) -> KeyAction.SELECT_PREV_PARAGRAPH
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionDown) || MetaKeys.sameKey(wordKey, MetaKeys.numPadDown) -> KeyAction.SELECT_NEXT_PARAGRAPH
                                    else -> null
                                }
                            }
                            2 -> {
                                val wordKey = ContentHelper.toMetaKey(event.keyCode)
                                when {
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionLeft) || MetaKeys.sameKey(wordKey, MetaKeys.numPadLeft) -> KeyAction.LEFT_WORD
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionRight) || MetaKeys.sameKey(wordKey, MetaKeys.numPadRight) -> KeyAction.RIGHT_WORD
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionUp) || MetaKeys.sameKey(wordKey, MetaKeys.numPadUp) -> KeyAction.PREV_PARAGRAPH
                                    MetaKeys.sameKey(wordKey, MetaKeys.directionDown) || MetaKeys.sameKey(wordKey, MetaKeys.numPadDown) -> KeyAction.NEXT_PARAGRAPH
                                    MetaKeys.sameKey(wordKey, MetaKeys.keyH) -> KeyAction.DELETE_PREV_CHAR
                                    MetaKeys.sameKey(wordKey, MetaKeys.delete) -> KeyAction.DELETE_NEXT_WORD
                                    MetaKeys.sameKey(wordKey, MetaKeys.backslash) -> KeyAction.DESELECT
                                    else -> null
                                }
                            }
                            8 -> {
                                val wordKey = ContentHelper.toMetaKey(event.keyCode)
                                when {
                                    MetaKeys.sameKey(wordKey, MetaKeys.moveHome) || MetaKeys.sameKey(wordKey, MetaKeys.numPadHome) -> KeyAction.SELECT_LINE_START
                                    MetaKeys.sameKey(wordKey, MetaKeys.moveEnd) || MetaKeys.sameKey(wordKey, MetaKeys.numPadEnd) -> KeyAction.SELECT_LINE_END
                                    else -> null
                                }
                            }
                            // Alt+Delete is the only Alt combination this stage maps.
                            1 -> if (MetaKeys.sameKey(ContentHelper.toMetaKey(event.keyCode), MetaKeys.delete)) KeyAction.DELETE_TO_LINE_END else null
                            else -> null
                        }
                        // When every local stage yields null, the event goes to the shared
                        // mapping, which is cast to `SwitchDispatcher` and asked the same
                        // question. Its answer, possibly null, becomes the result.
                        action = wordAction
                            ?: (KeyMappingDefaults.holder.mapping as SwitchDispatcher).mapKeyEvent(event)
                    }
                }
                // The result comes from the first stage that matched, in stage order.
                return action
            }
        }
    }

    companion object {

        /**
         * Marked volatile so a value assigned on one thread is seen by reads on others.
         */
        @JvmField
        @Volatile
        var instance: SwitchDispatcher? = null

        /**
         * Builds the sorted list of timed occurrences for the given courses on the calendar day of
         * `date`, as seen in the campus zone.
         */
        @JvmStatic
        fun coursesOn(courses: List<Course>, date: Date): List<CourseOccurrence> {
            val calendar = Calendar.getInstance(CampusClock.timeZone)
            calendar.time = date
            // Schedule days run from Monday = 1 to Sunday = 7
            val weekday = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                // Converts `Calendar`'s Sunday-first numbering to the schedule's Monday = 1
                // numbering. Monday, and any unexpected value, falls to the `else` branch and
                // becomes 1.
                Calendar.SUNDAY -> 7
                Calendar.TUESDAY -> 2
                Calendar.WEDNESDAY -> 3
                Calendar.THURSDAY -> 4
                Calendar.FRIDAY -> 5
                Calendar.SATURDAY -> 6
                else -> 1
            }
            val day = date.toInstant().atZone(CampusClock.zoneId).toLocalDate()
            val occurrences = ArrayList<CourseOccurrence>()
            for (course in courses) {
                // Courses with no periods, or an empty list, on this weekday produce no
                // occurrence.
                val periods = course.schedule[weekday]
                if (periods == null || periods.isEmpty()) {
                    continue
                }
                // Each pair from `collapseContiguousPeriods` is treated as a start and end period,
                // and one occurrence is emitted per pair.
                for (range in collapseContiguousPeriods(periods)) {
                    val startPeriod = range.first
                    val endPeriod = range.second
                    val periodTimes = CampusClock.periodTimes
                    // The start is the first time string of the start period and the end is the
                    // second time string of the end period. For a pair (3, 4), the occurrence runs
                    // from period 3's start to period 4's end. A missing period or unparsable time
                    // skips only that pair.
                    val startTime = periodTimes.mapping[startPeriod]?.first
                        ?.let { TimeParsing.parseTimeOrNull(it) } ?: continue
                    val endTime = periodTimes.mapping[endPeriod]?.second
                        ?.let { TimeParsing.parseTimeOrNull(it) } ?: continue
                    val zone = CampusClock.zoneId
                    // Both instants are built on the same local date in the campus zone, so an
                    // occurrence never crosses midnight.
                    val start = ZonedDateTime.of(day, startTime, zone)
                    val end = ZonedDateTime.of(day, endTime, zone)
                    // Each occurrence carries the course's full period list for the day, not only
                    // the collapsed range, plus the Monday-based weekday.
                    occurrences.add(
                        CourseOccurrence(course, periods, Date.from(start.toInstant()), Date.from(end.toInstant()), weekday)
                    )
                }
            }
            // The returned list is ordered by the comparator built from `ComparatorSwitch(26)`.
            return CollectionHelpers.sortedWith(occurrences, ComparatorSwitch(26))
        }

        /**
         * Creates a back-stack entry with the given state and a fresh identifier. The final
         * constructor argument is always null.
         */
        @JvmStatic
        fun newBackStackEntry(
            context: NavigationContext?,
            destination: Destination,
            arguments: Bundle?,
            lifecycleState: LifecycleState,
            viewModelStoreSource: ViewModelStoreSource?
        ): BackStackEntry {
            // A random UUID string gives each entry its own id, even when the destination and
            // arguments are equal.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, arguments, lifecycleState, viewModelStoreSource, id, null)
        }

        /**
         * Formats the wall-clock times of both instants in the campus zone as a zero-padded
         * 24-hour range.
         */
        @JvmStatic
        fun formatTimeRange(start: Date, end: Date): String {
            val zone = CampusClock.zoneId
            val startTime = start.toInstant().atZone(zone).toLocalTime()
            val endTime = end.toInstant().atZone(zone).toLocalTime()
            // Seconds are dropped and the two times are joined by an en dash. For example, 8:05 to
            // 9:40 gives "08:05–09:40".
            return String.format(
                "%02d:%02d\u2013%02d:%02d",
                startTime.hour,
                startTime.minute,
                endTime.hour,
                endTime.minute
            )
        }
    }
}
