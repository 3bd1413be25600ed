/*
 * Function1 that derives a new TimerState from the given one with TimerState.a. The message comes
 * from the held throwable, falling back to its class's simple name when getMessage returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrowableEventMapper implements Function1 {
    public final int kind;
    public final Throwable throwable;

    public ThrowableEventMapper(Throwable th, int i) {
        this.kind = i;
        this.throwable = th;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Throwable th = this.throwable;
        TimerState timerState = (TimerState) obj;
        switch (i) {
            case 0:
                timerState.getClass();
                String str = null;
                // Kind 0 with no throwable stamps the current time and passes a null message. With
                // a throwable it keeps the existing c value and records the text; a message-less
                // IOException, for example, gives "IOException".
                Long valueOf = th == null ? Long.valueOf(System.currentTimeMillis()) : timerState.c;
                if (th != null) {
                    str = th.getMessage();
                    if (str == null) {
                        str = th.getClass().getSimpleName();
                    }
                }
                return TimerState.a(timerState, valueOf, null, str, 10);
            default:
                timerState.getClass();
                // Other kinds need a non-null throwable, since getMessage is called on it with no
                // null check.
                String message = th.getMessage();
                return TimerState.a(timerState, null, null, message == null ? th.getClass().getSimpleName() : message, 15);
        }
    }
}
