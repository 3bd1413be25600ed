/*
 * Packs many small deferred computations into one Function0. The byte kind picks a branch in
 * invoke, and target is cast to the type that branch needs, so a target of the wrong type throws
 * ClassCastException. Most branches return their value directly. Kinds 5, 7 and 12 only set a
 * boolean and fall through to the shared return of z. A kind with no case of its own, such as 11
 * or 23, reaches the default branch and needs a FloatProducer target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.util.concurrent.CancellationException;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.mail.index.MailIndexWorker;
import org.landevia.app.tigerduck.mail.sync.MailAlarmReceiver;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionList;
import org.landevia.app.tigerduck.shared.tls.PinMismatchRetry;
import org.landevia.app.tigerduck.shared.tls.PinState;
import org.landevia.app.tigerduck.shared.tls.PinnedTls;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher implements Function0 {
    public final byte kind;
    public final Object target;

    public TaskDispatcher(Object obj, byte i) {
        this.kind = i;
        this.target = obj;
    }

    // Each kind selects one deferred computation over target.
    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = false;
        Object result = null;
        switch (kind) {
            case 0:
                View view = ((ViewHost) this.target).view;
                // Kind 0 builds a new input connection on the host's view on every call, with
                // full-editor mode off.
                return new BaseInputConnection(view, false);
            case 1:
                SettingsSyncAction settingsSyncAction = (SettingsSyncAction) this.target;
                SessionHost sessionHost = settingsSyncAction.session;
                // Kind 1 yields the promo card only when Library is absent from the features and
                // addLibraryIfMissing returns null; otherwise the result stays null.
                if (!sessionHost.getFeatures().contains(AppFeature.LIBRARY)
                        && LibraryPassScreens.addLibraryIfMissing(sessionHost.getFeatures()) == null) {
                    RowElement leadingDrawable = new RowElement(-1407465263, true, new ItemsComposable(settingsSyncAction, (byte) 1));
                    result = new PromoCard("library-in-more", new IconSpec(leadingDrawable), new LocaleText("Library is in More", "圖書館在「更多」裡"), new LocaleText("Your bottom bar is full. Open Library from More, or give it a place by customizing the bar in Settings.", "底部功能列已經滿了。從「更多」就能打開圖書館，也可以在設定中自訂功能列，替它空出位置。"), null, 48);
                }
                return result;
            case 2:
                // Kind 2 negates the Boolean the action returns, so a null return would throw
                // during unboxing.
                return !(Boolean) ((SettingsSyncAction) this.target).invoke();
            case 3:
                // Kind 3 clears the toggle state to false first and then runs onToggle, so the
                // callback runs after the state is cleared.
                ToggleState2 toggleState2 = (ToggleState2) this.target;
                ((MutableState2) toggleState2.state).setValue(null, Boolean.FALSE);
                ((ToggleAction) toggleState2.onToggle).invoke();
                return unitValue;
            case 4:
                LibraryRetryBinder libraryRetryBinder = (LibraryRetryBinder) this.target;
                // Kind 4 reads the service's stored-password refusals anew on each call.
                return libraryRetryBinder.service.getStoredPasswordRefusals();
            case 5:
                Activity activity = (Activity) this.target;
                // Kind 5 gives true only for a non-null activity that is changing configurations;
                // a null activity gives false.
                if (activity != null && activity.isChangingConfigurations()) {
                    z = true;
                }
                break;
            case 6:
                ValueStore obj = (ValueStore) ((StoreHolder) this.target).wrapper.value;
                // Kind 6 enters the store unless it is disposed; a store already entered logs a
                // warning but is entered again anyway.
                if (!obj.disposed) {
                    if (obj.entered) {
                        Diagnostics.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    obj.enter();
                    // entered is set only after enter() returns, so the warning fires on a later
                    // call, not on this one.
                    obj.entered = true;
                }
                return unitValue;
            case 7:
                Context context = ((NotificationCleaner) this.target).context;
                NotificationHelper notificationHelper = new NotificationHelper(context);
                // Kind 7 leaves the result false below API 36 without asking the notification
                // manager.
                if (Build.VERSION.SDK_INT >= 36) {
                    z = PermissionHelpers.isPromotedNotificationAllowed(notificationHelper.manager);
                }
                break;
            case 8:
                MailAlarmReceiver receiver = (MailAlarmReceiver) this.target;
                int defaultValue = MailAlarmReceiver.DEFAULT_VALUE;
                // Kind 8 has the scheduler's MailSender dispatch. Cancellation is rethrown so
                // coroutine cancellation still propagates. Any other failure, including an unset
                // scheduler, is only logged by its class name, and the branch still returns
                // normally.
                try {
                    AssistedProvider assistedProvider = receiver.scheduler;
                    if (assistedProvider != null) {
                        ((MailSender) assistedProvider.get()).dispatch();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scheduler");
                        throw null;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    Log.w("MailAlarmReceiver", "alarm re-arm failed: " + th.getClass().getSimpleName());
                }
                return unitValue;
            case 9:
                // Kind 9 is true exactly when status holds -256; the double negation reduces to an
                // equality test.
                return !(((MailIndexWorker) this.target).status.get() != -256);
            case 10:
                ItemHolder itemHolder = (ItemHolder) this.target;
                // Kind 10 pairs the current auth id, as a string, with that auth's details.
                String id = itemHolder.auth.current().id.toString();
                AuthDetails details = itemHolder.auth.current().details;
                return new Pair2(id, details);
            // Kind 11 (the language banner's dismiss) is ConditionalContent.DismissBanner now.
            case 12:
                // Kind 12 is true for any sidebar mode other than Hidden.
                if (((SidebarMode) ((Clock) ((SidebarState) this.target).controller.modeState).getValue()) != SidebarMode.Hidden) {
                    z = true;
                }
                break;
            case 13:
                ForumDiscussionLoader forumDiscussionLoader = (ForumDiscussionLoader) this.target;
                Object value = ((MutableState2) forumDiscussionLoader.repository.stateHolder.entries).getValue();
                MoodleDiscussionList moodleDiscussionList = (MoodleDiscussionList) ((Result3) value).data;
                // Kind 13 returns the cached entries' content only when their discussion list
                // exists and belongs to this loader's forum; otherwise it returns null.
                Result3 result3 = (Result3) (moodleDiscussionList == null || moodleDiscussionList.getForumId() != forumDiscussionLoader.forumId ? null : value);
                return result3 != null ? result3.content : result;
            case 14:
                return ((SignOutManager) this.target).signInSeries.getCurrent();
            case 15:
                return ((ViewTreeOwners) (ProviderHolder) this.target).lifecycleOwner;
            case 16:
                String str = (String) ((StringSupplier) this.target).invoke();
                // Kind 16 maps both a null and an empty string to null.
                return str != null && str.length() > 0 ? str : result;
            case 17:
                // Kind 17 returns the stored browser preference, falling back to system when the
                // key is unset or the stored value is null.
                String string = ((ServiceContainer) (ContainerHolder) this.target).resolve().prefs.getString("browserPreference", "system");
                if (string == null) {
                    return "system";
                }
                return string;
            case 18:
                return new RawText((String) this.target);
            case 19:
                return ((ChainedOffsetResolver) this.target).context;
            case 20:
                return ((NestedScrollNode) this.target).resolveParentScope();
            case 21:
                NodeSource connection = (NodeSource) this.target;
                return new NodeWrapper(connection);
            case 22:
                return ((TigerDuckRepository) this.target).client.api().load();
            case 24:
                CameraDetails cameraDetails = ((CameraInfoAdapter) this.target).cameraDetails;
                CameraChoice cameraChoice = new CameraChoice();
                String sourceId = cameraDetails.source.id;
                return cameraChoice;
            case 25:
                return PinMismatchRetry.isMarked((HttpCall) this.target);
            case 26:
                return PinnedTls.validate((PinnedTls) this.target);
            case 27:
                return ((PinnedTls.Companion) null).forState((PinState) this.target);
            case 28:
                return AttachableView.superOnCheckIsTextEditor((AttachableView) this.target);
            default:
                // By default the result is 1.0 once the produced value reaches 1, and 0.3
                // otherwise; for example, 0.99 gives 0.3.
                if (((FloatProducer) this.target).invoke() >= 1.0f) {
                    return 1.0f;
                }
                return 0.3f;
        }
        return z;
    }
}
