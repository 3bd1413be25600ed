/*
 * Declares no members; implementing it only marks a class with this type.
 */
package unnamed;

interface MarkerInterface {
}
