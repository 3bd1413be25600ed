/*
 * Parses school web pages inside a coroutine. Variant 0 turns a classroom-usage page into
 * ClassroomPageData, and any other variant converts the page to Markdown. Variant 0 reads four
 * independent parts from one parsed document and returns them together. These are the
 * date-calendar postback numbers, the first form's submittable fields, the room-usage grid, and
 * the building options. A failure in one part does not stop the others, except that a malformed
 * grid only leaves the grid empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.helper.Validate;
import kotlin.collections.CollectionsKt;

public final class SchoolPageScraper extends SuspendLambda2 implements Function2 {
    /**
     * 0 selects the classroom parser; any other value is turned into 1 by create.
     */
    public final byte caseIndex;
    public final String pageHtml;

    public SchoolPageScraper(String str, Continuation continuation2, byte variant) {
        super(2, continuation2);
        this.caseIndex = variant;
        this.pageHtml = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.caseIndex;
        String str = this.pageHtml;
        switch (b) {
            case 0:
                return new SchoolPageScraper(str, continuation, (byte) 0);
            default:
                return new SchoolPageScraper(str, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                return ((SchoolPageScraper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((SchoolPageScraper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseIndex;
        String str = this.pageHtml;
        switch (b) {
            case 0:
                {
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    List keywords = WebFormUtils.statusKeywords;
                    // An empty base URI is passed, so jsoup cannot resolve relative links against
                    // any page address.
                    Document document = Jsoup.parse(str, "");

                    // linkedHashSet gathers plain day numbers without duplicates in first-seen
                    // order. arrayList gathers the numbers after a V prefix and keeps duplicates.
                    Set linkedHashSet = new LinkedHashSet();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = document.select("#date_cal a[href]").iterator();
                    while (it.hasNext()) {
                        Postback postback = WebFormUtils.parsePostback((Element) it.next());
                        if (postback != null) {
                            // Only postbacks aimed at date_cal count; links posting back to other
                            // controls are discarded.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(postback.target, "date_cal")) {
                                postback = null;
                            }
                            if (postback != null) {
                                String str2 = postback.argument;
                                // Argument "V42" adds 42 to arrayList and "17" adds 17 to
                                // linkedHashSet. "Vx" or "next" add nothing, because their number
                                // part does not parse in base 10.
                                if (StringUtils.startsWith(str2, "V", false)) {
                                    Number prefixedNumber = StringUtils.parseIntRadixOrNull(10, StringOps.drop(1, str2));
                                    if (prefixedNumber != null) {
                                        arrayList.add(Integer.valueOf(prefixedNumber.intValue()));
                                    }
                                    continue;
                                }
                                Number number = StringUtils.parseIntRadixOrNull(10, str2);
                                if (number != null) {
                                    linkedHashSet.add(number.intValue());
                                }
                            }
                        }
                    }

                    // Only the first form is read; a page without a form yields an empty field
                    // list.
                    Element form = document.selectFirst("form");
                    EmptyList emptyList = EmptyList.INSTANCE;
                    List formFields;
                    if (form == null) {
                        formFields = emptyList;
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = form.select("input").iterator();
                        while (it2.hasNext()) {
                            Node input = (Element) it2.next();
                            String name = input.attr("name");
                            // An input without a name is skipped, since it has no field name to
                            // report.
                            if (name.length() != 0) {
                                String type = input.attr("type");
                                String lowerCase = type.toLowerCase(Locale.ROOT);
                                // Button-like inputs are always excluded, and checkboxes or radios
                                // are kept only when checked. The type is lower-cased with
                                // Locale.ROOT, so "SUBMIT" is excluded too. An input with no type
                                // attribute reads as an empty string and is kept.
                                if (!ArrayOps.setOf(new String[]{"submit", "button", "image", "reset"}).contains(lowerCase) && (!ArrayOps.setOf(new String[]{"checkbox", "radio"}).contains(lowerCase) || input.hasAttr("checked"))) {
                                    String value = input.attr("value");
                                    arrayList2.add(new FormField(name, value));
                                }
                            }
                        }
                        // Select fields are appended after all inputs, so the list is grouped by
                        // element kind rather than in document order.
                        Iterator it3 = form.select("select").iterator();
                        while (it3.hasNext()) {
                            Element select = (Element) it3.next();
                            String selectName = select.attr("name");
                            if (selectName.length() != 0) {
                                ArrayList options = select.select("option");
                                Object selected = null;
                                Iterator it4 = options.iterator();
                                while (true) {
                                    if (!it4.hasNext()) {
                                        break;
                                    }
                                    Object option = it4.next();
                                    if (((Element) option).hasAttr("selected")) {
                                        selected = option;
                                        break;
                                    }
                                }
                                // The first option marked selected wins, then the first option. A
                                // select with no options reports an empty string.
                                Node chosen = (Element) selected;
                                if (chosen == null) {
                                    chosen = (Element) ListUtils.firstOrNull(options);
                                }
                                String optionValue = chosen != null ? chosen.attr("value") : null;
                                if (optionValue == null) {
                                    optionValue = "";
                                }
                                arrayList2.add(new FormField(selectName, optionValue));
                            }
                        }
                        formFields = arrayList2;
                    }

                    Validate.notEmpty("showinfo_grd");
                    // The grid stays null when no element has id showinfo_grd.
                    Optional findFirst = Optional.ofNullable(document.getElementById("showinfo_grd"));
                    RoomGrid roomGrid = null;
                    Element table = (Element) findFirst.orElse(null);
                    if (table != null) {
                        ArrayList tableChildren = table.children();
                        ArrayList rows = new ArrayList();
                        // Rows come from direct tr children and from tr children of thead, tbody
                        // and tfoot, in child order; any other child contributes nothing.
                        for (Object childObj : tableChildren) {
                            Element child = (Element) childObj;
                            String tagName = child.tagName();
                            List childRows;
                            if (tagName.equals("tr")) {
                                childRows = CollectionUtils.listOf(child);
                            } else if (tagName.equals("tbody") || tagName.equals("tfoot") || tagName.equals("thead")) {
                                ArrayList sectionRows = new ArrayList();
                                for (Object row : child.children()) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Element) row).tagName(), "tr")) {
                                        sectionRows.add(row);
                                    }
                                }
                                childRows = sectionRows;
                            } else {
                                childRows = emptyList;
                            }
                            CollectionsKt.addAll(rows, childRows);
                        }

                        ArrayList roomUsages = new ArrayList();
                        // A data row with an unexpected cell count means the table cannot be read.
                        boolean malformed = false;
                        // The first collected row is treated as the header and skipped.
                        Iterator it5 = ListUtils.drop(rows, 1).iterator();
                        while (it5.hasNext()) {
                            ArrayList rowChildren = ((Element) it5.next()).children();
                            ArrayList cells = new ArrayList();
                            for (Object cell : rowChildren) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((Element) cell).tagName(), "td")) {
                                    cells.add(cell);
                                }
                            }

                            // Rows with fewer than two td cells, such as a single-cell pager row,
                            // are skipped. Any count other than 15 marks the table malformed and
                            // stops reading, which leaves the grid null.
                            if (cells.size() > 1) {
                                if (cells.size() != 15) {
                                    malformed = true;
                                    break;
                                }

                                // Cell 0 names the room and the remaining 14 cells become its
                                // slots, in column order. A row whose trimmed room name is blank
                                // is skipped.
                                String roomName = StringOps.trim(((Element) cells.get(0)).text()).toString();
                                if (roomName.length() != 0) {
                                    Iterable slotCells = ListUtils.drop(cells, 1);
                                    ArrayList slots = new ArrayList(CollectionsKt.collectionSizeOrDefault(slotCells, 10));
                                    for (Object cellObj : slotCells) {
                                        Element cell = (Element) cellObj;
                                        // collectText fills the builder list, which starts with
                                        // one empty builder, and the slot is decided from all
                                        // builders together.
                                        ArrayList builders = CollectionsKt.arrayListOf(new StringBuilder[]{new StringBuilder()});
                                        WebFormUtils.collectText(builders, cell);
                                        Object slot;
                                        resolveSlot: {
                                            // A status keyword found in any builder makes the
                                            // whole cell a StatusSlot, regardless of any other
                                            // text in it.
                                            if (!builders.isEmpty()) {
                                                Iterator it7 = builders.iterator();
                                                while (it7.hasNext()) {
                                                    StringBuilder builder = (StringBuilder) it7.next();
                                                    List statusKeywords = WebFormUtils.statusKeywords;
                                                    if (statusKeywords != null && statusKeywords.isEmpty()) {
                                                        continue;
                                                    }
                                                    Iterator keywordIterator = statusKeywords.iterator();
                                                    while (keywordIterator.hasNext()) {
                                                        if (StringOps.contains(builder, (String) keywordIterator.next(), false)) {
                                                            slot = StatusSlot.INSTANCE;
                                                            break resolveSlot;
                                                        }
                                                    }
                                                }
                                            }
                                            ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(builders, 10));
                                            Iterator it8 = builders.iterator();
                                            while (it8.hasNext()) {
                                                texts.add(StringOps.trim((StringBuilder) it8.next()).toString());
                                            }

                                            // Otherwise blank texts are dropped. If none remain
                                            // the cell is a BreakSlot. Else the first text is kept
                                            // alone and the rest joined by spaces: ["Math", "",
                                            // "B2", "Group 1"] gives "Math" and "B2 Group 1".
                                            ArrayList nonEmptyTexts = new ArrayList();
                                            for (Object text : texts) {
                                                if (((String) text).length() > 0) {
                                                    nonEmptyTexts.add(text);
                                                }
                                            }
                                            String firstText = (String) ListUtils.firstOrNull(nonEmptyTexts);
                                            if (firstText == null) {
                                                slot = BreakSlot.INSTANCE;
                                            } else {
                                                slot = new DemoCourseSlot(firstText, ListUtils.joinToString(ListUtils.drop(nonEmptyTexts, 1), " ", null, null, null, 62));
                                            }
                                        }
                                        slots.add(slot);
                                    }
                                    roomUsages.add(new RoomUsage(roomName, slots));
                                }
                            }
                        }

                        // The pager is read only when the grid was well-formed, since a malformed
                        // grid is discarded anyway.
                        if (!malformed) {
                            Element lastRow = (Element) ListUtils.lastOrNull(rows);
                            Element pagerCell;
                            Pair2 pager;
                            // The last row counts as the pager only if it has exactly one child;
                            // otherwise page 1 with no page links is assumed.
                            if (lastRow != null && (pagerCell = (Element) ListUtils.singleOrNull(lastRow.children())) != null) {
                                Map pageLinks = new LinkedHashMap();
                                int currentPage = 1;
                                Iterator it9 = pagerCell.children().iterator();
                                while (it9.hasNext()) {
                                    Element item = (Element) it9.next();
                                    // Children whose trimmed text is not an integer are ignored.
                                    // For example, a span "2" with links "1" and "3" gives current
                                    // page 2 and postbacks keyed 1 and 3.
                                    Integer pageNumber = StringUtils.parseIntOrNull(StringOps.trim(item.text()).toString());
                                    if (pageNumber != null) {
                                        int intValue = pageNumber;
                                        String itemTag = item.tagName();
                                        if (itemTag.equals("span")) {
                                            currentPage = intValue;
                                        } else if (itemTag.equals("a")) {
                                            Postback pageLink = WebFormUtils.parsePostback(item);
                                            if (pageLink != null) {
                                                pageLinks.put(pageNumber, pageLink);
                                            }
                                        }
                                    }
                                }
                                pager = new Pair2(currentPage, pageLinks);
                            } else {
                                pager = new Pair2(1, MapsKt.emptyMap());
                            }
                            roomGrid = new RoomGrid(roomUsages, ((Number) pager.first).intValue(), (Map) pager.second);
                        }
                    }

                    // An option is kept only when both its trimmed value and trimmed text are
                    // non-empty, so an empty placeholder option is left out.
                    ArrayList buildingOptions = document.select("select[name=DropDownBuildingListID] option");
                    ArrayList buildings = new ArrayList();
                    Iterator it10 = buildingOptions.iterator();
                    while (it10.hasNext()) {
                        Element option = (Element) it10.next();
                        String value = option.attr("value");
                        String buildingId = StringOps.trim(value).toString();
                        String buildingName = StringOps.trim(option.text()).toString();
                        Pair2 pair2 = buildingId.length() == 0 || buildingName.length() == 0 ? null : new Pair2(buildingId, buildingName);
                        if (pair2 != null) {
                            buildings.add(pair2);
                        }
                    }
                    Map buildingMap = MapCopier.toMap(buildings);

                    // roomGrid is null when the table is absent or malformed, while the other four
                    // parts are built regardless, possibly empty.
                    return new ClassroomPageData(formFields, linkedHashSet, arrayList, roomGrid, buildingMap);
                }
            default:
                {
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    // Any other variant skips all parsing above and only converts the HTML to
                    // Markdown.
                    return HtmlTextUtil.htmlToMarkdown(str);
                }
        }
    }
}
