package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/** Static helpers merged under one name; each hands on to the function it stands for. */
public class AppHelpers2 {
    protected AppHelpers2() {
    }

    /** kotlin.io's Reader.readText(): the whole rest of the reader as a string. */
    public static String readAllText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
