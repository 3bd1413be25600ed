/*
 * Holds a store tied to this view model's coroutine scope. The store is built from the caches, the
 * locale's request factory and the sign-in store's school-series flow.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;

public final class ScopedStore extends kha {
    public final StoreHandle store;

    public ScopedStore(ThreeCaches caches, LocaleStore locale, SignInStore localSthorData) {
        super();
        ir1 coroutineScope = ViewModelKt.getViewModelScope(this);
        Request factory = locale.factory;
        cs3 get = localSthorData.schoolSeries.flow;
        byte endOfInput = (byte) 1;
        StoreFactory storeFactory = new StoreFactory(caches, factory, get, null, endOfInput);
        this.store = new StoreHandle(coroutineScope, storeFactory);
    }
}
