/*
 * One Function type whose behaviour is chosen by kind. Kind 0 turns a document node into text.
 * Kind 1 wraps a list as unmodifiable. Kind 2 writes a node into a pooled StringBuilder and
 * returns the text from releasing it. Kind 3 releases a holder's builder. Kind 4 returns a new
 * WeakHashMap, and any other kind returns a new HashMap; both of these ignore the argument.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class ProcessorFactory implements Function {
    public final int kind;

    public ProcessorFactory(int i) {
        kind = i;
    }

    @Override
    public final Object apply(Object arg0) {
        switch (this.kind) {
            case 0: {
                DocumentNode receiver = (DocumentNode) arg0;
                // A text node gives its own text. Any other node gives a newline or an empty
                // string, depending on what matchesName returns.
                return receiver instanceof TextDocumentNode
                        ? ((TextDocumentNode) receiver).getText()
                        : receiver.matchesName("") ? "\n" : "";
            }
            case 1:
                return Collections.unmodifiableList((List) arg0);
            case 2: {
                DocumentNode message = (DocumentNode) arg0;
                StringBuilder builder = StringBuilderPool.borrow();
                message.writeTo(OutputWriter.wrap(builder));
                return StringBuilderPool.release(builder);
            }
            case 3: {
                BuilderHolder holder = (BuilderHolder) arg0;
                String text = StringBuilderPool.release(holder.builder);
                // After its builder goes back to the pool, the holder no longer refers to it.
                holder.builder = null;
                return text;
            }
            case 4: {
                DocumentNode message = (DocumentNode) arg0;
                return new WeakHashMap();
            }
            default: {
                String word = (String) arg0;
                return new HashMap();
            }
        }
    }
}
