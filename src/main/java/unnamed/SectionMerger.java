/*
 * Builds sorted summary records from library metadata entries. Entries that share a code prefix
 * and the same license hashes merge into one Summary. Its names, titles, labels, description,
 * license copies and content lists are gathered from the group's members in LibraryIdOrder. Groups
 * keep first-seen order in a LinkedHashMap until the final sort by SummaryTitleOrder. lookupString
 * is a small Gson helper that reads a field as a string or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;

public abstract class SectionMerger {
   /**
    * Matches a leading bullet followed by whitespace: a dash, asterisk or bullet sign, or up to
    * three letters or digits ending in a dot or closing parenthesis with an optional opening one,
    * such as "(a) " or "12. ".
    */
   public static final KeyNormalizer BULLET_PATTERN = new KeyNormalizer("^([-*•]|\\(?[0-9a-zA-Z]{1,3}[.)])\\s");

   /**
    * Each group becomes one Summary. source.extraEntries skip grouping and only join the
    * final sort.
    */
   public static List groupAndMerge(List entries, Map contentBySection, SectionSource source) {
      // Entries are grouped by their code prefix together with the sorted group keys of their items.
      LinkedHashMap groups = new LinkedHashMap();
      Iterator entryIterator = entries.iterator();

      while (entryIterator.hasNext()) {
         Object element = entryIterator.next();
         ProjectMetadata entry = (ProjectMetadata) element;
         // The code is the text before the first colon, so "com.x:lib" gives "com.x"; an id
         // without a colon is its own code.
         String code = StringOps.substringBefore(entry.uniqueId, ':', entry.uniqueId);
         Iterable items = entry.licenses;
         ArrayList groupKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

         for (License item : (Iterable<License>) items) {
            groupKeys.add(item.hash);
         }

         // Sorting makes the key ignore license order, so hashes [b, a] and [a, b] land in the
         // same group.
         List sortedKeys = CollectionsKt.sorted(groupKeys);
         Pair2 groupKey = new Pair2(code, sortedKeys);
         Object group = groups.get(groupKey);
         if (group == null) {
            group = new ArrayList();
            groups.put(groupKey, group);
         }

         ((List) group).add(element);
      }

      ArrayList merged = new ArrayList(groups.size());

      for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
         Pair2 groupKey = (Pair2) groupEntry.getKey();
         // This order decides which entry comes first. Every member has the same multiset of
         // license hashes, so the first entry's licenses stand for the whole group.
         List sortedEntries = CollectionsKt.sortedWith((List) groupEntry.getValue(), new LibraryIdOrder());
         Iterable firstItems = CollectionsKt.toList(((ProjectMetadata) CollectionsKt.first(sortedEntries)).licenses);
         String code = (String) groupKey.first;
         ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstItems, 10));

         for (License item : (Iterable<License>) firstItems) {
            String name = item.spdxId;
            if (name == null) {
               name = item.name;
            }

            names.add(name);
         }

         ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
         Iterator titleIterator = sortedEntries.iterator();

         while (titleIterator.hasNext()) {
            ProjectMetadata entry = (ProjectMetadata) titleIterator.next();
            // listOfNonNull drops a missing version, so a title is "id version" or just "id".
            String[] parts = new String[]{entry.uniqueId, entry.artifactVersion};
            titles.add(ListOps.joinToString(ArrayOps.listOfNonNull(parts), " ", null, null, null, 62));
         }

         ArrayList tagNames = new ArrayList();
         Iterator tagIterator = sortedEntries.iterator();

         while (tagIterator.hasNext()) {
            String tagName = null;
            Organization tag = ((ProjectMetadata) tagIterator.next()).organization;
            if (tag != null) {
               tagName = tag.name;
            }

            if (tagName != null) {
               tagNames.add(tagName);
            }
         }

         ArrayList linkTitles = new ArrayList();
         Iterator linkIterator = sortedEntries.iterator();

         while (linkIterator.hasNext()) {
            Iterable links = ((ProjectMetadata) linkIterator.next()).developers;
            ArrayList entryLinkTitles = new ArrayList();

            for (Developer link : (Iterable<Developer>) links) {
               String title = link.name;
               if (title != null) {
                  entryLinkTitles.add(title);
               }
            }

            CollectionsKt.addAll(linkTitles, entryLinkTitles);
         }

         // Labels run in this order: organization names, then developer names, then the keywords
         // appended next.
         ArrayList labels = (ArrayList) CollectionsKt.plus(tagNames, linkTitles);
         ArrayList keywords = new ArrayList();
         Iterator keywordIterator = sortedEntries.iterator();

         while (keywordIterator.hasNext()) {
            String entryCode = ((ProjectMetadata) keywordIterator.next()).uniqueId;
            List found = (List) source.keywordsByCode.get(entryCode);
            List values = found;
            if (found == null) {
               values = CollectionsKt.emptyList();
            }

            CollectionsKt.addAll(keywords, values);
         }

         ArrayList allLabels = (ArrayList) CollectionsKt.plus(labels, keywords);
         ArrayList nonBlankLabels = new ArrayList();

         for (Object label : allLabels) {
            if (!StringOps.isBlank((String) label)) {
               nonBlankLabels.add(label);
            }
         }

         // distinct keeps the first occurrence, so the order above decides where each label sits.
         List uniqueLabels = CollectionsKt.toList(CollectionsKt.distinct(nonBlankLabels));

         // The first non-blank description wins; otherwise fall back to the first non-blank meta summary.
         String description = null;
         Iterator descriptionIterator = sortedEntries.iterator();

         while (descriptionIterator.hasNext()) {
            // The website field supplies the description; scm urls are tried only if no entry has
            // one.
            String candidate = ((ProjectMetadata) descriptionIterator.next()).website;
            if (candidate != null && !StringOps.isBlank(candidate)) {
               description = candidate;
               break;
            }
         }

         if (description == null) {
            Iterator metaIterator = sortedEntries.iterator();

            while (metaIterator.hasNext()) {
               Scm meta = ((ProjectMetadata) metaIterator.next()).scm;
               if (meta != null) {
                  String summary = meta.url;
                  if (summary != null && !StringOps.isBlank(summary)) {
                     description = summary;
                     break;
                  }
               }
            }
         }

         // License copies come only from the first entry, matching the names built above.
         ArrayList itemCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstItems, 10));

         for (License item : (Iterable<License>) firstItems) {
            itemCopies.add(new SummaryEntry(item.name, item.content, item.url));
         }

         ArrayList contents = new ArrayList();
         Iterator contentIterator = sortedEntries.iterator();

         while (contentIterator.hasNext()) {
            // Content is looked up by each member's uniqueId; a missing key adds nothing.
            List content = (List) contentBySection.get(((ProjectMetadata) contentIterator.next()).uniqueId);
            if (content == null) {
               content = CollectionsKt.emptyList();
            }

            CollectionsKt.addAll(contents, content);
         }

         List uniqueContents = CollectionsKt.toList(CollectionsKt.distinct(contents));
         // Every group's Summary gets null and false in the sixth and seventh places.
         merged.add(new Summary(code, names, titles, uniqueLabels, description, null, false, itemCopies, uniqueContents));
      }

      // Extra entries are not grouped or merged; they only join the merged summaries for the final
      // sort.
      ArrayList all = (ArrayList) CollectionsKt.plus(merged, source.extraEntries);
      return CollectionsKt.sortedWith(all, new SummaryTitleOrder());
   }

   public static final String lookupString(JsonObject json, String key) {
      JsonElement element = json.get(key);
      // An absent key and an explicit JSON null both give null; any other element goes to
      // getAsString.
      if (element != null) {
         if (element instanceof JsonNull) {
            element = null;
         }

         if (element != null) {
            return element.getAsString();
         }
      }

      return null;
   }
}
