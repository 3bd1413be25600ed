/*
 * Value that pairs text with a numeric id. The constructor rejects null text, and equality and
 * hashing use both fields, with the hash equal to 31 times the id's hash plus the text's hash.
 */
package unnamed;

public final class Token {
    public final long id;
    public final String text;

    public Token(String text, long id) {
        text.getClass();
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        return this.id == token.id && java.util.Objects.equals(this.text, token.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Token(id=" + this.id + ", text=" + this.text + ")";
    }
}
