/*
 * One Action class serves five callbacks on a HostView, chosen by the kind given to the
 * constructor. Kind 0 lays out layer views again, 1 registers the view for system property
 * changes, 2 reads a flag, 3 builds locale items, and any other kind handles hover exit and
 * flushes pending callbacks. invoke returns VoidResult.INSTANCE for the side-effect kinds and a
 * value for kinds 2 and 3.
 */
package unnamed;

import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewHostCallback implements Action {
    public final int kind;
    public final HostView host;

    public ViewHostCallback(HostView hostView, int i) {
        this.kind = i;
        this.host = hostView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = this.host.viewLayersContainer;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        View view = null;
                        if (childAt instanceof LayerView) {
                            view = (LayerView) childAt;
                        }
                        // Only LayerView children that requested layout are laid out again, at
                        // their current bounds, so their pending layout runs without moving them.
                        if (view != null && view.isLayoutRequested()) {
                            int left = view.getLeft();
                            int top = view.getTop();
                            view.layout(left, top, view.getRight(), view.getBottom());
                        }
                    }
                }
                return VoidResult.INSTANCE;
            case 1:
                HostView hostView = this.host;
                if (hostView.isAttachedToWindow()) {
                    // The property callback and the reflected class and method are kept in static
                    // fields of HostView, so the reflection runs once per process. The callback is
                    // assigned before the try, so a failed lookup is not retried on later
                    // attaches.
                    if (HostView.propertyCallback == null) {
                        PropertyChangeCallback callback = HostView.propertyCallback = new PropertyChangeCallback();
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (HostView.systemPropertiesClass == null) {
                                HostView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = HostView.addChangeCallbackMethod;
                            if (method == null) {
                                // StrictMode is relaxed only around the reflective lookup and is
                                // reset after the try, since the catch swallows every failure.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class systemPropertiesClass = HostView.systemPropertiesClass;
                                method = systemPropertiesClass != null ? systemPropertiesClass.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                HostView.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                method.invoke(null, callback);
                            }
                        } catch (Throwable unused) {
                            // Reflection failures are ignored
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    // The set is static and shared by every HostView, so additions are made under
                    // its lock.
                    ViewSet viewSet = HostView.attachedViews;
                    synchronized (viewSet) {
                        viewSet.add(hostView);
                    }
                }
                return VoidResult.INSTANCE;
            case 2:
                HostView hostView2 = this.host;
                Boolean value = (Boolean) hostView2.flagState.getValue();
                return value;
            case 3:
                HostView hostView3 = this.host;
                LocalesWrapper configured = LocalesWrapper.wrap(hostView3.getConfiguration().getLocales());
                // An empty configured list falls back to the system default locales. Each entry is
                // wrapped in a LocaleItem, and requireNonNull throws if the list holds a null.
                LocaleListWrapper localeListWrapper = (configured.isEmpty() ? LocalesWrapper.wrap(LocaleList.getDefault()) : configured).impl;
                int size = localeListWrapper.locales.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.add(new LocaleItem(Objects.requireNonNull(localeListWrapper.locales.get(i2))));
                }
                return new LocaleItems(arrayList);
            default:
                HostView hostView4 = this.host;
                MotionEvent motionEvent = hostView4.previousMotionEvent;
                if (motionEvent != null) {
                    // Masked actions 9, 7 and 8 are MotionEvent's ACTION_HOVER_ENTER,
                    // ACTION_HOVER_MOVE and ACTION_HOVER_EXIT. When no button is pressed, the time
                    // is recorded and the hover-exit runnable is posted.
                    boolean hoverAction = CollectionHelpers.listOf(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
                    MotionEvent motionEvent2 = hostView4.previousMotionEvent;
                    boolean noButtons = motionEvent2 != null && motionEvent2.getButtonState() == 0;
                    if (hoverAction && noButtons) {
                        hostView4.lastHoverTime = SystemClock.uptimeMillis();
                        hostView4.post(hostView4.hoverExitRunnable);
                    }
                }
                // Pending callbacks are flushed whether or not a previous motion event was stored.
                hostView4.pendingCallbacks.flush();
                return VoidResult.INSTANCE;
        }
    }
}
