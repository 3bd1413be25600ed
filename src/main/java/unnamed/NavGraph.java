/*
 * A navigation destination that holds child destinations in its registry. The registry's shader is
 * a NodeMap keyed by id, and its color holds the start id. equals and hashCode compare the start
 * id and each child, and iterator walks the children. The find methods combine this graph's own
 * route match with matches from its children and, if asked, from its parent graphs, passing a from
 * destination so the search does not re-enter the graph it came from.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.navigation.NavDestination;
import androidx.navigation.NavigatorProvider;
import kotlin.collections.CollectionsKt;

public class NavGraph extends NavDestination implements Iterable, GraphMarker {
  public static final int DEFAULT_ID;
  public final PaintWrapper registry;

  static {
    DEFAULT_ID = 0;
  }

  public NavGraph(NavigatorProvider navigator) {
    super(navigator);
    // The registry keeps a back-reference to this graph, which is later read as wrapper.paint.
    this.registry = new PaintWrapper(this);
  }

  @Override
  public final boolean equals(Object some) {
    if(this == some) {
      return true;
    } if(some != null && (some instanceof NavGraph) && super.equals(some)) {
      PaintWrapper ownRegistry = this.registry;
      int size = ((NodeMap)ownRegistry.shader).size();
      PaintWrapper otherRegistry = ((NavGraph)some).registry;
      // Sizes and start ids are compared first, so mismatched graphs are rejected before any child
      // is compared.
      if(size == ((NodeMap)otherRegistry.shader).size() && ownRegistry.color == otherRegistry.color) {
        NodeMap nodes = (NodeMap)ownRegistry.shader;
        DestinationSequence sequence = (DestinationSequence)ListFactory.generate(new NodeSequence(3, nodes));
        Iterator iterator = sequence.iterator();
        while(true) {
          if(!iterator.hasNext()) {
            return true;
          }

          NavDestination destination = (NavDestination)iterator.next();
          // Each child of this graph must equal the other graph's child with the same id.
          if(!destination.equals(NodeFinder.find(((NodeMap)otherRegistry.shader), destination.state.id))) {
            return false;
          }
        }
      }
    }

    return false;
  }

  @Override
  public final RouteMatch findDestination(DrawContext request) {
    RouteMatch match = super.findDestination(request);
    PaintWrapper wrapper = this.registry;
    wrapper.getClass();
    // The owning graph is passed as from, and the deep search is turned off.
    return wrapper.resolveFrom(match, request, false, (NavGraph)wrapper.paint);
  }

  @Override
  public final int hashCode() {
    PaintWrapper wrapper = this.registry;
    int hash = wrapper.color;
    for(int index = 0; index < ((NodeMap)wrapper.shader).size(); ++index) {
      // Each child adds its key and then its hash. For example, with start id 5 and one child with
      // key 2 and hash h, the result is (5*31+2)*31+h.
      hash = hash * 0x1F + ((NodeMap)wrapper.shader).keyAt(index);
      NavDestination destination = (NavDestination)((NodeMap)wrapper.shader).valueAt(index);
      hash = hash * 0x1F + destination.hashCode();
    }

    return hash;
  }

  public final RouteMatch resolveDeep(DrawContext request, NavDestination from) {
    // Works like findDestination, but does a deep search and excludes the caller's from
    // destination.
    RouteMatch match = super.findDestination(request);
    return this.registry.resolveFrom(match, request, true, from);
  }

  @Override
  public final Iterator iterator() {
    PaintWrapper wrapper = this.registry;
    wrapper.getClass();
    return new NodeIterator(wrapper);
  }

  public final RouteMatch findNodeByRoute(String route, boolean searchParent, NavDestination from) {
    route.getClass();
    PaintWrapper wrapper = this.registry;
    wrapper.getClass();
    NavGraph graph = (NavGraph)wrapper.paint;
    RouteMatch item = graph.state.findMatch(route);
    ArrayList matches = new ArrayList();
    Iterator it = graph.iterator();
    while(it.hasNext()) {
      NavDestination child = (NavDestination)it.next();
      RouteMatch childMatch = null;
      if(!Objects2.equal(child, from)) {
        if((child instanceof NavGraph)) {
          // Child graphs are searched without going up to their parent and are given this graph as
          // from, so they do not search back into it.
          childMatch = ((NavGraph)child).findNodeByRoute(route, false, graph);
        } else {
          childMatch = child.state.findMatch(route);
        }
      }

      if(childMatch == null) {
        continue;
      }

      matches.add(childMatch);
    }

    RouteMatch bestChildMatch = (RouteMatch)CollectionsKt.firstOrNull(matches);
    NavGraph parent = graph.parent;
    RouteMatch parentMatch = null;
    if(parent != null && searchParent && !parent.equals(from)) {
      // The parent search passes this graph as from, so the parent's child loop skips it.
      parentMatch = parent.findNodeByRoute(route, true, graph);
    }

    // Candidates are listed in this order: own match, first child match, parent match. The first
    // element of that list is returned.
    return (RouteMatch)CollectionsKt.firstOrNull(ArrayUtils.of(new RouteMatch[]{item, bestChildMatch, parentMatch}));
  }

  @Override
  public final String toString() {
    String label;
    StringBuilder builder = new StringBuilder(super.toString());
    PaintWrapper wrapper = this.registry;
    String startRoute = (String)wrapper.pathEffect;
    wrapper.getClass();
    NavDestination start;
    // Looks up the start destination by route when one is set and not blank, and otherwise by the
    // start id.
    if(startRoute != null && !StringExt.isBlank(startRoute)) {
      start = wrapper.findByName(startRoute, true);
    } else {
      start = null;
    }

    if(start == null) {
      start = wrapper.getNodeAt(wrapper.color);
    }

    builder.append(" startDestination=");
    // With no start destination, the label is the route string, then the colorFilter string, then
    // the id in hex; for example, id 255 prints 0xff.
    if(start == null) {
      label = (String)wrapper.pathEffect;
      if(label != null) {
        builder.append(label);
      } else {
        label = (String)wrapper.colorFilter;
        if(label != null) {
          builder.append(label);
        } else {
          StringBuilder hex = new StringBuilder("0x");
          hex.append(Integer.toHexString(wrapper.color));
          builder.append(hex.toString());
        }
      }
    } else {
      builder.append("{");
      builder.append(start.toString());
      builder.append("}");
    }

    return builder.toString();
  }
}
