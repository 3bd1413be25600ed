/*
 * Keeps six untyped slots whose meaning depends on the constructor that filled them and on the
 * method that later reads them, and each method casts the slots to the types it expects. One set
 * of methods builds theme tint lists and rating drawables from drawable-id tables. Another loads a
 * two-block suffix list from app assets behind a latch. A third set matches and refreshes playback
 * selection keys against a timeline. The two suspend methods merge remote course override entries
 * with local and pending edits into color and custom-name changes, returning null when nothing
 * would change.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.view.Surface
import androidx.appcompat.widget.ThemeUtils
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import okio.Timeout as PlatformTrustHelper
import unnamed.CoroutineErrors
import unnamed.CoroutineErrors as StartupErrors
import unnamed.StringOps
import unnamed.StringOps as PrefixCheck
import androidx.media3.common.util.Util

/**
 * A method works only on an instance whose slots hold the types it casts them to; reading a slot
 * filled by another constructor or left null fails at the cast.
 */
class CourseColorManager {
    /**
     * Holds an AtomicBoolean (kind 1), a drawable-id table, the codec descriptor, the SurfaceRef
     * checked by build, the override entry list read by both suspend methods, or the template
     * string used by buildCourseDescription.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the latch released by loadSuffixList, the table whose ids get colorControlNormal, the
     * media format, the KeyList walked by refreshSelection, the client id string, the batch
     * callback of reportError, or the period-name list.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the rules block from loadSuffixList, the track format, the SelectionMap that
     * refreshSelection rebuilds and addCandidate reads, the edit recorder, or the title label
     * prefixed by buildCourseDescription.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the exceptions block from loadSuffixList, the surface, the suspend provider of pending
     * keys, an extra SelectionKey, the mirror mode, or the status label.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Holds the crypto object, the ExceptionBuffer drained by reportError, the table mapped to
     * abc_tint_default, a SelectionKey, the courses-by-key provider, the surface group id, or the
     * note label.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Holds the asset name opened by openSuffixList, the controller, the pending ArrayDeque, the
     * checkable-button table, a SelectionKey, the scope provider, the dynamic range, or the detail
     * label.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Any kind other than 1 builds the drawable-id tables that getTintList consults.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            // Sets up state for the suffix list: the latch starts at one and is counted down once,
            // in loadSuffixList's finally block.
            1 -> {
                first = AtomicBoolean(false)
                second = CountDownLatch(1)
                // openSuffixList opens this asset name through the application's AssetManager.
                sixth = "PublicSuffixDatabase.list"
            }
            else -> {
                first = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                // getTintList answers ids in this table with the theme's colorControlNormal list.
                second = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                third = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )
                fourth = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                // getTintList answers ids in this table with abc_tint_default.
                fifth = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material
                )
                // getTintList answers ids in this table with abc_tint_btn_checkable.
                sixth = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim
                )
            }
        }
    }

    /**
     * Stores the six codec setup objects in parameter order; their static types are lost, so
     * readers must cast back to the same types.
     */
    constructor(codecInfo: CodecDescriptor, mediaFormat: MediaFormat, format: TrackFormat, surface: Surface, crypto: MediaCrypto, controller: CodecController) {
        this.first = codecInfo
        this.second = mediaFormat
        this.third = format
        this.fourth = surface
        this.fifth = crypto
        this.sixth = controller
    }

    /**
     * Leaves every slot null; a caller must assign the slots before calling any method that casts
     * them to non-null types.
     */
    constructor()

    companion object {
        @JvmStatic
        fun containsId(ids: IntArray, id: Int): Boolean {
            for (value in ids) {
                if (value == id) return true
            }
            return false
        }

        @JvmStatic
        fun createButtonTint(context: Context, color: Int): ColorStateList {
            val highlight: Int = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight)
            val disabled: Int = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal)
            return ColorStateList(
                arrayOf(
                    ThemeAttrs2.DISABLED_STATE_SET,
                    ThemeAttrs2.PRESSED_STATE_SET,
                    ThemeAttrs2.FOCUSED_STATE_SET,
                    ThemeAttrs2.EMPTY_STATE_SET
                ),
                intArrayOf(
                    disabled,
                    ColorMixer.composite(highlight, color),
                    ColorMixer.composite(highlight, color),
                    color
                )
            )
        }

        @JvmStatic
        fun findMatchingKey(player: PlayerState, queue: KeyList, fallback: SelectionKey?, period: TimelinePeriod): SelectionKey? {
            val timeline: PlaybackTimeline = player.currentTimeline()
            val periodIndex: Int = player.currentPeriodIndex()
            // An empty timeline gives a null uid, so only keys whose periodUid is also null can
            // match.
            val periodUid: Any? = if (timeline.isEmpty()) null else timeline.uidOfPeriod(periodIndex)
            // The content position is converted from ms to µs and the period's offset in its
            // window is subtracted, which gives a position inside the period. While an ad plays or
            // the timeline is empty the value stays -1.
            val nextAdGroupIndex: Int = if (!player.isPlayingAd() && !timeline.isEmpty()) {
                timeline.period(periodIndex, period, false)
                    .adGroupIndexAfterPositionUs(Util.msToUs(player.contentPosition()) - period.positionInWindowUs)
            } else {
                -1
            }
            var index = 0
            while (index < queue.size) {
                val key = queue.get(index) as SelectionKey
                if (matchesKey(
                        key,
                        periodUid,
                        player.isPlayingAd(),
                        player.currentAdGroupIndex(),
                        player.currentAdIndexInAdGroup(),
                        nextAdGroupIndex
                    )
                ) {
                    return key
                }
                index++
            }
            // A non-empty queue with no match returns null without consulting the fallback.
            if (queue.isEmpty() && fallback != null && matchesKey(
                    fallback,
                    periodUid,
                    player.isPlayingAd(),
                    player.currentAdGroupIndex(),
                    player.currentAdIndexInAdGroup(),
                    nextAdGroupIndex
                )
            ) {
                return fallback
            }
            return null
        }

        @JvmStatic
        fun createRatingDrawable(drawables: ResourceDrawables, context: Context, dimenRes: Int): LayerDrawable {
            val dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenRes)
            val star = drawables.drawable(
                context,
                R.drawable.abc_star_black_48dp
            )
            val halfStar = drawables.drawable(
                context,
                R.drawable.abc_star_half_black_48dp
            )
            val background: BitmapDrawable
            val progress: BitmapDrawable
            // The loaded star is reused directly only when it is already a bitmap of exactly the
            // target size. Progress wraps the same bitmap in a separate drawable, so setting its
            // tile mode leaves the background untouched.
            if (star is BitmapDrawable && star.getIntrinsicWidth() == dimensionPixelSize && star.getIntrinsicHeight() == dimensionPixelSize) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                // Any other drawable, or a bitmap of the wrong size, is rasterized onto a square
                // ARGB_8888 bitmap of the target size.
                val createBitmap: Bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                star.draw(canvas)
                background = BitmapDrawable(createBitmap)
                progress = BitmapDrawable(createBitmap)
            }
            // Repeating horizontally lets one star image tile across the width of the progress
            // layer.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryProgress: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.getIntrinsicWidth() == dimensionPixelSize && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
                secondaryProgress = halfStar
            } else {
                val createBitmap2: Bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas2 = Canvas(createBitmap2)
                halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                halfStar.draw(canvas2)
                secondaryProgress = BitmapDrawable(createBitmap2)
            }
            // Layer order and ids go together: index 0 is background, 1 secondary progress, 2
            // progress, so a progress bar can find each layer by id.
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(background, secondaryProgress, progress))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        fun matchesKey(key: SelectionKey, periodUid: Any?, playingAd: Boolean, adGroupIndex: Int, adIndexInAdGroup: Int, nextAdGroupIndex: Int): Boolean {
            val keyUid: Any = key.periodUid
            val keyAdGroupIndex: Int = key.adGroupIndex
            if (keyUid != periodUid) {
                return false
            }
            return playingAd && keyAdGroupIndex == adGroupIndex && key.adIndexInAdGroup == adIndexInAdGroup ||
                !playingAd && keyAdGroupIndex == -1 && key.nextAdGroupIndex == nextAdGroupIndex
        }

        @JvmStatic
        fun buildCourseDescription(
            labels: CourseColorManager,
            course: Course,
            period: Int,
            day: String?,
            includeStatus: Boolean,
            includeNote: Boolean,
            classroomOverride: String?,
            includeDetail: Boolean,
            mask: Int
        ): String {
            // Bit 0x20 of the mask drops the title prefix, bit 0x40 discards the classroom override.
            val withTitle = (mask and 0x20) == 0
            var classroom: String? = classroomOverride
            if ((mask and 0x40) != 0) {
                classroom = null
            }
            val sb = StringBuilder()
            sb.append(course.displayName)
            if (includeDetail) {
                sb.append(", ")
                sb.append(labels.sixth as String)
            }
            // With no override, or once mask bit 0x40 has discarded it, the classroom comes from
            // the course, looked up by period and day when a day is given.
            if (classroom == null) {
                classroom = if (day != null) course.classroom(period, day) else course.classroom(period)
            }
            // A blank classroom adds nothing, not even a separator.
            if (!StringOps.isBlank(classroom)) {
                sb.append(", ")
                sb.append(classroom)
            }
            if (includeStatus) {
                sb.append(". ")
                sb.append(labels.fourth as String)
            }
            if (includeNote) {
                sb.append(". ")
                sb.append(labels.fifth as String)
            }
            var description: String = sb.toString()
            // Fills placeholder 1 with the period name, 2 with the day and 3 with the text built
            // so far. Periods are 1-based: period 3 with only two names falls back to "3".
            if (day != null) {
                val template = labels.first as String
                val periodNames = labels.second as List<*>
                val index = period - 1
                description = SetUtils.fillArg(
                    3,
                    SetUtils.fillArg(
                        2,
                        SetUtils.fillArg(
                            1,
                            template,
                            (if (index >= 0 && index < periodNames.size) periodNames[index] else period.toString()) as String
                        ),
                        day
                    ),
                    description
                )
            }
            // With mask bit 0x20 clear the result reads "<title>: <description>".
            if (withTitle) {
                return HashMix.join(labels.third as String, ": ", description)
            }
            return description
        }

        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            val mutate: Drawable = drawable.mutate()
            val tintMode: PorterDuff.Mode = mode ?: TintModeHolder.DEFAULT_MODE
            // The filter is obtained while holding the TintModeHolder class lock, so concurrent
            // tint calls take turns.
            val porterDuffColorFilter: PorterDuffColorFilter = synchronized(TintModeHolder::class.java) {
                ResourceDrawables.colorFilter(color, tintMode)
            }
            mutate.setColorFilter(porterDuffColorFilter)
        }
    }

    /**
     * A null key is ignored. A key whose period still exists in the new timeline is paired with
     * that timeline; otherwise the timeline stored for it in the current selection map is kept,
     * and if there is none the key is dropped.
     */
    fun addCandidate(builder: MapBuilder, key: SelectionKey?, timeline: PlaybackTimeline) {
        if (key != null) {
            if (timeline.indexOfPeriod(key.periodUid) != -1) {
                builder.put(key, timeline)
                return
            }
            val stored = (this.third as SelectionMap).get(key) as PlaybackTimeline?
            if (stored != null) {
                builder.put(key, stored)
            }
        }
    }

    /**
     * Collects the name of every missing required property, for example " surface mirrorMode".
     * Only third may be null. When nothing is missing the config is built from the slots. The null
     * return is reached only if fail returns normally.
     */
    fun build(): SurfaceRequestConfig? {
        var str: String
        if ((this.first as SurfaceRef?) == null) {
            str = " surface"
        } else {
            str = ""
        }
        if ((this.second as List<*>?) == null) {
            str = str + " sharedSurfaces"
        }
        if ((this.fourth as Int?) == null) {
            str = str + " mirrorMode"
        }
        if ((this.fifth as Int?) == null) {
            str = str + " surfaceGroupId"
        }
        if ((this.sixth as DynamicRangeSpec?) == null) {
            str = str + " dynamicRange"
        }
        if (str.isEmpty()) {
            return SurfaceRequestConfig(
                this.first as SurfaceRef,
                this.second as List<*>,
                this.third as String?,
                this.fourth as Int?,
                this.fifth as Int?,
                this.sixth as DynamicRangeSpec
            )
        }
        CoroutineErrors.fail("Missing required properties:" + str)
        return null
    }

    /**
     * Acts only when closeWith(error, false) returns true. The buffer is drained until the end
     * marker, each item verified and queued. The callback receives a copy, so clearing the deque
     * afterwards does not alter the list it was given.
     */
    fun reportError(error: Throwable) {
        val pending = this.sixth as ArrayDeque<Any?>
        val buffer = this.fifth as ExceptionBuffer
        if (buffer.closeWith(error, false)) {
            var item = buffer.tryReceive()
            while (item !is EndMarker) {
                ItemRegistry.verify(item)
                pending.addLast(item)
                item = buffer.tryReceive()
            }
            if (!pending.isEmpty()) {
                (this.second as BatchCallback).invoke(ArrayList<Any?>(pending))
                pending.clear()
            }
        }
    }

    /**
     * Decides one color per course and replays the chosen colors through the palette to find side
     * effects. A local color wins when a local edit or pending key exists for the client key or
     * the moodleIdNumber key; otherwise the matching remote entry's color is used. Returns null
     * for no courses or when nothing changed.
     */
    suspend fun resolveCourseColors(courses: List<Course>): ColorOverridesResult? {
        val recorder = this.third as MoodleColorMapper
        // Pending keys are fetched fresh from the suspend provider on every call.
        val pendingKeys = (this.fourth as suspend () -> Any?).invoke() as Set<*>
        val clientId = this.second as String
        val entries = this.first as List<CourseOverrideEntry>
        if (courses.isEmpty()) {
            return null
        }
        val resolvedHex = LinkedHashMap<String, String>()
        val clearedCourseNos = LinkedHashSet<String>()
        val slots = ArrayList<CourseColorSlot>()
        for (course in courses) {
            val courseNo = course.courseNo
            // For client id "c1" and course "A" the client key is "client:c1:A".
            val clientKey = "client:" + clientId + ":" + courseNo
            val colorKey = InlineOps.concat("course_overrides/", clientKey, "/color_hex")
            var hasLocalOverride = false
            if (!recorder.hasLocalEdit(colorKey) && !pendingKeys.contains(colorKey)) {
                val moodleIdNumber = course.moodleIdNumber
                if (moodleIdNumber != null) {
                    val moodleKey = InlineOps.concat("course_overrides/", moodleIdNumber, "/color_hex")
                    if (recorder.hasLocalEdit(moodleKey) || pendingKeys.contains(moodleKey)) {
                        hasLocalOverride = true
                    }
                }
            } else {
                hasLocalOverride = true
            }
            // Remote entries are matched by client key first, then by moodleIdNumber, then by
            // course number together with client id.
            var entry: CourseOverrideEntry? = entries.firstOrNull { it.clientKey == clientKey }
            if (entry == null) {
                val moodleIdNumber = course.moodleIdNumber
                entry = if (moodleIdNumber != null) {
                    entries.firstOrNull { it.moodleIdNumber == moodleIdNumber }
                } else {
                    null
                }
                if (entry == null) {
                    entry = entries.firstOrNull { it.courseNo == course.courseNo && it.clientId == clientId }
                }
            }
            val customColorHex: String? = if (hasLocalOverride) {
                course.customColorHex
            } else if (entry != null) {
                entry.colorHex
            } else {
                null
            }
            val slot: CourseColorSlot?
            if (customColorHex == null) {
                if (course.customColorHex != null) {
                    val moodleIdNumber = course.moodleIdNumber
                    if (moodleIdNumber != null && moodleIdNumber.length != 0) {
                        clearedCourseNos.add(course.courseNo)
                    }
                }
                slot = null
            } else {
                // The uppercase hex is kept to tell apart later changes that are only a difference
                // in letter case.
                resolvedHex[course.courseNo] = customColorHex.uppercase(Locale.ROOT)
                // Local overrides get the highest priority, remote entries their updatedAt, and a
                // missing timestamp the lowest.
                val priority: Long = if (hasLocalOverride) {
                    Long.MAX_VALUE
                } else if (entry != null) {
                    entry.updatedAt ?: Long.MIN_VALUE
                } else {
                    Long.MIN_VALUE
                }
                slot = CourseColorSlot(course.courseNo, customColorHex, priority)
            }
            if (slot != null) {
                slots.add(slot)
            }
        }
        val sortedSlots = ListUtils.sortedWith(
            slots,
            CollectionUtils2.compareBy(TaggedLambda(3), TaggedLambda(4))
        ) as List<CourseColorSlot>
        // Copies with a null hex replace courses whose remote color was cleared; all other courses
        // are kept as they are.
        val updatedCourses = ArrayList<Course>(CollectionUtils.sizeOrDefault(courses, 10))
        for (course in courses) {
            if (clearedCourseNos.contains(course.courseNo)) {
                updatedCourses.add(course.copy(customColorHex = null))
            } else {
                updatedCourses.add(course)
            }
        }
        val slotPairs = ArrayList<Pair2<*, *>>(CollectionUtils.sizeOrDefault(sortedSlots, 10))
        for (slot in sortedSlots) {
            slotPairs.add(Pair2(slot.first, slot.second))
        }
        var currentCourses: List<Course> = updatedCourses
        val touchedCourseNos = LinkedHashSet<String>()
        // Each slot is applied against the courses produced by the previous slot, so later slots
        // see earlier recolorings.
        for (pair in slotPairs) {
            val courseNo = pair.first as String
            val colorHex = pair.second as String
            // The color map is rebuilt for every slot: first parsed custom colors, then palette
            // defaults, then freshly picked colors for courses that have neither.
            val defaultColors = CoursePalette.shared.defaultColors(currentCourses) as Map<*, *>
            val colors = LinkedHashMap<String, InlineColor>()
            for (course in currentCourses) {
                val customColorHex = course.customColorHex
                if (customColorHex != null) {
                    val parsed = BundleFactory.parseColor(customColorHex)
                    if (parsed != null) {
                        colors[course.courseNo] = parsed
                    }
                }
            }
            for (course in currentCourses) {
                if (!colors.containsKey(course.courseNo)) {
                    val number = defaultColors[course.courseNo] as Int?
                    if (number != null) {
                        // The alpha byte is forced opaque and the ARGB value moved into the high
                        // 32 bits, so 0x336699 becomes 0xFF33669900000000.
                        colors[course.courseNo] = InlineColor((number.toLong() or 0xff000000L) shl 32)
                    }
                }
            }
            val usedColors = ListUtils.toMutableSet(colors.values) as MutableSet<InlineColor>
            val uncolored = ArrayList<Course>()
            for (course in currentCourses) {
                if (!colors.containsKey(course.courseNo)) {
                    uncolored.add(course)
                }
            }
            // Uncolored courses are sorted first, so picked colors do not depend on list order,
            // and each picked color is marked used before the next pick.
            for (course in ListUtils.sortedWith(uncolored, ComparatorOrder(27)) as List<Course>) {
                val color = CourseColors.pickColor(course.courseNo, usedColors)
                colors[course.courseNo] = InlineColor(color)
                usedColors.add(InlineColor(color))
            }
            val applied = BundleFactory.applyColor(currentCourses, courseNo, colorHex, ColorAssignmentFn(colors, usedColors, 13))
            currentCourses = applied.courses as List<Course>
            // Courses recolored as a side effect are recorded; the slot's own course is excluded.
            ListUtils2.addAll(touchedCourseNos, SetUtils.minus(applied.changes.keys, courseNo))
        }
        val changedCourses = ArrayList<Course>()
        // Only side-effect recolorings whose uppercase hex differs from the resolved value count
        // as changed. A course resolved to "ff0000" and left at "FF0000" is not reported.
        for (course in currentCourses) {
            if (touchedCourseNos.contains(course.courseNo)) {
                val customColorHex = course.customColorHex
                val upper: String? = customColorHex?.uppercase(Locale.ROOT)
                if (upper != resolvedHex[course.courseNo]) {
                    changedCourses.add(course)
                }
            }
        }
        val changedPairs = ArrayList<Pair2<*, *>>()
        for (course in changedCourses) {
            val customColorHex = course.customColorHex
            // Changed courses left without a color contribute no entry.
            val pair = if (customColorHex != null) Pair2(course.courseNo, customColorHex) else null
            if (pair != null) {
                changedPairs.add(pair)
            }
        }
        val changedColors = MapCopier.toMap(changedPairs)
        // Null tells the caller that neither the course list nor any color changed.
        if (currentCourses == courses && changedColors.isEmpty()) {
            return null
        }
        return ColorOverridesResult(changedColors, currentCourses)
    }

    /**
     * Checks run in order, specific drawables first, then the id tables. Spinner drawables get
     * abc_tint_spinner, and unknown ids return null.
     */
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return AppUtilsKt.colorStateList(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppUtilsKt.colorStateList(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
            // A stateful thumb list supplies its own disabled color. Otherwise the disabled color
            // is derived from the theme attribute.
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = ThemeAttrs2.DISABLED_STATE_SET
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeAttrs2.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeAttrs2.EMPTY_STATE_SET
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeAttrs2.DISABLED_STATE_SET
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeAttrs2.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeAttrs2.EMPTY_STATE_SET
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonTint(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent))
        }
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId(this.second as IntArray, resId)) {
                return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
            }
            if (containsId(this.fifth as IntArray, resId)) {
                return AppUtilsKt.colorStateList(context, R.color.abc_tint_default)
            }
            if (containsId(this.sixth as IntArray, resId)) {
                return AppUtilsKt.colorStateList(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return AppUtilsKt.colorStateList(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return AppUtilsKt.colorStateList(context, R.color.abc_tint_spinner)
    }

    @Throws(IOException::class)
    fun openSuffixList(): StreamSource? {
        val holder = AppContextRegistry.holder
        val context: Context? = holder?.context
        val assets: AssetManager? = context?.assets
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                StartupErrors.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            StartupErrors.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        }
        val inputStream = assets.open(this.sixth as String)
        return StreamSource(inputStream, PlatformTrustHelper())
    }

    /**
     * Merges custom course names, not colors. Names edited locally since the recorder's cutoff, or
     * still pending, keep their local values; remote names replace the rest. The result maps
     * course number to name key to value, or is null when it equals current.
     */
    suspend fun buildColorOverrides(current: Map<String, Map<String, String>>): Map<String, Map<String, String>>? {
        val entries = this.first as List<CourseOverrideEntry>
        val coursesByKey = (this.fifth as suspend () -> Any?).invoke() as Map<*, *>
        val scope = (this.sixth as suspend () -> Any?).invoke() as Pair2<*, *>
        val scopeLabel = scope.first as String
        val scopeItems = scope.second as List<*>
        val pendingKeys = (this.fourth as suspend () -> Any?).invoke() as Set<*>
        val recorder = this.third as MoodleColorMapper
        val edits = recorder.edits
        val since = recorder.since
        // Only edits stamped at or after since count as recent.
        val recorded = edits.state.value as Map<*, *>
        val recentEdits = LinkedHashMap<Any?, Any?>()
        for (entry in recorded.entries) {
            if ((entry.value as Number).toLong() >= since) {
                recentEdits[entry.key] = entry.value
            }
        }
        val changedKeys = SetUtils.plus(pendingKeys, recentEdits.keys)
        val moodlePairs = ArrayList<Pair2<*, *>>()
        for (entry in entries) {
            val courseNo = entry.courseNo
            val pair = if (courseNo != null) Pair2(entry.moodleIdNumber, courseNo) else null
            if (pair != null) {
                moodlePairs.add(pair)
            }
        }
        // Maps each moodleIdNumber to the course numbers of remote entries that carry it; entries
        // without a course number are skipped.
        val courseNosByMoodleId = LinkedHashMap<String, Any?>()
        for (pair in moodlePairs) {
            val moodleIdNumber = pair.first as String
            var bucket = courseNosByMoodleId[moodleIdNumber]
            if (bucket == null) {
                bucket = HashMix.putNewList(moodleIdNumber, courseNosByMoodleId)
            }
            (bucket as MutableList<Any?>).add(pair.second as String)
        }
        val overriddenNames = HashSet<Any?>()
        for (key in changedKeys as Iterable<String>) {
            // Keys look like "course_overrides/<target>/custom_names/<name>".
            var parsed: Pair2<*, *>? = null
            if (PrefixCheck.startsWith(key, "course_overrides/", false)) {
                val rest = StringOps.removePrefix(key, "course_overrides/")
                // An index of 0 or less means either no marker or an empty target; such keys
                // protect nothing. The name starts 14 characters after the index, the length of
                // "/custom_names/". "course_overrides/client:c1:A/custom_names/x" gives target
                // "client:c1:A" and name "x".
                val index = StringOps.indexOf(6, rest, "/custom_names/")
                if (index > 0) {
                    parsed = Pair2(rest.substring(0, index), rest.substring(index + 14))
                }
            }
            var items: List<*> = emptyList<Any?>() as List<*>
            if (parsed != null) {
                val target = parsed.first as String
                val name = parsed.second as String
                val clientKey: String? = if (PrefixCheck.startsWith(target, "client:", false)) target else null
                var clientCourseNo: String? = null
                if (clientKey != null) {
                    // "client:c1:A" gives course "A", and a target with nothing after its second
                    // colon protects nothing.
                    val afterClient = StringOps.substringAfter(StringOps.removePrefix(clientKey, "client:"), ':', "")
                    if (afterClient.length != 0) {
                        clientCourseNo = afterClient
                    }
                }
                val courseNos: Iterable<*>
                if (clientCourseNo != null) {
                    courseNos = CollectionUtils.listOf(clientCourseNo)
                } else {
                    // Any other target is treated as a moodleIdNumber: the courses of remote
                    // entries with that id plus those found by CourseMatcher are protected.
                    val grouped = courseNosByMoodleId[target] as List<*>?
                    if (grouped != null) {
                        items = grouped
                    }
                    val matches = CourseMatcher.match(target, scopeLabel, scopeItems, coursesByKey)
                    val matchedNos = ArrayList<String>(CollectionUtils.sizeOrDefault(matches, 10))
                    for (match in matches as Iterable<CourseMatch>) {
                        matchedNos.add(match.courseNo)
                    }
                    courseNos = ListUtils.plus(items, matchedNos)
                }
                val namePairs = ArrayList<Any?>(CollectionUtils.sizeOrDefault(courseNos, 10))
                for (courseNo in courseNos as Iterable<String>) {
                    InlineOps.addPair(courseNo, name, namePairs)
                }
                items = namePairs
            }
            // The protected set holds pairs of course number and name key; for those pairs the
            // local value is kept.
            ListUtils2.addAll(overriddenNames, items)
        }
        // Groups every known course by its course number so the next loop can test each group.
        val allCourses = CollectionUtils.flatten(coursesByKey.values) as List<*>
        val coursesByNo = LinkedHashMap<String, Any?>()
        for (item in allCourses) {
            val courseNo = (item as Course).courseNo
            var bucket = coursesByNo[courseNo]
            if (bucket == null) {
                bucket = HashMix.putNewList(courseNo, coursesByNo)
            }
            (bucket as MutableList<Any?>).add(item)
        }
        // Course numbers none of whose courses carry a Moodle id number.
        val withoutMoodle = LinkedHashMap<String, Any?>()
        entryLoop@ for (entry in coursesByNo.entries) {
            val bucket = entry.value as List<*>
            if (!bucket.isEmpty()) {
                for (item in bucket) {
                    val moodleIdNumber = (item as Course).moodleIdNumber
                    if (moodleIdNumber != null && moodleIdNumber.length != 0) {
                        continue@entryLoop
                    }
                }
            }
            withoutMoodle[entry.key] = entry.value
        }
        val localOnly = withoutMoodle.keys
        // Remote names are merged per course number, and a later entry overwrites an earlier one
        // for the same name key.
        val remoteNames = LinkedHashMap<String, MutableMap<String, Any?>>()
        for (entry in entries) {
            val courseNo = entry.courseNo
            if (courseNo != null) {
                var names = remoteNames[courseNo]
                if (names == null) {
                    names = LinkedHashMap()
                    remoteNames[courseNo] = names
                }
                names.putAll(entry.customNames as Map<String, *>)
            }
        }
        val result = LinkedHashMap<String, Map<String, String>>()
        // Every course number found locally or remotely is resolved.
        for (courseNo in SetUtils.plus(current.keys, remoteNames.keys) as Iterable<String>) {
            val empty = EmptyEntries.INSTANCE as Map<String, *>
            var localNames: Map<String, *>? = current[courseNo]
            if (localNames == null) {
                localNames = empty
            }
            var remote: Map<String, *> = empty
            val stored = remoteNames[courseNo]
            if (stored != null) {
                remote = stored
            }
            val nameKeys = SetUtils.plus(localNames.keys, remote.keys)
            val resolved = ArrayList<Any?>()
            // Precedence: a protected local edit, then a remote value, where an empty string
            // deletes the name, then the local value for courses with no moodleIdNumber; otherwise
            // the name is dropped.
            for (nameKey in nameKeys as Iterable<String>) {
                val value: String?
                if (overriddenNames.contains(Pair2(courseNo, nameKey))) {
                    value = localNames[nameKey] as String?
                } else if (remote.containsKey(nameKey)) {
                    val text = MapCopier.getValue(remote, nameKey) as CharSequence
                    value = if (text.length == 0) null else text as String
                } else if (localOnly.contains(courseNo)) {
                    value = localNames[nameKey] as String?
                } else {
                    value = null
                }
                val pair = if (value != null) Pair2(nameKey, value) else null
                if (pair != null) {
                    resolved.add(pair)
                }
            }
            val names = MapCopier.toMap(resolved) as Map<String, String>
            // Courses left with no names are left out of the result.
            if (!names.isEmpty()) {
                result[courseNo] = names
            }
        }
        if (result != current) {
            return result
        }
        return null
    }

    @Throws(IOException::class)
    fun loadSuffixList() {
        try {
            val reader = SourceReader(openSuffixList())
            // The list holds two length-prefixed blocks, read in order.
            val blocks = reader.use {
                val rules = it.readByteString(it.readInt().toLong())
                val exceptions = it.readByteString(it.readInt().toLong())
                Pair(rules, exceptions)
            }
            // Both blocks are published together under the instance lock, so a reader holding that
            // lock sees both or neither.
            synchronized(this) {
                this.third = blocks.first
                this.fourth = blocks.second
            }
        } finally {
            (this.second as CountDownLatch).countDown()
        }
    }

    /**
     * Rebuilds the key-to-timeline map. With a non-empty queue it covers every queued key plus
     * fourth; otherwise it covers fifth, sixth and fourth, each once. addCandidate reads the old
     * map from third, so it must be replaced only after every key is added.
     */
    fun refreshSelection(timeline: PlaybackTimeline) {
        val builder = MapBuilder(4)
        if (!(this.second as KeyList).isEmpty()) {
            val keys = this.second as KeyList
            var index = 0
            while (index < keys.size) {
                addCandidate(builder, keys.get(index) as SelectionKey, timeline)
                index++
            }
            if (!keys.contains(this.fourth as SelectionKey?)) {
                addCandidate(builder, this.fourth as SelectionKey?, timeline)
            }
        } else {
            addCandidate(builder, this.fifth as SelectionKey?, timeline)
            if (!Objects.equals(this.sixth as SelectionKey?, this.fifth as SelectionKey?)) {
                addCandidate(builder, this.sixth as SelectionKey?, timeline)
            }
            if (!Objects.equals(this.fourth as SelectionKey?, this.fifth as SelectionKey?) &&
                !Objects.equals(this.fourth as SelectionKey?, this.sixth as SelectionKey?)
            ) {
                addCandidate(builder, this.fourth as SelectionKey?, timeline)
            }
        }
        // The built map replaces third and becomes the fallback source for the next refresh.
        this.third = builder.build(true)
    }
}
