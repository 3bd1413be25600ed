/*
 * Function object wrapping URLUtil.guessFileName so it can be passed around as a three-argument
 * ActionFunction; invoke casts each argument to String and returns the platform's guessed file
 * name.
 */
package unnamed;

import android.webkit.URLUtil;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class GuessFileNameFunction extends AdaptedFunctionReference implements ActionFunction {
    public static final int ARITY;
    static {
        ARITY = 0;
        new GuessFileNameFunction(
                3,
                URLUtil.class,
                "guessFileName",
                "guessFileName(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
                0
        );
    }
    /**
     * Any non-String argument fails its cast with ClassCastException; null arguments pass the
     * casts unchanged.
     */
    @Override
    public final Object invoke(Object url, Object contentDisposition, Object mimeType) {
        return URLUtil.guessFileName(
                (String) url, (String) contentDisposition, (String) mimeType
        );
    }
    public GuessFileNameFunction(int arity, Class token, String name, String sig, int flags) {
        super(arity, token, name, sig, flags);
    }
}
