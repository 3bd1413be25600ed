package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.landevia.app.tigerduck.data.model.WhatsNewSummary;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.CollectionsKt;

/**
 * Composes WhatsNew items by merging page and summary entries, filtering hidden ids,
 * and sorting them.
 */
public abstract class WhatsNewMapper {

    /**
     * Returns null when no entry survives filtering. It never returns an empty WhatsNewItems.
     */
    public static WhatsNewItems buildWhatsNew(
            ShowState showState,
            Map<Integer, List<PageData>> pageItemsByVersion,
            Map<Integer, WhatsNewSummary> summariesByVersion,
            ArrayList<String> visibleIds
    ) {
        // Union of page and summary versions, without duplicates, sorted
        Iterable finalVisibleVersions1 =
                ListUtils.sorted(
                    ListUtils.toList(
                        ListUtils.toMutableSet(
                        ListUtils.plus(showState.pageVersions, showState.summaryVersions)
                        )));

        ArrayList versionGroups = new ArrayList();

        for (Object version : finalVisibleVersions1) {
            int versionId = ((Number) version).intValue();

            // Versions without page items contribute an empty list
            Iterable pageItems = EmptyList.INSTANCE;
            // Page items count only for versions listed in pageVersions. A listed version with no
            // map entry yields no items.
            if (showState.pageVersions.contains(versionId)) {
                Iterable found = pageItemsByVersion.get(versionId);
                if (found != null) {
                    pageItems = found;
                }

                // Keep only items that pass the visibility check
                ArrayList filteredItems = new ArrayList();
                for (Object item : pageItems) {
                    PageData listItem = (PageData) item;
                    // If visibleIds provided: check if the item's key is in the list
                    // If null: use the item's own visibility predicate
                    if (visibleIds != null
                            ? visibleIds.contains(listItem.getKey())
                            : ((Boolean) listItem.visibilityCheck().invoke()).booleanValue()) {
                        filteredItems.add(item);
                    }
                }
                pageItems = filteredItems;
            }

            // Find summary if both version and summary are visible
            WhatsNewSummary summary = summariesByVersion.get(versionId);
            // A summary from the map is dropped unless its version is listed in summaryVersions.
            if (summary != null && !showState.summaryVersions.contains(versionId)) {
                summary = null;
            }

            // Wrap page items as entries
            List itemsSummary = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageItems, 10));
            for (Object item : pageItems) {
                PageData i = (PageData) item;
                itemsSummary.add(
                    new PageItem(i)
                );
            }

            // Within a version, the summary entry comes after that version's page items.
            List combinedItems = ListUtils.plus(itemsSummary, CollectionUtils.listOfNotNull(summary == null ? null : new WhatsNewSummaryItem2(summary)));


            CollectionsKt.addAll(versionGroups, combinedItems);
        }

        // Deduplicate by item.id: keep first occurrence
        HashSet seen = new HashSet();
        ArrayList distinctItems = new ArrayList();
        for (Object item : versionGroups) {
            Object id = ((Identifiable) item).getId();
            // The first id seen wins. Because versions are ascending, a repeated id keeps the
            // entry from the lowest version.
            if (seen.add(id)) {
                distinctItems.add(item);
            }
        }

        // The final order comes from the comparator. Version order only decides which duplicate
        // survives.
        List sortedItems = ListUtils.sortedWith(distinctItems, new WhatsNewEntryOrder());

        // Empty check
        if (sortedItems.isEmpty()) {
            return null;
        }

        return new WhatsNewItems(sortedItems);
    }

    // Converts JSONObject/JSONArray into Map and List values, recursively
    public static Object convertJson(Object value) {
        if (value instanceof JSONObject) {
            JSONObject jsonObj = (JSONObject) value;
            Iterator<String> keysIterator = jsonObj.keys();
            Sequence stream = SequencesKt.asSequence(keysIterator);
            // LinkedHashMap keeps keys in the order the JSON object iterates them.
            Map resultMap = new LinkedHashMap();

            for (Iterator keyIterator = stream.iterator(); keyIterator.hasNext();) {
                Object key = keyIterator.next();
                String keyStr = (String) key;
                WriteAnswer marker = WriteAnswer.EMPTY;
                // Recursively convert each value, put into map
                Object convertedValue = convertJson(jsonObj.opt(keyStr));
                resultMap.put(key, convertedValue);
            }
            return resultMap;
        } else if (value instanceof JSONArray) {
            JSONArray jsonArr = (JSONArray) value;
            // Indices run from 0 up to length, excluding length. An empty array gives an empty
            // list.
            IntProgression range = RangeUtils.until(0, jsonArr.length());
            List resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));

            Iterator indexIterator = range.iterator();
            while (((IntProgressionIterator) indexIterator).hasNext()) {
                int idx = ((IntIterator) indexIterator).nextInt();
                WriteAnswer marker = WriteAnswer.EMPTY;
                // Recursively convert each element
                Object convertedElement = convertJson(jsonArr.opt(idx));
                resultList.add(convertedElement);
            }

            return resultList;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(value, JSONObject.NULL)) {
            // JSON null marker becomes null
            return null;
        } else {
            // Return raw value as-is (String, Number, Boolean)
            return value;
        }
    }
}
