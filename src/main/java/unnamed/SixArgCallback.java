/*
 * Declares a single combine method taking six Object arguments, extending FormService.
 */
package unnamed;

public interface SixArgCallback extends FormService {
    Object combine(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
