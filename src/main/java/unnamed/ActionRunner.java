/*
 * Runs one of several callbacks picked by the kind byte fixed at construction, each working on the
 * shared MutableState and the stored one-argument action. Kinds 0 and 2 pass the state's text on,
 * kind 3 sends an empty string and sets the state false, and the rest set it true and hand the
 * action a StateLambda over that same state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionRunner implements Function0 {
    public final byte kind;
    public final Function1 action;
    public final MutableState state;

    public ActionRunner(Function1 function1, MutableState mutableState3, byte b) {
        this.kind = b;
        this.action = function1;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableState mutableState3 = this.state;
        Function1 function1 = this.action;
        switch (b) {
            case 0:
                // Trimming first makes blank input count as empty: "  hi " sends "hi", while "   "
                // sends nothing.
                String obj = StringsKt.trim((String) mutableState3.getValue()).toString();
                if (obj.length() > 0) {
                    function1.invoke(obj);
                }
                return Unit.INSTANCE;
            // Kind 1, the link dialog's confirm, moved to LinkSubmitAction.
            case 2:
                function1.invoke((String) mutableState3.getValue());
                return Unit.INSTANCE;
            case 3:
                // The action runs while the state still holds its previous value; only after that
                // is it set false.
                function1.invoke("");
                mutableState3.setValue(false);
                return Unit.INSTANCE;
            case 4:
                // Each kind sets the state true first, then wraps it in a StateLambda with a code
                // of its own: 4 here, then 5, 16, 15, 19 and 20 for kinds 5 to 9.
                mutableState3.setValue(true);
                function1.invoke(new StateLambda(mutableState3, (byte) 4));
                return Unit.INSTANCE;
            case 5:
                mutableState3.setValue(true);
                function1.invoke(new StateLambda(mutableState3, (byte) 5));
                return Unit.INSTANCE;
            case 6:
                mutableState3.setValue(true);
                function1.invoke(new StateLambda(mutableState3, (byte) 16));
                return Unit.INSTANCE;
            case 7:
                mutableState3.setValue(true);
                function1.invoke(new StateLambda(mutableState3, (byte) 15));
                return Unit.INSTANCE;
            case 8:
                mutableState3.setValue(true);
                function1.invoke(new StateLambda(mutableState3, (byte) 19));
                return Unit.INSTANCE;
            case 9:
                mutableState3.setValue(true);
                function1.invoke(new StateLambda(mutableState3, (byte) 20));
                return Unit.INSTANCE;
            // Any kind without a case of its own lands here and uses code 23.
            default:
                mutableState3.setValue(true);
                function1.invoke(new StateLambda(mutableState3, (byte) 23));
                return Unit.INSTANCE;
        }
    }
}
