/*
 * Bundles four callbacks for an ItemSource view into one Function0, picked by the mode byte. Mode
 * 0 lays out child views, mode 1 registers an attached view for system property changes, and mode
 * 2 reads a flag state. Any other mode handles the last motion event and then runs pendingAction.
 * Mode 1 and the default mode share state stored on ItemSource: static reflection caches, the
 * attachedInstances registry, lastMotionEvent and lastEventUptime.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

public final class ViewLayoutTask implements Function0 {
    public final byte mode;
    public final ItemSource owner;

    public ViewLayoutTask(ItemSource itemSource, byte mode) {
        this.mode = mode;
        this.owner = itemSource;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        ItemSource itemSource = this.owner;
        switch (b) {
            case 0:
                ViewGroup viewGroup = itemSource.childContainer;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        View childAt = viewGroup.getChildAt(childIndex);
                        ChildLayoutView layoutChild = childAt instanceof ChildLayoutView ? (ChildLayoutView) childAt : null;
                        // Only ChildLayoutView children that requested layout are laid out again,
                        // at their current bounds, so their position does not change.
                        if (layoutChild != null && layoutChild.isLayoutRequested()) {
                            layoutChild.layout(layoutChild.getLeft(), layoutChild.getTop(), layoutChild.getRight(), layoutChild.getBottom());
                        }
                    }
                }
                return unitValue;
            case 1:
                if (itemSource.isAttachedToWindow()) {
                    // propertiesCallback is assigned before the reflective registration, so a
                    // registration that fails is not retried on later calls.
                    if (ItemSource.propertiesCallback == null) {
                        ItemSource.propertiesCallback = new PropertyChangeCallback((byte) 0);
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            // Registers the callback through the hidden SystemProperties API via reflection.
                            if (ItemSource.systemPropertiesClass == null) {
                                ItemSource.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            Method method = ItemSource.addChangeCallbackMethod;
                            if (method == null) {
                                // The VM policy is relaxed only around the reflective lookup of
                                // the hidden method, and it is restored after the try whether the
                                // lookup succeeded or not.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = ItemSource.systemPropertiesClass;
                                method = cls != null ? cls.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                ItemSource.addChangeCallbackMethod = method;
                            }
                            if (method != null) {
                                method.invoke(null, ItemSource.propertiesCallback);
                            }
                        } catch (Throwable unused) {
                        }
                        // Any Throwable from reflection is swallowed, so on a device without the
                        // hidden method the view is still registered below.
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    MenuBuilder menuBuilder = ItemSource.attachedInstances;
                    // The add happens under the registry's lock and is skipped when the view is
                    // already present, so repeated attaches leave one entry.
                    synchronized (menuBuilder) {
                        if (!menuBuilder.contains(itemSource)) {
                            menuBuilder.add(itemSource);
                        }
                    }
                }
                return unitValue;
            case 2:
                Boolean bool = (Boolean) itemSource.flagState.getValue();
                bool.getClass();
                // Returns the Boolean itself; getClass throws if the state holds null.
                return bool;
            default:
                MotionEvent motionEvent = itemSource.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    boolean shouldPost = true;
                    // On API 34 and later, a move with classification 3 also qualifies, alongside
                    // the three masked actions listed below.
                    boolean isTwoFingerSwipe = actionMasked == 2 && Build.VERSION.SDK_INT >= 34 && motionEvent.getClassification() == 3;
                    if (!CollectionUtils.listOf(new Integer[]{9, 7, 8}).contains(Integer.valueOf(motionEvent.getActionMasked())) && !isTwoFingerSwipe) {
                        shouldPost = false;
                    }
                    MotionEvent motionEvent2 = itemSource.lastMotionEvent;
                    if (motionEvent2 != null && motionEvent2.getButtonState() == 0) {
                        i = 1;
                    }
                    // A post happens only for a qualifying event with no buttons pressed, and its
                    // uptime is recorded before pendingRunnable is posted.
                    if (shouldPost && i != 0) {
                        itemSource.lastEventUptime = SystemClock.uptimeMillis();
                        itemSource.post(itemSource.pendingRunnable);
                    }
                }
                // pendingAction runs on every default-mode call, whether or not there was a motion
                // event or a post.
                itemSource.pendingAction.invoke();
                return unitValue;
        }
    }
}
