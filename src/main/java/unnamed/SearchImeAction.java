package unnamed;

import android.content.res.Resources;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The add-course search field's keyboard search action: the keyboard is hidden and a search starts
 * for the query.
 */
public final class SearchImeAction implements Function1<KeyboardActionScope, Unit> {
    public final SoftwareKeyboardController keyboard;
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

    public SearchImeAction(SoftwareKeyboardController keyboard, CourseSearchRepository repo, CoroutineScope scope,
            MutableState query, MutableState errorMessage, MutableState isSearching, MutableState results,
            MutableState selectedCourse, MutableState searchJob, Resources resources, String requestedLang) {
        this.keyboard = keyboard;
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
    public Unit invoke(KeyboardActionScope actionScope) {
        if (keyboard != null) {
            keyboard.hide();
        }
        CourseSearchSupport.startSearch(repo, scope, query, errorMessage, isSearching, results, selectedCourse, searchJob,
                resources, requestedLang);
        return Unit.INSTANCE;
    }
}
