/*
 * Title-and-text pair; a null text throws through getClass, while a null title is accepted.
 */
package unnamed;

public final class TitledText {
    public final String text;
    public final String title;

    public TitledText(String str, String str2) {
        str2.getClass();
        this.title = str;
        this.text = str2;
    }
}
