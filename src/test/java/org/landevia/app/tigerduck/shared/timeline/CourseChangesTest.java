package org.landevia.app.tigerduck.shared.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.List;
import org.json.JSONException;
import org.junit.Test;

/** The course changes feed that the timetable and its widgets read. */
public class CourseChangesTest {
    private static final LocalDate MONDAY = LocalDate.parse("2026-03-02");

    private static final String FEED = "{\"term\":\"1142\",\"changes\":["
            + "{\"id\":1,\"course_no\":\"CS101\",\"kind\":\"room\",\"room\":\"A101\",\"from\":\"2026-02-20\","
            + "\"class_days\":[\"2026-03-02\"]},"
            + "{\"id\":2,\"course_no\":\"CS101\",\"kind\":\"room\",\"room\":\"B202\",\"from\":\"2026-02-25\","
            + "\"class_days\":[\"2026-03-02\",\"not a day\"]},"
            + "{\"id\":3,\"course_no\":\"CS101\",\"kind\":\"cancelled\",\"periods\":[\"3\"],\"note_zh\":\"停課\","
            + "\"day\":\"2026-02-26\",\"class_days\":[\"2026-03-09\"]},"
            + "{\"id\":4,\"course_no\":\"CS101\",\"kind\":\"room\",\"room\":\"\",\"class_days\":[\"2026-03-02\"]},"
            + "{\"id\":\"5\",\"course_no\":\"CS101\",\"kind\":\"online\",\"class_days\":[\"2026-03-02\"]},"
            + "{\"id\":6,\"course_no\":\"CS101\",\"kind\":\"moved\",\"class_days\":[\"2026-03-02\"]}"
            + "]}";

    @Test
    public void decodeIndexesChangesByClassAndDayLatestFirst() {
        CourseChanges changes = CourseChanges.Companion.decode(FEED);
        List<CourseChange> monday = changes.changes("CS101", MONDAY);
        // Items 4-6 are malformed (empty room, id as text, unknown kind) and dropped alone.
        assertEquals(2, monday.size());
        assertEquals("B202", monday.get(0).getRoom());
        assertEquals("A101", monday.get(1).getRoom());
        assertEquals(List.of(MONDAY, LocalDate.parse("2026-03-09")), changes.days("CS101"));
        assertEquals("1142", changes.getTerm());
    }

    @Test
    public void cancellationCoversOnlyItsPeriods() {
        CourseChanges changes = CourseChanges.Companion.decode(FEED);
        LocalDate nextMonday = LocalDate.parse("2026-03-09");
        assertTrue(changes.isCancelled("CS101", nextMonday, "3"));
        assertFalse(changes.isCancelled("CS101", nextMonday, "4"));
        assertFalse(changes.isCancelled("CS101", MONDAY, "3"));
        // The English note falls back to the Chinese one.
        assertEquals("停課", changes.changes("CS101", nextMonday).get(0).getNoteEn());
    }

    @Test
    public void aFeedWithoutTermOrChangesIsRejected() {
        assertThrows(JSONException.class, () -> CourseChanges.Companion.decode("{\"changes\":[]}"));
        assertThrows(JSONException.class, () -> CourseChanges.Companion.decode("{\"term\":\"1142\"}"));
        assertThrows(JSONException.class, () -> CourseChanges.Companion.decode("[]"));
    }
}
