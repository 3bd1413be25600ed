/*
 * Parses the configured markdown on each load call and publishes the outcome through resultFlow,
 * which starts as a loading state and is exposed as stateFlow. When lookupLinks is set, collected
 * reference links are registered with the handler and published in pendingFlow, which otherwise
 * stays an empty map. Any Throwable inside the try becomes a MarkdownError that is published the
 * same way and returned.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.intellij.markdown.MarkdownParsingException;
import kotlin.collections.MapsKt;

public final class MarkdownLoader {

  public final MutableState2 pendingFlow;
  public final StateFlowWrapper stateFlow;
  public final MutableState2 resultFlow;

  public MarkdownInput config;

  public MarkdownLoader(MarkdownInput build) {
    this.config = build;
    this.resultFlow = StateFactory.createState(new LoadingState(build.referenceLinkHandler));
    this.stateFlow = AppHelpers.wrapAsState(this.resultFlow);
    this.pendingFlow = StateFactory.createState(MapsKt.emptyMap());
  }

  public final MarkdownState load() {
    MarkdownState result;

    try {
      MarkdownInput c = this.config;
      TreeParser parser = c.parser;
      String content = c.content;
      MarkdownFlavour flavour = UiHelpersKt.MARKDOWN_FILE_TYPE;

      AstNode tree;
      try {
        tree = parser.parse(flavour, content).tree;
      } catch (MarkdownParsingException e) {
        throw e;
      }

      if (this.config.lookupLinks) {
        LinkedHashMap<Object, Object> cacheMap = new LinkedHashMap<>();
        androidx.glance.appwidget.protobuf.o.a0(cacheMap, tree, this.config.content, true, 16);

        // Every key/value pair in the map after the call is registered with the handler as
        // strings, and only then is the whole map published to pendingFlow.
        for (Map.Entry<Object, Object> it : cacheMap.entrySet()) {
          String k = (String) it.getKey();
          String v = (String) it.getValue();
          this.config.referenceLinkHandler.register(k, v);
        }

        this.pendingFlow.updateState(null, cacheMap);
      }

      // config is read again here, so the ready state reflects whatever config holds at this
      // point.
      c = this.config;
      result = new MarkdownReady(tree, c.content, c.lookupLinks, c.referenceLinkHandler);
    } catch (Throwable exc) {
      result = new MarkdownError(exc, this.config.referenceLinkHandler);
    }

    this.resultFlow.updateState(null, result);
    return result;
  }

}
