/*
 * Exposes a char array as a CharSequence, reading characters and lengths straight from the array,
 * while toString builds one String on its first call and returns that same String afterwards.
 */
package unnamed;

public final class CharBufferSequence implements CharSequence {
    public char[] chars;
    public String cachedString;

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
        // The String is built only once, so writes to chars after the first call do not show up in
        // it.
        if (cachedString == null)
            cachedString = new String(chars);
        return cachedString;
    }

}
