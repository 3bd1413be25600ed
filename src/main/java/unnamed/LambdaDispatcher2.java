/*
 * Packs many small one-argument lambdas into one class: the byte id passed to the constructor
 * picks which branch of invoke runs, and each branch casts the argument to its own type. Branches
 * cover several unrelated jobs, such as updating task records, cookie lookups, string formatting,
 * a pending-count decrement and building a directional slide-and-fade transition.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebView;
import androidx.webkit.WebViewCompat;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.landevia.app.tigerduck.data.model.CalendarEvent;
import org.landevia.app.tigerduck.data.model.EventSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.holders.TigerDuckUiUtils;

public final class LambdaDispatcher2 implements Function1 {
    /**
     * Selects the branch; ids with no case of their own, such as 9, 27 and anything above 28, fall
     * through to default, which only null-checks a ValueHolder5.
     */
    public final byte $id;

    public LambdaDispatcher2(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                DeviceCredentials it = (DeviceCredentials) obj;
                return Boolean.TRUE;
            case 1:
                RectSink addPostDrawAnimator = (RectSink) obj;
                // Stores the upper 32 bits of the packed size value as an int, and the next line
                // sets the fraction to zero.
                addPostDrawAnimator.put(Deadlines.deadlineFlag, (int) (addPostDrawAnimator.getSize().getPackedValue() >> 32));
                addPostDrawAnimator.put(Deadlines.deadlineFraction, 0.0f);
                return UnitValue.INSTANCE;
            case 2:
                Context context = (Context) obj;
                // The adapter is chosen by SDK level, so devices at API 37 or above get the newer
                // adapter.
                return Build.VERSION.SDK_INT >= 37 ? new Api37ContextAdapter(context) : new CompatContextAdapter(context);
            case 3:
                StateValue animate = (StateValue) obj;
                return UnitValue.INSTANCE;
            case 4:
                Long intervalMs = (Long) obj;
                // Returns the same Long unchanged; unboxing it first makes a null argument throw.
                intervalMs.longValue();
                return intervalMs;
            case 5:
            case 6:
                DrawReceiver onDraw = (DrawReceiver) obj;
                return UnitValue.INSTANCE;
            case 7:
                LocalConsumer $this$mapOf = (LocalConsumer) obj;
                ActionProvider contextLocal = CompositionLocals.localHaptic;
                $this$mapOf.getClass();
                Object spec;
                // Television devices (leanback) get their own provider
                if (!((Context) LocalReader.read($this$mapOf, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ScrollClamp.defaults.getClass();
                    spec = ScrollClampValues.standard;
                } else {
                    spec = DefaultSpecs.defaultProvider;
                }
                return spec;
            case 8:
                Throwable it2 = (Throwable) obj;
                MutableState2 counter = AppSettings.pendingCount;
                Object value = counter.getValue();
                // Compare-and-set loop: it decrements the pending count, floored at zero, and
                // retries with a fresh value if another writer changed it in between. For example,
                // 3 becomes 2, and 0 stays 0.
                while (true) {
                    Object current = value;
                    int decremented = ((Number) current).intValue() - 1;
                    if (decremented < 0) {
                        decremented = 0;
                    }
                    MutableState2 counterRef = counter;
                    if (counter.compareAndSet(current, decremented)) {
                        return UnitValue.INSTANCE;
                    }
                    value = counterRef.getValue();
                }
            // case 9: moved to CancelRunningDownload.
            case 10:
                TaskRecord $this$update2 = (TaskRecord) obj;
                // Returns a copy of the record whose status is CANCELLED; case 11 does the same
                // with FAILED.
                return TaskRecord.copy($this$update2, 0L, null, TaskStatus.CANCELLED, null, 95);
            case 11:
                TaskRecord $this$update3 = (TaskRecord) obj;
                return TaskRecord.copy($this$update3, 0L, null, TaskStatus.FAILED, null, 95);
            case 12:
                List list = (List) obj;
                list.getClass();
                // Joins elements with commas inside brackets, so a list of a, b and c becomes
                // [a,b,c].
                return ListUtils.joinToString(list, ",", "[", "]", null, 56);
            case 13:
                String url = (String) obj;
                url.getClass();
                // Reads the cookies for the URL from the process-wide CookieManager, whereas case
                // 14 uses the WebView's own profile cookie manager.
                return CookieManager.getInstance().getCookie(url);
            case 14:
                WebView webView = (WebView) obj;
                webView.getClass();
                CookieManager cookieManager = WebViewCompat.getProfile(webView).getCookieManager();
                cookieManager.getClass();
                return cookieManager;
            case 15:
                String it3 = (String) obj;
                it3.getClass();
                // Wraps the text in single quotes, so abc becomes 'abc'.
                return "'" + it3 + "'";
            case 16:
                ((Boolean) obj).getClass();
                return UnitValue.INSTANCE;
            case 17:
                ContentValuesBuilder builder = (ContentValuesBuilder) obj;
                builder.getClass();
                ContentValuesOps.mark(builder);
                return UnitValue.INSTANCE;
            case 18:
                ((ContentValuesBuilder) obj).getClass();
                return UnitValue.INSTANCE;
            case 19:
                StateListener2 stateListener2 = (StateListener2) obj;
                stateListener2.getClass();
                // Registers a listener built from id 21, which sets the ready flag when called.
                stateListener2.onTrack(new LambdaDispatcher2((byte) 21));
                return UnitValue.INSTANCE;
            case 20:
                TextStyleProvider fadeThrough = (TextStyleProvider) obj;
                fadeThrough.getClass();
                // Direction is 1 when the target value is greater than the initial value and -1
                // otherwise, equal values included. It decides which side content slides from.
                int direction = ((Number) ((CachedDemoData) fadeThrough.getTargetState()).value).intValue() > ((Number) ((CachedDemoData) fadeThrough.getInitialState()).value).intValue() ? 1 : -1;
                DirectionalOffset enterOffset = new DirectionalOffset(direction, (byte) 0);
                AnimationConverter converter = TransitionFactory.offsetConverter;
                // Both springs have stiffness 400, so enter and exit move at the same rate; each
                // slide is combined with a fade.
                SpringConfig enterSpring = AnimationSpecs.spring(0.0f, 400.0f, new PackedColor(4294967297L), 1);
                OffsetAdapter enterSlide = new OffsetAdapter(enterOffset, (byte) 2);
                EnterSpec enter = new EnterSpec(new TransitionParts(null, new SlideSpec(enterSlide, enterSpring), null, null, null, null, 125))
                        .plus(TransitionFactory.fadeIn(null, 0.0f, 3));
                DirectionalOffset exitOffset = new DirectionalOffset(direction, (byte) 1);
                SpringConfig exitSpring = AnimationSpecs.spring(0.0f, 400.0f, new PackedColor(4294967297L), 1);
                OffsetAdapter exitSlide = new OffsetAdapter(exitOffset, (byte) 5);
                EnterExitPair transition = ComComponent.togetherWith(enter,
                        new ExitSpec(new TransitionParts(null, new SlideSpec(exitSlide, exitSpring), null, null, null, null, 125))
                        .plus(TransitionFactory.fadeOut(null, 0.0f, 3)));
                SizeSpecLambda sizeSpec = new SizeSpecLambda((byte) 10);
                // The size change does not clip and uses the size lambda with id 10.
                return fadeThrough.using(transition, new ChangeSpec(false, sizeSpec));
            case 21:
                ReadyHolder action = (ReadyHolder) obj;
                action.getClass();
                action.ready = true;
                return UnitValue.INSTANCE;
            case 22:
                BuildingStatus status = (BuildingStatus) obj;
                status.getClass();
                return status.code;
            case 23:
                String emptyToNull = (String) obj;
                if (emptyToNull != null) {
                    String string = StringsKt.trim((CharSequence) emptyToNull).toString();
                    // Trims the text and turns a blank result into null: " a " becomes "a", while
                    // "   " becomes null.
                    return (string == null || string.length() <= 0) ? null : string;
                }
                return null;
            case 24:
                ContentValuesOps.setKind((ContentValuesBuilder) obj, 0);
                return UnitValue.INSTANCE;
            case 25:
                ContentValuesBuilder insert = (ContentValuesBuilder) obj;
                insert.getClass();
                ContentValuesOps.mark(insert);
                return UnitValue.INSTANCE;
            case 26:
                CalendarEvent it4 = (CalendarEvent) obj;
                Set set = CalendarSyncViewModel.excludedSourceRaws;
                it4.getClass();
                // True only for events whose raw source equals the raw value of
                // EventSource.SCHOOL.
                return Intrinsics.areEqual(it4.getSourceRaw(), EventSource.SCHOOL.getRaw());
            case 28:
                ValueHolder5 cancelScopeWith = (ValueHolder5) obj;
                cancelScopeWith.getClass();
                // Cancels the scope held in the value, with no cause.
                TigerDuckUiUtils.cancelScopeWith(cancelScopeWith.value, null);
                return UnitValue.INSTANCE;
            default:
                ((ValueHolder5) obj).getClass();
                return UnitValue.INSTANCE;
        }
    }
}
