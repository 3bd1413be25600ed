package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;

/**
 * The theme and course colours of the class-table widget (moved out of the merged
 * XmssKeyAndThemeUtils, whose other members are a library copy).
 */
public abstract class WidgetCourseColors
{
    /**
     * Whether the dark theme is active: the themeMode preference "dark" or "light"
     * decides it, any other or missing value follows the system night mode.
     */
    public static final boolean isDarkTheme(AppPreferences prefs, Context context) {
        prefs.getClass();
        context.getClass();

        String themeMode = prefs.prefs.getString("themeMode", "system");
        return themeMode != null ? (
            themeMode.equals("dark") || (
                !themeMode.equals("light") && ((context.getResources().
                    getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            )
        ) : ((context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);

    }

    /**
     * Returns the packed color value for the dark or the light theme.
     */
    public static final long darkAwareColor(boolean isDark) {
        long lightColorValue = -37105141593145344L;
        long darkColorValue = -639417551159296L;
        return isDark ? darkColorValue : lightColorValue;

    }

    /**
     * Resolves the packed color of a course.
     *
     * Resolution order:
     * 1. The color mapped to the course number in {@code apiColorMap}
     * 2. The course's custom color hex
     * 3. A light palette color chosen by a hash of the course number
     *
     * In the dark theme a light palette color is replaced by the dark palette
     * color at the same position; any other color is looked up in the color
     * mapping and kept as is when no mapping exists.
     */
    public static final long courseColor(Course course, Map<String, InlineColor> apiColorMap, boolean isDarkTheme) {
        course.getClass();

        InlineColor color;
        InlineColor fromApi = apiColorMap.get(course.getCourseNo());
        if (fromApi != null) {
            color = fromApi;
        } else {
            String hexOrEmpty = course.getCustomColorHex();
            if (hexOrEmpty != null) {
                try {
                    int androidColor = Color.parseColor(hexOrEmpty);
                    color = new InlineColor((long)androidColor << 32);
                } catch (Exception ignored) {
                    color = null;
                }
            } else {
                color = null;
            }

            if (color == null) {
                String courseNo = course.getCourseNo();
                int hash = 0;
                for (int i = 0; i < courseNo.length(); ++i) {
                    hash = (hash * 31 + courseNo.charAt(i)) & Integer.MAX_VALUE;
                }
                color = CourseColors.palette.get(hash % CourseColors.palette.size());
            }
        }

        if (!isDarkTheme) return color.packedValue;

        Iterator<InlineColor> iterator = CourseColors.palette.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (LongComparisons.equalsLong(iterator.next().packedValue, color.packedValue)) break;
            ++index;
        }

        if (index >= 0) {
            return CourseColors.darkInlinePalette.get(index).packedValue;
        }

        MoodleColorMapper mapper = MoodleColorMapper.INSTANCE;
        Number mapped = ColorMapping.lookupNumber(ActionLauncher.toRgb(color.packedValue) & 0xffffff);

        return mapped != null ? ((long)(mapped.intValue() | 0xFF000000) << 32) : color.packedValue;
    }

    /**
     * The dark-theme counterparts of the Moodle course colours: a colour of the contrast-adjusted
     * palette (the one Moodle colours are assigned from) maps to the base palette colour at the
     * same position; any other colour has none.
     */
    static final class ColorMapping {
        private ColorMapping() {
        }

        static Number lookupNumber(int rgb) {
            List<Integer> adjusted = MoodleColorMapper.INSTANCE.getADJUSTED_PALETTE();
            int index = adjusted.indexOf(rgb);
            return index < 0 ? null : MoodleColorMapper.INSTANCE.getRAW_PALETTE().get(index);
        }
    }
}
