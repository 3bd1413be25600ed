package unnamed;

import android.util.Log;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The licence screens' load (moved out of BackgroundTaskLambda, its kind 16): reads the app's own
 * notice, the library list, the bundled notices and the hand-maintained extras through the
 * LicenseRepository and merges them into the SummaryData the screens show. The licence view model
 * (ProvidableState) runs it off the main thread.
 */
public final class LicenseLoad {
    public final LicenseRepository repository;

    public LicenseLoad(LicenseRepository repository) {
        this.repository = repository;
    }

    public final SummaryData load() {
        Object result = null;
					LicenseRepository repo = this.repository;
					List emptyList = CollectionsKt.emptyList();
					Object value;
					// Every part is loaded on its own. A failure is logged and replaced by an
					// empty value, so a License is always returned, even with empty text and
					// lists.
					try {
						value = repo.readAsset("tigerduck-license.txt");
					} catch (Throwable e) {
						value = ResultKt.createFailure(e);
					}
					Throwable error = SuccessResult2.exceptionOrNull(value);
					if (error != null) {
						Log.w("LicenseRepository", "Could not read the app's own licence: " + ThrowableMessage.messageOf(error));
					}
					// A missing licence text becomes "", never null.
					String text = (String) (value instanceof Result.Failure ? null : value);
					String text1 = text == null ? "" : text;
					List list = (List) LicenseRepository.runCatchingLogged(new LibrariesLoader(repo, (byte) 0), "the library list");
					if (list == null) {
						list = emptyList;
					}
					Map map = (Map) LicenseRepository.runCatchingLogged(new LibrariesLoader(repo, (byte) 1), "the bundled notices");
					if (map == null) {
						map = MapsKt.emptyMap();
					}
					SectionSource extras = (SectionSource) LicenseRepository.runCatchingLogged(new ExtrasLoader(repo, list), "the hand-maintained extras");
					if (extras == null) {
						// This default stands in when the extras cannot be loaded.
						extras = new SectionSource(3, null);
					}
					Throwable error1 = SuccessResult2.exceptionOrNull(null);
					if (error1 != null) {
						Log.w("LicenseRepository", "Could not read the watch's library list: " + ThrowableMessage.messageOf(error1));
					}
					Object value1;
					try {
						value1 = SectionMerger.groupAndMerge(list, map, extras);
					} catch (Throwable e) {
						value1 = ResultKt.createFailure(e);
					}
					Throwable error2 = SuccessResult2.exceptionOrNull(value1);
					if (error2 != null) {
						FloatHasher.logError("Could not read the licence entries: ", "LicenseRepository", error2);
					}
					List list1 = (List) (!(value1 instanceof Result.Failure) ? value1 : result);
					List list2 = list1 == null ? emptyList : list1;
					List list3 = (List) LicenseRepository.runCatchingLogged(new OtherSummariesLoader(emptyList, map, extras), "the watch's licence entries");
					List list4 = list3 != null ? list3 : emptyList;
					return new SummaryData(text1, list2, list4);
    }
}
