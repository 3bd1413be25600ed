/*
 * One Function1 that serves many unrelated mappings, chosen by the variant byte fixed at
 * construction. The mappings include formatting entries and arrays as text, matching course file
 * names, building course changes from JSON, decoding MIME-encoded text, and passing HTTP responses
 * to the sync parser. Several variants return a constant (Unit, true, 0 or a zero PackedColor),
 * and a variant without its own case, such as 4 or 6, returns its argument unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RecordMapper implements Function1 {
    public final byte variant;

    public RecordMapper(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                Section section = (Section) obj;
                return section.name;
            case 3:
                wu5 record = (wu5) obj;
                // Returns the string at index 1 of the xu5 list from a(), the same index that
                // variant 26 reads as the charset.
                return (String) ((xu5) ((zu5) record).a()).get(1);
            case 5:
                op8.b((qp8) obj);
                return Unit.INSTANCE;
            case 7:
                // Variants 7 and 8 differ only in the two labels handed to
                // SyncWriteAnswers.parseSyncResponse.
                return SyncWriteAnswers.parseSyncResponse((HttpResponse) obj, "deleteAllCourses", "reset");
            case 8:
                return SyncWriteAnswers.parseSyncResponse((HttpResponse) obj, "deleteCourse", "membership");
            case 9:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays are spelled out with Arrays.toString, so an entry ids → [1, 2]
                // prints as ids : [1, 2] instead of an array identity string.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return key + " : " + value;
            case 10:
                String filename = (String) obj;
                // Accepts courses.json and any courses_<suffix>.json, case-sensitively. For
                // example, courses_2.json passes, while Courses.json and manual_courses_1.json do
                // not.
                return Boolean.valueOf(filename.equals("courses.json") || (StringsKt.startsWith(filename, "courses_", false) && filename.endsWith(".json")));
            case 11:
                String manualFilename = (String) obj;
                // Same rule for the manual_courses_ prefix; the bare manual name without a suffix
                // is not accepted.
                return Boolean.valueOf(StringsKt.startsWith(manualFilename, "manual_courses_", false) && manualFilename.endsWith(".json"));
            case 12:
                // Arrays go to o50.p0 with bracket delimiters and a fresh variant-12 mapper.
                // Anything else, null included, becomes String.valueOf.
                return obj instanceof Object[]
                        ? o50.p0((Object[]) obj, "[", "]", new RecordMapper((byte) 12), 25)
                        : String.valueOf(obj);
            case 13:
                return ud3.d(v50.X(700, 0, null, 6), 0.0f, 2);
            case 14:
                return ud3.e(v50.X(700, 0, null, 6), 0.0f, 2);
            case 15:
                List list = (List) obj;
                // Needs at least two items, an Integer followed by a Float, or the get or cast
                // throws. The whole list is also handed to kr2.
                Object companion = lr2.J;
                Object firstItem = list.get(0);
                int intValue = (Integer) firstItem;
                Object secondItem = list.get(1);
                float floatValue = (Float) secondItem;
                return new lr2(intValue, floatValue, new kr2(list, (byte) 0));
            case 16:
                JsonObject jsonObject = (JsonObject) obj;
                CourseChange courseChange = null;
                // Both integer lookups, courseNo and kind must all be present. If any one is
                // missing, the whole record maps to null rather than to a partial CourseChange.
                Integer firstInt = JsonValues.getInt(jsonObject, "");
                if (firstInt != null) {
                    int firstIntValue = firstInt.intValue();
                    String courseNo = JsonValues.getString(jsonObject, "courseNo");
                    if (courseNo != null) {
                        String kind = JsonValues.getString(jsonObject, "kind");
                        if (kind != null) {
                            Integer secondInt = JsonValues.getInt(jsonObject, "");
                            if (secondInt != null) {
                                int secondIntValue = secondInt.intValue();
                                JsonElement periodsElement = jsonObject.get("periods");
                                // A periods value that is absent or not an array leaves periods
                                // null, while an empty array yields an empty list, so the two
                                // cases stay distinguishable.
                                JsonArray periodsArray = periodsElement instanceof JsonArray ? (JsonArray) periodsElement : null;
                                ArrayList periods = null;
                                if (periodsArray != null) {
                                    periods = new ArrayList();
                                    List elements = periodsArray.asList();
                                    int size = elements.size();
                                    for (int elementIndex = 0; elementIndex < size; elementIndex++) {
                                        JsonElement element = (JsonElement) elements.get(elementIndex);
                                        // only primitive entries carry a period string
                                        String period = element instanceof JsonPrimitive ? element.getAsString() : null;
                                        if (period != null) {
                                            periods.add(period);
                                        }
                                    }
                                }
                                // room, start and end are optional and are passed on as null when
                                // missing.
                                String room = JsonValues.getString(jsonObject, "room");
                                String start = JsonValues.getString(jsonObject, "start");
                                String end = JsonValues.getString(jsonObject, "end");
                                String note = JsonValues.getLocalizedString(jsonObject, "note", "");
                                String secondNote = JsonValues.getLocalizedString(jsonObject, "note", "");
                                courseChange = new CourseChange(firstIntValue, courseNo, kind, secondIntValue, periods, room, start, end, note, secondNote);
                            }
                        }
                    }
                }
                return courseChange;
            case 17:
                CourseConflict courseConflict = (CourseConflict) obj;
                return courseConflict.sortKey;
            case 18:
                CourseConflict courseConflict2 = (CourseConflict) obj;
                return courseConflict2.sortKey;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return ValueConverter.convert(obj);
            case 21:
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Boolean.TRUE;
            case 24:
                return Boolean.TRUE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                wu5 match = (wu5) obj;
                zu5 matchResult = (zu5) match;
                String charsetSpec = (String) ((xu5) matchResult.a()).get(1);
                // Keeps the part before '*', or the whole spec when it has no '*'.
                String charsetName = StringsKt.substringBefore(charsetSpec, '*', charsetSpec);
                String encodedText = (String) ((xu5) matchResult.a()).get(3);
                byte[] bytes = null;
                // Index 2 of the list picks the decoding. A case-insensitive match with this
                // literal means MIME base64; anything else takes the character-by-character path
                // below.
                if (StringsKt.equals((String) ((xu5) matchResult.a()).get(2), "", true)) {
                    try {
                        bytes = Base64.getMimeDecoder().decode(encodedText);
                    } catch (Throwable th) {
                        // undecodable input leaves bytes null
                    }
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    int i = 0;
                    while (i < encodedText.length()) {
                        char charAt = encodedText.charAt(i);
                        // An underscore stands for a space and is written as byte 32.
                        if (charAt == '_') {
                            stream.write(32);
                        } else {
                            // An '=' followed by two hex digits becomes one byte: for example, =41
                            // writes 65 and skips three characters. With fewer than two characters
                            // left, or when kc9.o0 yields null, the '=' itself is written.
                            if (charAt == '=' && i + 2 < encodedText.length()) {
                                Integer hexValue = kc9.o0(16, encodedText.substring(i + 1, i + 3));
                                if (hexValue != null) {
                                    stream.write(hexValue.intValue());
                                    i += 3;
                                    continue;
                                }
                            }
                            // Any other character keeps only its low eight bits.
                            stream.write(charAt & 255);
                        }
                        i++;
                    }
                    bytes = stream.toByteArray();
                }
                // Base64 that fails to decode, or non-empty text that decodes to no bytes, falls
                // back to matchResult.c(). Otherwise MimeText.decode turns the bytes into text
                // with the charset name.
                return (bytes == null || (bytes.length == 0 && encodedText.length() > 0)) ? matchResult.c() : MimeText.decode(bytes, charsetName);
            case 27:
                return 0;
            case 28:
                return new PackedColor(0L);
            // Covers variants without their own case, such as 4 and 6.
            default:
                return obj;
        }
    }
}
