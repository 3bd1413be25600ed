/*
 * Gets a component from a ViewModel on first use and caches it, using double-checked locking. It
 * takes the owner's model store and default extras, fetches or creates the ComponentViewModel
 * under the default key plus the class's qualified name, and keeps that model's component.
 */
package unnamed;

public final class LazyViewModel implements LazyValue {

    /**
     * volatile so that a thread reading outside the lock sees a fully assigned value.
     */
    public volatile HeldComponent viewModel;
    public final Object lock = new Object();
    public final ActivityOwner storeOwner;
    public final ActivityOwner storeOwnerCopy;

    public LazyViewModel(ActivityOwner viewModelStoreOwner) {
        this.storeOwner = viewModelStoreOwner;
        this.storeOwnerCopy = viewModelStoreOwner;
    }

    @Override
    public final Object getValue() {
        if (viewModel == null) {
            synchronized (lock) {
                // Checked again inside the lock so two threads that both saw null do not both run
                // the lookup.
                if (viewModel == null) {
                    ModelStoreOwner owner = storeOwner;
                    ViewModelFactoryDispatch factory = new ViewModelFactoryDispatch(storeOwnerCopy, (byte) 0);
                    ModelStore modelStore = owner.getModelStore();
                    ModelExtras extras = AppUtils2.defaultExtras(owner);
                    TaggedPayload taggedPayload = new TaggedPayload(modelStore, factory, extras);
                    ClassRef modelClass = ClassRefs.of(ComponentViewModel.class);
                    String qualifiedName = modelClass.getQualifiedName();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key uses the androidx default-key prefix, so this lookup finds the same
                    // model as any other default lookup of this class in that store.
                    viewModel = ((ComponentViewModel) taggedPayload.getOrCreateCachedValue(
                            modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)
                    )).component;
                }
            }
        }
        return viewModel;
    }
}
