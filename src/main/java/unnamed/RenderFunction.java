/*
 * Declares a four-argument render call on top of FormService.
 */
package unnamed;

public interface RenderFunction extends FormService {
    Object render(Object first, Object second, Object third, Object fourth);
}
