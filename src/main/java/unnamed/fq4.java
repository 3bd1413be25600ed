package unnamed;

import android.os.Bundle;

/**
 * One method taking content, integer flags and an options Bundle, and returning a boolean.
 */
public interface fq4 {
    boolean f(t44 content, int flags, Bundle options);
}
