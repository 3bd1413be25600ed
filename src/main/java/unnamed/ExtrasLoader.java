package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import org.landevia.app.tigerduck.fdroid.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;

/**
 * Reads the hand-maintained licence extras (raw/extra_licenses; moved out of TaskDispatch, its
 * kind 14): the summaries the file adds ("entries"; a text given inline, read from an asset, or
 * taken from a bundled library licence with the same id) and the extra labels of libraries by code
 * ("holders"), as the SectionSource SectionMerger merges with. libraries is the bundled library
 * list, whose licences the "licenseRef" entries point into.
 */
public final class ExtrasLoader implements Function0 {
    public final LicenseRepository repository;
    public final List libraries;

    public ExtrasLoader(LicenseRepository repository, List libraries) {
        this.repository = repository;
        this.libraries = libraries;
    }

    @Override
    public final Object invoke() {
        final LicenseRepository repository = this.repository;
        final List bundles = this.libraries;
        final ArrayList knownLicenses = new ArrayList<>();
        // Known licenses are gathered before parsing because licenseRef lookups search this list.
        for (ProjectMetadata bundle : (Iterable<ProjectMetadata>) bundles) {
          CollectionsKt.addAll(knownLicenses, bundle.licenses);
        }
        final Json format = LicenseJson.FORMAT;
        final String json = repository.readRawResource(R.raw.extra_licenses);
        final Function1<String, String> assetReader = repository::readAsset;
        // items stays the empty list for the whole loop and is replaced only afterwards. The
        // holders fallback and the two list arguments that pass items therefore always get the
        // empty list.
        List items = CollectionsKt.emptyList();
        final JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        final JsonArray entries = (JsonArray) root.get("entries");
        ArrayList parsed;
        if (entries != null) {
          parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
          final List elements = entries.asList();
          final int size = elements.size();
          int index = 0;
          while (index < size) {
            final Object element = elements.get(index);
            index++;
            final JsonObject entry = ((JsonElement) element).getAsJsonObject();
            String title = LicenseJson.getString(entry, "title");
            if (title == null) {
              title = "";
            }
            String spdxId = LicenseJson.getString(entry, "spdxId");
            if (spdxId == null) {
              spdxId = LicenseJson.getString(entry, "licenseName");
            }
            final List licenseIds = CollectionsKt.listOfNotNull(spdxId);
            final JsonArray holderArray = (JsonArray) entry.get("holders");
            List holders;
            if (holderArray != null) {
              final ArrayList holderNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(holderArray, 10));
              holders = holderNames;
              final List holderItems = holderArray.asList();
              final int holderCount = holderItems.size();
              int holderIndex = 0;
              while (holderIndex < holderCount) {
                final Object holder = holderItems.get(holderIndex);
                holderIndex++;
                holderNames.add(((JsonElement) holder).getAsString());
              }
            } else {
              holders = null;
            }
            if (holders == null) {
              holders = items;
            }
            final String website = LicenseJson.getString(entry, "website");
            final String note = LicenseJson.getString(entry, "note");
            JsonElement firstPartyNode = entry.get("firstParty");
            // A missing or JSON-null firstParty counts as false.
            boolean firstParty;
            if (firstPartyNode != null) {
              if (firstPartyNode instanceof JsonNull) {
                firstPartyNode = null;
              }
              if (firstPartyNode != null) {
                firstParty = firstPartyNode.getAsBoolean();
              } else {
                firstParty = false;
              }
            } else {
              firstParty = false;
            }
            String licenseName = LicenseJson.getString(entry, "licenseName");
            if (licenseName == null) {
              licenseName = LicenseJson.getString(entry, "spdxId");
              if (licenseName == null) {
                licenseName = "";
              }
            }
            // License text comes inline, from an asset, or from a known license with the same id.
            String text = LicenseJson.getString(entry, "text");
            if (text == null) {
              final String textAsset = LicenseJson.getString(entry, "textAsset");
              if (textAsset != null) {
                text = (String) assetReader.invoke(textAsset);
              } else {
                text = null;
              }
              if (text == null) {
                final String licenseRef = LicenseJson.getString(entry, "licenseRef");
                if (licenseRef != null) {
                  final int count = knownLicenses.size();
                  int position = 0;
                  Object found = null;
                  while (position < count) {
                    final Object candidate = knownLicenses.get(position);
                    position++;
                    final License license = (License) candidate;
                    // The first known license with the same id and non-blank text wins; with no
                    // match the text stays null.
                    if (Intrinsics.areEqual(license.spdxId, licenseRef)
                        && license.content != null && !StringOps.isBlank(license.content)) {
                      found = candidate;
                      break;
                    }
                  }
                  final License match = (License) found;
                  text = match != null ? match.content : null;
                }
              }
            }
            // url reads the same "website" key as website.
            final String url = LicenseJson.getString(entry, "website");
            final List details = CollectionsKt.listOf(new SummaryEntry(licenseName, text, url));
            parsed.add(new Summary(title, licenseIds, items, holders, website, note, firstParty, details, items));
          }
        } else {
          parsed = null;
        }
        if (parsed != null) {
          items = parsed;
        }
        final JsonObject holderObject = (JsonObject) root.get("holders");
        final Set holderEntries;
        if (holderObject != null) {
          holderEntries = holderObject.entrySet();
        } else {
          holderEntries = null;
        }
        final Iterable entryIterable = (Iterable) (holderEntries == null ? SetsKt.emptySet() : holderEntries);
        // Capacity is at least 16. LinkedHashMap keeps the holders in JSON order.
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entryIterable, 10));
        final Map holderMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry holderEntry : (Iterable<Map.Entry>) entryIterable) {
          final String key = (String) holderEntry.getKey();
          final JsonArray names = ((JsonElement) holderEntry.getValue()).getAsJsonArray();
          final ArrayList nameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
          final List nameItems = names.asList();
          final int nameCount = nameItems.size();
          int nameIndex = 0;
          while (nameIndex < nameCount) {
            final Object name = nameItems.get(nameIndex);
            nameIndex++;
            nameList.add(((JsonElement) name).getAsString());
          }
          holderMap.put(key, nameList);
        }
        // Without an "entries" array the catalog has no items, but holders are still read.
        return new SectionSource(holderMap, items);
    }
}
