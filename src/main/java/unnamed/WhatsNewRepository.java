/*
 * Loads the bundled whatsnew.json and turns it into a map from version number to a localized
 * summary. The file is read as UTF-8 text and parsed to a JSON object keyed by version strings.
 * Each value is decoded by Gson into a per-locale map of content. For each version the locale's
 * content is picked, and its title and items are normalized into a WhatsNewSummary. Failures
 * degrade instead of throwing: an unreadable or malformed file yields an empty map, and a bad
 * entry only drops that version.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.WhatsNewContent;
import org.landevia.app.tigerduck.data.model.WhatsNewItemContent;
import org.landevia.app.tigerduck.data.model.WhatsNewSummary;
import org.landevia.app.tigerduck.data.model.WhatsNewSummaryItem;
import kotlin.ResultKt;
import kotlin.Result;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.bind.JsonTreeReader;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

public final class WhatsNewRepository {
    /**
     * A single shared Gson instance serves every decode.
     */
    public static final Gson gson = new Gson();
    public final Context context;

    public WhatsNewRepository(Context context) {
        super();
        this.context = context;
    }

    public final Map loadSummaries(String languageCode) {
        Object json;
        try {
            // Reads the whole asset into one string. A failure while reading closes the reader
            // with that error and rethrows it to the outer catch, which turns any throwable into a
            // Result failure.
            InputStream input = this.context.getAssets().open("whatsnew.json");
            InputStreamReader streamReader = new InputStreamReader(input, Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            try {
                json = TextStreamsKt.readText(reader);
            } catch (Throwable readError) {
                CloseUtils.closeFinally(reader, readError);
                throw readError;
            }
            reader.close();
        } catch (Throwable error) {
            json = ResultKt.createFailure(error);
        }

        // A read failure is logged and then treated like a missing file: the method returns an
        // empty map.
        Throwable exception = SuccessResult2.exceptionOrNull(json);
        if (exception != null) {
            PlatformLogger.logWarning("whatsnew.json not readable: ", "WhatsNewRepository", exception);
            json = null;
        }

        String payload = (String) json;
        Map summaries = MapsKt.emptyMap();
        if (payload == null) {
            return summaries;
        }

        Object parsed;
        try {
            // Malformed JSON, or a root that isn't an object, becomes a failure, so root is null
            // and an empty map is returned.
            parsed = JsonParser.parseString(payload).getAsJsonObject();
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }

        JsonObject root = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
        Map byVersionRaw;
        if (root == null) {
            byVersionRaw = null;
        } else {
            // Each version's value is decoded as a map that is looked up by locale string and
            // holds WhatsNewContent values.
            Type mapType = new WhatsNewMapType().getType();
            MapAccumulator decodedEntries = new MapAccumulator();
            Iterator iterator = root.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                JsonElement entryElement = (JsonElement) entry.getValue();
                Object decoded;
                try {
                    TypeToken typeKey = TypeToken.get(mapType);
                    // JsonTreeReader lets Gson read the already-parsed element directly instead of
                    // reparsing text.
                    decoded = (Map) (entryElement == null ? null : gson.fromJson(new JsonTreeReader(entryElement), typeKey));
                } catch (Throwable error) {
                    decoded = ResultKt.createFailure(error);
                }
                // A decode error drops only this version; the other entries are still processed.
                if (decoded instanceof Result.Failure) {
                    decoded = null;
                }
                Map locales = (Map) decoded;
                if (locales != null) {
                    decodedEntries.put(key, locales);
                }
            }
            byVersionRaw = decodedEntries.build();
        }

        if (byVersionRaw != null) {
            MapAccumulator result = new MapAccumulator();
            Iterator iterator = byVersionRaw.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Map value = (Map) entry.getValue();
                // Keys that aren't plain integers, such as "v12" or "1.2", are skipped; "12"
                // becomes 12.
                Integer version = StringsKt.toIntOrNull(key);
                if (version != null) {
                    int versionNumber = version;
                    WhatsNewSummary summary;
                    if (value != null) {
                        // Chinese language tags try "zh-Hant" first and everything else tries
                        // "en", with "en" as the fallback. Example: a Chinese tag with only "en"
                        // content present shows the English text.
                        WhatsNewContent content = (WhatsNewContent) value.get(LocaleUtils.isChineseLanguageTag(languageCode) ? "zh-Hant" : "en");
                        if (content == null) {
                            content = (WhatsNewContent) value.get("en");
                        }
                        if (content == null) {
                            summary = null;
                        } else {
                            String title = WhatsNewText.normalize(content.getTitle());
                            // A title that normalizes to null drops the whole version.
                            if (title != null) {
                                Iterable items = content.getItems();
                                Iterable empty = CollectionsKt.emptyList();
                                if (items == null) {
                                    items = empty;
                                }

                                ArrayList<WhatsNewSummaryItem> list = new ArrayList<>();
                                for (Object item : items) {
                                    WhatsNewItemContent itemContent;
                                    if (item instanceof WhatsNewItemContent) {
                                        itemContent = (WhatsNewItemContent) item;
                                    } else {
                                        itemContent = null;
                                    }

                                    WhatsNewSummaryItem summaryItem;
                                    // Items meant only for the watch are skipped.
                                    if (itemContent != null && !kotlin.jvm.internal.Intrinsics.areEqual(itemContent.getNeeds(), "watch")) {
                                        String itemTitle = WhatsNewText.normalize(itemContent.getTitle());
                                        String itemBody = WhatsNewText.normalize(itemContent.getBody());
                                        // An item is kept if either its title or its body survives
                                        // normalization; the icon may be null.
                                        if (itemTitle == null && itemBody == null) {
                                            summaryItem = null;
                                        } else {
                                            summaryItem = new WhatsNewSummaryItem(itemTitle, itemBody, WhatsNewText.normalize(itemContent.getIcon()));
                                        }
                                    } else {
                                        summaryItem = null;
                                    }

                                    if (summaryItem != null) {
                                        list.add(summaryItem);
                                    }
                                }

                                // Without usable items, the highlights become body-only items.
                                if (list.isEmpty()) {
                                    Iterable highlights = content.getHighlights();
                                    if (highlights == null) {
                                        highlights = empty;
                                    }

                                    ArrayList<String> texts = new ArrayList<>();
                                    for (Object highlight : highlights) {
                                        String text = WhatsNewText.normalize((String) highlight);
                                        if (text != null) {
                                            texts.add(text);
                                        }
                                    }

                                    // Highlights become items with no title and no icon.
                                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(texts, 10));
                                    for (String text : texts) {
                                        list.add(new WhatsNewSummaryItem(null, text, null));
                                    }
                                }

                                // A version that ends with no items, even after the highlight
                                // fallback, gets no summary.
                                if (!list.isEmpty()) {
                                    summary = new WhatsNewSummary(versionNumber, title, list);
                                } else {
                                    summary = null;
                                }
                            } else {
                                summary = null;
                            }
                        }
                    } else {
                        summary = null;
                    }

                    if (summary != null) {
                        // Results are keyed by the parsed Integer version, not by the original
                        // string key.
                        result.put(version, summary);
                    }
                }
            }

            summaries = result.build();
        }

        return summaries;
    }
}
