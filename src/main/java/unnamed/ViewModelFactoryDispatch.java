/*
 * Builds view models in one of three ways chosen by action. Action 0 creates a holder view model
 * that keeps a retained component built from the application's singleton component. Action 1
 * resolves the view model through a generated component: it either takes a provider keyed by class
 * name from thirty-five entries, or calls a creation callback with an assisted factory. It then
 * arranges for the retained lifecycle's cleared dispatch to run when the view model closes. Any
 * other action matches the model class against an array of initializer handles and runs the first
 * match's initializer.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;
import java.util.LinkedHashSet;

public final class ViewModelFactoryDispatch implements Store3 {
    public final byte action;
    /**
     * Its type depends on action: a HostActivity for 0, a ViewModelComponentBuilder for 1, and an
     * ActionHandle array otherwise.
     */
    public final Object arg;

    public ViewModelFactoryDispatch(Object obj, byte action) {
        this.action = action;
        this.arg = obj;
    }

    @Override // unnamed.Store3
    public final CloseableHolder create(Class modelClass, ExtrasBundle creationExtras) {
        CloseableHolder viewModel = null;
        switch (this.action) {
            case 0: {
                CreationState creationState = new CreationState();
                // The creation state is marked active and given the extras before the holder view
                // model takes it.
                creationState.active = true;
                creationState.extras = creationExtras;
                // The singleton component comes from the entry point looked up on the application
                // context, passed through ByteHashes.unwrapApplication.
                AppComponent appComponent = ((AppComponent) (ComponentEntryPoint) BundleFactory.get(ComponentEntryPoint.class, ByteHashes.unwrapApplication(((HostActivity) this.arg).getApplicationContext()))).singletonComponent;
                RetainedComponent retainedComponent = new RetainedComponent(appComponent);
                return new ComponentHolderViewModel(retainedComponent, creationState);
            }
            case 1: {
                RetainedLifecycle retainedLifecycle = new RetainedLifecycle();
                ViewModelComponentBuilder builder = (ViewModelComponentBuilder) this.arg;
                // The saved-state handle must be on the builder before the component is built,
                // because the component constructor reads it from the builder.
                builder.savedStateHandle = AppUiHelpers.createSavedStateHandle(creationExtras);
                Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;
                ViewModelComponentImpl component = new ViewModelComponentImpl((AppComponent) builder.appComponent, (RetainedComponent) builder.retainedComponent, (SavedStateData) builder.savedStateHandle);
                ViewModelComponentImpl generatedComponent = (ViewModelComponentImpl) (ViewModelEntryPoint) BundleFactory.get(entryPointClass, component);
                generatedComponent.getClass();
                // The map is presized for exactly the 35 provider entries added below.
                ArgumentChecks.checkNonNegative(35, "expectedSize");
                MapBuilder hiltViewModelKeys = new MapBuilder(35);
                hiltViewModelKeys.put("ws", generatedComponent.wsProvider);
                hiltViewModelKeys.put("wu", generatedComponent.wuProvider);
                hiltViewModelKeys.put("p70", generatedComponent.p70Provider);
                hiltViewModelKeys.put("rz0", generatedComponent.rz0Provider);
                hiltViewModelKeys.put("bg1", generatedComponent.bg1Provider);
                hiltViewModelKeys.put("ig1", generatedComponent.ig1Provider);
                hiltViewModelKeys.put("dh1", generatedComponent.dh1Provider);
                hiltViewModelKeys.put("tj1", generatedComponent.tj1Provider);
                hiltViewModelKeys.put("fk1", generatedComponent.fk1Provider);
                hiltViewModelKeys.put("ep1", generatedComponent.ep1Provider);
                hiltViewModelKeys.put("eg2", generatedComponent.eg2Provider);
                hiltViewModelKeys.put("yn2", generatedComponent.yn2Provider);
                hiltViewModelKeys.put("zb3", generatedComponent.zb3Provider);
                hiltViewModelKeys.put("wa4", generatedComponent.wa4Provider);
                hiltViewModelKeys.put("db4", generatedComponent.db4Provider);
                hiltViewModelKeys.put("cd4", generatedComponent.cd4Provider);
                hiltViewModelKeys.put("np4", generatedComponent.np4Provider);
                hiltViewModelKeys.put("h95", generatedComponent.h95Provider);
                hiltViewModelKeys.put("yf5", generatedComponent.yf5Provider);
                hiltViewModelKeys.put("al5", generatedComponent.al5Provider);
                hiltViewModelKeys.put("j56", generatedComponent.j56Provider);
                hiltViewModelKeys.put("y86", generatedComponent.y86Provider);
                hiltViewModelKeys.put("pr6", generatedComponent.pr6Provider);
                hiltViewModelKeys.put("zs6", generatedComponent.zs6Provider);
                hiltViewModelKeys.put("iw6", generatedComponent.iw6Provider);
                hiltViewModelKeys.put("yw6", generatedComponent.yw6Provider);
                hiltViewModelKeys.put("vb8", generatedComponent.vb8Provider);
                hiltViewModelKeys.put("yc8", generatedComponent.yc8Provider);
                hiltViewModelKeys.put("le8", generatedComponent.le8Provider);
                hiltViewModelKeys.put("of8", generatedComponent.of8Provider);
                hiltViewModelKeys.put("ch8", generatedComponent.ch8Provider);
                hiltViewModelKeys.put("uu8", generatedComponent.uu8Provider);
                hiltViewModelKeys.put("lw8", generatedComponent.lw8Provider);
                hiltViewModelKeys.put("ka9", generatedComponent.ka9Provider);
                hiltViewModelKeys.put("we9", generatedComponent.we9Provider);
                // The lookup uses modelClass.getName(); a name that is not among the keys gives a
                // null provider.
                ValueProvider provider = (ValueProvider) hiltViewModelKeys.build(true).get(modelClass.getName());
                ExtrasKey creationCallbackKey = CreationCallbackKeys.creationCallbackKey;
                // The creation callback, if any, is read from the extras under the shared creation
                // callback key.
                OneArgFunction creationCallback = (OneArgFunction) creationExtras.entries.get(creationCallbackKey);
                ((ViewModelEntryPoint) BundleFactory.get(ViewModelEntryPoint.class, component)).getClass();
                // Whether the class has an assisted factory decides the path. Without one, the
                // keyed provider is required and a callback is an error. With one, the callback is
                // required and a provider is an error.
                Object assistedFactory = SelectionMap.assistedFactories.get(modelClass);
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        PlatformLogger.fail("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        // Each check that goes through fail returns null if fail returns normally.
                        return viewModel;
                    }
                    if (provider == null) {
                        PlatformLogger.fail("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    }
                    viewModel = (CloseableHolder) provider.get();
                } else {
                    if (provider != null) {
                        // A class found in both maps always throws, unlike the other checks, which
                        // report through PlatformLogger.fail.
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        PlatformLogger.fail("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return viewModel;
                    }
                    // The callback receives the assisted factory and its result is taken as the
                    // view model.
                    viewModel = (CloseableHolder) creationCallback.invoke(assistedFactory);
                }
                // Closing the view model dispatches cleared on the retained lifecycle, which ties
                // the two lifetimes together.
                Closeable closeable = retainedLifecycle::dispatchCleared;
                viewModel.getClass();
                RefCounter refCounter = viewModel.closeables;
                // If the view model is already cleared, the closeable runs at once; otherwise it
                // is added to the set under the lock, so concurrent additions do not interfere.
                if (refCounter.cleared) {
                    RefCounter.closeNow(closeable);
                } else {
                    synchronized ((MultiModeHelper) refCounter.lock) {
                        ((LinkedHashSet) refCounter.closeables).add(closeable);
                    }
                }
                return viewModel;
            }
            default: {
                ClassReference kClass = ReflectiveClass.classOf(modelClass);
                ActionHandle[] actionHandleArr = (ActionHandle[]) this.arg;
                // A copy of the handle array is searched, and the first handle whose scope equals
                // the model's class reference wins.
                ActionHandle[] handles = Arrays.copyOf(actionHandleArr, actionHandleArr.length);
                int length = handles.length;
                ActionHandle match = null;
                for (int i = 0; i < length; i++) {
                    if (handles[i].scope.equals(kClass)) {
                        match = handles[i];
                        break;
                    }
                }
                CloseableHolder created;
                OneArgFunction initializer;
                // A matching handle with no initializer is treated the same as no match.
                if (match != null && (initializer = match.action) != null) {
                    created = (CloseableHolder) initializer.invoke(creationExtras);
                } else {
                    created = null;
                }
                if (created != null) {
                    viewModel = created;
                } else {
                    // A missing initializer, or one that returns null, is reported as an error; if
                    // the report does not throw, null is returned.
                    ErrorReporter.fail(StringConcat.concat("No initializer set for given class ", kClass.displayName()));
                }
                return viewModel;
            }
        }
    }
}
