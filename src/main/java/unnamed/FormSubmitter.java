/*
 * Extends FormService with a single submit method taking seven arguments, one of them a Compose
 * Composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public interface FormSubmitter extends FormService {

    Object submit(String action, Boolean method, ReservationType task, Object console, Object validator, Composer composer, Integer extra);
}
