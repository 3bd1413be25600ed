/*
 * Callback whose kind selects how the target is unpacked before the stored two-argument callback
 * runs. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class KeyedCallback implements Callback {
    public final int kind;
    public final BiCallback callback;

    public KeyedCallback(int kind, BiCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object target) {

        if (kind == 0) {

            ContentScope scope = (ContentScope) target;

            long measuredSize = ComposeRowHelper.readOffset(scope, false);

            // The upper 32 bits of the packed size carry a float's raw bits, which intBitsToFloat
            // turns back into a float.
            float widthDp = Float.intBitsToFloat((int)(measuredSize >> 32));

            BiCallback cb = callback;

            cb.invoke(scope, widthDp);

            // The scope is ended only after the callback returns.
            scope.end();
        }
        else {

            Entry entry = (Entry) target;

            Formatter formatter = Formatters.DEFAULT;

            Object value = entry.state.getValue();

            // The entry's raw value passes through the default formatter's converter. The callback
            // then receives the state value and that converted result.
            Object converted = formatter.converter.invoke(entry.value);

            BiCallback cb = callback;

            cb.invoke(value, converted);
        }

        return Unit.INSTANCE;
    }
}
