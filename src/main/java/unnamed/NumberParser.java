/*
 * Reads a Number from a JsonInput, throwing ParseFailure when it cannot.
 */
package unnamed;

public interface NumberParser {
    Number toNumber(JsonInput input) throws ParseFailure;
}
