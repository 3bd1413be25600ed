package unnamed;

import android.content.res.Resources;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The add-course sheet's search button: starts a search for the query. */
public final class SearchButtonAction implements Action {
    public final CourseSearchRepository repo;
    public final CoroutineScope scope;
    public final MutableState query;
    public final MutableState errorMessage;
    public final MutableState isSearching;
    public final MutableState results;
    public final MutableState selectedCourse;
    public final MutableState searchJob;
    public final Resources resources;
    public final String requestedLang;

    public SearchButtonAction(CourseSearchRepository repo, CoroutineScope scope, MutableState query,
            MutableState errorMessage, MutableState isSearching, MutableState results, MutableState selectedCourse,
            MutableState searchJob, Resources resources, String requestedLang) {
        this.repo = repo;
        this.scope = scope;
        this.query = query;
        this.errorMessage = errorMessage;
        this.isSearching = isSearching;
        this.results = results;
        this.selectedCourse = selectedCourse;
        this.searchJob = searchJob;
        this.resources = resources;
        this.requestedLang = requestedLang;
    }

    @Override
    public Object invoke() {
        CourseSearchSupport.startSearch(repo, scope, query, errorMessage, isSearching, results, selectedCourse, searchJob,
                resources, requestedLang);
        return Unit.INSTANCE;
    }
}
