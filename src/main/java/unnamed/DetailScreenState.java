/*
 * A no-argument callback that clears an error state, then passes its captured navigation,
 * preference, resource and five mutable-state values, plus the question's target and
 * rewrittenToHttp flag, to SettingsHelpers.applyApiEndpointState.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DetailScreenState implements Function0 {
    public final EndpointQuestion uiState;
    public final MutableState errorMessage;
    public final PageController navigator;
    public final AppPreferences repository;
    public final Resources resources;
    public final MutableState selectedItem;
    public final MutableState filter;
    public final MutableState sortOrder;
    public final MutableState searchQuery;
    public final MutableState pageIndex;

    /**
     * Arguments are stored by position, so the sixth through tenth land in selectedItem, filter,
     * sortOrder, searchQuery and pageIndex in that order, whatever the parameter names say.
     */
    public DetailScreenState(EndpointQuestion endpointQuestion, MutableState mutableState, PageController navController, AppPreferences endpointStore, Resources resources, MutableState selectedQuestionJson, MutableState selectedAnswerText, MutableState savedAnswers, MutableState saveMessage, MutableState saveError) {
        this.uiState = endpointQuestion;
        this.errorMessage = mutableState;
        this.navigator = navController;
        this.repository = endpointStore;
        this.resources = resources;
        this.selectedItem = selectedQuestionJson;
        this.filter = selectedAnswerText;
        this.sortOrder = savedAnswers;
        this.searchQuery = saveMessage;
        this.pageIndex = saveError;
    }

    @Override
    public final Object invoke() {
        // The error is cleared before the endpoint is applied, so it stays cleared even if
        // applyApiEndpointState throws.
        this.errorMessage.setValue(null);
        SettingsHelpers.applyApiEndpointState(this.navigator, this.repository, this.resources, this.selectedItem, this.filter, this.sortOrder, this.searchQuery, this.pageIndex, this.uiState.target, this.uiState.rewrittenToHttp);
        return UnitValue.INSTANCE;
    }
}
