package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function1;

/**
 * The list content of the licence list (LicenseScreens.ExpandableSection), moved out of
 * ResumableLambda2 (its kind 26; the screen built it as w43 kind 26): the app's own row and the
 * primary summaries, the third-party summaries, the other summaries ("w" keys), and a notice when
 * the loaded data has no summaries.
 */
public final class LicenseListContent implements Function1 {
    public final String appName;
    public final Function1 onOpen;
    public final State dataState;

    public LicenseListContent(String appName, Function1 onOpen, State dataState, byte kind) {
        this.appName = appName;
        this.onOpen = onOpen;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object argument) {
                        int counter = 0;
                        String appVersion = this.appName;
                        Function1 onClick = this.onOpen;
                        State catalogState = this.dataState;
                        LazyListScope scope = (LazyListScope) argument;
                        List wearSource = CollectionsKt.emptyList();
                        scope.getClass();
                        SummaryData catalog = (SummaryData) catalogState.getValue();
                        List libraries;
                        if (catalog != null) {
                            libraries = catalog.summaries;
                        } else {
                            libraries = null;
                        }
                        // A missing catalog, or one without libraries, is treated as an empty
                        // list.
                        if (libraries == null) {
                            libraries = wearSource;
                        }
                        // The app's own row always comes first in the primary section, ahead of
                        // primary libraries.
                        List appRows = CollectionHelpers.listOf(
                                new LicenseRowItem("app", appVersion, "GNU Affero General Public License v3.0"));
                        // Indices come from the full libraries list before filtering. Row keys
                        // therefore stay unique across both sections: with [A primary, B, C
                        // primary], the primary rows are "0" and "2" and the third-party row is
                        // "1".
                        Iterable indexedPrimary = CollectionsKt.withIndex(libraries);
                        ArrayList primary = new ArrayList<>();
                        Iterator primaryIterator = indexedPrimary.iterator();
                        while (true) {
                            Iterator cursor = primaryIterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            Object element = cursor.next();
                            if (((Summary) ((IndexedValue) element).getValue()).primary) {
                                primary.add(element);
                            }
                        }
                        ArrayList primaryRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(primary, 10));
                        int primarySize = primary.size();
                        int primaryIndex = 0;
                        while (primaryIndex < primarySize) {
                            Object element = primary.get(primaryIndex);
                            primaryIndex++;
                            IndexedValue item = (IndexedValue) element;
                            int position = item.getIndex();
                            primaryRows.add(LicenseUi.toRow((Summary) item.getValue(), String.valueOf(position)));
                        }
                        LicenseUi.addPrimarySection(scope, (ArrayList) CollectionsKt.plus(appRows, primaryRows), onClick);
                        Iterable indexedThirdParty = CollectionsKt.withIndex(libraries);
                        ArrayList thirdParty = new ArrayList<>();
                        Iterator thirdPartyIterator = indexedThirdParty.iterator();
                        while (true) {
                            Iterator cursor = thirdPartyIterator;
                            if (!cursor.hasNext()) {
                                break;
                            }
                            Object element = cursor.next();
                            if (!((Summary) ((IndexedValue) element).getValue()).primary) {
                                thirdParty.add(element);
                            }
                        }
                        ArrayList thirdPartyRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(thirdParty, 10));
                        int thirdPartySize = thirdParty.size();
                        int thirdPartyIndex = 0;
                        while (thirdPartyIndex < thirdPartySize) {
                            Object element = thirdParty.get(thirdPartyIndex);
                            thirdPartyIndex++;
                            IndexedValue item = (IndexedValue) element;
                            int position = item.getIndex();
                            thirdPartyRows.add(LicenseUi.toRow((Summary) item.getValue(), String.valueOf(position)));
                        }
                        LicenseUi.addSection(scope, R.string.settings_licenses_section_third_party, thirdPartyRows, onClick);
                        // The state is read again here. A missing catalog or missing wear list
                        // leaves wearSource empty.
                        SummaryData latestCatalog = (SummaryData) catalogState.getValue();
                        List wearLibraries;
                        if (latestCatalog != null) {
                            wearLibraries = latestCatalog.otherSummaries;
                        } else {
                            wearLibraries = null;
                        }
                        if (wearLibraries != null) {
                            wearSource = wearLibraries;
                        }
                        ArrayList wearRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wearSource, 10));
                        for (Object element : wearSource) {
                            int next = counter + 1;
                            // The counter passing Integer.MAX_VALUE goes negative, which is
                            // reported as an index overflow.
                            if (counter < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // The "w" prefix keeps wear keys such as "w0" and "w1" apart from the
                            // numeric keys of the other sections.
                            wearRows.add(LicenseUi.toRow((Summary) element, "w" + counter));
                            counter = next;
                        }
                        LicenseUi.addSection(scope, R.string.settings_licenses_section_wear, wearRows, onClick);
                        // The notice appears only when a catalog exists but has no libraries.
                        // While the catalog is still null nothing is added.
                        if ((SummaryData) catalogState.getValue() != null && libraries.isEmpty()) {
                            scope.item("unavailable", null, StaticContent.UNAVAILABLE);
                        }
                        return Unit.INSTANCE;
    }
}
