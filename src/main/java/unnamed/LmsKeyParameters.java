/*
 * Marker type that adds no members of its own to FormService.
 */
package unnamed;

public interface LmsKeyParameters
    extends FormService
{
}
