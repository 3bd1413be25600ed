package unnamed;

import android.content.res.Resources;

/**
 * Callback that clears the error message and applies the question's endpoint to the screen state.
 */
public final class DetailScreenState implements Function0 {
    public final EndpointQuestion uiState;
    public final MutableState3 errorMessage;
    public final PageController navigator;
    public final AppPreferences repository;
    public final Resources resources;
    public final MutableState3 selectedItem;
    public final MutableState3 filter;
    public final MutableState3 sortOrder;
    public final MutableState3 searchQuery;
    public final MutableState3 pageIndex;

    /**
     * Arguments are stored positionally into the fields in the order given.
     */
    public DetailScreenState(EndpointQuestion endpointQuestion, MutableState3 mutableState, PageController navController, AppPreferences endpointStore, Resources resources, MutableState3 selectedQuestionJson, MutableState3 selectedAnswerText, MutableState3 savedAnswers, MutableState3 saveMessage, MutableState3 saveError) {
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
        // The error is cleared first, so an error set while applying the endpoint is not wiped
        // afterwards.
        this.errorMessage.setValue(null);
        // Uses the question's target together with its rewrittenToHttp flag.
        UiHelpersKt.applyApiEndpointState(this.navigator, this.repository, this.resources, this.selectedItem, this.filter, this.sortOrder, this.searchQuery, this.pageIndex, this.uiState.target, this.uiState.rewrittenToHttp);
        return UnitValue.INSTANCE;
    }
}
