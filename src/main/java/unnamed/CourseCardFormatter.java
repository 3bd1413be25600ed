/*
 * Turns a course on one day and page into one spoken label. The day shifted by offset selects the
 * page's rows, and the matching block is found or built with defaults. Name, assessment label,
 * time range, room or status and cancellation note are then joined with ", ". With no rows, only
 * the course display name is returned.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.timeline.CourseChange;
import kotlin.jvm.functions.Function3;

/**
 * Builds the accessibility label for one drawn course block.
 */
public final class CourseCardFormatter implements Function3 {
    public final StyleSpec table;
    public final int offset;
    public final int slot;
    public final Context context;
    public final String fallbackText;

    public CourseCardFormatter(StyleSpec table, int offset, int slot, Context context, String fallbackText) {
        this.table = table;
        this.offset = offset;
        this.slot = slot;
        this.context = context;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object course, Object day, Object pageNum) {
        Course c = (Course) course;
        int d = (Integer) day;
        int pageNumber = (Integer) pageNum;
        c.getClass();
        StyleSpec table = this.table;
        List entries = table.entries;
        // The day index is shifted by the fixed offset to get the page index; offset 7 and day 2
        // give page 9.
        int page = offset + d;
        List rows = TimetableRenderer.pageOf(page, pageNumber, entries);
        int slot = this.slot;
        CourseBlock row = BlockLookup.find(table, c, slot, rows);
        String classroom;
        // Without rows there is no block to take a classroom from, so it is empty.
        if (rows.isEmpty()) {
            classroom = "";
        } else {
            classroom = CourseScheduleUtilsKt.blockClassroom(c, slot, rows);
        }
        Context context = this.context;
        context.getClass();
        classroom.getClass();
        if (rows.isEmpty()) {
            return c.getDisplayName();
        }
        if (row == null) {
            // With no matching block, a default block is built from the course, slot and rows,
            // with the flag value 1016.
            row = new CourseBlock(c, slot, rows, 1016);
        }
        // The time range is included only when both start and end are non-empty; otherwise that
        // part is null.
        String timeRange = row.getStartTime().length() > 0 && row.getEndTime().length() > 0
                ? context.getString(R.string.a11y_time_range, row.getStartTime(), row.getEndTime()) : null;
        String value;
        // Cancellation wins over relocation, and relocation wins over the plain classroom.
        if (row.cancelled) {
            value = context.getString(R.string.course_card_cancelled);
        } else if (row.isRelocated()) {
            value = row.describeRoom(fallbackText);
        } else {
            value = classroom;
        }
        value.getClass();
        String kindLabel = row.assessment ? context.getString(R.string.course_change_assessment) : null;
        String[] parts = new String[5];
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        // The cancellation note is localized with the first configured locale.
        Locale locale = locales.get(0);
        locale.getClass();
        String cancelledNote = CourseChange.Companion.cancelledNote(row.cancellations, locale);
        parts[0] = c.getDisplayName();
        parts[1] = kindLabel;
        parts[2] = timeRange;
        parts[3] = value;
        parts[4] = cancelledNote;
        ArrayList present = ArrayOps.toArrayList(parts);
        ArrayList nonEmpty = new ArrayList<>();
        int size = present.size();
        int index = 0;
        // Empty strings are dropped, so an empty classroom adds no stray ", ".
        while (index < size) {
            Object part = present.get(index);
            index++;
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        // Joins with ", " using the helper's defaults; parts "Math", "", "R101" give "Math, R101".
        return ListUtils.joinToString(nonEmpty, ", ", null, null, null, 62);
    }
}
