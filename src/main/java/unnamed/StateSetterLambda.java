/*
 * One Function1 class serves many callbacks: the kind byte picks a switch branch, and every branch
 * works on the one captured MutableState. Most branches check or unbox the argument, store it or a
 * value derived from it into the state, and return Unit. Kinds 0, 12, 23 and 24 instead treat the
 * state's current value as a function and call it; 12, 23 and 24 return what that call yields or a
 * fresh EffectResult.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Locale;

import org.landevia.app.tigerduck.data.model.CourseGrade;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class StateSetterLambda implements Function1 {
    /**
     * Fixed per instance. Values 0 to 28 have their own branches, and any other value runs the
     * default branch, which stores a Pointer.
     */
    public final byte kind;
    public final MutableState state;

    /**
     * The long argument is not used; this form always builds kind 2, which stores a StateValue.
     */
    public StateSetterLambda(MutableState mutableState3, long j) {
        this.kind = (byte) 2;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState3 = this.state;
        switch (b) {
            case 0:
                String type = (String) obj;
                // getClass throws NullPointerException on a null argument before the state is
                // touched. Most reference branches start the same way, while kinds 5, 11 and 25
                // store a null argument as is.
                type.getClass();
                ((Function1) mutableState3.getValue()).invoke(type);
                return unitValue;
            case 1:
                LayoutScope coordinates = (LayoutScope) obj;
                coordinates.getClass();
                // Kinds 1, 3 and 4 run the same code. The parent's size is stored only when these
                // coordinates are attached and have a parent; otherwise the state keeps its old
                // value.
                if (coordinates.isAttached()) {
                    LayoutScope coordinates2 = coordinates.getParent();
                    if (coordinates2 != null) {
                        // The size comes from the parent's coordinates, not from the ones passed
                        // in, and is wrapped in a new Float2Utils each time.
                        long packedValue = DeviceFlags.toSize(coordinates2.getSize());
                        mutableState3.setValue(new Float2Utils(packedValue));
                    }
                }
                return unitValue;
            case 2:
                StateValue stateType = (StateValue) obj;
                stateType.getClass();
                mutableState3.setValue(stateType);
                return unitValue;
            case 3:
                LayoutScope coordinates3 = (LayoutScope) obj;
                coordinates3.getClass();
                if (coordinates3.isAttached()) {
                    LayoutScope coordinates4 = coordinates3.getParent();
                    if (coordinates4 != null) {
                        long packedValue2 = DeviceFlags.toSize(coordinates4.getSize());
                        mutableState3.setValue(new Float2Utils(packedValue2));
                    }
                }
                return unitValue;
            case 4:
                LayoutScope coordinates5 = (LayoutScope) obj;
                coordinates5.getClass();
                if (coordinates5.isAttached()) {
                    LayoutScope coordinates6 = coordinates5.getParent();
                    if (coordinates6 != null) {
                        long packedValue3 = DeviceFlags.toSize(coordinates6.getSize());
                        mutableState3.setValue(new Float2Utils(packedValue3));
                    }
                }
                return unitValue;
            case 5:
                Bitmap action = (Bitmap) obj;
                mutableState3.setValue(action);
                return unitValue;
            case 6:
                String nativeAdView = (String) obj;
                nativeAdView.getClass();
                mutableState3.setValue(nativeAdView);
                return unitValue;
            case 7:
                Boolean contentProvider = (Boolean) obj;
                // The unboxed value is discarded; the call only makes a null Boolean throw, as in
                // kind 18 and as the intValue calls in kinds 13 and 14 do for Integer.
                contentProvider.booleanValue();
                mutableState3.setValue(contentProvider);
                return unitValue;
            case 8:
                Boolean shadow = (Boolean) obj;
                shadow.booleanValue();
                mutableState3.setValue(shadow);
                return unitValue;
            // Characters for which CharsKt.isWhitespace returns true are dropped, then the rest is upper-cased.
            case 9:
                String code = (String) obj;
                code.getClass();
                // Example: " ab\tc " keeps a, b and c, giving "abc" and then "ABC".
                StringBuilder sb = new StringBuilder();
                int length = code.length();
                for (int i = 0; i < length; i++) {
                    char ch = code.charAt(i);
                    if (!CharsKt.isWhitespace(ch)) {
                        sb.append(ch);
                    }
                }
                // Locale.ROOT keeps the result independent of the device language, so i always
                // becomes I, even under a Turkish locale.
                String upperCased = sb.toString().toUpperCase(Locale.ROOT);
                upperCased.getClass();
                mutableState3.setValue(upperCased);
                return unitValue;
            case 10:
                String dept = (String) obj;
                dept.getClass();
                mutableState3.setValue(dept);
                return unitValue;
            case 11:
                LayoutScope layoutNodeCoordinates = (LayoutScope) obj;
                mutableState3.setValue(layoutNodeCoordinates);
                return unitValue;
            case 12:
                String query = (String) obj;
                query.getClass();
                Function1 provider = (Function1) mutableState3.getValue();
                // Returns the function's result instead of Unit; the cast throws
                // ClassCastException if the stored function yields anything but a QueryResult.
                return (QueryResult) provider.invoke(query);
            case 13:
                Integer callback = (Integer) obj;
                callback.intValue();
                mutableState3.setValue(callback);
                return unitValue;
            case 14:
                Integer action2 = (Integer) obj;
                action2.intValue();
                mutableState3.setValue(action2);
                return unitValue;
            case 15:
                Level2 subject = (Level2) obj;
                subject.getClass();
                mutableState3.setValue(subject);
                return unitValue;
            case 16:
                Kind it = (Kind) obj;
                it.getClass();
                mutableState3.setValue(it);
                return unitValue;
            case 17:
                String url = (String) obj;
                url.getClass();
                mutableState3.setValue(url);
                return unitValue;
            case 18:
                Boolean startIndex = (Boolean) obj;
                startIndex.booleanValue();
                mutableState3.setValue(startIndex);
                return unitValue;
            case 19:
                LockState rotation = (LockState) obj;
                rotation.getClass();
                // Kinds 19 and 28 store the value held by the LockState, not the LockState itself.
                Object it2 = rotation.getValue();
                mutableState3.setValue(it2);
                return unitValue;
            case 20:
                String content2 = (String) obj;
                content2.getClass();
                mutableState3.setValue(content2);
                return unitValue;
            case 21:
                CourseGrade item = (CourseGrade) obj;
                item.getClass();
                mutableState3.setValue(item);
                return unitValue;
            case 22:
                String x = (String) obj;
                x.getClass();
                mutableState3.setValue(x);
                return unitValue;
            case 23:
                Float subThreshold = (Float) obj;
                subThreshold.getClass();
                Function1 f = (Function1) mutableState3.getValue();
                Number subtractionMargin2 = (Number) f.invoke(subThreshold);
                // Any Number from the stored function is narrowed to a Float, so a Double 2.5
                // comes back as 2.5f.
                return Float.valueOf(subtractionMargin2.floatValue());
            case 24:
                ((EffectScope) obj).getClass();
                ((Function0) mutableState3.getValue()).invoke();
                // A new EffectResult is built on every call rather than returning Unit.
                return new EffectResult((byte) 4);
            case 25:
                ArrayList identifiers = (ArrayList) obj;
                mutableState3.setValue(identifiers);
                return unitValue;
            case 26:
                String snippetText = (String) obj;
                snippetText.getClass();
                mutableState3.setValue(snippetText);
                return unitValue;
            case 27:
                Boolean isEnableState = (Boolean) obj;
                // Unlike kinds 7, 8 and 18, this Boolean is checked with getClass rather than
                // unboxed; either way, null throws.
                isEnableState.getClass();
                mutableState3.setValue(isEnableState);
                return unitValue;
            case 28:
                LockState locked = (LockState) obj;
                locked.getClass();
                Object it3 = locked.getValue();
                mutableState3.setValue(it3);
                return unitValue;
            default:
                Pointer currentPointers = (Pointer) obj;
                // Reading value makes a null Pointer throw before anything is stored.
                long j = currentPointers.value;
                mutableState3.setValue(currentPointers);
                return unitValue;
        }
    }

    /**
     * General form: the caller chooses the branch through b.
     */
    public StateSetterLambda(MutableState mutableState3, byte b) {
        this.kind = b;
        this.state = mutableState3;
    }
}
