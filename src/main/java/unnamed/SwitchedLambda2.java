/*
 * A single Function1 whose behaviour is picked by kind from thirteen branches, each using the
 * captured object and the boolean flag. Several branches apply the flag to a toggle, window or
 * graphics layer and return a handle or wrapper object. Others rewrite a mail value or fill swipe
 * anchors. The two constructors differ only in parameter order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedLambda2 implements Function1 {
    public final byte kind;
    public final Object capture;
    public final boolean flag;

    public SwitchedLambda2(Object obj, boolean z, byte b) {
        this.kind = b;
        this.capture = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Pushes the flag into both halves of the pair, then returns a CallbackWrapper tagged
            // 0 that ties the pair to the lifecycle owner. Kinds 9 and 10 follow the same pattern
            // with a single toggle or runner, tagged 1 and 2.
            case 0:
                PairHolder pairHolder = (PairImpl) this.capture;
                Owner lifecycle = (Owner) obj;
                ((CloseableRegistry) pairHolder.first).setEnabled(this.flag);
                ((Toggleable) pairHolder.second).setChecked(this.flag);
                return new CallbackWrapper(lifecycle, pairHolder, (byte) 0);
            case 1:
                Context baseContext = (Context) this.capture;
                ActionOwner brightnessOwner = (ActionOwner) obj;
                // Unwrap the context chain to find the hosting activity, if any
                Activity activity;
                while (true) {
                    // The non-wrapper test must come first because an Activity is itself a
                    // ContextWrapper; reaching a plain Context ends the walk with no activity.
                    if (!(baseContext instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (baseContext instanceof Activity) {
                        activity = (Activity) baseContext;
                        break;
                    }
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                }
                // Brightness is forced to full only when the flag is set and an activity window
                // exists whose activity is neither finishing nor destroyed. The returned handle
                // keeps the previous brightness, and every other case gets NoOpHandle tagged 1.
                Window activityWindow = activity != null ? activity.getWindow() : null;
                boolean activityAlive = activity == null || !activity.isFinishing() && !activity.isDestroyed();
                if (this.flag && activityWindow != null && activityAlive) {
                    WindowManager.LayoutParams attributes = activityWindow.getAttributes();
                    float screenBrightness = attributes.screenBrightness;
                    attributes.screenBrightness = 1.0f;
                    activityWindow.setAttributes(attributes);
                    return new BrightnessHandle(activity, activityWindow, screenBrightness);
                }
                return new NoOpHandle((byte) 1);
            case 2:
                ReorderState reorderState = (ReorderState) this.capture;
                GraphicsLayerImpl reorderLayer = (GraphicsLayerImpl) obj;
                reorderLayer.getClass();
                reorderLayer.setTranslationY(this.flag ? reorderState.dragOffset.getFloatValue() : 0.0f);
                return UnitValue.INSTANCE;
            case 3:
                Function0 clipCondition = (Function0) this.capture;
                GraphicsLayerImpl graphicsLayerImpl = (GraphicsLayerImpl) obj;
                // Clipping requires the flag to be false and the condition to hold; with the flag
                // set, the condition is never invoked.
                graphicsLayerImpl.setClip(!this.flag && ((Boolean) clipCondition.invoke()).booleanValue());
                return UnitValue.INSTANCE;
            case 4:
                AnimatableFloatState animatableFloatState = (AnimatableFloatState) this.capture;
                GraphicsLayerImpl graphicsLayerImpl2 = (GraphicsLayerImpl) obj;
                graphicsLayerImpl2.getClass();
                graphicsLayerImpl2.setRotationX(this.flag ? 0.0f : ((Number) animatableFloatState.state.getValue()).floatValue());
                // Camera distance scales with density, for example density 2.75 gives 33.
                graphicsLayerImpl2.setCameraDistance(graphicsLayerImpl2.density.getDensity() * 12.0f);
                return UnitValue.INSTANCE;
            case 5:
                Releasable releasable = (Releasable) this.capture;
                ((ActionOwner) obj).getClass();
                Releasable held = null;
                // The releasable is retained only when the flag is set and it is non-null;
                // otherwise the holder gets null, so every retain is paired with a holder carrying
                // that object.
                if (this.flag && releasable != null) {
                    releasable.retain();
                    held = releasable;
                }
                return new DisposableHolder(held, (byte) 0);
            case 6:
                SyncToggle syncToggle = (SyncToggle) this.capture;
                // The gate fires only when the incoming boolean and the flag are both true.
                if (((Boolean) obj).booleanValue() && this.flag) {
                    syncToggle.gate.invoke();
                }
                return UnitValue.INSTANCE;
            case 7:
                List uids = (List) this.capture;
                MailSummary mailSummary = (MailSummary) obj;
                mailSummary.getClass();
                // The uid is boxed to Long, so only Long entries in the list can match. A matching
                // summary gets a copy with flags updated from the flag, and any other summary is
                // returned as is.
                if (uids.contains(Long.valueOf(mailSummary.uid))) {
                    return MailSummary.withFlags(mailSummary, SummaryChange.copy(mailSummary.flags, this.flag, 30));
                }
                return mailSummary;
            case 8:
                ExoPlayer exoPlayer = (ExoPlayer) this.capture;
                Context context = (Context) obj;
                context.getClass();
                PlayerViewHolder playerViewHolder = new PlayerViewHolder(context);
                playerViewHolder.setPlayer(exoPlayer);
                // With the flag set, the controller never times out and touches do not hide it.
                // Shutter and background become color 0, which is transparent, and the current
                // custom buffering setting is applied again.
                if (this.flag) {
                    playerViewHolder.setControllerShowTimeoutMs(0);
                    playerViewHolder.setControllerHideOnTouch(false);
                    playerViewHolder.setShutterBackgroundColor(0);
                    playerViewHolder.setBackgroundColor(0);
                    playerViewHolder.setCustomBuffering(playerViewHolder.getCustomBuffering());
                }
                return playerViewHolder;
            case 9:
                EnabledToggle toggle = (ToggleImpl) this.capture;
                Owner lifecycle2 = (Owner) obj;
                toggle.setEnabled(this.flag);
                return new CallbackWrapper(lifecycle2, toggle, (byte) 1);
            case 10:
                ProgressRunner progressRunner = (ProgressRunner) this.capture;
                Owner lifecycle3 = (Owner) obj;
                progressRunner.setRunning(this.flag);
                return new CallbackWrapper(lifecycle3, progressRunner, (byte) 2);
            case 11:
                Mode mode = (Mode) this.capture;
                MailMuteSettings mailMuteSettings = (MailMuteSettings) obj;
                mailMuteSettings.getClass();
                // The flag chooses between adding the mode to the presets set and removing it from
                // that set.
                return MailMuteSettings.copy(mailMuteSettings, null, this.flag ? SetUtils.union(mailMuteSettings.presets, mode) : SetUtils.difference(mailMuteSettings.presets, mode), null, 5);
            case 12:
                Window window = (Window) this.capture;
                ((ActionOwner) obj).getClass();
                // A null window or a cleared flag returns NoOpHandle tagged 6 and leaves the
                // registry unchanged.
                if (window == null || !this.flag) {
                    return new NoOpHandle((byte) 6);
                }
                // FLAG_SECURE is reference-counted per window; only the first holder sets it
                HashMap registry = SecureWindows.registry;
                SecureFlagState secureState = (SecureFlagState) registry.get(window);
                if (secureState != null) {
                    secureState.count++;
                } else {
                    // 0x2000 and 8192 are both FLAG_SECURE. The new state records whether the
                    // window already had it, and the flag is added only when it did not.
                    boolean alreadySecure = (window.getAttributes().flags & 0x2000) != 0;
                    registry.put(window, new SecureFlagState(alreadySecure));
                    if (!alreadySecure) {
                        window.addFlags(8192);
                    }
                }
                return new WindowRelease(window, (byte) 20);
            default:
                Pointer pointer = (Pointer) this.capture;
                SwipeAnchors updateAnchors = (SwipeAnchors) obj;
                // The upper 32 bits of packedValue give the width, so 0x0000043800000780 yields
                // 1080. The settled anchor at 0 and the negative EndToStart anchor are always set;
                // StartToEnd is set only when flagged.
                float width = (int) (pointer.packedValue >> 32);
                updateAnchors.put(0.0f, SwipeValue.Settled);
                if (this.flag) {
                    updateAnchors.put(width, SwipeValue.StartToEnd);
                }
                updateAnchors.put(-width, SwipeValue.EndToStart);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the flag and capture arguments in
     * swapped positions.
     */
    public SwitchedLambda2(boolean z, Object obj, byte b) {
        this.kind = b;
        this.flag = z;
        this.capture = obj;
    }
}
