package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for lifecycle's viewModelScope extension: the scope a view model's jobs run in, kept
 * under the real scope key and cancelled when the model is cleared.
 */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(Object viewModel) {
        if (viewModel instanceof ViewModel) {
            return ViewModelKt.getViewModelScope((ViewModel) viewModel);
        }
        // The app's own view models keep their closeables the way ViewModel does.
        CloseableHolder holder = (CloseableHolder) viewModel;
        synchronized (holder.closeables) {
            AutoCloseable existing = holder.getCloseable(CloseableCoroutineScopeKt.VIEW_MODEL_SCOPE_KEY);
            if (existing instanceof CoroutineScope) {
                return (CoroutineScope) existing;
            }
            CloseableCoroutineScope scope = CloseableCoroutineScopeKt.createViewModelScope();
            holder.addCloseable(CloseableCoroutineScopeKt.VIEW_MODEL_SCOPE_KEY, scope);
            return scope;
        }
    }

    public static CoroutineScope of(Object viewModel) {
        return scopeOf(viewModel);
    }

    public static CoroutineScope viewModelScope(Object viewModel) {
        return scopeOf(viewModel);
    }
}
