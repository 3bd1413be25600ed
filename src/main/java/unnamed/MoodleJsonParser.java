/*
 * Static helpers that read loosely typed LMS webservice JSON through Gson and turn it into app
 * values. The get readers return null instead of throwing when a key is missing or holds the wrong
 * JSON kind, and toList turns a null array into an empty list, so higher-level parsers can chain
 * lookups without checks. toMoodleFile and collectFiles build MoodleFile lists from fileareas.
 * rewritePluginFileUrls feeds those files into a Jsoup pass that swaps @@PLUGINFILE@@ placeholders
 * in editor HTML for real URLs. requireArray and parseSiteInfo are the readers that fail hard on
 * malformed input.
 */
package unnamed;

import java.io.Serializable;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class MoodleJsonParser {
    public static final MoodleJsonParser INSTANCE = new MoodleJsonParser();

    /**
     * Numbers and booleans come back in their string form too, so 5 gives "5"; JSON null, objects
     * and arrays give null.
     */
    public static String getString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element != null && element instanceof JsonPrimitive) {
            return element.getAsString();
        }
        return null;
    }

    public static Long getLong(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || !(element instanceof JsonPrimitive)) {
            return null;
        }
        Long primitiveLong;
        // Gson's own conversion is tried first; a string such as "12.5" fails it and falls through
        // to the double parse, giving 12, while "true" fails both and yields null.
        try {
            primitiveLong = element.getAsLong();
        } catch (Throwable e) {
            primitiveLong = null;
        }
        if (primitiveLong == null) {
            // Fall back to parsing the text form, e.g. "12.0"
            String content = element.getAsString();
            Double value = StringsKt.toDoubleOrNull(content);
            // longValue truncates toward zero, so "-3.9" gives -3.
            return value != null ? value.longValue() : null;
        }
        return primitiveLong;
    }

    public static Double getDouble(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || !(element instanceof JsonPrimitive)) {
            return null;
        }
        // A string primitive is parsed as a double by Gson; non-numeric text throws and becomes
        // null.
        try {
            return element.getAsDouble();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Goes through getLong, so "7" and 7.0 both give 7; intValue keeps only the low 32 bits, so
     * 4294967297 gives 1.
     */
    public static Integer getInteger(JsonObject json, String key) {
        Long value = getLong(json, key);
        return value == null ? null : value.intValue();
    }

    public static Boolean getBoolean(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || !(element instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        Serializable value = primitive.isBoolean() ? (Serializable) primitive.getAsBoolean() : (Serializable) (primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString());
        if (value instanceof Boolean) {
            return primitive.getAsBoolean();
        }
        if (value instanceof Number) {
            // Any number that is non-zero after truncation to int is true, so 2 gives true and 0
            // gives false.
            return primitive.getAsInt() != 0;
        }
        // Strings are matched case-insensitively and only "true" or "1" count, so "TRUE" is true
        // while "yes" or " true" are false.
        String stringValue = primitive.getAsString().toLowerCase(Locale.ROOT);
        return stringValue.equals("true") || stringValue.equals("1");
    }

    public static JsonArray getArray(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null) {
            return null;
        }
        // An object or primitive under the key gives null, not an error.
        JsonElement element2 = element instanceof JsonArray ? element : null;
        if (element2 == null) {
            return null;
        }
        return element2.getAsJsonArray();
    }

    /**
     * Unlike getArray, this throws MalformedResponse with the label in its message when the value
     * is null or any non-array element.
     */
    public static JsonArray requireArray(JsonElement value, String label) throws MoodleWebserviceError.MalformedResponse {
        if (!(value instanceof JsonArray)) {
            throw new MoodleWebserviceError.MalformedResponse(label + " not a list");
        }
        return value.getAsJsonArray();
    }

    public static JsonObject asObject(JsonElement element) {
        if (!(element instanceof JsonObject)) {
            return null;
        }
        return element.getAsJsonObject();
    }

    /**
     * Returns null for null, empty or all-whitespace input, so "  a " gives "a" and "   " gives
     * null.
     */
    public static String trimToNull(String value) {
        if (value != null) {
            String trimmed = StringsKt.trim(value).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * A null array gives the shared CollectionsKt.emptyList() list instead of null, so callers can loop without a null
     * check.
     */
    public static List toList(JsonArray array) {
        if (array != null) {
            return CollectionsKt.toList(array);
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Builds a MoodleFile only when filename and a URL are present, preferring "fileurl" and
     * falling back to "url". A missing filesize becomes 0, and a timemodified that is missing, 0
     * or negative becomes null.
     */
    public static MoodleFile toMoodleFile(JsonElement element) {
        JsonObject json = asObject(element);
        if (json == null) {
            return null;
        }
        String filename = getString(json, "filename");
        if (filename == null) {
            return null;
        }
        String fileUrl = getString(json, "fileurl");
        if (fileUrl == null) {
            fileUrl = getString(json, "url");
            if (fileUrl == null) {
                return null;
            }
        }
        Long fileSize = getLong(json, "filesize");
        long size = fileSize != null ? fileSize : 0L;
        String mimeType = getString(json, "mimetype");
        Long timeModified = getLong(json, "timemodified");
        Long modifiedTime = timeModified != null && timeModified > 0 ? timeModified : null;
        String filePath = getString(json, "filepath");
        return new MoodleFile(filename, size, fileUrl, mimeType, modifiedTime, filePath);
    }

    // Only https avatar URLs served by the LMS pluginfile endpoints count as user icons
    public static boolean isUserIconUrl(String url) {
        URI uri;
        try {
            // A null url, or any string the URI parser rejects, makes the check return false
            // instead of throwing.
            uri = new URI(url);
        } catch (Throwable e) {
            uri = null;
        }
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
        // Scheme and host are compared lower-cased, so upper-case forms still pass; the port is
        // never checked against the one fixed host.
        if (!"https".equals(lowerScheme)) {
            return false;
        }
        String host = uri.getHost();
        String lowerHost = host != null ? host.toLowerCase(Locale.ROOT) : null;
        if (!"lms.campus.example".equals(lowerHost)) {
            return false;
        }
        // The raw path is used, so percent-encoded segments are matched undecoded;
        // "/webservice/pluginfile.php/12/user/icon/f1" passes while "/pluginfile.php/12/course/f1"
        // fails.
        String rawPath = uri.getRawPath();
        if (rawPath == null) {
            rawPath = "";
        }
        return (rawPath.startsWith("/pluginfile.php/") || rawPath.startsWith("/webservice/pluginfile.php/"))
                && rawPath.contains("/user/icon/");
    }

    /**
     * Flattens each item's fileareas[].files[] into one list in input order, dropping entries that
     * toMoodleFile rejects. Each item is cast to JsonObject, so a non-object item throws
     * ClassCastException; an item without fileareas, or an area that is not an object or lacks
     * files, adds nothing.
     */
    public static ArrayList<MoodleFile> collectFiles(List<?> files) {
        ArrayList<MoodleFile> result = new ArrayList<>();
        for (Object obj : files) {
            List<JsonElement> fileareas = toList(getArray((JsonObject) obj, "fileareas"));
            ArrayList<MoodleFile> areaFiles = new ArrayList<>();
            for (JsonElement area : fileareas) {
                JsonObject areaObject = asObject(area);
                JsonArray fileList = areaObject != null ? getArray(areaObject, "files") : null;
                List<JsonElement> fileElements = toList(fileList);
                ArrayList<MoodleFile> elementFiles = new ArrayList<>();
                for (JsonElement element : fileElements) {
                    MoodleFile file = toMoodleFile(element);
                    if (file != null) {
                        elementFiles.add(file);
                    }
                }
                areaFiles.addAll(elementFiles);
            }
            result.addAll(areaFiles);
        }
        return result;
    }

    public static String rewritePluginFileUrls(JsonObject json) {
        if (json == null) {
            return null;
        }
        List<JsonElement> editorfields = toList(getArray(json, "editorfields"));
        JsonElement field = editorfields.isEmpty() ? null : editorfields.get(0);
        if (field == null) {
            return null;
        }
        JsonObject editorField = asObject(field);
        if (editorField == null) {
            return null;
        }
        String text = getString(editorField, "text");
        if (text == null) {
            return null;
        }
        // The object itself is the only item, so only its own fileareas supply replacement URLs.
        ArrayList<MoodleFile> files = collectFiles(Collections.singletonList(json));
        if (text.contains("@@PLUGINFILE@@")) {
            Document document;
            try {
                // If Jsoup fails to parse, the text is kept unchanged and only the blank check
                // below applies.
                document = Jsoup.parseBodyFragment(text);
            } catch (Throwable e) {
                document = null;
            }
            if (document != null) {
                // Without this, Jsoup would reindent the HTML on output, changing the text beyond
                // the replaced attributes.
                document.outputSettings().prettyPrint(false);
                Map<String, String> urlByKey = new HashMap<>();
                for (MoodleFile moodleFile : files) {
                    String path = moodleFile.getPath();
                    // putIfAbsent keeps the first file for a key, so later duplicates are ignored;
                    // a null path is treated as "/".
                    urlByKey.putIfAbsent(t31.o(path != null ? path : "/", moodleFile.getName()), moodleFile.getUrl());
                }
                Element body = document.body();
                Elements elementsWithAttribute = body.getAllElements();
                // A copy of the element list is iterated because remove and unwrap below change
                // the tree while it is walked.
                for (Object item : CollectionsKt.toList(elementsWithAttribute)) {
                    Element element = (Element) item;
                    List<String> list2 = Arrays.asList("src", "href");
                    for (String key : list2) {
                        String attrValue = element.attr(key);
                        if (attrValue.startsWith("@@PLUGINFILE@@")) {
                            // 14 is the length of "@@PLUGINFILE@@", so
                            // "@@PLUGINFILE@@/a%20b.png?t=1" leaves "/a%20b.png?t=1", and the cut
                            // below leaves "/a%20b.png".
                            String afterPrefix = attrValue.substring(14);
                            int questionIndex = -1;
                            for (int i = 0; i < afterPrefix.length(); i++) {
                                char ch = afterPrefix.charAt(i);
                                if (ch == '?' || ch == '#') {
                                    questionIndex = i;
                                    break;
                                }
                            }
                            if (questionIndex >= 0) {
                                afterPrefix = afterPrefix.substring(0, questionIndex);
                            }
                            String decodedPath;
                            try {
                                // URLDecoder would turn a literal "+" into a space, so it is
                                // escaped first; "/a%20b+c.png" decodes to "/a b+c.png".
                                String replaced = afterPrefix.replace("+", "%2B");
                                decodedPath = URLDecoder.decode(replaced, "UTF-8");
                            } catch (Throwable e) {
                                decodedPath = afterPrefix;
                            }
                            // The decoded path is looked up first and the raw path second, so keys
                            // stored in either form match.
                            String url = urlByKey.get(decodedPath);
                            if (url == null) {
                                url = urlByKey.get(afterPrefix);
                            }
                            // An unmatched image is dropped entirely, while any other unmatched
                            // element, such as a link, is unwrapped.
                            if (url != null) {
                                element.attr(key, url);
                            } else if ("img".equalsIgnoreCase(element.normalName())) {
                                element.remove();
                            } else {
                                // Unresolvable link: keep its children in place of the element
                                element.unwrap();
                            }
                        }
                    }
                }
                text = document.body().html();
            }
        }
        // The blank check runs on the plain-text form, so HTML holding only removed images or
        // empty tags gives null.
        String plainText = HtmlTextUtil.htmlToPlainText(text);
        return StringsKt.isBlank(plainText) ? null : text;
    }

    /**
     * Throws the checked MalformedResponse, undeclared, when the root is not an object or "userid"
     * is missing. Function entries without a "name" are skipped, a missing "functions" array gives
     * SetsKt.emptySet(), and an empty access key becomes null.
     */
    public static SiteInfo parseSiteInfo(JsonElement root) {
        JsonObject json = root instanceof JsonObject ? root.getAsJsonObject() : null;
        if (json == null) {
            throw sneakyThrow(new MoodleWebserviceError.MalformedResponse("site_info not an object"));
        }
        // getInteger accepts "userid" as a number or a numeric string, so "42" and 42.0 both give
        // 42.
        Integer userId = getInteger(json, "userid");
        if (userId == null) {
            throw sneakyThrow(new MoodleWebserviceError.MalformedResponse("userid missing from site_info"));
        }
        Set<String> set = null;
        JsonArray arrayValues = getArray(json, "functions");
        if (arrayValues != null) {
            ArrayList<String> result = new ArrayList<>();
            // Non-object entries and entries without a string name are skipped, and toSet
            // collapses duplicate names.
            List<JsonElement> list = arrayValues.asList();
            int count = list.size();
            for (int i = 0; i < count; i++) {
                JsonElement element = list.get(i);
                JsonObject obj = asObject(element);
                String name = obj != null ? getString(obj, "name") : null;
                if (name != null) {
                    result.add(name);
                }
            }
            set = CollectionsKt.toSet(result);
        }
        Set set2 = set == null ? SetsKt.emptySet() : set;
        String privateAccessKey = getString(json, "userprivateaccesskey");
        String accessKey = privateAccessKey != null && privateAccessKey.length() > 0 ? privateAccessKey : null;
        return new SiteInfo(userId, set2, accessKey);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
