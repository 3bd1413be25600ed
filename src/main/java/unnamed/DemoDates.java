package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Result;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.google.gson.JsonParser;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;

/**
 * Date shifting for the built-in demo data.
 *
 * The bundled demo payload (assets/demo.json) carries an `anchor` date
 * (`YYYY-MM-DD`). At load time every string value that starts with a
 * `YYYY-MM-DD` date is shifted by the number of days between the anchor and
 * today; the rest of the string is kept as it is. Values are matched by their
 * pattern, not their key.
 */
public abstract class DemoDates {
    public static final Lazy today = LazyKt.lazy(DemoDates::computeToday);
    public static final KeyNormalizer datePattern = new KeyNormalizer("\\d{4}-\\d{2}-\\d{2}");

    /**
     * Returns a rebuilt copy of objects and arrays, with every string whose first ten characters
     * form a valid date shifted by days. Numbers, booleans, nulls and strings without a valid date
     * prefix are returned as the same instance.
     */
    public static JsonElement shiftDates(JsonElement value, long days) {
        if (value instanceof JsonObject) {
            JsonObject shiftedObject = new JsonObject();

            for (Map.Entry next : (Iterable<Map.Entry>) (Iterable) ((JsonObject) value).entrySet()) {
                shiftedObject.add((String) next.getKey(), shiftDates((JsonElement) next.getValue(), days));
            }

            return shiftedObject;
        } else if (value instanceof JsonArray) {
            JsonArray shiftedArray = new JsonArray();

            for (JsonElement nextElem : (Iterable<JsonElement>) (Iterable) value) {
                shiftedArray.add(shiftDates(nextElem, days));
            }

            return shiftedArray;
        } else if (value instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) value;
            // Only string primitives can carry a date. Numbers and booleans pass through
            // unchanged.
            String text = primitive.isString() ? primitive.getAsString() : null;
            LocalDate date = null;
            // The pattern check comes first so ordinary text never reaches the parser. A string
            // that matches but names an impossible day, such as month 13, fails to parse and stays
            // unchanged.
            if (text != null && text.length() >= 10 && datePattern.isString(text.substring(0, 10))) {
                try {
                    date = LocalDate.parse(text.substring(0, 10));
                } catch (DateTimeParseException e) {
                }
            }
            return date == null
                    ? value
                    : new JsonPrimitive(
                            StringHelpers.concat(date.plusDays(days).toString(), text.substring(10))
                    );
        } else {
            return value;
        }
    }

    /**
     * Loads the bundled demo payload (assets/demo.json) and shifts its dates to
     * today's calendar, using the payload's `anchor` field as the reference day.
     * The text is returned unchanged when there is no usable anchor or the
     * anchor is today.
     */
    public static String loadShiftedDemo(Context context) {
        try {
            InputStream stream = context.getAssets().open("demo.json");
            InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
            BufferedReader buffered = new BufferedReader(reader, 8192);
            String raw;

            try {
                raw = TextStreamsKt.readText(buffered);
            } catch (Throwable t) {
                // On a read failure the reader is closed with that failure as the cause, and the
                // original exception still propagates.
                try {
                    throw t;
                } finally {
                    Closeables.closeWithSuppressed(buffered, t);
                }
            }
            buffered.close();

            LocalDate todays = (LocalDate) today.getValue();
            Object parsed;
            try {
                parsed = JsonParser.parseString(raw);
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }

            // A parse failure or a root that is not an object means there is no anchor, so the raw
            // text is returned.
            JsonObject root = parsed instanceof Result.Failure ? null : (parsed instanceof JsonObject ? (JsonObject) parsed : null);

            JsonElement anchorElement = root == null ? null : root.get("anchor");
            if (!(anchorElement instanceof JsonPrimitive)) {
                return raw;
            }
            String anchorStr = anchorElement.getAsString();
            if (anchorStr == null) {
                return raw;
            }
            LocalDate anchor = null;
            if (datePattern.isString(anchorStr)) {
                try {
                    anchor = LocalDate.parse(anchorStr);
                } catch (DateTimeParseException e) {
                }
            }
            if (anchor == null) {
                return raw;
            }
            // Positive when the anchor is in the past. For an anchor 10 days ago, days is 10 and
            // every date moves 10 days forward.
            long days = ChronoUnit.DAYS.between(anchor, todays);
            // With no shift the raw text is returned, keeping its original formatting instead of
            // the re-serialized form.
            return days == 0L ? raw : shiftDates(root, days).toString();
        } catch (Throwable undeclared) {
            // Asset I/O errors escape unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    private static LocalDate computeToday() {
        return LocalDate.now();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
