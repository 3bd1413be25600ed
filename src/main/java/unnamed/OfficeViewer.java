package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The in-app viewer of office documents (DOCX, PPTX): a sandboxed WebView that shows the bundled
 * viewer page, which reads the document from the viewer's own host, with a spinner until it is shown.
 */
public final class OfficeViewer {
    private OfficeViewer() {
    }

    public static final void OfficeDocumentViewer(Uri value, DocumentKind officeKind, Function1 onDismiss,
            Composer composer, int n) {
        onDismiss.getClass();
        composer.startRestartGroup(-1966547067);
        // Bits 1–3 carry value, bits 4–6 the officeKind ordinal, and bits 7–9 onDismiss.
        int dirty = n | (composer.changedInstance(value) ? 4 : 2) | (composer.changed(officeKind.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.context);
            boolean uriChanged = composer.changed(value);
            Object loadedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The loaded flag is recreated as false for each new Uri, so the spinner shows again
            // until the new document reports loaded.
            if (uriChanged || loadedSlot == empty) {
                loadedSlot = ComposeHelpers2.createState(Boolean.FALSE);
                composer.updateRememberedValue(loadedSlot);
            }
            MutableState loadedState = (MutableState) loadedSlot;
            boolean uriChangedForView = composer.changed(value);
            Object viewSlot = composer.rememberedValue();
            // A new WebView is built only when the Uri changes. A different officeKind or
            // onDismiss alone keeps the existing view.
            if (uriChangedForView || viewSlot == empty) {
                Function0 onLoaded = new MarkDocumentLoaded(loadedState);
                context.getClass();
                WebView view = new WebView(context);
                viewSlot = view;
                WebSettings settings = view.getSettings();
                settings.getClass();
                // All settings are applied before loadUrl so the first load already runs under
                // them.
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
                settings.setSupportMultipleWindows(false);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setBlockNetworkLoads(true);
                settings.setDomStorageEnabled(false);
                settings.setGeolocationEnabled(false);
                settings.setMediaPlaybackRequiresUserGesture(true);
                // 2 is WebSettings.LOAD_NO_CACHE.
                settings.setCacheMode(2);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                DocumentViewerClient client = new DocumentViewerClient(context, value, officeKind, onDismiss);
                view.setWebViewClient(client);
                view.setWebChromeClient(new OfficeChromeClient(onLoaded, onDismiss, client));
                // PPTX selects the pptx viewer; every other kind selects docx.
                view.loadUrl("https://appassets.androidplatform.net/viewer/office.html?kind="
                        .concat(officeKind == DocumentKind.PPTX ? "pptx" : "docx"));
                composer.updateRememberedValue(viewSlot);
            }
            WebView webView = (WebView) viewSlot;
            // The dispose effect is keyed on the view instance, so each new WebView gets its own
            // cleanup.
            boolean viewChanged = composer.changedInstance(webView);
            Object disposeSlot = composer.rememberedValue();
            if (viewChanged || disposeSlot == empty) {
                disposeSlot = new WebViewRelease(webView);
                composer.updateRememberedValue(disposeSlot);
            }
            EffectsKt.DisposableEffect(webView, (Function1) disposeSlot, composer, 0);
            // (dirty & 0x380) == 256 means onDismiss was reported changed. The effect is then
            // restarted with the new callback.
            boolean effectChanged = composer.changed(loadedState) | (dirty & 0x380) == 256;
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = DocumentLoadTimeout.create(onDismiss, loadedState);
                composer.updateRememberedValue(effectSlot);
            }
            EffectsKt.LaunchedEffect(webView, (Function2) effectSlot, composer, 0);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(PageFinder.TOP_START, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, fillMaxSize);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, locals);
            Integer hashValue = hash;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_HASH, composer, hashValue);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, materialized);
            boolean viewChangedForFactory = composer.changedInstance(webView);
            Object factorySlot = composer.rememberedValue();
            if (viewChangedForFactory || factorySlot == empty) {
                factorySlot = new WebViewProvider(webView);
                composer.updateRememberedValue(factorySlot);
            }
            AndroidView_androidKt.AndroidView((Function1) factorySlot, fillMaxSize, null, composer, 48, 4);
            // The spinner is drawn over the view until loadedState becomes true.
            if (!(Boolean) loadedState.getValue()) {
                composer.startReplaceGroup(-1020761772);
                LoadingIndicators.LoadingAnimation(SizeKt.wrapContentSize(fillMaxSize, PageFinder.CENTER, false), 0L, 0.0F, 0, 0.0F, composer, 0, 30);
            } else {
                composer.startReplaceGroup(-1578835209);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfficeViewerRestart(value, officeKind, onDismiss));
        }
    }
}
