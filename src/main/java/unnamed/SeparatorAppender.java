/*
 * Joins character sequences into a JoinState builder, writing the separator before every part
 * except the first. Example: parts "a" and "b" with separator "-" give "a-b".
 */
package unnamed;

import java.util.function.BiConsumer;

public final class SeparatorAppender implements BiConsumer
{

    public SeparatorAppender()
    {
    }

    @Override
    public final void accept(Object state, Object value)
    {
        JoinState joiner = (JoinState)state;
        CharSequence part = (CharSequence)value;
        ActionLauncher.ensureNotNull(joiner.builder);
        if (!joiner.first)
        {
            joiner.builder.append(joiner.separator);
        }
        joiner.builder.append((Object)part);
        joiner.first = false;
    }
}
