package unnamed;

import androidx.lifecycle.ViewModel;

/** The base of the app's view models: androidx's ViewModel, under the name its subclasses use. */
public abstract class BaseViewModel extends ViewModel {
}
