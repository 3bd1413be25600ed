package unnamed;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;

import android.content.res.Configuration;
import android.graphics.ColorSpace;
import android.os.Build;
import android.view.DragEvent;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import org.landevia.app.tigerduck.shared.timeline.CourseChange;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.unit.LayoutDirection;
import static unnamed.RememberedLambdas.rememberCachedLambda;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Abstract and made of static members only, so callers go through the class name and no instance
 * state exists. The composables expect callers to pass a Composer plus packed change flags in the
 * usual Compose form, one 3-bit slot per argument.
 */
public abstract class CourseComposeHelpers implements HelperContract {
    /**
     * A compile-time constant, so Java copies its value into every class that reads it.
     */
    public static final int DEFAULT_COUNT = 0;
    /**
     * Declared blank and assigned in the static block, so unlike DEFAULT_COUNT it is not a
     * compile-time constant, and other classes read its value at run time instead of having it
     * copied in.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Shared vectors whose every component is positive infinity, one per dimension from one to
     * four, so callers can reuse them instead of allocating.
     */
    public static final AnimationVector1D PositiveInfinityVec1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D PositiveInfinityVec2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D PositiveInfinityVec3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D PositiveInfinityVec4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /**
     * Negative-infinity counterparts of the vectors above, again one per dimension from one to
     * four.
     */
    public static final AnimationVector1D NegativeInfinityVec1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D NegativeInfinityVec2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D NegativeInfinityVec3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D NegativeInfinityVec4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Shared composable lambda singletons. Each passes its own int key and false for the tracking
     * flag to ComposableLambdaImpl, wrapping a body object picked by type and byte argument. Keep
     * each key as it is, since the key identifies the lambda's group to the composer across
     * recompositions.
     */
    public static final ComposableLambdaImpl CachedComposable00 = new ComposableLambdaImpl(-89591610, false /* isTrackingIgnoredScope */, new dx1((byte) 3));
    public static final ComposableLambdaImpl CachedComposable01 = new ComposableLambdaImpl(-1242555108, false /* isTrackingIgnoredScope */, new oz1((byte) 20));
    public static final ComposableLambdaImpl CachedComposable02 = new ComposableLambdaImpl(-91059937, false /* isTrackingIgnoredScope */, new oz1((byte) 22));
    public static final ComposableLambdaImpl CachedComposable03 = new ComposableLambdaImpl(195549139, false /* isTrackingIgnoredScope */, new oz1((byte) 23));
    public static final ComposableLambdaImpl CachedComposable04 = new ComposableLambdaImpl(-1319153898, false /* isTrackingIgnoredScope */, new oz1((byte) 24));
    public static final ComposableLambdaImpl CachedComposable05 = new ComposableLambdaImpl(1705570964, false /* isTrackingIgnoredScope */, new oz1((byte) 25));
    public static final ComposableLambdaImpl CachedComposable06 = new ComposableLambdaImpl(190867927, false /* isTrackingIgnoredScope */, new oz1((byte) 26));
    public static final ComposableLambdaImpl CachedComposable07 = new ComposableLambdaImpl(-1079374507, false /* isTrackingIgnoredScope */, new oz1((byte) 27));
    public static final ComposableLambdaImpl CachedComposable08 = new ComposableLambdaImpl(1700889752, false /* isTrackingIgnoredScope */, new oz1((byte) 28));
    public static final ComposableLambdaImpl CachedComposable09 = new ComposableLambdaImpl(430647318, false /* isTrackingIgnoredScope */, new oz1((byte) 29));
    public static final ComposableLambdaImpl CachedComposable10 = new ComposableLambdaImpl(-1084055719, false /* isTrackingIgnoredScope */, new rz1((byte) 0));
    public static final ComposableLambdaImpl CachedComposable11 = new ComposableLambdaImpl(1679118587, false /* isTrackingIgnoredScope */, new rz1((byte) 1));
    public static final ComposableLambdaImpl CachedComposable12 = new ComposableLambdaImpl(-147939432, false /* isTrackingIgnoredScope */, new rz1((byte) 2));
    public static final ComposableLambdaImpl CachedComposable13 = new ComposableLambdaImpl(-1865986460, false /* isTrackingIgnoredScope */, new rz1((byte) 3));
    public static final ComposableLambdaImpl CachedComposable14 = new ComposableLambdaImpl(-1027118655, false /* isTrackingIgnoredScope */, new rz1((byte) 4));
    public static final ComposableLambdaImpl CachedComposable15 = new ComposableLambdaImpl(1445987459, false /* isTrackingIgnoredScope */, new rz1((byte) 5));
    public static final ComposableLambdaImpl CachedComposable16 = new ComposableLambdaImpl(-2010112032, false /* isTrackingIgnoredScope */, new rz1((byte) 6));
    public static final ComposableLambdaImpl CachedComposable17 = new ComposableLambdaImpl(1199466315, false /* isTrackingIgnoredScope */, new rz1((byte) 7));
    public static final ComposableLambdaImpl CachedComposable18 = new ComposableLambdaImpl(523414888, false /* isTrackingIgnoredScope */, new rz1((byte) 8));
    public static final ComposableLambdaImpl CachedComposable19 = new ComposableLambdaImpl(242769460, false /* isTrackingIgnoredScope */, new rz1((byte) 9));
    public static final ComposableLambdaImpl CachedComposable20 = new ComposableLambdaImpl(-902590191, false /* isTrackingIgnoredScope */, new oz1((byte) 21));
    public static final ComposableLambdaImpl CachedComposable21 = new ComposableLambdaImpl(-472340242, false /* isTrackingIgnoredScope */, new uz1((byte) 8));
    public static final ComposableLambdaImpl CachedComposable22 = new ComposableLambdaImpl(537910008, false /* isTrackingIgnoredScope */, new uz1((byte) 9));
    public static final ComposableLambdaImpl CachedComposable23 = new ComposableLambdaImpl(-1124622953, false /* isTrackingIgnoredScope */, new xz1((byte) 11));
    public static final ComposableLambdaImpl CachedComposable24 = new ComposableLambdaImpl(-222202114, false /* isTrackingIgnoredScope */, new b02((byte) 10));

    /**
     * Zero-length arrays and an object shared so that empty results need no fresh allocation.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final xv4 SharedEmptyObject = new xv4((byte) 5);

    public static final int PrimeTableA[] = {
            1559614445, 1477600026, -1560830762, 350157278,
            0, 0, 0, 268435456
    };
    public static final int PrimeTableB[] = {
            -1424848535, -487721339, 580428573, 1745064566,
            -770181698, 1036971123, 461123738, -1582065343,
            1268693629, -889041821, -731974758, 43769659,
            0, 0, 0, 16777216
    };
    /**
     * The field has the same name as its type. Where Java could read the simple name as either a
     * variable or a type, it reads it as this field, so static members of the type need the
     * qualified type name in such places.
     */
    public static final ZeroSizeKey ZeroSizeKey = new ZeroSizeKey(0, 0);

    static {
        // Assigned here because the field has no initializer; a blank static final must be
        // assigned exactly once before class initialization ends, or the class does not compile.
        DEFAULT_INDEX = 0;
    }

    /**
     * Builds a zero-padded 24-hour "HH:mm" string from the hour and minute alone, dropping
     * seconds: 9:05:30 gives "09:05". Arrays.copyOf hands String.format a fresh two-element
     * argument array. String.format uses the default locale, so the digits follow that locale.
     */
    public static final String formatHourMinute(LocalTime localTime) {
        int hour = localTime.getHour();
        int minute = localTime.getMinute();
        Object[] args = {hour, minute};
        String result = String.format("%02d:%02d", Arrays.copyOf(args, 2));
        return result;
    }

    /**
     * True only when the node's STATE entry differs from HIDDEN_STATE and the node has a primary
     * or a secondary action. A visible node with neither action gives false, and so does a hidden
     * node that has both.
     */
    public static final boolean hasValidContent(SemanticsNodeInfo text) {
        return (!CoreUtils.areEqual(text.config.get(SemanticsKeys.STATE), UiConstants.HIDDEN_STATE)) &&
               (text.config.contains(SemanticsActions.PRIMARY_ACTION) || text.config.contains(SemanticsActions.SECONDARY_ACTION));
    }

    /**
     * Checks only the 26 ASCII capitals; letters such as 'Ä' or Greek capitals give false.
     */
    public static boolean isUpperCaseAscii(char c) { return c >= 'A' && c <= 'Z'; }

    /**
     * Resolves a translatable field that is either a plain JSON value or an object keyed by
     * language code. It never returns null: every missing, non-primitive or blank value falls
     * through to the next option and finally to "". Example: with {"name":{"zh":"A"}} and lang
     * "en", the "en" lookup finds nothing, the fallback tries "zh" and returns "A".
     */
    public static String getLocalizedString(JsonObject translations, String key, String lang) {
        JsonElement element = translations.get(key);
        JsonElement localizedElement = null;
        // Only a JsonObject takes the per-language path; a primitive, an array, JsonNull or an
        // absent key goes to the branch below.
        JsonObject localizedObj = element instanceof JsonObject ? (JsonObject) element : null;

        // If the element is not an object, return its own non-blank string value
        if (localizedObj == null) {
            // getNonBlankString accepts only primitives, so an array value or JsonNull yields ""
            // here, as does an absent key; a number such as 42 comes back as "42".
            JsonElement simpleElement = translations.get(key);
            String result = simpleElement != null ? getNonBlankString(simpleElement) : null;
            return result != null ? result : "";
        }

        // Element is localized object, get language-specific value
        localizedElement = localizedObj.get(lang);
        String value = localizedElement != null ? getNonBlankString(localizedElement) : null;
        if (value != null) return value;

        // Fallback to alternate language
        String fallbackLang = lang.equals("zh") ? "en" : "zh";
        JsonElement fallbackElement = localizedObj.get(fallbackLang);
        String fallbackValue = fallbackElement != null ? getNonBlankString(fallbackElement) : null;
        return fallbackValue != null ? fallbackValue : "";
    }

    /**
     * Combines the scope's context with the extra context through mergeCoroutineContext. It then
     * adds DispatcherPool.DEFAULT only when the merged context has no element under
     * INTERCEPTOR_KEY. The identity test leaves the context alone when the merged result is that
     * default instance itself.
     */
    public static final CoroutineContext withDispatcherFallback(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext merged = mergeCoroutineContext(scope.getCoroutineContext(), context, true);
        AsyncDispatcher fallback = DispatcherPool.DEFAULT;
        return (merged != fallback && merged.get(UiConstants.INTERCEPTOR_KEY) == null) ? merged.plus(fallback) : merged;
    }

    /**
     * Builds class entries from timetable rows whose period is known and whose day range is in the given set,
     * sorted with the chained comparators.
     */
    public static List buildClassSlots(
            List<TimetableRow> courses,
            HashSet<String> calendarEntries,
            List<PeriodSlot> timeCodes,
            LinkedHashMap<Integer, String> englishNames) {
        // Create time code lookup map (timeCode -> index)
        HashMap<Object, Integer> timeCodeToIndex = new HashMap<>();
        // Maps each period code to its position in timeCodes. putIfAbsent keeps the first position
        // when a code repeats, so for codes [A, B, A] code A maps to 0, not 2.
        Iterator<PeriodSlot> iterator = timeCodes.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            PeriodSlot timeCode = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after the counter wraps past Integer.MAX_VALUE elements;
            // the check stops the loop with an overflow error before a negative position can be
            // stored.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            timeCodeToIndex.putIfAbsent(timeCode.code, index);
            index = nextIndex;
        }

        // Build class slots by matching timetable with calendar
        ArrayList<ClassEntry> result = new ArrayList<>();

        for (TimetableRow course : courses) {
            // Rows whose code has no period entry are dropped before any day or period parsing.
            Integer timeIndex = timeCodeToIndex.get(course.code);
            if (timeIndex == null) continue;

            // Find matching calendar entry
            DayRange matchingEntry = null;

            // A row qualifies only when it starts and ends on the same day; a null startDay or a
            // different endDay leaves matchingEntry null.
            String day = course.startDay;
            if (day != null) {
                day = day.equals(course.endDay) ? day : null;
            }
            if (day != null) {
                // Both period texts must parse as integers, and start must be strictly below end.
                // "3" to "4" builds DayRange(day, 3, 4), while "4" to "4", "5" to "3" or any
                // non-numeric text skips the row.
                Integer startPeriod = NumberUtils.parseIntOrNull(course.startText);
                if (startPeriod != null) {
                    Integer endPeriod = NumberUtils.parseIntOrNull(course.endText);
                    if (endPeriod != null && startPeriod < endPeriod) {
                        matchingEntry = new DayRange(day, startPeriod, endPeriod);
                    }
                }
            }
            if (matchingEntry != null) {
                // The day must also be in calendarEntries. The set lookup is exact, so case and
                // spelling must match the stored day strings.
                matchingEntry = calendarEntries.contains(matchingEntry.day) ? matchingEntry : null;
            }

            // Only add if calendar entry exists
            if (matchingEntry != null) {
                int c = course.code;
                // The name comes from englishNames keyed by the row's code, falling back to the
                // row's own name when the map has no entry or holds null for it.
                String englishName = englishNames.get(c);
                if (englishName == null) englishName = course.name;

                // The label and the stored index both come from the position found above, so they
                // always refer to the same timeCodes element.
                result.add(new ClassEntry(course.key,
                        c,
                        englishName,
                        timeCodes.get(timeIndex).label,
                        timeIndex,
                        matchingEntry.day,
                        matchingEntry.start,
                        matchingEntry.end,
                        course.info,
                        course.details,
                        course.source,
                        course.remark));
            }
        }

        // compareByAll chains the four bk1 comparators in the order given. sortedWith returns a
        // new sorted list, so result itself is not reordered, and elements that compare equal keep
        // their input order.
        List periodPriority = SharedValues.compareByAll(new bk1((byte) 5), new bk1((byte) 6), new bk1((byte) 7), new bk1((byte) 8));
        return CollectionsKt.sortedWith(result, periodPriority);
    }

    /**
     * Appends a LayoutCallbackElement holding callback to the end of the chain, after everything
     * already in modifier; the callback is stored here, not invoked.
     */
    public static final Modifier withLayoutCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new LayoutCallbackElement(callback));
    }

    /**
     * Parses the empty-classroom JSON payload into buildings, classes and rooms.
     */
    public static ClassroomData parseEmptyClassroomData(String rawJson, String lang) {
        // Malformed JSON makes JsonParser throw, and a top-level value that is not an object makes
        // getAsJsonObject throw. Only a missing or non-object "emptyClassroom" section returns
        // null instead.
        JsonElement section = JsonParser.parseString(rawJson).getAsJsonObject().get("emptyClassroom");
        JsonObject root = section instanceof JsonObject ? (JsonObject) section : null;
        if (root == null) return null;

        // Extract buildings
        JsonElement buildingsValue = root.get("buildings");
        // buildings keeps only entries whose value is a non-blank primitive, mapped from key to
        // text: {"A":"Main","B":"","C":{}} keeps only A. Kotlin's toMap keeps the JSON key order.
        JsonObject buildingsObject = buildingsValue instanceof JsonObject ? (JsonObject) buildingsValue : null;
        Map buildings;
        if (buildingsObject != null) {
            Set entries = buildingsObject.entrySet();
            ArrayList destination = new ArrayList<>();
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                if (!(value instanceof JsonPrimitive)) {
                    value = null;
                }
                String text;
                // A number or boolean primitive passes as its string form, so {"A":3} maps A to
                // "3".
                if (value == null || (text = value.getAsString()) == null || StringsKt.isBlank(text)) {
                    text = null;
                }
                KeyValue pair = text != null ? new KeyValue(key, text) : null;
                if (pair != null)
                    destination.add(pair);
            }
            buildings = MapsKt.toMap(destination);
        } else {
            buildings = null;
        }
        // The same empty map is the fallback for both buildings and rooms when their section is
        // absent or is not an object.
        Map emptyMap = MapsKt.emptyMap();
        if (buildings == null) buildings = emptyMap;

        // Extract classes
        JsonElement classesValue = root.get("classes");
        List classes;
        // A missing or non-array "classes" value ends as an empty list. Inside the array only
        // object items count, and each one becomes a ClassInfo even when name and teacher are both
        // missing, in which case both fields are "".
        if (classesValue != null) {
            if (!(classesValue instanceof JsonArray)) {
                classesValue = null;
            }
            if (classesValue != null) {
                JsonArray array = classesValue.getAsJsonArray();
                ArrayList destination = new ArrayList<>();
                classes = destination;
                // The index loop reads the items in array order, so classes keep their JSON order.
                List items = array.asList();
                int size = items.size();
                int i = 0;
                while (i < size) {
                    JsonElement item = (JsonElement) items.get(i);
                    i++;
                    if (!(item instanceof JsonObject)) {
                        item = null;
                    }
                    ClassInfo classInfo = null;
                    if (item != null) {
                        JsonObject obj = item.getAsJsonObject();
                        // Both fields go through getLocalizedString with the same lang, and each
                        // falls back between "zh" and "en" on its own, so a name may come from one
                        // language and the teacher from the other.
                        classInfo = new ClassInfo(getLocalizedString(obj, "name", lang),
                                getLocalizedString(obj, "teacher", lang));
                    }
                    if (classInfo != null)
                        destination.add(classInfo);
                }
            } else {
                classes = null;
            }
        } else {
            classes = null;
        }
        if (classes == null) classes = CollectionsKt.emptyList();

        // Extract rooms
        JsonElement roomsValue = root.get("rooms");
        // rooms is two levels deep: building key to a map of room key to non-blank text. A
        // building whose value is not an object is dropped, but an object whose rooms are all
        // blank or non-primitive is kept with no rooms.
        JsonObject roomsObject = roomsValue instanceof JsonObject ? (JsonObject) roomsValue : null;
        Map rooms = null;
        if (roomsObject != null) {
            Set entries = roomsObject.entrySet();
            ArrayList destination = new ArrayList<>();
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                String key = (String) entry.getKey();
                JsonElement buildingValue = (JsonElement) entry.getValue();
                KeyValue pair;
                JsonObject buildingRooms = buildingValue instanceof JsonObject ? (JsonObject) buildingValue : null;
                if (buildingRooms != null) {
                    Set entries2 = buildingRooms.entrySet();
                    ArrayList destination2 = new ArrayList<>();
                    for (Map.Entry entry2 : (Iterable<Map.Entry>) entries2) {
                        String key2 = (String) entry2.getKey();
                        JsonElement value = (JsonElement) entry2.getValue();
                        if (!(value instanceof JsonPrimitive)) {
                            value = null;
                        }
                        String text;
                        if (value == null || (text = value.getAsString()) == null || StringsKt.isBlank(text)) {
                            text = null;
                        }
                        KeyValue pair2 = text != null ? new KeyValue(key2, text) : null;
                        if (pair2 != null)
                            destination2.add(pair2);
                    }
                    Map result = MapHelpers.toMap(destination2);
                    pair = new KeyValue(key, result);
                } else pair = null;
                if (pair != null) destination.add(pair);
            }
            rooms = MapsKt.toMap(destination);
        }

        // Assemble final object
        Map roomMap = rooms != null ? rooms : emptyMap;
        return new ClassroomData(buildings, classes, roomMap);
    }

    /**
     * Returns the string form of a JSON primitive, or null for anything else, including JsonNull,
     * arrays, objects and primitives that are empty or only whitespace. A value such as "  x " is
     * returned untrimmed.
     */
    public static String getNonBlankString(JsonElement element) {
        if (!(element instanceof JsonPrimitive)) {
            element = null;
        }
        if (element != null) {
            String content = element.getAsString();
            if (content != null && !StringsKt.isBlank(content)) return content;
        }
        return null;
    }

    /**
     * Passes block to BlockingRunner.runBlocking with the empty coroutine context and returns
     * whatever that call returns.
     */
    public static Object blockingAwait(SuspendBlock block) {
        return BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Maps an exact, case-sensitive name to a ColorSpace.Named constant by testing each known name
     * in turn. "UNKNOWN", any unlisted name and lowercase spellings such as "srgb" all give null.
     * ColorSpace.Named exists only from API 26.
     */
    public static final ColorSpace.Named colorSpaceFromName(String name) {
        // "UNKNOWN" is rejected before any other comparison and ends at the same null as an
        // unlisted name.
        if (!CoreUtils.areEqual(name, "UNKNOWN")) {
            if (CoreUtils.areEqual(name, "SRGB")) {
                return ColorSpace.Named.SRGB;
            }
            if (CoreUtils.areEqual(name, "LINEAR_SRGB")) {
                return ColorSpace.Named.LINEAR_SRGB;
            }
            if (CoreUtils.areEqual(name, "EXTENDED_SRGB")) {
                return ColorSpace.Named.EXTENDED_SRGB;
            }
            if (CoreUtils.areEqual(name, "LINEAR_EXTENDED_SRGB")) {
                return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
            }
            if (CoreUtils.areEqual(name, "BT709")) {
                return ColorSpace.Named.BT709;
            }
            if (CoreUtils.areEqual(name, "BT2020")) {
                return ColorSpace.Named.BT2020;
            }
            if (CoreUtils.areEqual(name, "DCI_P3")) {
                return ColorSpace.Named.DCI_P3;
            }
            if (CoreUtils.areEqual(name, "DISPLAY_P3")) {
                return ColorSpace.Named.DISPLAY_P3;
            }
            if (CoreUtils.areEqual(name, "NTSC_1953")) {
                return ColorSpace.Named.NTSC_1953;
            }
            if (CoreUtils.areEqual(name, "SMPTE_C")) {
                return ColorSpace.Named.SMPTE_C;
            }
            if (CoreUtils.areEqual(name, "ADOBE_RGB")) {
                return ColorSpace.Named.ADOBE_RGB;
            }
            if (CoreUtils.areEqual(name, "PRO_PHOTO_RGB")) {
                return ColorSpace.Named.PRO_PHOTO_RGB;
            }
            if (CoreUtils.areEqual(name, "ACES")) {
                return ColorSpace.Named.ACES;
            }
            if (CoreUtils.areEqual(name, "ACESCG")) {
                return ColorSpace.Named.ACESCG;
            }
            if (CoreUtils.areEqual(name, "CIE_XYZ")) {
                return ColorSpace.Named.CIE_XYZ;
            }
            if (CoreUtils.areEqual(name, "CIE_LAB")) {
                return ColorSpace.Named.CIE_LAB;
            }
            // The HLG and PQ color spaces exist only from API 34 on
            if (Build.VERSION.SDK_INT >= 34) {
                // Below API 34 these two names are never compared and fall through to null, like
                // an unknown name.
                if (CoreUtils.areEqual(name, "BT2020_HLG")) {
                    return ColorSpace.Named.BT2020_HLG;
                }
                if (CoreUtils.areEqual(name, "BT2020_PQ")) {
                    return ColorSpace.Named.BT2020_PQ;
                }
            }
        }
        return null;
    }

    /**
     * Returns src itself when it has no ASCII capital, so the common case allocates nothing. At
     * the first capital it copies the chars once and flips bit 0x20 on each ASCII capital from
     * there on: 'H' (0x48) becomes 'h' (0x68), so "HeLLo" turns into "hello". Non-ASCII letters
     * keep their case.
     */
    public static String toLowerCaseAscii(String src) {
        int length = src.length();
        int i = 0;
        while (i < length) {
            if (isUpperCaseAscii(src.charAt(i))) {
                char[] dst = src.toCharArray();
                // Scanning resumes at i rather than 0 because every char before i has already been
                // checked and holds no capital.
                while (i < length) {
                    char c = dst[i];
                    if (isUpperCaseAscii(c)) dst[i] = (char) (c ^ 0x20);
                    i++;
                }
                return String.valueOf(dst);
            }
            i++;
        }
        return src;
    }

    /**
     * Mirror of toLowerCaseAscii for 'a' to 'z'. It returns src unchanged when there is no ASCII
     * lowercase letter; otherwise it copies once and clears bit 0x20, turning 'a' (0x61) into 'A'
     * (0x41), so "ab1" becomes "AB1".
     */
    public static String toUpperCaseAscii(String src) {
        int length = src.length();
        for (int i = 0; i < length; i++) {
            char current = src.charAt(i);
            if (current >= 'a' && current <= 'z') {
                char[] dst = src.toCharArray();
                for (; i < length; i++) {
                    char c = dst[i];
                    if (c >= 'a' && c <= 'z') {
                        dst[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(dst);
            }
        }
        return src;
    }

    /**
     * Attempts a send that does not suspend first. Any result other than a FailedResult counts as
     * delivered and returns UnitValue.INSTANCE. Only a failed attempt builds the blocking send,
     * and what it returns is wrapped through ResultBoxes.channelResultHolder.
     */
    public static final Object trySendBlocking(SendPort channel, Object element) {
        Object result = channel.trySend(element);
        if (!(result instanceof FailedResult)) {
            return UnitValue.INSTANCE;
        }
        // The channel is full: fall back to a blocking send
        e1 sendBlock = new e1(channel, element, null, (byte) 19);
        return ResultBoxes.channelResultHolder(BlockingRunner.runBlocking(EmptyCoroutineContext.INSTANCE, sendBlock));
    }

    /**
     * Looks for the UndispatchedCompletion frame above an undispatched continuation and, when it
     * finds one, has it save context and oldValue. Nothing is searched unless continuation is a
     * StackFrame and context carries the UNDISPATCHED marker; otherwise null is returned.
     */
    public static final UndispatchedCompletion undispatchedCompletionFor(AsyncContinuation continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCompletion completion = null;
        if (continuation instanceof StackFrame && context.get(ContextMarkers.UNDISPATCHED) != null) {
            StackFrame frame = (StackFrame) continuation;
            // The walk starts at the caller of continuation, so continuation itself is never taken
            // as the completion. It stops with null at the end of the chain or on reaching a
            // DispatchedFrame. A caller that is an UndispatchedCompletion is taken even when it is
            // also a DispatchedFrame, because that test runs before the loop condition is checked
            // again.
            while (!(frame instanceof DispatchedFrame)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCompletion) {
                    completion = (UndispatchedCompletion) frame;
                    break;
                }
            }
            if (completion != null) {
                completion.saveThreadContext(context, oldValue);
            }
            return completion;
        }
        return completion;
    }

    /**
     * Accepts a mapped offset in the closed range 0 to transformedLength, end included. With
     * length 5, offset 5 passes, while 6 reports "... 3 -> 6 is not in range of transformed text
     * [0, 5]" through Checks.fail, 3 being the original offset.
     */
    public static final void checkOriginalToTransformed(int transformed, int transformedLength, int original) {
        if (!(transformed >= 0 && transformed <= transformedLength)) {
            Checks.fail(StringBuilders.start("OffsetMapping.originalToTransformed returned invalid mapping: ", original, " -> ", transformed,
                    " is not in range of transformed text [0, ").append(transformedLength).append("]").toString());
        }
    }

    /**
     * The same check in the other direction: original must lie in 0 to originalLength inclusive,
     * and the message names the transformed offset first, then the out-of-range original.
     */
    public static final void checkTransformedToOriginal(int original, int originalLength, int transformed) {
        if (!(original >= 0 && original <= originalLength)) {
            Checks.fail(StringBuilders.start("OffsetMapping.transformedToOriginal returned invalid mapping: ", transformed, " -> ", original,
                    " is not in range of original text [0, ").append(originalLength).append("]").toString());
        }
    }

    /**
     * Creates a Float Animatable that starts at initialValue, with 0.01 passed as its visibility
     * threshold and "Animatable" as its label.
     */
    public static Animatable floatAnimatable(float initialValue) {
        return new Animatable(Float.valueOf(initialValue), NumberUtils.FLOAT_CONVERTER, Float.valueOf(0.01F), "Animatable");
    }

    /**
     * Composes an editable text field around TextFieldState. It remembers a TransformedState, a
     * LayoutStateHolder and a SelectionController, passes the current enabled, readOnly and
     * secureText to a side-effect lambda, and emits one box node whose modifier carries focus,
     * editing, scrolling and positioning. In changed and changed1 a slot value of 2 means
     * unchanged and 4 changed. defaultMask bit 0x2000 marks the slot-3 argument of changed1 as
     * omitted, and bit 0x10000 marks secureText as omitted, which makes it false.
     */
    public static final void TextFieldCore(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            InputTransform inputTransform, TextStyle textStyle, KeyboardOpts keyboardOptions,
            KeyboardActionHandler keyboardActionHandler, LineLimits lineLimits, InteractionSource interactionSource,
            CursorBrush cursorBrush, OutputTransform outputTransform, FieldDecorator decorator, ScrollStateHolder scrollState,
            boolean secureText, Composer composer, int changed, int changed1, int defaultMask) {
        composer.startRestartGroup(965149429);
        int dirty;
        // A caller slot of 0 means the caller could not tell, so the composer is asked and writes
        // 4 for changed or 2 for unchanged; any non-zero caller slot is used as given. Each later
        // argument repeats this in the next 3-bit slot, so the constants step by 8: 4/2, 32/16,
        // 256/128 and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(readOnly) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(inputTransform) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(textStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(keyboardActionHandler) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(lineLimits) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(interactionSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(cursorBrush) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(outputTransform) ? 256 : 128;
        }
        // An omitted argument gets slot value 6 (0xc00 is 6 moved into slot 3), which the skip
        // test below treats like unchanged.
        if ((defaultMask & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(null) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            // Bit 0x8000 in the caller's flags switches the decorator comparison from equality to
            // instance identity.
            dirty1 |= ((0x8000 & changed1) == 0 ? composer.changed(decorator) : composer.changedInstance(decorator)) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            // The ternary has its test negated but yields the usual encoding: 131072, which is 4
            // in slot 5, when scrollState changed, and 65536, which is 2, when not.
            dirty1 |= !composer.changed(scrollState) ? 65536 : 131072;
        }
        int secureDefault = defaultMask & 0x10000;
        if (secureDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(secureText) ? 1048576 : 524288;
        }
        // 0x12492493 picks the force bit 0 and the low bit of each of ten slots, and 306783378
        // (0x12492492) is that pattern with every slot reading 2 or 6 and no force bit. The body
        // therefore runs when any argument changed or the call was forced. dirty1 is tested the
        // same way over its seven slots, with 0x92493 against 599186.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            composer.startDefaults();
            // On a forced call whose defaults are still valid, the defaults block is skipped and
            // the passed secureText is kept; otherwise an omitted secureText becomes false.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (secureDefault != 0) {
                secureText = false;
            }
            composer.endDefaults();
            DensityScope density = (DensityScope) composer.consume(CompositionLocals.DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
            // Single-line mode is detected only by equality with SINGLE_LINE; any other LineLimits
            // value counts as multi-line here, which also selects vertical scrolling below.
            boolean singleLine = CoreUtils.areEqual(lineLimits, LineLimitsDefaults.SINGLE_LINE);
            Object empty = Composer.Companion.getEmpty();
            InteractionSource source;
            // Without a caller interactionSource, one is remembered inside a replace group. The
            // empty replace group in the other branch keeps the slot table shape matching when the
            // caller switches between null and non-null.
            if (interactionSource == null) {
                composer.startReplaceGroup(-2038132442);
                Object remembered = composer.rememberedValue();
                source = (InteractionSource) (remembered == empty ? MiscHelpers.newInteractionSource(composer) : remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-204294191);
                composer.endReplaceGroup();
                source = interactionSource;
            }
            ScrollAxis vertical = ScrollAxis.Vertical;
            ScrollAxis orientation;
            if (singleLine) {
                orientation = ScrollAxis.Horizontal;
            } else {
                orientation = vertical;
            }
            Object flowObj = composer.rememberedValue();
            if (flowObj == empty) {
                // The event flow is created once for this call site and reused; both the focus
                // callback and the text field element below receive it.
                flowObj = FlowFactory.sharedFlow(0, 2, OverflowPolicy.DROP_LATEST);
                composer.updateRememberedValue(flowObj);
            }
            EventFlow events = (EventFlow) flowObj;
            // Tests such as (dirty & 0xe) == 4 read one slot as changed. 0xe isolates state, 0x380
            // in dirty1 outputTransform, and 0x1c00 in dirty1 the slot-3 argument. Any of them
            // changing, or a missing remembered value, rebuilds the TransformedState.
            boolean transformInputsChanged = (dirty & 0xe) == 4 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048;
            Object transformedObj = composer.rememberedValue();
            if (transformInputsChanged || transformedObj == empty) {
                // An explicit outputTransform wins; without one, a single-line field gets
                // OutputTransforms.SINGLE_LINE and a multi-line field gets none.
                OutputTransform effectiveTransform = outputTransform == null ? singleLine ? OutputTransforms.SINGLE_LINE : null : outputTransform;
                TransformedState created = new TransformedState(state, inputTransform, effectiveTransform);
                composer.updateRememberedValue(created);
                transformedObj = created;
            }
            TransformedState transformedState = (TransformedState) transformedObj;
            // A new TransformedState also recreates the layout holder here, and the controller
            // further down, so both are built together with it.
            boolean transformedChanged = composer.changed(transformedState);
            Object layoutObj = composer.rememberedValue();
            if (transformedChanged || layoutObj == empty) {
                layoutObj = new LayoutStateHolder();
                composer.updateRememberedValue(layoutObj);
            }
            LayoutStateHolder layoutState = (LayoutStateHolder) layoutObj;
            // keyboardOptions are merged with the input transform's keyboard override when an
            // input transform exists; otherwise merge receives null.
            KeyboardOpts mergedOptions = keyboardOptions.merge(inputTransform != null ? inputTransform.keyboardOverride() : null);
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = EffectHelpers.newScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            CoroutineScope scope = (CoroutineScope) scopeObj;
            composer.startReplaceGroup(-2036249781);
            // The text style's own locale list takes precedence; the ambient LOCALE_LIST is read,
            // inside its own replace group, only when the style has none.
            LocaleList localeList = textStyle.getLocaleList();
            if (localeList == null) {
                composer.startReplaceGroup(-204230468);
                localeList = (LocaleList) composer.consume(CompositionLocals.LOCALE_LIST);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-204231708);
                composer.endReplaceGroup();
            }
            // The selection behavior is remembered for editable text with the locale list chosen
            // above.
            SelectionBehavior selectionBehavior = SelectionBehaviors.remember(SelectionKind.EditableText, localeList, composer);
            composer.endReplaceGroup();
            Object dragObj = composer.rememberedValue();
            if (dragObj == empty) {
                dragObj = new DragTracker();
                composer.updateRememberedValue(dragObj);
            }
            DragTracker dragTracker = (DragTracker) dragObj;
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(CompositionLocals.CLIPBOARD);
            boolean transformedChanged2 = composer.changed(transformedState);
            Object controllerObj = composer.rememberedValue();
            // The controller is rebuilt only when transformedState changes. Later changes to
            // enabled, readOnly or secureText do not rebuild it; the side-effect lambda below is
            // rebuilt for them instead.
            if (transformedChanged2 || controllerObj == empty) {
                controllerObj = new SelectionController(transformedState, layoutState, density, enabled, readOnly, secureText, dragTracker, scope, selectionBehavior, clipboard);
                composer.updateRememberedValue(controllerObj);
            }
            SelectionController controller = (SelectionController) controllerObj;
            HapticsHandle haptics = (HapticsHandle) composer.consume(CompositionLocals.HAPTICS);
            ToolbarHost toolbar = (ToolbarHost) composer.consume(CompositionLocals.TOOLBAR);
            boolean toolbarChanged = composer.changed(scope) | composer.changed(toolbar);
            Object requesterObj = composer.rememberedValue();
            // The toolbar requester is recreated whenever the coroutine scope or the ambient
            // toolbar host differs from the previous composition.
            if (toolbarChanged || requesterObj == empty) {
                requesterObj = new ToolbarRequester();
                composer.updateRememberedValue(requesterObj);
            }
            ToolbarRequester requester = (ToolbarRequester) requesterObj;
            // Rebuild test for the side-effect lambda. (0xe000 & dirty) == 16384 is inputTransform
            // changed, (dirty & 0x380) == 256 enabled, (dirty & 0x1c00) == 2048 readOnly, and
            // (dirty1 & 0x380000) == 1048576 secureText. The other terms compare the remembered
            // objects and ambient values directly.
            boolean effectChanged = composer.changed(transformedState) | (0xe000 & dirty) == 16384 | composer.changedInstance(controller)
                    | composer.changedInstance(haptics) | composer.changedInstance(clipboard) | composer.changed(requester)
                    | composer.changed(density) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (dirty1 & 0x380000) == 1048576;
            Object updateObj = composer.rememberedValue();
            if (effectChanged || updateObj == empty) {
                bk0 update = new bk0(transformedState, inputTransform, controller, haptics, clipboard, requester, density, enabled, readOnly, secureText);
                composer.updateRememberedValue(update);
                updateObj = update;
            }
            EffectHelpers.sideEffect((Function0) updateObj, composer);
            boolean controllerChanged = composer.changedInstance(controller);
            Object disposeObj = composer.rememberedValue();
            if (controllerChanged || disposeObj == empty) {
                disposeObj = new ck0(controller, (byte) 0);
                composer.updateRememberedValue(disposeObj);
            }
            // The disposable effect is keyed on the controller instance, so a rebuilt controller
            // ends the effect tied to the old one and starts a new one.
            EffectHelpers.disposableEffect(controller, (Function1) disposeObj, composer);
            int imeAction;
            boolean focusOnEnter;
            // focusOnEnter is false for secure fields and for imeAction values 7 and 8, and true
            // otherwise. It feeds both the focus modifier and the focus callback rebuilt below.
            if (!secureText && (imeAction = keyboardOptions.imeAction) != 7 && imeAction != 8) {
                focusOnEnter = true;
            } else {
                focusOnEnter = false;
            }
            HandleMode handleMode = (HandleMode) controller.handleState.getValue();
            boolean focusChanged = composer.changed(focusOnEnter) | composer.changedInstance(events);
            Object focusObj = composer.rememberedValue();
            if (focusChanged || focusObj == empty) {
                focusObj = new dk0(focusOnEnter, events, (byte) 0);
                composer.updateRememberedValue(focusObj);
            }
            // The focus modifier precedes the text field element in the chain. The element
            // receives the merged keyboard options, the singleLine flag, the chosen interaction
            // source and the event flow.
            Modifier fieldModifier = FocusModifiers.textFieldFocus(modifier, enabled, focusOnEnter, (Function0) focusObj)
                    .then(new TextFieldElement(transformedState, layoutState, controller, inputTransform, enabled, readOnly, mergedOptions, keyboardActionHandler, singleLine, source, secureText, events));
            // Scrolling stays enabled only while the field is enabled and the controller reports
            // HandleMode.None.
            boolean scrollEnabled = enabled && handleMode == HandleMode.None;
            boolean reverseDirection;
            // reverseDirection is false only for a horizontal field in a right-to-left layout;
            // vertical fields and left-to-right horizontal fields pass true.
            if (layoutDirection == LayoutDirection.Rtl && orientation != vertical) {
                reverseDirection = false;
            } else {
                reverseDirection = true;
            }
            Modifier scrollModifier = ModifierHelpers.scrollableText(fieldModifier, scrollState, orientation, scrollEnabled, reverseDirection, source);
            // Positioning is observed on the chain after the hover icon and scrolling are added;
            // the callback object is built from the controller and the coroutine scope.
            Modifier positionedModifier = LayoutModifiers.onPositioned(HoverModifiers.withHoverIcon(scrollModifier, UiFactory.TEXT_ICON), new bb8(controller, scope, (byte) 20));
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(UiConstants.TOP_START, true);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, positionedModifier);
            // createNode runs only when inserting; otherwise useNode reuses the existing node. The
            // measure policy, locals and composite key are set before the modifier, and the
            // endNode below must close this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.applySetter(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers2.applySetter(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeHelpers2.applySetter(UiConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            ComposeHelpers2.finishNodeSetup(composer);
            ComposeHelpers2.applySetter(UiConstants.SET_MODIFIER, composer, materialized);
            // 0x188 | dirty >> 3 & 0x70 repacks flags for handleContainer. Shifting right by 3
            // moves enabled from slot 2 (bits 7 to 9) into slot 1, so a changed enabled (0x100)
            // arrives as 0x20, which is 4 in slot 1.
            LayoutModifiers.handleContainer(controller, enabled,
                    rememberCachedLambda(-673241599, true,
                    new ek0(decorator, source, lineLimits, textStyle, layoutState, singleLine, handleMode, transformedState, controller, cursorBrush, enabled, readOnly, scrollState, orientation, dragTracker, selectionBehavior, mergedOptions), composer), composer,
                    0x188 | dirty >> 3 & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda holding every original argument and flag, so a
        // later invalidation can recompose this call alone with the same inputs.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new fk0(state, modifier, enabled, readOnly, inputTransform, textStyle, keyboardOptions, keyboardActionHandler, lineLimits, interactionSource, cursorBrush, outputTransform, decorator, scrollState, secureText, changed, changed1, defaultMask));
        }
    }

    /**
     * Resolves omitted arguments and delegates to TextFieldCore. defaultMask bit 4 omits enabled
     * (true), 8 readOnly (false), and 0x10 inputTransform, 0x80 keyboardActionHandler, 0x400
     * interactionSource and 0x2000 decorator (each null). TextFieldCore always receives no output
     * transform and secureText false from here.
     */
    public static final void TextFieldWithDefaults(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly,
            InputTransform inputTransform, TextStyle textStyle, KeyboardOpts keyboardOptions,
            KeyboardActionHandler keyboardActionHandler, LineLimits lineLimits, InteractionSource interactionSource,
            CursorBrush cursorBrush, FieldDecorator decorator, ScrollStateHolder scrollState, Composer composer,
            int changed, int changed1, int defaultMask) {
        composer.startRestartGroup(469439921);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaultMask & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int readOnlyDefault = defaultMask & 8;
        if (readOnlyDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(readOnly) ? 2048 : 1024;
        }
        int transformDefault = defaultMask & 0x10;
        InputTransform transform = inputTransform;
        if (transformDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(inputTransform) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(textStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int handlerDefault = defaultMask & 0x80;
        KeyboardActionHandler handler = keyboardActionHandler;
        if (handlerDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(keyboardActionHandler) ? 8388608 : 4194304;
        }
        // dirtyFull adds 0x30000000, a fixed 6 in slot 9, so that slot always reads unchanged
        // without any comparison.
        int dirtyFull = ((changed & 0x6000000) == 0 ? dirty | (composer.changed(lineLimits) ? 67108864 : 33554432) : dirty) | 0x30000000;
        int sourceDefault = defaultMask & 0x400;
        int dirty1;
        if (sourceDefault != 0) {
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(interactionSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1WithBrush = dirty1 | (composer.changed(cursorBrush) ? 32 : 16);
        int decoratorDefault = defaultMask & 0x2000;
        // An omitted decorator sets 0xd80, which is 6 in slots 2 and 3. Otherwise slot 2 is fixed
        // at 6 and slot 3 holds the decorator comparison. The trailing 0x2000 puts 2, unchanged,
        // into slot 4.
        int dirty1Full = (decoratorDefault != 0 ? dirty1WithBrush | 0xd80 : dirty1WithBrush | 0x180 | (composer.changed(decorator) ? 2048 : 1024)) | 0x2000;
        boolean readOnlyValue = false;
        boolean enabledValue = true;
        FieldDecorator decoratorValue;
        ScrollStateHolder scrollValue;
        InteractionSource sourceValue;
        // Skips only when every slot of dirtyFull and the first five slots of dirty1Full (mask
        // 0x2493 against 9362) read unchanged and no force bit is set.
        if (composer.shouldExecute((0x12492493 & dirtyFull) != 306783378 || (dirty1Full & 0x2493) != 9362, dirtyFull & 1)) {
            composer.startDefaults();
            int dirty1Final;
            // On a forced call with valid defaults, the passed values are used as they are and the
            // defaults block is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1Final = dirty1Full & ~0xe000;
                sourceValue = interactionSource;
                decoratorValue = decorator;
                scrollValue = scrollState;
            } else {
                // Each omitted argument takes its default here: enabled true, readOnly false, and
                // null for inputTransform, the action handler, interactionSource and decorator.
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if (readOnlyDefault == 0) {
                    readOnlyValue = readOnly;
                }
                if (transformDefault != 0) {
                    transform = null;
                }
                if (handlerDefault != 0) {
                    handler = null;
                }
                if (sourceDefault != 0) {
                    sourceValue = null;
                } else {
                    sourceValue = interactionSource;
                }
                decoratorValue = decoratorDefault == 0 ? decorator : null;
                scrollValue = CoreUtils.rememberScroll(composer);
                dirty1Final = dirty1Full & ~0xe000;
                readOnly = readOnlyValue;
                enabled = enabledValue;
            }
            composer.endDefaults();
            // dirtyFull & 0x7ffffffe drops the force bit before passing the flags on. In changed1,
            // slots 0 and 1 (interactionSource, cursorBrush) pass through, 0x180 and 0xc00 mark
            // slots 2 and 3 static, and << 3 & 0xe000 moves the decorator slot from bits 10–12 up
            // to bits 13–15, where TextFieldCore reads it. defaultMask 65536 is the bit
            // TextFieldCore uses to make secureText false.
            TextFieldCore(state, modifier, enabled, readOnly, transform, textStyle, keyboardOptions, handler, lineLimits, sourceValue, cursorBrush, null, decoratorValue, scrollValue, false, composer, dirtyFull & 0x7ffffffe,
                    dirty1Final & 0xe | 0x180 | dirty1Final & 0x70 | 0xc00 | dirty1Final << 3 & 0xe000, 65536);
        } else {
            // When skipping, the restart lambda below still receives the arguments as passed.
            composer.skipToGroupEnd();
            sourceValue = interactionSource;
            decoratorValue = decorator;
            scrollValue = scrollState;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the resolved values, such as a null transform when bit 0x10
            // was set, together with the original flags and defaultMask, so a restart resolves
            // defaults the same way.
            restartScope.updateScope(new ik0(state, modifier, enabled, readOnly, transform, textStyle, keyboardOptions, handler, lineLimits, sourceValue, cursorBrush, decoratorValue, scrollValue, changed, changed1, defaultMask));
        }
    }

    /**
     * Bridges a plain String value to a TextValue-based field. A remembered state keeps the cursor
     * and composition across calls while its text follows each new value. onValueChange reaches
     * the field wrapped in a remembered callback object built from it, the field state and
     * lastValue.
     */
    public static final void StringTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, KeyboardOpts keyboardOptions, KeyboardCallbacks keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransform visualTransform, Function1 onTextLayout,
            InteractionSource interactionSource, Brush cursorBrush, ComposableLambdaImpl decorationBox, Composer composer,
            int changed) {
        composer.startRestartGroup(2026950908);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changed(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536)
                | (composer.changed(keyboardOptions) ? 1048576 : 524288) | (composer.changed(keyboardActions) ? 8388608 : 4194304)
                | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(maxLines) ? 536870912 : 268435456);
        // dirty1 fixes slots 2 and 5 at 6 (0x180 and 0x30000) and compares minLines,
        // visualTransform, interactionSource and cursorBrush in slots 0, 1, 3 and 4.
        int dirty1 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(visualTransform) ? 32 : 16) | 0x180
                | (composer.changed(interactionSource) ? 2048 : 1024) | (composer.changed(cursorBrush) ? 16384 : 8192);
        Function1 layoutCallback;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                layoutCallback = onTextLayout;
            } else {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new lh0((byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                layoutCallback = (Function1) remembered;
            }
            composer.endDefaults();
            Object stateObj = composer.rememberedValue();
            if (stateObj == empty) {
                // The TextValue state is created once from the first value; later values do not
                // recreate it but are merged in by the steps below.
                stateObj = ComposeHelpers2.newState(new TextValue(6, value, 0L));
                composer.updateRememberedValue(stateObj);
            }
            MutableState fieldState = (MutableState) stateObj;
            // Example: with the cursor left at offset 3 and a new value "abcd", merged is "abcd"
            // with the cursor still at 3. Selection and composition are read from the remembered
            // state, never from value.
            TextValue current = (TextValue) fieldState.getValue();
            long selection = current.selection;
            CompositionRange composition = current.composition;
            // Keep the current selection and composition while taking the new text
            TextValue merged = new TextValue(new RichText(value), selection, composition);
            // The sync lambda is rebuilt whenever merged differs by equality from the previous
            // composition, and it is handed to sideEffect on each composition.
            boolean mergedChanged = composer.changed(merged);
            Object syncObj = composer.rememberedValue();
            if (mergedChanged || syncObj == empty) {
                syncObj = new d5(merged, fieldState, (byte) 29);
                composer.updateRememberedValue(syncObj);
            }
            EffectHelpers.sideEffect((Function0) syncObj, composer);
            // lastValue becomes a fresh state holding value whenever the value slot reads 4,
            // changed, so it tracks the latest value the composer saw as new.
            boolean valueChanged = (dirty & 0xe) == 4;
            Object lastObj = composer.rememberedValue();
            if (valueChanged || lastObj == empty) {
                lastObj = ComposeHelpers2.newState(value);
                composer.updateRememberedValue(lastObj);
            }
            MutableState lastValue = (MutableState) lastObj;
            // IME options are derived from keyboardOptions with singleLine taken into account,
            // while the field itself receives the negation, multiLine.
            ImeOptions imeOptions = keyboardOptions.toImeOptions(singleLine);
            boolean multiLine = !singleLine;
            int lineCount;
            int minLineCount;
            // A single-line field forces both maxLines and minLines to 1 whatever was passed;
            // singleLine false keeps the passed counts.
            if (singleLine) {
                lineCount = 1;
                minLineCount = 1;
            } else {
                lineCount = maxLines;
                minLineCount = minLines;
            }
            // The callback is rebuilt when the lastValue state object is new or when onValueChange
            // changed by instance; (dirty & 0x70) == 32 is that slot's changed value.
            boolean callbackChanged = composer.changed(lastValue) | (dirty & 0x70) == 32;
            Object callbackObj = composer.rememberedValue();
            if (callbackChanged || callbackObj == empty) {
                callbackObj = new zj0(onValueChange, fieldState, lastValue, (byte) 0);
                composer.updateRememberedValue(callbackObj);
            }
            Function1 onChange = (Function1) callbackObj;
            // Repacking for textFieldLegacy: dirty & 0x380 keeps modifier in slot 2, dirty >> 6 &
            // 0x1c00 moves textStyle from slot 5 to slot 3, and shifting dirty1 left by 9 moves
            // visualTransform, interactionSource and cursorBrush from slots 1, 3 and 4 to slots 4,
            // 6 and 7. In the second int, dirty >> 15 & 0x380 moves keyboardActions from slot 7 to
            // slot 2, and enabled stays in slot 3.
            int shifted = dirty1 << 9;
            LegacyUi.textFieldLegacy(merged, onChange, modifier, textStyle, visualTransform, layoutCallback, interactionSource, cursorBrush, multiLine, lineCount, minLineCount, imeOptions, keyboardActions, enabled, decorationBox, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            composer.skipToGroupEnd();
            layoutCallback = onTextLayout;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ak0(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransform, layoutCallback, interactionSource, cursorBrush, decorationBox, changed));
        }
    }

    /**
     * Shows a course title in the theme's small label style, through fittedText, at a size derived
     * from 10sp and the current text scale. A remembered state holds the text actually shown and
     * is reset to textString whenever textString or the English-locale flag changes. A remembered
     * callback built from that flag, textString and the state is handed to fittedText as well.
     */
    public static final void CourseTitleText(String textString,
                                             long textColor,
                                             int maxLines,
                                             Modifier modifier,
                                             TextDecor textDecoration,
                                             boolean hasAssessment,
                                             Composer composer,
                                             int flags, int flags2) {
        composer.startRestartGroup(-1858814440);
        int newFlags;
        if ((flags & 6) == 0) {
            newFlags = (composer.changed(textString) ? 4 : 2) | flags;
        } else {
            newFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            newFlags |= composer.changed(textColor) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            newFlags |= composer.changed(maxLines) ? 256 : 128;
        }
        // flags2 bits 8, 0x10 and 0x20 mark modifier, textDecoration and hasAssessment as omitted;
        // an omitted one gets slot value 6 and takes its default below.
        int modifierDefault = flags2 & 8;
        Modifier formatModifier = modifier;
        if (modifierDefault != 0) {
            newFlags |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            newFlags |= composer.changed(modifier) ? 2048 : 1024;
        }
        int decorationDefault = flags2 & 0x10;
        TextDecor formatTextDecoration = textDecoration;
        if (decorationDefault != 0) {
            newFlags |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            newFlags |= composer.changed(textDecoration) ? 16384 : 8192;
        }
        int assessmentDefault = flags2 & 0x20;
        if (assessmentDefault != 0) {
            newFlags |= 0x30000;
        } else if ((0x30000 & flags) == 0) {
            newFlags |= composer.changed(hasAssessment) ? 131072 : 65536;
        }
        // Skips unless one of the six slots or the force bit shows a change: 0x12493 masks bit 0
        // plus each slot's low bit, and 74898 is 0x12492, all six unchanged.
        if (composer.shouldExecute((0x12493 & newFlags) != 74898, newFlags & 1)) {
            // Defaults: Modifier.Companion, no text decoration and no assessment mark.
            formatModifier = modifierDefault != 0 ? Modifier.Companion : formatModifier;
            if (decorationDefault != 0) {
                formatTextDecoration = null;
            }
            hasAssessment = assessmentDefault != 0 ? false : hasAssessment;

            // Reset the shown text when the text or the English locale flag changes
            boolean english = StringUtils.equalsIgnoreCase(((LocaleHolder) composer.consume(CompositionLocals.LOCALE)).locale.getLanguage(), "en", true);
            int textBits = newFlags & 0xe;
            // stateChanged is true when the text slot reads 4 or the English flag differs from the
            // previous composition; either one discards the shown text and restarts it from
            // textString.
            boolean stateChanged = textBits == 4 | composer.changed(english);
            Object activeLocaleLine = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || activeLocaleLine == empty) {
                activeLocaleLine = ComposeHelpers2.newState(textString);
                composer.updateRememberedValue(activeLocaleLine);
            }
            State shownText = (MutableState) activeLocaleLine;
            String shown = (String) shownText.getValue();

            // The style comes from the theme's smallLabel; size and alignment are passed
            // separately and are not taken from it.
            TextStyle textStyleVal = ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography.smallLabel;

            // The font size is built from a 10sp base and the current textScale, with the base's
            // unit bits (mask 0xff00000000) passed along with it.
            long baseSize = UnitHelpers.sp(10);
            float scale = ThemeScales.CURRENT.textScale();
            UnitHelpers.checkUnit(baseSize);
            long fontSize = MiscFactories.scaledUnit(scale, baseSize, baseSize & 0xff00000000L);
            TextAlignValue alignment = new TextAlignValue(3);

            // The callback is rebuilt when the English flag, the shown-text state object or
            // textString (slot value 4) changes.
            boolean lambdaChanged = composer.changed(english) | composer.changed(shownText) | textBits == 4;
            Object oldParagraph = composer.rememberedValue();
            if (lambdaChanged || oldParagraph == empty) {
                oldParagraph = new l70(english, textString, shownText, (byte) 2);
                composer.updateRememberedValue(oldParagraph);
            }

            // Repacking for fittedText: hasAssessment moves from slot 5 to slot 1 (>> 12),
            // modifier from 3 to 2 (>> 3), textColor from 1 to 3 (<< 6), textDecoration from 4 to
            // 7 (<< 9) and maxLines from 2 to 8 (<< 18). 0x30000000 marks slot 9, the constant 2,
            // as static.
            TextComponents.fittedText(shown, hasAssessment, formatModifier, textColor, textStyleVal, fontSize, alignment, formatTextDecoration, maxLines, 2, (Function1) oldParagraph, false, composer,
                    newFlags >> 12 & 0x70 | 0x30000000 | newFlags >> 3 & 0x380 | newFlags << 6 & 0x1c00 | newFlags << 9 & 0x1c00000
                    | newFlags << 18 & 0xe000000, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // The restart lambda gets the resolved modifier and decoration together with the original
        // flags2, so the omitted-argument bits still apply on restart.
        if (restartScope != null)
            restartScope.updateScope(new th1(textString, textColor, maxLines, formatModifier, formatTextDecoration, hasAssessment, flags, flags2));
    }

    /**
     * Emits the course menu in a fixed order: two fixed items, a toggle item only when onToggle is
     * non-null, then a third fixed item. Each menuItem call gets its callback's slot moved into
     * slot 1, plus 0xc06, static 6 in slots 0 and 3, for its constant text and icon.
     */
    public static final void CourseMenuItems(boolean checked, Function0 onFirst, Function0 onSecond, Function0 onToggle, Function0 onThird,
            Composer composer, int changed) {
        composer.startRestartGroup(-670597608);
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onFirst) ? 32 : 16)
                | (composer.changedInstance(onSecond) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024)
                | (composer.changedInstance(onThird) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            SharedUtils.menuItem(SharedValues.ITEM_ONE_TEXT, onFirst, null, SharedValues.ITEM_ONE_ICON, null, false, null, null, composer, dirty & 0x70 | 0xc06, 500);
            SharedUtils.menuItem(SharedValues.ITEM_TWO_TEXT, onSecond, null, SharedValues.ITEM_TWO_ICON, null, false, null, null, composer, dirty >> 3 & 0x70 | 0xc06, 500);
            // Replace groups with distinct keys wrap both branches, so switching onToggle between
            // null and non-null swaps the group instead of shifting the remembered slots of the
            // item that follows.
            if (onToggle != null) {
                composer.startReplaceGroup(-1879694914);
                // checked stays in slot 0, and onToggle moves from slot 3 to slot 1 (>> 6) to
                // match ToggleMenuItem's parameter order.
                ToggleMenuItem(checked, onToggle, composer, dirty & 0xe | dirty >> 6 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1879591126);
                composer.endReplaceGroup();
            }
            // dirty >> 9 & 0x70 moves onThird from slot 4 (bits 13 to 15) into slot 1.
            SharedUtils.menuItem(SharedValues.ITEM_THREE_TEXT, onThird, null, SharedValues.ITEM_THREE_ICON, null, false, null, null, composer, dirty >> 9 & 0x70 | 0xc06, 500);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ph1(checked, onFirst, onSecond, onToggle, onThird, changed));
        }
    }

    /**
     * A menu item whose text and icon are both cached composable lambdas built from checked, so
     * both follow checked; onClick keeps its slot-1 flags.
     */
    public static final void ToggleMenuItem(boolean checked, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1219866258);
        int dirty = (composer.changed(checked) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SharedUtils.menuItem(rememberCachedLambda(-1567983422, true, new gb((byte) 1, checked), composer), onClick, null, rememberCachedLambda(1810080287, true, new gb((byte) 2, checked), composer),
                    null, false, null, null, composer, dirty & 0x70 | 0xc06, 500);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new qh1(checked, onClick, changed, (byte) 0));
        }
    }

    /**
     * Draws a full-width card clipped to a rounded shape of radius 10 and filled with the theme
     * card color, then lays content out as a column. content is invoked with ColumnScopeInstance
     * and flags 54, which is 6 in slots 0 and 1.
     */
    public static final void SettingsCard(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(792576430);
        // Callers in this class pass 54, which is 6 in both slots, so 54 & 0x13 is 18 and those
        // calls never report a changed argument; whether the body runs then rests with the
        // composer, as on first insertion.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The caller's modifier is appended after clip and background, so padding supplied by
            // the caller lands inside the painted card rather than around it.
            Modifier cardModifier = Backgrounds.background(ClipKt.clip(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), RoundedShapes.rounded(10.0F)), ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.cardColor, RectangleShapeKt.getRectangleShape()).then(modifier);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new SpacedArrangement(3.0F, true, new x53((byte) 15)), UiConstants.COLUMN_START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.applySetter(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers2.applySetter(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeHelpers2.applySetter(UiConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            ComposeHelpers2.finishNodeSetup(composer);
            ComposeHelpers2.applySetter(UiConstants.SET_MODIFIER, composer, materialized);
            Integer contentFlags = 54;
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new kf(modifier, content, changed, (byte) 1));
        }
    }

    /**
     * Draws a single label: text at 9sp with EMPHASIS weight in the theme label color. Callers
     * here pass changed 0, so the composer always compares the text itself.
     */
    public static final void SectionLabel(int changed, Composer composer, String text) {
        composer.startRestartGroup(1386344028);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty & 0xe | 0xdb0 keeps text's slot and marks slots 1, 2 and 3 static for the
            // modifier, size and weight.
            TextViews.label(text, Spacing.paddingEdges(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), UnitHelpers.sp(9), Weights.EMPHASIS, ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.labelColor, false, composer,
                    dirty & 0xe | 0xdb0, 32);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ve8(text, changed, (byte) 6));
        }
    }

    /**
     * Builds the display-size panel: a padded column over the panel color holding a header row
     * with an icon and a title, a settings card, then an app section and a widget section, each a
     * label followed by a DisplaySizePreviewCard. All text comes from stringLookup called with
     * string resource ids. The first endNode closes the header row and the last one the column.
     */
    public static final void DisplaySizeSettings(int changed, Function1 stringLookup, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1436593968);
        int dirty = (composer.changedInstance(stringLookup) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors;
            // The caller's modifier comes first here, so its size or padding applies outside the
            // panel color, the reverse of SettingsCard.
            Modifier panelModifier = Spacing.paddingSymmetric(Backgrounds.background(modifier.then(Sizes.FILL_WIDTH), colors.panelColor, RectangleShapeKt.getRectangleShape()), 10.0F, 8.0F);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new SpacedArrangement(5.0F, true, new x53((byte) 15)), UiConstants.COLUMN_START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = UiConstants.SET_LOCALS;
            ComposeHelpers2.applySetter(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
            ComposeHelpers2.applySetter(setCompositeKey, composer, keyHashValue);
            ComposeHelpers2.finishNodeSetup(composer);
            Function2 setModifier = UiConstants.SET_MODIFIER;
            ComposeHelpers2.applySetter(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier rowMaterialized = ModifierHelpers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers2.applySetter(setLocals, composer, rowLocals);
            ComposeTextKt.setCompositeKeyHash(rowKeyHash, composer, setCompositeKey, composer);
            ComposeHelpers2.applySetter(setModifier, composer, rowMaterialized);
            // 432 is 0x1b0: static 6 in slots 1 and 2 for the null description and the size
            // modifier.
            IconViews.icon(CardGlyphs.displaySizeIcon(), null, Sizes.size(base, 14.0F), 0L, composer, 432, 8);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizes.width(base, 6.0F));
            TextViews.label((String) stringLookup.invoke(R.string.settings_display_size_title), null, UnitHelpers.sp(12), Weights.STRONG, 0L, false, composer,
                    3456, 50);
            composer.endNode();
            // The first card's content is a cached lambda built from stringLookup and the theme
            // colors, and the flags 54 mark both card arguments static.
            SettingsCard(Spacing.paddingAll(base, 8.0F), rememberCachedLambda(-1446557582, true, new qd7(stringLookup, colors, (byte) 16), composer), composer, 54);
            SectionLabel(0, composer, (String) stringLookup.invoke(R.string.settings_display_size_app_section));
            // Both preview cards receive the same stringLookup slot, dirty & 0xe, while the
            // section labels pass 0 and compare their text themselves.
            int lookupFlags = dirty & 0xe;
            DisplaySizePreviewCard(stringLookup, composer, lookupFlags);
            SectionLabel(0, composer, (String) stringLookup.invoke(R.string.settings_display_size_widget_section));
            DisplaySizePreviewCard(stringLookup, composer, lookupFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new bb8(stringLookup, modifier, changed, (byte) 11));
        }
    }

    /**
     * Shows label followed by a fixed "100%" text in one row, then a full-width bar 12 high whose
     * contents come from a remembered draw lambda built from scale and the theme colors. The label
     * takes weight 1, so it fills whatever width "100%" leaves.
     */
    public static final void ScalePreviewRow(float scale, int changed, Composer composer, String label) {
        composer.startRestartGroup(257001631);
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors;
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = Spacing.paddingSymmetricDefault(base, 0.0F, 2.0F, 1);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.COLUMN_TOP, UiConstants.COLUMN_START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = UiConstants.SET_LOCALS;
            ComposeHelpers2.applySetter(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
            ComposeHelpers2.applySetter(setCompositeKey, composer, keyHashValue);
            ComposeHelpers2.finishNodeSetup(composer);
            Function2 setModifier = UiConstants.SET_MODIFIER;
            ComposeHelpers2.applySetter(setModifier, composer, materialized);
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_START, UiConstants.TOP_VERTICALLY, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierHelpers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers2.applySetter(setLocals, composer, rowLocals);
            ComposeTextKt.setCompositeKeyHash(rowKeyHash, composer, setCompositeKey, composer);
            // dirty & 0xe | 0x180 passes the label slot through and marks slot 2, the size,
            // static.
            TextViews.label(label, MiscHelpers.applyWeighted(composer, rowMaterialized, setModifier, 1.0F, true), UnitHelpers.sp(10), null, 0L, false, composer, dirty & 0xe | 0x180, 56);
            // 390 is 0x186: static 6 in slots 0 and 2 for the constant text and the size.
            TextViews.label("100%", null, UnitHelpers.sp(10), null, colors.accentColor, false, composer, 390, 42);
            composer.endNode();
            // The bar is full width and 12 high; its drawing sits behind a blank box, so the box
            // contributes only size.
            Modifier barModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 12.0F);
            boolean colorsChanged = composer.changed(colors);
            Object drawObj = composer.rememberedValue();
            if (colorsChanged || drawObj == Composer.Companion.getEmpty()) {
                drawObj = new xn0(scale, colors, (byte) 3);
                composer.updateRememberedValue(drawObj);
            }
            BoxLayouts.blank(DrawModifiers.drawBehind(barModifier, (Function1) drawObj), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new rt1(label, scale, changed));
        }
    }

    /**
     * Wraps a SettingsCard with symmetric padding 8 and 4, whose content is a cached lambda built
     * from stringLookup; 54 marks both card arguments static.
     */
    public static final void DisplaySizePreviewCard(Function1 stringLookup, Composer composer, int changed) {
        composer.startRestartGroup(51540154);
        int dirty = (composer.changedInstance(stringLookup) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SettingsCard(Spacing.paddingSymmetric(Modifier.Companion, 8.0F, 4.0F), rememberCachedLambda(-1621033886, true, new v33(stringLookup, (byte) 2), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new sp1(stringLookup, changed, (byte) 4));
        }
    }

    /**
     * Draws one timetable cell for course: a box width wide and periodSpan × rowHeight high with
     * the title, an optional room row, an optional changed-time row, a notes icon, the status
     * badge and a long-press dropdown menu. slot drives the visual state: a cancelled slot fades
     * the colors and strikes the title through, and changed rooms and times are highlighted. All
     * of this is also joined into one accessibility description set on the node.
     */
    public static final void CourseCard(Course course, String room, int periodSpan, float width, float rowHeight, int dayIndex,
            String periodLabel, boolean primaryMark, boolean secondaryMark, boolean showRequiredBorder, Function0 onClick,
            Function0 onLongClick, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction,
            Function1 onFourthAction, ClassSlot slot, boolean showRoomChange, Composer composer, int changed) {
        HorizontalArrangement rowStart = Arrangements.ROW_START;
        Alignment.Vertical centerVertically = UiConstants.CENTER_VERTICALLY;
        composer.startRestartGroup(-1250640835);
        int dirty = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(room) ? 32 : 16);
        dirty = dirty | (composer.changed(periodSpan) ? 256 : 128);
        dirty = dirty | (composer.changed(width) ? 2048 : 1024);
        dirty = dirty | (composer.changed(rowHeight) ? 16384 : 8192);
        dirty = dirty | (composer.changed(dayIndex) ? 8388608 : 4194304);
        dirty = dirty | (composer.changed(periodLabel) ? 67108864 : 33554432);
        dirty = dirty | (composer.changed(primaryMark) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(secondaryMark) ? 4 : 2) | (composer.changed(showRequiredBorder) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onLongClick) ? 2048 : 1024)
                | (composer.changedInstance(onFirstAction) ? 16384 : 8192) | (composer.changedInstance(onSecondAction) ? 131072 : 65536)
                | (composer.changedInstance(onThirdAction) ? 1048576 : 524288) | (composer.changedInstance(onFourthAction) ? 8388608 : 4194304)
                | (composer.changedInstance(slot) ? 67108864 : 33554432) | (composer.changed(showRoomChange) ? 536870912 : 268435456);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            TimetableTheme theme = (TimetableTheme) composer.consume(TimetableLocals.THEME);
            boolean tileStyle = theme.cardStyle() == CardStyle.PeriodTiles;
            boolean cancelled = slot != null && slot.isCancelled();
            long background = UiFactory.courseColor(theme, course.getCourseNo());
            if (cancelled) {
                // A cancelled cell keeps its hue but scales the alpha by 0.4, so an opaque
                // background (alpha 1.0) becomes 0.4; text alpha is set to 0.45 below.
                background = ColorValue.withAlpha(ColorValue.alphaOf(background) * 0.4F, background);
            }
            long textColor = UiFactory.textColor(theme);
            Weights defaultWeight = null;
            TextDecor decoration;
            if (cancelled) {
                textColor = ColorValue.withAlpha(0.45F, textColor);
                decoration = TextDecor.LINE_THROUGH;
            } else {
                decoration = null;
            }
            long mutedColor = theme.colorFor(ThemeScales.mutedTone());
            long highlight = Spacing.highlightColor();
            Object border;
            // A border appears only for required courses when showRequiredBorder is set; the color
            // is boxed so that null can stand for no border.
            if (showRequiredBorder && course.isRequired()) {
                long borderColor = UiFactory.borderColor(theme, course.getCourseNo());
                border = ColorValues.box(borderColor);
            } else {
                border = null;
            }
            // Tiles use corner radius 4 and regular cards 6; the same shape both clips the card
            // and shapes the border.
            Shape shape = RoundedShapes.rounded(tileStyle ? 4.0F : 6.0F);
            Object menuObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // menuExpanded starts false and is remembered for this card; the long-press handler
            // and the dismiss handler below both receive it.
            if (menuObj == empty) {
                menuObj = ComposeHelpers2.newState(Boolean.FALSE);
                composer.updateRememberedValue(menuObj);
            }
            MutableState menuExpanded = (MutableState) menuObj;
            String cancelledText = StringResources_androidKt.stringResource(R.string.course_card_cancelled, composer, 0);
            String onlineText = StringResources_androidKt.stringResource(R.string.course_change_online, composer, 0);
            // Only the first configured locale is used for the notes and the cancelled note.
            Locale locale = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).getLocales().get(0);
            boolean hasAssessment;
            // An assessment on the slot sets hasAssessment, which both the description and the
            // title receive.
            if ((slot != null ? slot.getAssessment() : null) != null) {
                hasAssessment = true;
            } else {
                hasAssessment = false;
            }
            AccessibilityFormatter formatter = FormatterHolder.remember(composer);
            String changedRoom;
            if (slot != null) {
                ClassSlot roomSlot;
                // The description names the changed room whenever the slot has one, even when
                // showRoomChange keeps it out of the visible label.
                if (slot.getHasChangedRoom()) {
                    roomSlot = slot;
                } else {
                    roomSlot = null;
                }
                if (roomSlot != null) {
                    changedRoom = roomSlot.room(onlineText);
                } else {
                    changedRoom = null;
                }
            } else {
                changedRoom = null;
            }
            ClassSlot timedSlot = slot;
            // The description starts from the course, day, period label and marks, plus the
            // changed room and assessment flag; slot details are appended below.
            String description = AccessibilityFormatter.describe(formatter, course, dayIndex, periodLabel, primaryMark, secondaryMark, changedRoom, hasAssessment, 32);
            if (slot != null) {
                // The time-change text uses " - " with spaces, unlike the en dash in the visible
                // time row.
                String timeChangeText = Texts.concat(formatHourMinute(slot.getStart()), " - ", formatHourMinute(slot.getEnd()));
                if (!slot.getHasChangedTime()) {
                    timeChangeText = null;
                }
                List statusParts;
                // A cancelled slot contributes the cancelled text and its localized note, keeping
                // whichever are present; otherwise only the time-change text, when the time
                // changed. Notes that give null for this locale are skipped, and all parts are
                // joined by joinToString with an empty separator and an e81 instance before being
                // appended.
                if (slot.isCancelled()) {
                    String[] parts = new String[2];
                    parts[0] = cancelledText;
                    parts[1] = slot.cancelledNote(locale);
                    statusParts = ArrayHelpers.listOfPresent(parts);
                } else {
                    statusParts = CollectionsKt.listOfNotNull(timeChangeText);
                }
                Iterable notes = slot.getNotes();
                ArrayList noteTexts = new ArrayList<>();
                for (CourseChange change : (Iterable<CourseChange>) notes) {
                    String noteText = change.note(locale);
                    if (noteText != null) {
                        noteTexts.add(noteText);
                    }
                }
                description = description.concat(ListHelpers.joinToString(CollectionsKt.plus(statusParts, noteTexts), "", null, null, new e81((byte) 19), 30));
            }
            RoomLabel roomLabel;
            // Room label priority: a cancelled slot shows the cancelled text; otherwise a changed
            // room shows, marked as changed, only when showRoomChange is set; otherwise the plain
            // room is shown, or no label at all when room is null.
            resolveLabel: {
                if (slot != null) {
                    if (slot.isCancelled()) {
                        roomLabel = new RoomLabel(slot.cancelledText(cancelledText, locale), false, true);
                        break resolveLabel;
                    }
                    if (slot.getHasChangedRoom() && showRoomChange) {
                        roomLabel = new RoomLabel(slot.room(onlineText), true, false);
                        break resolveLabel;
                    }
                }
                if (room != null) {
                    roomLabel = new RoomLabel(room, false, false);
                } else {
                    roomLabel = null;
                }
            }
            String timeRangeText;
            // Cancelled slots get no time row. Otherwise, with both original times set the text is
            // "start–end"; with only an original start, just the start; with only an original end,
            // "–end"; with neither, the full range only when inner times changed, else nothing.
            // Example: start 10:15 with originalStart set and originalEnd null gives "10:15".
            if (slot != null) {
                if (cancelled) {
                    timedSlot = null;
                }
                if (timedSlot != null) {
                    String startText;
                    String endText;
                    if (timedSlot.getOriginalStart() != null && timedSlot.getOriginalEnd() != null) {
                        startText = formatHourMinute(timedSlot.getStart());
                        endText = formatHourMinute(timedSlot.getEnd());
                        timeRangeText = Texts.concat(startText, "\u2013", endText);
                    } else if (timedSlot.getOriginalStart() != null) {
                        timeRangeText = formatHourMinute(timedSlot.getStart());
                    } else if (timedSlot.getOriginalEnd() != null) {
                        timeRangeText = "\u2013".concat(formatHourMinute(timedSlot.getEnd()));
                    } else if (!timedSlot.getInnerTimesChanged()) {
                        timeRangeText = null;
                    } else {
                        startText = formatHourMinute(timedSlot.getStart());
                        endText = formatHourMinute(timedSlot.getEnd());
                        timeRangeText = Texts.concat(startText, "\u2013", endText);
                    }
                } else {
                    timeRangeText = null;
                }
            } else {
                timeRangeText = null;
            }
            // Sizes chain from a 10sp base: scaled by textScale, then by 0.85 for the small text,
            // then a 1.2 factor through scaledUnit for the line height; at scale 1.0 that is 10sp,
            // 8.5sp and 10.2sp. The 0xff00000000 mask carries each packed value's unit bits along.
            long baseSize = UnitHelpers.sp(10);
            float scale = ThemeScales.CURRENT.textScale();
            UnitHelpers.checkUnit(baseSize);
            long scaledSize = UnitHelpers.pack(UnitValues.value(baseSize) * scale, baseSize & 0xff00000000L);
            UnitHelpers.checkUnit(scaledSize);
            long smallSize = UnitHelpers.pack(UnitValues.value(scaledSize) * 0.85F, scaledSize & 0xff00000000L);
            UnitHelpers.checkUnit(smallSize);
            long lineHeight = MiscFactories.scaledUnit(1.2F, smallSize, 0xff00000000L & smallSize);
            CompositionLocal densityKey = CompositionLocals.DENSITY;
            // bottomInset is the line height in dp plus 2; with font scale 1 that is 12.2.
            // roomInset copies it before it can be cleared, and each inset is kept only when its
            // row exists: roomInset needs a room label, bottomInset a time text.
            float bottomInset = ((DensityScope) composer.consume(densityKey)).spToDp(lineHeight) + 2.0F + 0.0F;
            float roomInset;
            if (roomLabel == null) {
                roomInset = 0.0F;
            } else {
                roomInset = bottomInset;
            }
            if (timeRangeText == null) {
                bottomInset = 0.0F;
            }
            Modifier.Companion base = Modifier.Companion;
            // The cell is width wide and periodSpan × rowHeight high, so two periods of 48 give
            // 96; after a padding of 1 it is clipped to the shape.
            Modifier sizeModifier = ClipKt.clip(Spacing.paddingAll(SizeModifiers.minSize(Sizes.height(Sizes.width(base, width), periodSpan * rowHeight + 0.0F), 0.0F, 0.0F), 1.0F), shape);
            Modifier backgroundModifier;
            // Tile style paints nothing on the box itself; the background and border go to
            // periodTileText instead.
            if (tileStyle) {
                backgroundModifier = base;
            } else {
                backgroundModifier = UiFactory.borderModifier(Backgrounds.background(base, background, RectangleShapeKt.getRectangleShape()), border, shape);
            }
            Modifier cardModifier = sizeModifier.then(backgroundModifier);
            Function0 longClick;
            MutableState menuState;
            // Replace groups with distinct keys keep the remembered long-click handler in a stable
            // slot when onLongClick switches between null and non-null; with null, the cell has no
            // long-click action.
            if (onLongClick == null) {
                composer.startReplaceGroup(1004336400);
                composer.endReplaceGroup();
                longClick = null;
                menuState = menuExpanded;
            } else {
                composer.startReplaceGroup(1004336401);
                boolean longClickChanged = composer.changed(onLongClick);
                Object longClickObj = composer.rememberedValue();
                if (!longClickChanged && longClickObj != empty) {
                    menuState = menuExpanded;
                } else {
                    longClickObj = new f40(onLongClick, menuState = menuExpanded, (byte) 4);
                    composer.updateRememberedValue(longClickObj);
                }
                longClick = (Function0) longClickObj;
                composer.endReplaceGroup();
            }
            Modifier clickModifier = ClickModifiers.clickable(cardModifier, false, null, null, longClick, onClick, 175);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsObj = composer.rememberedValue();
            // The semantics lambda is rebuilt whenever the description text changes, so the node
            // always carries the current description.
            if (descriptionChanged || semanticsObj == empty) {
                semanticsObj = new p4(description, (byte) 19);
                composer.updateRememberedValue(semanticsObj);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(clickModifier, (Function1) semanticsObj);
            BoxAlign topStart = UiConstants.TOP_START;
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, semanticsModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeHelpers2.applySetter(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = UiConstants.SET_LOCALS;
            ComposeHelpers2.applySetter(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKey = UiConstants.SET_COMPOSITE_KEY;
            ComposeHelpers2.applySetter(setCompositeKey, composer, keyHashValue);
            ComposeHelpers2.finishNodeSetup(composer);
            Function2 setModifier = UiConstants.SET_MODIFIER;
            ComposeHelpers2.applySetter(setModifier, composer, materialized);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            if (tileStyle) {
                composer.startReplaceGroup(-573935343);
                String displayName = course.getDisplayName();
                // For tiles, either mark raises roomInset to at least 13, even when there is no
                // room label.
                if (primaryMark || secondaryMark) {
                    roomInset = ((DpValue) ComparisonsKt.maxOf(new DpValue(roomInset), new DpValue(13.0F))).value;
                }
                UiFactory.periodTileText(displayName, periodSpan, rowHeight, background, textColor, roomInset, border, decoration, bottomInset, hasAssessment, composer, dirty >> 3 & 0x70 | dirty >> 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-573152624);
                String displayName = course.getDisplayName();
                // The title may wrap to three lines when the course spans two or more periods, and
                // to two lines otherwise.
                int titleLines = periodSpan >= 2 ? 3 : 2;
                CourseTitleText(displayName, textColor, titleLines, boxScope.align(Spacing.paddingEdges(Spacing.paddingAll(base, 2.0F), 0.0F, bottomInset, 0.0F, roomInset, 5), UiConstants.TITLE_ALIGN), decoration, hasAssessment, composer, 0, 0);
                composer.endReplaceGroup();
            }
            if (roomLabel != null) {
                composer.startReplaceGroup(-572425147);
                boolean roomChanged = roomLabel.changed;
                // The room row's third padding value grows from 3 to 18 when either mark is set.
                Modifier rowModifier = Spacing.paddingEdges(boxScope.align(base, UiConstants.ROOM_ALIGN), 3.0F, 0.0F, !primaryMark && !secondaryMark ? 3.0F : 18.0F, 2.0F, 2);
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierHelpers.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.applySetter(setMeasurePolicy, composer, rowPolicy);
                ComposeHelpers2.applySetter(setLocals, composer, rowLocals);
                ComposeTextKt.setCompositeKeyHash(rowKeyHash, composer, setCompositeKey, composer);
                ComposeHelpers2.applySetter(setModifier, composer, rowMaterialized);
                if (roomChanged) {
                    composer.startReplaceGroup(-1249033929);
                    // A changed room gets a swap icon sized to the line height in dp and tinted
                    // with the highlight color; an unchanged room gets an empty group, so the text
                    // after it keeps its slots.
                    IconViews.icon(ChangeGlyphs.swapIcon(), null, Sizes.size(base, ((DensityScope) composer.consume(densityKey)).spToDp(lineHeight)), highlight, composer, 48, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1248760447);
                    composer.endReplaceGroup();
                }
                String roomText = roomLabel.text;
                TextStyle labelStyle = ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography.smallLabel;
                // The room text is highlighted when the room changed and muted otherwise;
                // cancelled or changed text gets EMPHASIS weight, anything else the null default
                // weight.
                long roomColor = roomChanged ? highlight : mutedColor;
                Texts.text(roomText, null, roomColor, smallSize, null, roomLabel.cancelled || roomChanged ? Weights.EMPHASIS : defaultWeight, null, 0L, null, null, lineHeight, 2, false, 1, 0, null,
                        labelStyle, composer, 0, 28032, 100266);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-571066293);
                composer.endReplaceGroup();
            }
            if (timeRangeText != null) {
                composer.startReplaceGroup(-570988421);
                // slot is non-null here because timeRangeText is only set when slot is. The third
                // padding value grows from 3 to 14 when the slot has notes, the case in which the
                // notes icon is drawn.
                Modifier rowModifier = Spacing.paddingEdges(boxScope.align(base, topStart), 3.0F, 2.0F, !slot.getNotes().isEmpty() ? 14.0F : 3.0F, 0.0F, 8);
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierHelpers.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.applySetter(setMeasurePolicy, composer, rowPolicy);
                ComposeHelpers2.applySetter(setLocals, composer, rowLocals);
                ComposeTextKt.setCompositeKeyHash(rowKeyHash, composer, setCompositeKey, composer);
                ComposeHelpers2.applySetter(setModifier, composer, rowMaterialized);
                IconViews.icon(androidx.glance.appwidget.protobuf.o.Q(), null, Sizes.size(base, ((DensityScope) composer.consume(densityKey)).spToDp(lineHeight)), highlight, composer, 48, 0);
                TextStyle labelStyle = ((ThemeValues) composer.consume(ThemeLocals.THEME)).typography.smallLabel;
                Texts.text(timeRangeText, null, highlight, smallSize, null, Weights.EMPHASIS, null, 0L, null, null, lineHeight, 2, false, 1, 0, null, labelStyle, composer, 1572864,
                        28032, 100266);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-569948309);
                composer.endReplaceGroup();
            }
            Collection notes;
            if (slot != null && (notes = slot.getNotes()) != null && !notes.isEmpty()) {
                composer.startReplaceGroup(-569875924);
                // The chat icon is built once and cached
                ImageVector chatIcon = CoreUtils.cachedChatIcon;
                // The icon is stored in a static field of CoreUtils the first time any card with
                // notes composes, and later cards reuse it; the path is drawn on a 24 by 24
                // viewport.
                if (chatIcon == null) {
                    VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    Brush fill = ColorValues.solid(-72057594037927936L);
                    PathBuilder path = MiscFactories.pathFrom(20.0F, 2.0F, 4.0F, 2.0F);
                    path.relCurveTo(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.lineTo(2.0F, 22.0F);
                    path.relLineTo(4.0F, -4.0F);
                    path.horizontalBy(14.0F);
                    path.relCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.relCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(6.0F, 9.0F);
                    path.horizontalBy(12.0F);
                    path.verticalBy(2.0F);
                    PathHelpers.appendSegment(path, 6.0F, 11.0F, 6.0F, 9.0F);
                    path.moveTo(14.0F, 14.0F);
                    path.lineTo(6.0F, 14.0F);
                    path.verticalBy(-2.0F);
                    path.horizontalBy(8.0F);
                    path.verticalBy(2.0F);
                    path.close();
                    path.moveTo(18.0F, 8.0F);
                    path.lineTo(6.0F, 8.0F);
                    PathShapes.appendRect(path, 6.0F, 6.0F, 12.0F, 2.0F);
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                    chatIcon = builder.build();
                    CoreUtils.cachedChatIcon = chatIcon;
                }
                // The notes icon has size 9 and padding 3 at NOTE_ALIGN and is tinted with the
                // highlight color.
                IconViews.icon(chatIcon, null, Sizes.size(Spacing.paddingAll(boxScope.align(base, UiConstants.NOTE_ALIGN), 3.0F), 9.0F), highlight, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-569590197);
                composer.endReplaceGroup();
            }
            // primaryMark moves from slot 9 of dirty (>> 27) to slot 0, and secondaryMark from
            // slot 0 of dirty1 (<< 3) to slot 1.
            CardGlyphs.statusBadge(primaryMark, secondaryMark, mutedColor, Sizes.size(Spacing.paddingAll(boxScope.align(base, UiConstants.BADGE_ALIGN), 3.0F), 12.0F), composer, dirty >> 27 & 0xe | dirty1 << 3 & 0x70);
            boolean expanded = (Boolean) menuState.getValue();
            // The dismiss handler is remembered once with no keys, since menuState is itself a
            // remembered object that stays the same for this card.
            Object dismissObj = composer.rememberedValue();
            MutableState menuStateForMenu;
            if (dismissObj == empty) {
                dismissObj = new n4(menuStateForMenu = menuState, (byte) 29);
                composer.updateRememberedValue(dismissObj);
            } else {
                menuStateForMenu = menuState;
            }
            // The menu content lambda holds secondaryMark, the four action callbacks, the course
            // and menuState, and is cached by rememberCachedLambda under a fixed key.
            SharedUtils.dropdownMenu(expanded, (Function0) dismissObj, null, null, null, RoundedShapes.rounded(12.0F), 0L, 0.0F,
                    rememberCachedLambda(-655946254, true, new rh1(secondaryMark, onFirstAction, course, onSecondAction, onThirdAction, onFourthAction, menuStateForMenu), composer), composer, 48, 1980);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CourseCellRenderer(course, room, periodSpan, width, rowHeight, dayIndex, periodLabel, primaryMark, secondaryMark, showRequiredBorder, onClick, onLongClick, onFirstAction, onSecondAction, onThirdAction, onFourthAction, slot, showRoomChange, changed));
        }
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Draws the cursor handle only while a state derived from the controller reads true. The
     * derived state, offset provider and pointer handler are each remembered and rebuilt when the
     * controller changes. pointerInput is keyed on the controller too, so its gesture handling
     * restarts with a new controller; the handle gets a 40 by 40 size.
     */
    public static final void CursorHandle(SelectionController controller, Composer composer, int changed) {
        composer.startRestartGroup(1991581797);
        int dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int controllerBits = dirty & 0xe;
            // controllerBits == 4 means the slot already reports the controller as changed; the
            // extra composer.changed call compares it by equality, and either signal rebuilds the
            // derived state.
            boolean derivedChanged = controllerBits == 4 || composer.changed(controller);
            Object visibleObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (derivedChanged || visibleObj == empty) {
                visibleObj = SnapshotStateKt.derivedStateOf(new gk0(controller, (byte) 2));
                composer.updateRememberedValue(visibleObj);
            }
            // Both branches open a replace group with its own key, so showing or hiding the handle
            // does not shift the remembered values that follow.
            if ((Boolean) ((State) visibleObj).getValue()) {
                composer.startReplaceGroup(535437134);
                boolean offsetChanged = controllerBits == 4 || composer.changedInstance(controller);
                Object offsetObj = composer.rememberedValue();
                if (offsetChanged || offsetObj == empty) {
                    offsetObj = new kk0(controller, (byte) 0);
                    composer.updateRememberedValue(offsetObj);
                }
                HandleOffset offset = (HandleOffset) offsetObj;
                boolean handlerChanged = controllerBits == 4 || composer.changedInstance(controller);
                Object handlerObj = composer.rememberedValue();
                if (handlerChanged || handlerObj == empty) {
                    handlerObj = new lk0(controller, (byte) 0);
                    composer.updateRememberedValue(handlerObj);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerObj;
                HandleViews.cursorHandle(offset, SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, controller, handler), SizeModifiers.dpSize(40.0F, 40.0F), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(535820573);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new hk0(controller, changed, (byte) 1));
        }
    }

    /**
     * Draws the start and end selection handles independently, each from its own derived
     * HandleState. A visible handle gets a remembered offset provider and pointer handler, its
     * direction, crossed flag and line height, and a 40 by 40 size; selectionHandle receives true
     * for the start handle and false for the end one.
     */
    public static final void SelectionHandles(SelectionController controller, Composer composer, int changed) {
        composer.startRestartGroup(2025287684);
        int dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int controllerBits = dirty & 0xe;
            boolean startDerivedChanged = controllerBits == 4 || composer.changed(controller);
            Object startObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (startDerivedChanged || startObj == empty) {
                startObj = SnapshotStateKt.derivedStateOf(new gk0(controller, (byte) 0));
                composer.updateRememberedValue(startObj);
            }
            HandleState startHandle = (HandleState) ((State) startObj).getValue();
            boolean startVisible = startHandle.visible;
            Modifier.Companion base = Modifier.Companion;
            if (startVisible) {
                composer.startReplaceGroup(-354609545);
                boolean offsetChanged = controllerBits == 4 || composer.changedInstance(controller);
                Object offsetObj = composer.rememberedValue();
                if (offsetChanged || offsetObj == empty) {
                    offsetObj = new kk0(controller, (byte) 1);
                    composer.updateRememberedValue(offsetObj);
                }
                HandleOffset offset = (HandleOffset) offsetObj;
                HandleDirection direction = startHandle.direction;
                boolean crossed = startHandle.crossed;
                boolean handlerChanged = controllerBits == 4 || composer.changedInstance(controller);
                Object handlerObj = composer.rememberedValue();
                if (handlerChanged || handlerObj == empty) {
                    handlerObj = new lk0(controller, (byte) 1);
                    composer.updateRememberedValue(handlerObj);
                }
                Modifier handleModifier = SuspendingPointerInputFilterKt.pointerInput(base, controller, (PointerInputEventHandler) handlerObj);
                float lineHeight = startHandle.lineHeight;
                UiFactory.selectionHandle(offset, true, direction, crossed, SizeModifiers.dpSize(40.0F, 40.0F), lineHeight, handleModifier, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-353981826);
                composer.endReplaceGroup();
            }
            // The end handle repeats the start handle's steps with its own derived state, offset
            // and handler objects and its own replace-group keys, so the two handles never share
            // remembered slots.
            boolean endDerivedChanged = controllerBits == 4 || composer.changed(controller);
            Object endObj = composer.rememberedValue();
            if (endDerivedChanged || endObj == empty) {
                endObj = SnapshotStateKt.derivedStateOf(new gk0(controller, (byte) 1));
                composer.updateRememberedValue(endObj);
            }
            HandleState endHandle = (HandleState) ((State) endObj).getValue();
            if (endHandle.visible) {
                composer.startReplaceGroup(-353488678);
                boolean offsetChanged = controllerBits == 4 || composer.changedInstance(controller);
                Object offsetObj = composer.rememberedValue();
                if (offsetChanged || offsetObj == empty) {
                    offsetObj = new kk0(controller, (byte) 2);
                    composer.updateRememberedValue(offsetObj);
                }
                HandleOffset offset = (HandleOffset) offsetObj;
                HandleDirection direction = endHandle.direction;
                boolean crossed = endHandle.crossed;
                boolean handlerChanged = controllerBits == 4 || composer.changedInstance(controller);
                Object handlerObj = composer.rememberedValue();
                if (handlerChanged || handlerObj == empty) {
                    handlerObj = new lk0(controller, (byte) 2);
                    composer.updateRememberedValue(handlerObj);
                }
                Modifier handleModifier = SuspendingPointerInputFilterKt.pointerInput(base, controller, (PointerInputEventHandler) handlerObj);
                float lineHeight = endHandle.lineHeight;
                UiFactory.selectionHandle(offset, false, direction, crossed, SizeModifiers.dpSize(40.0F, 40.0F), lineHeight, handleModifier, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-352863842);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new hk0(controller, changed, (byte) 0));
        }
    }

    public static final void addCharacterBounds(CursorAnchorInfo.Builder builder, LayoutResult layout, OffsetRange range) {
        if (!range.isEmpty()) {
            ParagraphSet paragraphs = layout.paragraphs;
            // lastLine is held at 0 or more so that a layout with no lines still gives a valid
            // clamp range; both line lookups are clamped into 0 to lastLine.
            int lastLine = paragraphs.lineCount - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            int line = MathUtils.clamp(paragraphs.lineForOffset(range.start), 0, lastLine);
            int endLine = MathUtils.clamp(paragraphs.lineForOffset(range.end), 0, lastLine);
            // When the end offset maps to an earlier line than the start, nothing is added.
            if (line <= endLine) {
                while (true) {
                    AnchorInfoCompat.addLineBounds(builder, layout.lineLeft(line), paragraphs.lineTop(line), layout.lineRight(line), paragraphs.lineBottom(line));
                    if (line == endLine) {
                        return;
                    }
                    line++;
                }
            }
        }
    }

    /**
     * Binary search over the first size entries of valueAt, which must be in ascending order. It
     * returns the index of a match, any one of them when keys repeat, or ~insertionPoint, that is
     * −insertionPoint − 1, when the key is absent. Example: [1, 3, 5] with key 4 moves low to 2
     * and high to 1, returning ~2 = -3.
     */
    public static final int binarySearchInts(int size, int key, int[] valueAt) {
        int relativeOffset = 0;
        int i = size - 1;

        while (relativeOffset <= i) {
            int absoluteOffset = (relativeOffset + i) >>> 1; // Compute average without overflow
            int entry0 = valueAt[absoluteOffset];

            if (entry0 < key) relativeOffset = absoluteOffset + 1;
            else if (entry0 > key) i = absoluteOffset - 1;
            else return absoluteOffset;
        }
        // ~relativeOffset is always negative, so any result of 0 or more is a hit; size 0 returns
        // ~0 = -1.
        return ~relativeOffset;
    }

    /**
     * The same search over longs; the array comes first here, while the int version takes size
     * first.
     */
    public static final int binarySearchLongs(long[] valueAt, int size, long key) {
        int relativeOffset = 0;
        int i = size - 1;

        while (relativeOffset <= i) {
            int absoluteOffset = (relativeOffset + i) >>> 1; // Compute average without overflow
            long entry0 = valueAt[absoluteOffset];

            if (entry0 < key) relativeOffset = absoluteOffset + 1;
            else if (entry0 > key) i = absoluteOffset - 1;
            else return absoluteOffset;
        }
        return ~relativeOffset;
    }

    /**
     * Shifts twoDigits left by (firstBase10Digit % 10) × 3 + 1, since % and * bind tighter than +
     * and << binds loosest; digit 7 gives a shift of 22 and digit 12 a shift of 7. Java uses only
     * the low five bits of the shift count, and a negative digit gives a negative remainder: -1
     * yields -2, taken as 30.
     */
    public static final int computeBitShift(int twoDigits, int firstBase10Digit) {
        return twoDigits << firstBase10Digit % 10 * 3 + 1;
    }

    /**
     * Compares two strings, ignoring case for ASCII letters only. The same reference or equal
     * chars pass directly; differing chars pass only when both fold to the same letter index from
     * 0 to 25. Example: 'A' | 0x20 is 'a' (97), index 0, matching 'a'; '@' (0x40) folds to 0x60 −
     * 97, which wraps to char 0xFFFF and fails.
     */
    public static boolean equalsIgnoreAsciiCase(String first, String second) {
        int length = first.length();
        if (first != second) {
            if (length == second.length()) {
                for (int i = 0; i < length; i++) {
                    char firstChar = first.charAt(i);
                    char secondChar = second.charAt(i);
                    if (firstChar != secondChar) {
                        // Fold to lower case and compare only ASCII letters
                        char folded = (char) ((firstChar | 0x20) - 97);
                        // The range test runs on the unsigned char, so anything that folds below
                        // 'a' wraps high and fails the below-26 test in the same comparison as
                        // non-letters above 'z'.
                        if (folded >= '\u001a' || folded != (char) ((secondChar | 0x20) - 97)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps input as MappedText, taking both lengths from input.text. The identity mapping is
     * checked for at most offsets 0 to 99 plus the end offset in each direction, so a 500-char
     * input checks 0 to 99 and 500. The result pairs input with a ZeroSizeKey whose two values are
     * both the text length.
     */
    public static final MappedText createTextOffsetMapping(VisualTransform offsetMapping, RichText input) {
        int originalLength = input.text.length();
        int transformedLength = input.text.length();

        int transformedLength2 = Math.min(originalLength, 100);
        for (int i = 0; i < transformedLength2; i++) {
            checkOriginalToTransformed(i, transformedLength, i);
        }
        checkOriginalToTransformed(originalLength, transformedLength, originalLength);

        int originalLength2 = Math.min(transformedLength, 100);
        for (int i = 0; i < originalLength2; i++) {
            checkTransformedToOriginal(i, originalLength, i);
        }
        checkTransformedToOriginal(transformedLength, originalLength, transformedLength);

        ZeroSizeKey selectionRange = new ZeroSizeKey(input.text.length(), input.text.length());
        MappedText result = new MappedText(input, selectionRange);
        return result;
    }

    /**
     * Appends a FocusHandleElement for focusHandle after the existing modifier chain.
     */
    public static final Modifier withFocusTarget(Modifier modifier, FocusHandle focusHandle) {
        return modifier.then(new FocusHandleElement(focusHandle));
    }

    /**
     * Each context is first folded with an e02 instance built from byte 8, starting from false.
     * When both folds give false the contexts are joined with plus, where elements of addedContext
     * replace same-key elements of baseContext. Otherwise baseContext is refolded with byte 9 from
     * the empty context, and addedContext is refolded with byte 10 when its own first fold gave
     * true, or else taken as is, before the two are joined.
     */
    public static final CoroutineContext mergeCoroutineContext(CoroutineContext baseContext,
                                                          CoroutineContext addedContext,
                                                          boolean handleExternalScheduler) {
        Object fallback = addedContext;
        Boolean initial = Boolean.FALSE;
        boolean hasOtherKeys = (Boolean) baseContext.fold(new e02((byte) 8), initial);
        boolean hasDispatcher = (Boolean) addedContext.fold(new e02((byte) 8), initial);
        if (!hasOtherKeys && !hasDispatcher) {
            return baseContext.plus(addedContext);
        }

        e02 folder = new e02((byte) 9);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) baseContext.fold(folder, emptyContext)).plus((CoroutineContext) (hasDispatcher ? addedContext.fold(new e02((byte) 10), emptyContext) : fallback));
    }

    /**
     * Packs the drag event's x and y into one long, with x's raw float bits in the high 32 and y's
     * in the low 32. The 0xffffffffL mask stops a negative y, whose int bits are sign-extended on
     * widening, from overwriting x. Example: x 1.0 (0x3F800000) and y 2.0 (0x40000000) give
     * 0x3F80000040000000.
     */
    public static final long dragEventPosition(DragInfo info) {
        DragEvent event = info.event;
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

}
