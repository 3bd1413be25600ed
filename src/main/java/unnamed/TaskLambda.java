/*
 * Implements a zero-argument task that keeps up to eight captured values in general-purpose fields
 * and dispatches on kind. Each of the three constructors sets a different kind. Kind 2, reached
 * through the default branch, clears two states and then opens a link. Kind 1 connects a camera
 * preview and image analysis to a lifecycle, sets up torch state, and returns an action object.
 * Kind 0 runs a start callback and launches an export coroutine. Field meanings change with kind,
 * so each branch casts the fields back to the types its constructor received.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

public final class TaskLambda implements Function0 {
    // Selects which task invoke runs.
    public final byte kind;
    public final Object secondary;
    public final Object quaternary;
    /**
     * This is a MutableState in every kind: the state cleared before opening a link, the preview
     * sink, or the export options.
     */
    public final MutableState flow;
    public final Object fifth;
    public final Object tertiary;
    /**
     * Holds a Context for kinds 0 and 2 and the torch state for kind 1.
     */
    public final Object stateOwner;
    public final Object sixth;
    public final Object primary;

    /**
     * Builds the link-opening task (kind 2).
     */
    public TaskLambda(Context interestedField, LinkItem mutableSource, String string, MutableState overriddenField, MutableState field, MutableState field2, Function3 field3, MailDetailViewModel interfaces) {
        this.kind = 2;
        this.stateOwner = interestedField;
        this.primary = mutableSource;
        this.sixth = string;
        this.flow = overriddenField;
        this.secondary = field;
        this.tertiary = field2;
        this.quaternary = field3;
        this.fifth = interfaces;
    }

    /**
     * Builds the camera setup task (kind 1).
     */
    public TaskLambda(Executor executor, CameraProvider contentValues, LifecycleOwner lifecycleOwner, ToggleState3 booleans, MutableState function0Arr, MutableState compositeKeyArr, ExecutorService eventDeque2, MutableState function3) {
        this.kind = 1;
        this.primary = executor;
        this.secondary = contentValues;
        this.tertiary = lifecycleOwner;
        this.stateOwner = booleans;
        this.flow = function0Arr;
        this.quaternary = compositeKeyArr;
        this.fifth = eventDeque2;
        this.sixth = function3;
    }

    /**
     * Builds the export task (kind 0).
     */
    public TaskLambda(Function0 coroutineScope, CalendarExporter calendarExport, CoroutineScope file, Context fileTransferManager2, ClassTableViewModel job, MutableState notification, SignInLoader coroutineScope2, String hash) {
        this.kind = 0;
        this.primary = coroutineScope;
        this.secondary = calendarExport;
        this.tertiary = file;
        this.stateOwner = fileTransferManager2;
        this.quaternary = job;
        this.flow = notification;
        this.fifth = coroutineScope2;
        this.sixth = hash;
    }

    @Override
    public final Object invoke() {
        final byte b = this.kind;
        String str = null;
        switch (b) {
            // The constructors only set kinds 0, 1 and 2, so in practice this branch runs kind 2.
            default: {
                Context context = (Context) this.stateOwner;
                LinkItem link = (LinkItem) this.primary;
                String label = (String) this.sixth;
                MutableState mutableState3 = this.flow;
                MutableState mutableState32 = (MutableState) this.secondary;
                State enabledState = (MutableState) this.tertiary;
                Function3 field3 = (Function3) this.quaternary;
                MailDetailViewModel viewModel = (MailDetailViewModel) this.fifth;
                // Both states are set to null before any check, even when the link is not opened
                // afterwards.
                mutableState3.setValue(null);
                mutableState32.setValue(null);
                final String str2 = link.url;
                LambdaDispatcher function0;
                // The in-app mail handler is built only while the enabled state is true. Otherwise
                // it is null, and mailto links go to openUrlOrMailto instead.
                if ((Boolean) enabledState.getValue()) {
                    function0 = new LambdaDispatcher(field3, viewModel, (byte) 29);
                } else {
                    function0 = null;
                }
                // Lower-casing with Locale.ROOT makes a scheme such as "MailTo" become "mailto"
                // whatever the device locale. A link with no scheme leaves str null.
                String scheme = Uri.parse(str2).getScheme();
                if (scheme != null) {
                    str = scheme.toLowerCase(Locale.ROOT);
                }
                // Only links whose scheme is allowed are opened; mailto may go to the in-app handler.
                if (ListUtils.contains((Iterable) MailDetailViewModel.ALLOWED_SCHEMES, str)) {
                    // Example: for "MAILTO:x" with the handler present, the full original string
                    // is passed to the handler. Without the handler, it is opened through the
                    // general path.
                    if (Intrinsics.areEqual(str, "mailto") && function0 != null) {
                        function0.invoke(str2);
                    } else {
                        AppUtils.openUrlOrMailto(context, str2, label);
                    }
                }
                // The task returns the unit value whether or not anything was opened, so a
                // rejected scheme does nothing and reports nothing.
                return UnitValue.INSTANCE;
            }
            case 1: {
                Executor executor = (Executor) this.primary;
                CameraProvider provider = (CameraProvider) this.secondary;
                LifecycleOwner owner = (LifecycleOwner) this.tertiary;
                ToggleState3 torch = (ToggleState3) this.stateOwner;
                MutableState sinkState = this.flow;
                MutableState resultState = (MutableState) this.quaternary;
                ExecutorService service = (ExecutorService) this.fifth;
                MutableState failedState = (MutableState) this.sixth;
                // The preview is built from a snapshot of its config and validated before use. Its
                // sink writes frames into the state passed in as flow.
                CameraUseCaseConfig cameraUseCaseConfig = new CameraUseCaseConfig((byte) 2);
                MeasurableWrapper measurableWrapper = new MeasurableWrapper(ComposeDelegate.snapshot(cameraUseCaseConfig.config));
                Measurable.validate(measurableWrapper);
                PreviewUseCase preview = new PreviewUseCase(measurableWrapper);
                preview.executor = PreviewUseCase.DEFAULT_EXECUTOR;
                preview.setSink(new StateSink(sinkState));
                // The analyzer's results are posted through the given executor's execute method
                // and written into the result state.
                final FrameAnalyzer analyzer = new FrameAnalyzer(new DetectorFactory((byte) 6),
                        new ReceiverDispatcher(1, executor, Executor.class, "execute", "execute(Ljava/lang/Runnable;)V", 0,
                        (byte) 5), new StateSetterLambda(resultState, (byte) 12));
                CameraUseCaseConfig cameraUseCaseConfig2 = new CameraUseCaseConfig((byte) 0);
                // The backpressure option is inserted before the config is snapshotted, so the
                // analysis config includes it.
                cameraUseCaseConfig2.config.insertOption(AnalysisConfig.BACKPRESSURE_STRATEGY, 0);
                AnalysisConfig analysisConfig = new AnalysisConfig(ComposeDelegate.snapshot(cameraUseCaseConfig2.config));
                Measurable.validate(analysisConfig);
                // The output format defaults to 1. If it reads 4 while rotation is enabled, the
                // branch reports the error and returns null instead of an action object.
                if (((Integer) analysisConfig.retrieveOption(AnalysisConfig.OUTPUT_IMAGE_FORMAT, Integer.valueOf(1))).intValue() == 4) {
                    Boolean off = Boolean.FALSE;
                    if ((Boolean) analysisConfig.retrieveOption(AnalysisConfig.OUTPUT_ROTATION_ENABLED, off)) {
                        CoroutineErrors.fail("setOutputImageRotationEnabled(true) is not supported when PRIVATE format is used.");
                        return null;
                    }
                }
                final ImageAnalysisUseCase analysis = new ImageAnalysisUseCase(analysisConfig);
                Holder67 holder67 = new Holder67(analyzer);
                // The lock order is analysisLock, then the runner's listenerLock. notifyActive
                // runs only when no analyzer was set before, and then the executor and analyzer
                // are stored together under the lock.
                synchronized (analysis.analysisLock) {
                    AnalysisRunner runner = analysis.runner;
                    if (runner != null) {
                        UnifiedCallback unifiedCallback = new UnifiedCallback(holder67, (byte) 24);
                        synchronized (runner.listenerLock) {
                            runner.listener = unifiedCallback;
                            runner.listenerExecutor = service;
                        }
                    }
                    if (analysis.analyzer == null) {
                        analysis.notifyActive();
                    }
                    analysis.executor = service;
                    analysis.analyzer = holder67;
                }
                BoundCamera camera;
                try {
                    // Preview and analysis are bound to the lifecycle owner together, on the
                    // provider's default camera selector.
                    camera = provider.bindToLifecycle(owner, CameraSelectors.defaultFor(provider), preview, analysis);
                } catch (Exception e) {
                    Logs.logException(e, "The camera did not start: ", "QrScannerCamera");
                    failedState.setValue(Boolean.TRUE);
                    ValueHolder enabled = torch.enabled;
                    if ((Boolean) enabled.getValue()) {
                        ClosureDispatch setter = torch.setter;
                        if (setter != null) {
                            setter.invoke(Boolean.FALSE);
                        }
                    }
                    torch.setter = null;
                    ValueHolder available = torch.available;
                    Boolean off = Boolean.FALSE;
                    available.setValue(off);
                    enabled.setValue(off);
                    torch.pending.setValue(off);
                    camera = null;
                }
                CameraDetails details;
                LiveState torchState;
                // Torch state is read only when binding succeeded and camera info exists;
                // otherwise it stays null.
                if (camera != null && (details = camera.getCameraInfo()) != null) {
                    torchState = ((LogicalCameraInfo) details).logicalCamera.getTorchState();
                } else {
                    torchState = null;
                }
                // The observer is created even when binding failed, because the returned action
                // object receives it in either case.
                KindDispatchConsumer observer = new KindDispatchConsumer(torch, (byte) 1);
                if (camera != null) {
                    ClosureDispatch closureDispatch;
                    // A torch setter exists only when the camera has a flash unit. available
                    // mirrors that, while enabled and pending are reset to false.
                    if (((LogicalCameraInfo) camera.getCameraInfo()).logicalCamera.hasFlashUnit()) {
                        closureDispatch = new ClosureDispatch(camera, (byte) 15);
                    } else {
                        closureDispatch = null;
                    }
                    torch.setter = closureDispatch;
                    boolean z = closureDispatch != null;
                    torch.available.setValue(z);
                    ValueHolder enabled = torch.enabled;
                    Boolean off = Boolean.FALSE;
                    enabled.setValue(off);
                    torch.pending.setValue(off);
                    if (torchState != null) {
                        // Registration must happen on the main thread and is skipped once the
                        // owner is destroyed. The same observer already bound to another lifecycle
                        // fails and returns null. A repeat call with the same lifecycle adds
                        // nothing, and only a new entry is added to the lifecycle.
                        LiveState.assertMainThread("observe");
                        if (owner.getLifecycle().currentState != Lifecycle.State.DESTROYED) {
                            LifecycleBoundObserver bound = new LifecycleBoundObserver(torchState, owner, observer);
                            ObserverWrapper existing = (ObserverWrapper) torchState.observers.putIfAbsent(observer, bound);
                            if (existing != null) {
                                if (!existing.isAttachedTo(owner)) {
                                    CoroutineErrors.fail("Cannot add the same observer with different lifecycles");
                                    return null;
                                }
                            } else {
                                owner.getLifecycle().addObserver(bound);
                            }
                        }
                    }
                }
                // The analyzer, torch observation, torch state, provider and both use cases are
                // passed to the returned object in place of the unit value.
                ActionLambda3 actionLambda3 = new ActionLambda3(analyzer, torchState, observer, torch, provider, preview, analysis, (byte) 2);
                return actionLambda3;
            }
            case 0: {
                Function0 onStart = (Function0) this.primary;
                CalendarExporter exporter = (CalendarExporter) this.secondary;
                CoroutineScope scope = (CoroutineScope) this.tertiary;
                Context context = (Context) this.stateOwner;
                ClassTableViewModel viewModel = (ClassTableViewModel) this.quaternary;
                StateValue state = this.flow;
                SignInLoader loader = (SignInLoader) this.fifth;
                String account = (String) this.sixth;
                // The start callback runs synchronously before the options are read and the export
                // is launched.
                onStart.invoke();
                // The options are read once, when invoke runs, so later changes to the state do
                // not reach this export.
                ExportOptions value = (ExportOptions) state.getValue();
                // The view model's displayLabel method is passed as a method reference for
                // building labels.
                MethodReference labelRef = new MethodReference(1, viewModel, ClassTableViewModel.class, "displayLabel",
                        "displayLabel(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 5);
                LoaderTask task = new LoaderTask(loader, account, null, (byte) 0);
                // The export runs in a coroutine on the given scope, so invoke returns the unit
                // value without waiting for it to finish.
                CoroutineLauncher.launch(scope, null, null, new ExportTask(exporter, context, value, labelRef, task, null, (byte) 2), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
