/*
 * Implements a single no-argument callback whose body is chosen by a byte `kind` fixed at
 * construction. `invoke` switches on that kind and casts the captured `state` object to whatever
 * type the chosen branch needs. Kinds 0 to 28 have their own branches; any other value treats
 * `state` as a `LazyValue` and returns its value. Branches that only cause side effects return the
 * shared `UnitValue` instance. The other branches return a computed object, such as a cached
 * calendar state, a localized section, a window size, or the list of camera quirks enabled for the
 * current device and lens.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.camera2.CameraCharacteristics;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.landevia.app.tigerduck.network.model.AcademicCalendarDto;
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Each instance is bound to one kind and one state object. The state must have the type that the
 * kind's branch casts to, or `invoke` throws a `ClassCastException` when it is called.
 */
public final class LambdaDispatch implements Function0 {
    /**
     * Selects the switch branch on every call. Values 0 to 28 are handled explicitly, and every
     * other value falls through to the default `LazyValue` branch.
     */
    public final byte kind;
    /**
     * Shared by all calls to this instance. Branches 14 and 24 write into this object, so their
     * effects are seen by later calls and by other holders of the same object.
     */
    public final Object state;

    public LambdaDispatch(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Returned by every branch that exists only for its side effect, so callers always get a
        // non-null result.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                AcademicCalendarRepository repository = (AcademicCalendarRepository) state;
                SharedPreferences prefs = repository.prefs;
                // A missing key yields null, and that short-circuits to the empty calendar without
                // any decoding.
                String payload = prefs.getString("payload", null);
                CachedCalendar cached;
                if (payload == null) {
                    cached = CachedCalendar.EMPTY;
                } else {
                    Object decoded;
                    try {
                        // Decoding and conversion share one try, so a throwable from either step
                        // is captured as a failure value instead of escaping `invoke`.
                        decoded = CoroutineLauncher.toCachedCalendar((AcademicCalendarDto) repository.json.decode(AcademicCalendarDto.class, payload));
                    } catch (Throwable decodeError) {
                        decoded = ResultKt.createFailure(decodeError);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(decoded);
                    if (failure != null) {
                        Log.w("AcademicCalendar",
                                "cached academic calendar unreadable; discarding: ".concat(ThrowableUtils.describe(failure)));
                        // Removes both keys so the next call sees no payload and takes the empty
                        // path directly instead of failing on the same bad data again. `apply`
                        // writes asynchronously, so this call does not block.
                        prefs.edit().remove("payload").remove("etag").apply();
                        decoded = CachedCalendar.EMPTY;
                    }
                    // Only two values can reach this cast: a successfully decoded calendar, or
                    // `EMPTY` after a failure.
                    cached = (CachedCalendar) decoded;
                }
                return StateFactory.create(cached);
            case 1:
                ((ClassRefreshController) state).restartObserving(false);
                return unit;
            case 2:
                SettingsViewModel2 viewModel = (SettingsViewModel2) state;
                // Reads two composition locals through the view model and casts them to
                // `Configuration` and `Context`. Each value is copied into its matching state
                // holder, so observers of those states see the current values.
                Configuration configuration = (Configuration) MathUtils.readLocal(viewModel, CompositionLocals.localFocus);
                viewModel.configurationState.setValue(configuration);
                Context localHaptic = (Context) MathUtils.readLocal(viewModel, CompositionLocals.localHaptic);
                viewModel.contextState.setValue(localHaptic);
                return unit;
            case 3:
                // Returns the current value of the pivot flow at call time. The value is not
                // cached here, so each call reads it again.
                PivotOffsetEquals pivot = (PivotOffsetEquals) ((StateHolder2) state).pivotFlow.getValue();
                long packedPivot = pivot.packedValue;
                return pivot;
            case 4:
                // Cancels the scope built on the collector's context, with a null cause.
                CoreUtils.cancelScopeWith(((FrameCollector) state).context, null);
                return unit;
            case 5:
                UiHelpersKt.requestRemeasure((ChatViewModel) state);
                return unit;
            case 6:
                // Each call delegates to the source's snapshot, so the result reflects the source
                // at invocation time.
                return ((TimedSource) state).getSnapshot();
            case 7:
                return unit;
            case 8:
                return ((MailFileStore) state).load();
            case 9:
                ((FlowHolder2) state).flow.getValue();
                return unit;
            case 10:
                // Builds a new iterator on each call, so consecutive invocations start independent
                // traversals over the same array.
                return new IntSequenceIterator((int[]) state, (byte) 0);
            case 11:
                ContextHolder2 holder2 = (ContextHolder2) state;
                Context context = holder2.context;
                Object safeResult;
                try {
                    String contextValue = ContextStrings.fromContext(context);
                    // The locale from the provider takes priority. Only when that conversion
                    // yields null is the first entry of the resource configuration's locale list
                    // used.
                    Locale appLocale = LocaleUtils.toLocale(holder2.provider.current());
                    if (appLocale == null) {
                        appLocale = LocaleListWrapper.wrap(context.getResources().getConfiguration().getLocales()).get(0);
                    }
                    // Any language other than exactly "zh" selects "en", and so does a null
                    // locale. For example, zh-TW gives "zh", while fr-FR gives "en".
                    safeResult = CoroutineLauncher.sectionFor(contextValue,
                            !Intrinsics.areEqual(appLocale != null ? appLocale.getLanguage() : null, "zh") ? "en" : "zh");
                } catch (Throwable sectionError) {
                    safeResult = ResultKt.createFailure(sectionError);
                }
                // A failure, whether thrown from context lookup, locale resolution or the section
                // lookup, becomes null here. A null success value also becomes null.
                Section section = (Section) (safeResult instanceof Result.Failure ? null : safeResult);
                // Callers never receive null: both failure and absence map to `Section.EMPTY`.
                return section == null ? Section.EMPTY : section;
            case 12:
                ((BackgroundSyncWorker) state).dataCache.clear();
                return unit;
            case 13:
                // Returns the captured session unchanged. This kind exists only to expose `state`
                // through the `Function0` interface.
                return (SocketSession) state;
            case 14:
                PainterNode painterNode = (PainterNode) state;
                LayerHandle layer = painterNode.graphicsLayer;
                // Creates the layer lazily on first use and stores it on the node. Later calls
                // then return the same layer instead of obtaining a new one from the owner's
                // graphics context.
                if (layer == null) {
                    layer = NodeHelpers.requireOwner(painterNode).getGraphicsContext().b();
                    painterNode.graphicsLayer = layer;
                }
                return layer;
            case 15:
                return (Rect2) state;
            case 16:
                ((CloseSignal) state).close(unit);
                return unit;
            case 17:
                // Reads through the holder's value, which must be a `MutableState2`, and returns
                // its current content cast to `UrlAllowList`.
                return (UrlAllowList) ((MutableState2) ((QuirkHolder) state).holder.value).getValue();
            case 18:
                BrowserCleanupPrefs browserCleanupPrefs = (BrowserCleanupPrefs) state;
                // The negated disjunction means the result is true only when settings are enabled,
                // the enabled state holds false, and the stored "pending" flag is false. For
                // example, enabled with state false and pending false gives TRUE, but any
                // pending=true gives FALSE.
                return Boolean.valueOf(!(!AppSettings.isEnabled()
                        || ((Boolean) ((MutableState2) AppSettings.enabledState.value).getValue()).booleanValue()
                        || browserCleanupPrefs.prefs.getBoolean("pending", false)));
            case 19:
                Size[] availableSizes = ((CamcorderProfileResolutionQuirk) state).a.a(34);
                // A null array becomes an empty list, so callers always receive a list.
                // `Arrays.asList` is fixed-size and backed by the array, so adding to it throws.
                List supportedSizes = availableSizes != null ? Arrays.asList(availableSizes) : CollectionsKt.emptyList();
                if (AppUtils2.isLoggable(3, "CXCP")) {
                    supportedSizes.toString();
                }
                return supportedSizes;
            case 20:
                // Reads the atomic reference at call time. The result may be null if nothing has
                // been stored.
                return (EndpointPair) ((CameraSource) state).endpointRef.get();
            case 21:
                CameraQuirkInput input = (CameraQuirkInput) state;
                fs7 settingsHolder = fs7.c;
                es7 quirkSettings;
                try {
                    // Declares the checked exceptions of the settings lookup for the catch below
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The settings are taken from an `AtomicReference`, so this reads whatever
                    // value was last published there.
                    Object settingsValue = ((AtomicReference) settingsHolder.a.d).get();
                    if (settingsValue instanceof xc0) {
                        throw null;
                    }
                    quirkSettings = (es7) CoreUtils.wrapNullable(settingsValue).value;
                } catch (ExecutionException | InterruptedException settingsError) {
                    // Checked failures of the lookup are rethrown as an unchecked `AssertionError`
                    // that keeps the cause. This keeps `invoke` free of declared exceptions.
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", settingsError);
                }
                ArrayList quirks = new ArrayList();
                o51 cameraConfig = input.config;
                // Without camera metadata no lens-dependent check can run. After logging at error
                // level when enabled, the still-empty list is wrapped and returned.
                if (cameraConfig == null) {
                    if (AppUtils2.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                    }
                    return new hs7(quirks);
                }
                // Every quirk below follows one pattern. A device test computes a boolean, that
                // boolean is passed to the settings object's `a` together with the quirk class,
                // and only a true result adds the quirk to the list.
                if (quirkSettings.a(AeFpsRangeLegacyQuirk.class, CameraHelper.isLegacyHardware(cameraConfig))) {
                    quirks.add(new AeFpsRangeLegacyQuirk(cameraConfig));
                }
                String str = Build.MANUFACTURER;
                boolean afRegionFlip = false;
                // Manufacturer and brand are both compared case-insensitively, so either one
                // matching is enough. The match also requires an API level below 33.
                if ((str.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                        && Build.VERSION.SDK_INT < 33) {
                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                    Integer characteristic = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key);
                    // `LENS_FACING` 0 is the front lens. A missing characteristic counts as no
                    // match.
                    afRegionFlip = characteristic != null && characteristic.intValue() == 0;
                }
                if (quirkSettings.a(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                    quirks.add(new AfRegionFlipHorizontallyQuirk());
                }
                CameraHelper.isLegacyHardware(cameraConfig);
                // This quirk's device test is the constant false, so only the settings call can
                // enable it.
                if (quirkSettings.a(AspectRatioLegacyApi21Quirk.class, false)) {
                    quirks.add(new AspectRatioLegacyApi21Quirk());
                }
                if (quirkSettings.a(CamcorderProfileResolutionQuirk.class, CameraHelper.isLegacyHardware(cameraConfig))) {
                    // Unlike the other quirks, this one is constructed with the input's camcorder
                    // profiles, which branch 19 later reads sizes from.
                    quirks.add(new CamcorderProfileResolutionQuirk(input.profiles));
                }
                List modelList = CameraNoResponseWhenEnablingFlashQuirk.a;
                String modelCapitalized = Build.MODEL.toUpperCase(Locale.ROOT);
                boolean noResponseMatch = false;
                // The list is matched exactly against the upper-cased model, so list entries must
                // be upper-case to match. The lens check then requires the back lens
                // (`LENS_FACING` 1).
                if (modelList.contains(modelCapitalized)) {
                    CameraCharacteristics.Key<Integer> key2 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic2 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key2);
                    noResponseMatch = characteristic2 != null && characteristic2.intValue() == 1;
                }
                if (quirkSettings.a(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseMatch)) {
                    quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                }
                if (quirkSettings.a(CaptureSessionStuckQuirk.class, false)) {
                    quirks.add(new CaptureSessionStuckQuirk());
                }
                // A device test of true is passed here and for `FinalizeSessionOnCloseQuirk`, so
                // unless the settings call decides otherwise these quirks apply on every device.
                if (quirkSettings.a(CloseCaptureSessionOnVideoQuirk.class, true)) {
                    quirks.add(new CloseCaptureSessionOnVideoQuirk());
                }
                if (quirkSettings.a(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraHelper.isLegacyHardware(cameraConfig))) {
                    quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                }
                if (quirkSettings.a(FinalizeSessionOnCloseQuirk.class, true)) {
                    quirks.add(new FinalizeSessionOnCloseQuirk());
                }
                // The first listed model contained in the device model decides, by its lens facing
                boolean flashTooSlowMatch = false;
                Iterator slowFlashModels = FlashTooSlowQuirk.a.iterator();
                while (slowFlashModels.hasNext()) {
                    String slowFlashModel = (String) slowFlashModels.next();
                    // Matching is by containment in the upper-cased model, so an entry like "ABC"
                    // also matches a model "XABC-1". The matching model then needs the back lens.
                    String modelUpperCase = Build.MODEL.toUpperCase(Locale.ROOT);
                    if (!StringUtils.contains(modelUpperCase, slowFlashModel, false)) {
                        continue;
                    }
                    CameraCharacteristics.Key<Integer> key3 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic3 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key3);
                    flashTooSlowMatch = characteristic3 != null && characteristic3.intValue() == 1;
                    break;
                }
                if (quirkSettings.a(FlashTooSlowQuirk.class, flashTooSlowMatch)) {
                    quirks.add(new FlashTooSlowQuirk());
                }
                List capturePoorDeviceList = ImageCaptureFailWithAutoFlashQuirk.a;
                String model = Build.MODEL;
                Locale locale = Locale.ROOT;
                boolean autoFlashMatch = false;
                // This check uses the lower-cased model and exact list membership, and only the
                // front lens matches.
                if (capturePoorDeviceList.contains(model.toLowerCase(locale))) {
                    CameraCharacteristics.Key<Integer> key4 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic4 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key4);
                    autoFlashMatch = characteristic4 != null && characteristic4.intValue() == 0;
                }
                if (quirkSettings.a(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashMatch)) {
                    quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                }
                boolean frontFlashNotFire = false;
                if (ImageCaptureFlashNotFireQuirk.b.contains(model.toLowerCase(locale))) {
                    CameraCharacteristics.Key<Integer> key5 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic5 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key5);
                    frontFlashNotFire = characteristic5 != null && characteristic5.intValue() == 0;
                }
                // Two lists feed one quirk. Models in list `b` qualify only with the front lens,
                // while models in list `a` qualify with any lens; either match is enough.
                boolean anyFlashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model.toLowerCase(locale));
                if (quirkSettings.a(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || anyFlashNotFire)) {
                    quirks.add(new ImageCaptureFlashNotFireQuirk());
                }
                List flashPoorDeviceList = ImageCaptureWashedOutImageQuirk.a;
                boolean washedOutMatch = false;
                // Membership uses the upper-cased model and requires the back lens.
                if (flashPoorDeviceList.contains(model.toUpperCase(locale))) {
                    CameraCharacteristics.Key<Integer> key6 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic6 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key6);
                    washedOutMatch = characteristic6 != null && characteristic6.intValue() == 1;
                }
                if (quirkSettings.a(ImageCaptureWashedOutImageQuirk.class, washedOutMatch)) {
                    quirks.add(new ImageCaptureWashedOutImageQuirk());
                }
                List noBrightUpDeviceList = ImageCaptureWithFlashUnderexposureQuirk.a;
                boolean underexposureMatch = false;
                // Membership uses the lower-cased model and requires the back lens.
                if (noBrightUpDeviceList.contains(model.toLowerCase(locale))) {
                    CameraCharacteristics.Key<Integer> key7 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic7 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key7);
                    underexposureMatch = characteristic7 != null && characteristic7.intValue() == 1;
                }
                if (quirkSettings.a(ImageCaptureWithFlashUnderexposureQuirk.class, underexposureMatch)) {
                    quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                }
                List unstableJpegDevices = JpegHalCorruptImageQuirk.a;
                // This check uses the device code name (`Build.DEVICE`) rather than the model, and
                // it has no lens condition.
                String deviceLower = Build.DEVICE.toLowerCase(locale);
                if (quirkSettings.a(JpegHalCorruptImageQuirk.class, unstableJpegDevices.contains(deviceLower))) {
                    quirks.add(new JpegHalCorruptImageQuirk());
                }
                // A shared existing instance is added rather than a new object, unlike the other
                // quirks in this list.
                JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.a;
                Set supportedJpegDevices = JpegCaptureDownsizingQuirk.b;
                boolean downsizingMatch = false;
                // The model is lower-cased and looked up in a set; only the front lens qualifies.
                if (supportedJpegDevices.contains(model.toLowerCase(locale))) {
                    CameraCharacteristics.Key<Integer> key8 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic8 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key8);
                    downsizingMatch = characteristic8 != null && characteristic8.intValue() == 0;
                }
                if (quirkSettings.a(JpegCaptureDownsizingQuirk.class, downsizingMatch)) {
                    quirks.add(jpegCaptureDownsizingQuirk);
                }
                if (quirkSettings.a(PreviewOrientationIncorrectQuirk.class, CameraHelper.isLegacyHardware(cameraConfig))) {
                    quirks.add(new PreviewOrientationIncorrectQuirk());
                }
                if (quirkSettings.a(TextureViewIsClosedQuirk.class, false)) {
                    quirks.add(new TextureViewIsClosedQuirk());
                }
                // The first listed model equal to the device model decides, by its lens facing
                boolean torchFlashMatch = false;
                Iterator it = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
                while (it.hasNext()) {
                    String str12 = (String) it.next();
                    String str13Upper = Build.MODEL.toUpperCase(Locale.ROOT);
                    // Unlike the other loops, this one needs exact equality with the upper-cased
                    // model, not containment.
                    if (!str13Upper.equals(str12)) {
                        continue;
                    }
                    CameraCharacteristics.Key<Integer> lensKey = CameraCharacteristics.LENS_FACING;
                    Integer num2 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(lensKey);
                    // A matching model qualifies only with the front lens.
                    torchFlashMatch = num2 != null && num2.intValue() == 0;
                    break;
                }
                if (quirkSettings.a(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashMatch)) {
                    quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                }
                String manufacturer = Build.MANUFACTURER;
                // Each clause pairs a manufacturer-or-brand match with an exact model, and all
                // comparisons ignore case. For example, a device whose brand matches the sixth
                // pair and whose model is "mi a1" qualifies even if its manufacturer string
                // differs.
                boolean matchModel4 = ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola"))
                                && "MotoG3".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi"))
                                && "Mi A1".equalsIgnoreCase(Build.MODEL));
                if (quirkSettings.a(YuvImageOnePixelShiftQuirk.class, matchModel4)) {
                    quirks.add(new YuvImageOnePixelShiftQuirk());
                }
                // The literals mix upper and lower case, but `equalsIgnoreCase` makes that
                // irrelevant. For example, a model of "SM-J320F" matches "sm-j320f".
                boolean matchModel5 = ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))
                                && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo"))
                                && "A37F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                if (quirkSettings.a(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, matchModel5)) {
                    quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                }
                // The whole manufacturer or brand qualifies here, whatever the model.
                boolean matchModel6 = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                if (quirkSettings.a(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, matchModel6)) {
                    quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                }
                // This needs both the manufacturer-or-brand match and legacy-level camera
                // hardware.
                boolean matchModel8 = (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                        && CameraHelper.isLegacyHardware(cameraConfig);
                if (quirkSettings.a(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, matchModel8)) {
                    quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                }
                // The model clause with "pixel 4 xl" requires API level exactly 29, so the same
                // model on any other level does not match through that clause.
                boolean matchModel7 = DeviceFlags.isKnownDeviceA()
                        || DeviceFlags.isKnownDeviceB()
                        || DeviceFlags.isKnownDeviceC()
                        || DeviceFlags.isKnownDeviceD()
                        || ("pixel 4 xl".equalsIgnoreCase(Build.MODEL) && Build.VERSION.SDK_INT == 29)
                        || ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola"))
                                && "moto e13".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE)))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && StringUtils.contains(Build.MODEL, "SM-A536", false))
                        || BorderRenderer.isVideoSnapshotAffectedDevice();
                if (quirkSettings.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, matchModel7)) {
                    quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                }
                String str50 = Build.MODEL;
                // The model must match ignoring case, and then only the front lens keeps the match
                // true.
                boolean matchModel12 = "Pixel 8".equalsIgnoreCase(str50);
                if (matchModel12) {
                    CameraCharacteristics.Key<Integer> key9 = CameraCharacteristics.LENS_FACING;
                    Integer characteristic9 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key9);
                    if (characteristic9 != null && characteristic9.intValue() == 0) {
                        matchModel12 = true;
                    } else {
                        matchModel12 = false;
                    }
                }
                if (quirkSettings.a(TemporalNoiseQuirk.class, matchModel12)) {
                    quirks.add(new TemporalNoiseQuirk());
                }
                Set affectedDeviceList = ImageCaptureFailedForVideoSnapshotQuirk.a;
                String str51LowerCase = str50.toLowerCase(Locale.ROOT);
                // The affected-device set is checked with the lower-cased model. The helper check
                // and the final manufacturer-and-model pair are alternatives to it.
                boolean matchModel13 = affectedDeviceList.contains(str51LowerCase)
                        || BorderRenderer.isVideoSnapshotAffectedDevice()
                        || ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))
                                && "FIG-LX1".equalsIgnoreCase(str50));
                if (quirkSettings.a(ImageCaptureFailedForVideoSnapshotQuirk.class, matchModel13)) {
                    quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                }
                if (quirkSettings.a(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, NodeHelpers.isAbnormalStreamDevice())) {
                    quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                }
                // The first listed model contained in the device model decides, by its lens facing
                boolean ultraWideMatch = false;
                Iterator ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a.iterator();
                while (ultraWideModels.hasNext()) {
                    String deviceModel = (String) ultraWideModels.next();
                    // The lower-cased model is tested for containing each entry, and a matching
                    // model qualifies only with the back lens.
                    String str54LowerCase = Build.MODEL.toLowerCase(Locale.ROOT);
                    if (!StringUtils.contains(str54LowerCase, deviceModel, false)) {
                        continue;
                    }
                    CameraCharacteristics.Key<Integer> key10 = CameraCharacteristics.LENS_FACING;
                    Integer num3 = (Integer) ((CameraCharacteristicsAccess) cameraConfig).getCharacteristic(key10);
                    ultraWideMatch = num3 != null && num3.intValue() == 1;
                    break;
                }
                if (quirkSettings.a(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideMatch)) {
                    quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                }
                // The list keeps the order in which the checks above ran. A quirk whose settings
                // call returned false is absent, not present as a disabled entry.
                hs7 cameraQuirks = new hs7(quirks);
                hs7.d(cameraQuirks);
                AppUtils2.isLoggable(3, "CameraQuirks");
                return cameraQuirks;
            case 22:
                CameraMetadataHolder cameraMetadataHolder = (CameraMetadataHolder) state;
                // Evaluated on each call from the holder's current config, so the result is not
                // cached.
                return Boolean.valueOf(CameraHelper.isLegacyHardware(cameraMetadataHolder.config));
            case 23:
                // Returns the camera-control reference's current content, which may be null.
                return (CameraControlResult) ((CameraTorchQuirkHandler) state).cameraControl.get();
            case 24:
                ((BooleanHolder) state).value = true;
                return unit;
            case 25:
                Modifier.Node node = (CircularIndicatorNode) state;
                // Starts a new coroutine in the node's own scope each time this is invoked. The
                // lambda is built with the node and kind 17.
                CoroutineLauncher.launch(node.coroutineScope(), null, null, new TaggedSuspendLambda(node, null, (byte) 17), 3);
                return unit;
            case 26:
                Iterable iterable = (Iterable) state;
                // Each call asks the iterable for a new iterator, so traversals do not share a
                // position.
                return iterable.iterator();
            case 27:
                Function0 callback = ((ObserverHolder) state).callback;
                // A null callback is skipped, and the branch reports TRUE in both cases.
                if (callback != null) {
                    callback.invoke();
                }
                return Boolean.TRUE;
            case 28:
                ViewHolderSource viewHolderSource = (ViewHolderSource) state;
                View view = viewHolderSource.view;
                if (FloatCompare.isEqual(0L, 0L)) {
                    // The view's context may be wrapped, so the walk below looks for the
                    // underlying window-bearing context.
                    Context viewContext = view.getContext();
                    Context windowContext = null;
                    ContextWrapper wrapper;
                    // Walks the wrapper chain to the first Activity, InputMethodService or Application
                    for (Context candidate = viewContext; candidate instanceof ContextWrapper; candidate = wrapper.getBaseContext()) {
                        if (candidate instanceof Activity || candidate instanceof InputMethodService
                                || candidate instanceof Application) {
                            windowContext = candidate;
                            break;
                        }
                        wrapper = (ContextWrapper) candidate;
                        // Ends the walk when a wrapper has no base context left to unwrap.
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (windowContext != null) {
                        ResourceKey resourceKey = ResourceCache.defaultKey;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The resolver depends on API level: 34 and above, 30 to 33, or below 30.
                        // Each resolves window metrics for the found context and the default
                        // resource key.
                        MetricsResult metrics = (sdkInt >= 34 ? SizeResolverHigh.INSTANCE
                                : sdkInt >= 30 ? SizeResolverMid.INSTANCE : SizeResolverLow.INSTANCE)
                                .resolve(windowContext, resourceKey.value);
                        // Width goes into the high 32 bits and height into the low 32 bits. For
                        // example, 1080 by 2400 packs to (1080 << 32) | 2400, and the mask keeps
                        // the height from sign-extending into the width.
                        long pack = (long) metrics.bounds().width() << 32 | metrics.bounds().height() & 0xffffffffL;
                        long densityOf = BorderRenderer.densityOf(windowContext).toDp(DeviceFlags.unpackSize(pack));
                        return new SizeResult(pack, densityOf);
                    }
                    // Without a window-bearing context, the size comes from the configuration's
                    // screen size in dp, converted to pixels through the view context's density.
                    Configuration configuration2 = viewContext.getResources().getConfiguration();
                    long j = DpSizeUtils.pack(configuration2.screenWidthDp, configuration2.screenHeightDp);
                    long pxSize = BorderRenderer.densityOf(viewContext).toPx(j);
                    // Each half of the pixel size holds float bits. It is converted to float and
                    // then truncated to int before repacking, so a width of 1078.9 px becomes
                    // 1078.
                    long r3 = (long) (int) Float.intBitsToFloat((int) (pxSize >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL;
                    return new SizeResult(r3, j);
                }
                // When the comparison above is false, a zero pixel size is returned along with its
                // dp conversion.
                long densityOf2 = BorderRenderer.densityOf(view.getContext()).toDp(DeviceFlags.unpackSize(0L));
                return new SizeResult(0L, densityOf2);
            default:
                // Handles every kind outside 0 to 28 by delegating to the lazy value, so its own
                // caching rules decide whether work repeats.
                LazyValue lazyValue = (LazyValue) state;
                return lazyValue.getValue();
        }
    }
}
