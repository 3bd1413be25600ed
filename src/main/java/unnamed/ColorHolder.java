package unnamed;

import kotlin.collections.MapsKt;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.landevia.app.tigerduck.shared.Course;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds the color assigned to each course.
 * <p>
 * A valid custom color set on a course takes precedence; the remaining courses
 * get a palette color that is not already in use.
 */
public abstract class ColorHolder {

    // Course number -> ArgbColor
    public static final AtomicReference courseColorMap = new AtomicReference<>(MapsKt.emptyMap());

    // When true, palette colors are swapped for their counterparts in the contrast palette
    public static final BooleanState colorEnabledFlow = StateFactory.create(Boolean.FALSE);

    public static final d13 defaultWeight = new d13(1.0F);

    /**
     * Assigns colors to a list of courses based on custom colors or automatic palette assignment.
     *
     * @param courses the list of courses to assign colors to
     */
    public static void assignCourseColors(List courses) {
        // Get current color map and create a mutable copy
        Map currentMap = (Map) courseColorMap.get();
        // Working copy; readers of courseColorMap never see a half-built map because the result is
        // published with one set at the end. Entries for courses missing from the list are kept.
        Map newMap = new LinkedHashMap(currentMap);

        // Course numbers that have a valid custom color
        Set customCourseNos = new LinkedHashSet();

        // Process custom colors first
        for (Object obj : (List<Object>) courses) {
            String customHex = ((Course) obj).getCustomColorHex();
            List colors = ColorPalette.colors;

            ArgbColor colorValue = null;
            if (customHex != null) {
                // When StringsKt.isBlank accepts the hex string, the course gets no custom color and goes
                // through palette assignment instead.
                if (StringsKt.isBlank(customHex)) {
                    // No usable custom color
                } else {
                    try {
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // parse, so such a course is treated as having no custom color.
                        long argb = ColorMath.fromArgb(Color.parseColor(customHex));

                        colorValue = new ArgbColor(argb);
                    } catch (IllegalArgumentException e) {
                        colorValue = null;
                    }
                }
            } else {
                colorValue = null;
            }

            if (colorValue != null) {
                // A valid custom color always overwrites any earlier entry for that course.
                customCourseNos.add(((Course) obj).getCourseNo());
                newMap.put(((Course) obj).getCourseNo(), colorValue);
            }
        }

        // Colors taken by custom courses
        Collection usedColors = new LinkedHashSet();

        for (Object obj : customCourseNos) {
            String courseId = (String) obj;
            ArgbColor c = (ArgbColor) newMap.get(courseId);
            if (c != null) {
                usedColors.add(c);
            }
        }

        // Drop non-custom assignments whose color is now taken by a custom course
        Iterable oldKeys = newMap.keySet();
        ArrayList keysToRemove = new ArrayList();

        // Keys are collected and removed after the loop, because removing from newMap while
        // iterating its keySet would throw ConcurrentModificationException.
        for (Object obj : oldKeys) {
            String courseId = (String) obj;
            boolean isCustom = customCourseNos.contains(courseId);
            boolean shouldRemove = false;

            if (!isCustom) {
                ArgbColor c = (ArgbColor) newMap.get(courseId);
                // Only non-custom entries are dropped; two custom courses may still share a color.
                if (CollectionsKt.contains(usedColors, c)) {
                    shouldRemove = true;
                }
            }
            if (shouldRemove) {
                keysToRemove.add(courseId);
            }
        }

        for (Object key : keysToRemove) {
            newMap.remove((String) key);
        }

        // Colors already in use, so new assignments avoid duplicates
        Set assignedSet = CollectionsKt.toMutableSet((Iterable) newMap.values());

        // Courses still without a color
        ArrayList uncoloredCourses = new ArrayList();

        for (Object obj : (List<Object>) courses) {
             Course c = (Course) obj;
             ArgbColor existing = (ArgbColor) newMap.get(c.getCourseNo());
             if (existing == null) {
                 uncoloredCourses.add(obj);
             }
        }

        // The sort order decides which uncolored course gets first pick of the free palette
        // colors.
        List sorted = CollectionUtils.sorted(uncoloredCourses, new ComparatorFactory(6));

        // Assign palette colors
        for (Object obj : sorted) {
            Course course = (Course) obj;

            // Each pick is added to assignedSet before the next course is handled, so later calls
            // see it as taken.
            long assignedColor = ColorPalette.nextColor(course.getCourseNo(), assignedSet);

            newMap.put(course.getCourseNo(), new ArgbColor(assignedColor));
            assignedSet.add(new ArgbColor(assignedColor));
        }

        // Save updated color map
        courseColorMap.set(newMap);
    }

    /**
     * Resolves the color for a course, using the contrast palette if it is enabled.
     *
     * @param courseNo the course number to resolve color for
     * @return the color value as a long
     */
    public static long resolveCourseColor(String courseNo) {
        long color;
        // Unassigned course numbers are never stored; the fallback is recomputed on every call.
        ArgbColor assignedColor = (ArgbColor) ((Map) courseColorMap.get()).get(courseNo);

        if (assignedColor != null) {
            color = assignedColor.value;
        } else {
            // Fall back to the palette entry picked from the course number
            int colorIndex = ColorPalette.hashIndex(courseNo);
            color = ((ArgbColor) ColorPalette.colors.get(colorIndex)).value;
        }

        // Colors not found in the palette, such as custom colors, are returned unchanged even when
        // the contrast palette is enabled.
        if ((Boolean) colorEnabledFlow.getValue()) {
            // Find the palette entry with the same ARGB value and return its contrast counterpart
            int argb = ColorMath.toArgbInt(color);
            int foundIndex = -1;
            int idx = 0;
            for (Object objPair : (List) ColorPalette.colors) {
                ArgbColor pair = (ArgbColor) objPair;
                if (ColorMath.toArgbInt(pair.value) == argb) {
                    foundIndex = idx;
                    break;
                }
                idx++;
            }

            // contrastColors is indexed in parallel with colors, so it needs at least as many
            // entries.
            if (foundIndex >= 0) {
                return ((ArgbColor) ColorPalette.contrastColors.get(foundIndex)).value;
            }
        }

        return color;
    }

    /**
     * Gets the color for a specific course, ignoring the contrast setting.
     *
     * @param courseNo the course number to get color for
     * @return the color value as a long
     */
    public static long getCourseColor(String courseNo) {
        // Same lookup as resolveCourseColor but without the contrast swap.
        ArgbColor assignedColor = (ArgbColor) ((Map) courseColorMap.get()).get(courseNo);

        if (assignedColor != null) {
            return assignedColor.value;
        }

        // Fallback to palette
        int colorIndex = ColorPalette.hashIndex(courseNo);
        return ((ArgbColor) ColorPalette.colors.get(colorIndex)).value;
    }

    /**
     * Gets whether the contrast palette is enabled.
     *
     * @return true if the contrast palette is enabled, false otherwise
     */
    public static boolean isColorEnabled() {
        return (Boolean) colorEnabledFlow.getValue();
    }

}
