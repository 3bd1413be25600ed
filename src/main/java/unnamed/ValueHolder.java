/*
 * Get and set pair for a GraphicsContext held by implementing classes.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsContext;

public interface ValueHolder {

    void setContext(GraphicsContext context);
    GraphicsContext getContext();
}
