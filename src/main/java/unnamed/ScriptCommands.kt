package unnamed

/**
 * The in-app browser's find-in-page scripts (SelectionController runs them in the page through
 * its script runner). Each command is one self-contained script: it defines the page-side helper
 * once per page (window.__tigerduckFind) and calls one of its functions:
 * - "texts": the page's text nodes (scripts and styles left out), kept for "mark"; answers their
 *   texts as an array of strings (the WebView hands it back as JSON);
 * - "mark": wraps each match, given as [text index, start, end] in [arg], in a highlight; answers
 *   the number of highlights;
 * - "select": shows highlight [index] as the current one and scrolls it into view; answers the
 *   index, or -1 when there is no such highlight;
 * - "clear": removes every highlight; answers true.
 */
object ScriptCommands {
    private const val HELPER = """
var F = window.__tigerduckFind;
if (!F) {
  F = window.__tigerduckFind = { nodes: [], marks: [], current: -1 };
  F.clear = function() {
    for (var i = 0; i < F.marks.length; i++) {
      var m = F.marks[i], p = m.parentNode;
      if (p) { p.replaceChild(document.createTextNode(m.textContent), m); p.normalize(); }
    }
    F.nodes = []; F.marks = []; F.current = -1;
    return true;
  };
  F.texts = function() {
    F.clear();
    var nodes = [];
    if (document.body) {
      var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, {
        acceptNode: function(n) {
          var tag = n.parentNode ? n.parentNode.nodeName : '';
          if (!n.nodeValue || tag === 'SCRIPT' || tag === 'STYLE' || tag === 'NOSCRIPT' || tag === 'TEMPLATE') {
            return NodeFilter.FILTER_REJECT;
          }
          return NodeFilter.FILTER_ACCEPT;
        }
      });
      for (var n = walker.nextNode(); n; n = walker.nextNode()) nodes.push(n);
    }
    F.nodes = nodes;
    return nodes.map(function(n) { return n.nodeValue; });
  };
  F.mark = function(ranges) {
    var byNode = {};
    for (var i = 0; i < ranges.length; i++) {
      var r = ranges[i];
      (byNode[r[0]] = byNode[r[0]] || []).push(r);
    }
    var marks = [];
    for (var k = 0; k < F.nodes.length; k++) {
      var list = byNode[k], node = F.nodes[k];
      if (!list || !node.parentNode) continue;
      list.sort(function(a, b) { return b[1] - a[1]; });
      var local = [];
      for (var j = 0; j < list.length; j++) {
        var start = list[j][1], end = list[j][2];
        if (end > node.nodeValue.length || start >= end) continue;
        node.splitText(end);
        var hit = node.splitText(start);
        var mark = document.createElement('mark');
        mark.style.backgroundColor = '#ffeb3b';
        mark.style.color = '#000000';
        hit.parentNode.replaceChild(mark, hit);
        mark.appendChild(hit);
        local.unshift(mark);
      }
      marks = marks.concat(local);
    }
    F.marks = marks;
    return marks.length;
  };
  F.select = function(index) {
    var old = F.marks[F.current];
    if (old) old.style.backgroundColor = '#ffeb3b';
    var m = F.marks[index];
    if (!m) { F.current = -1; return -1; }
    F.current = index;
    m.style.backgroundColor = '#ff9800';
    m.scrollIntoView({ block: 'center', inline: 'nearest' });
    return index;
  };
}
"""

    /**
     * The script for command [name]: [arg] is the match list of "mark" (a JSON array of
     * [text index, start, end] triples), [index] the highlight "select" shows.
     */
    @JvmStatic
    @JvmOverloads
    fun build(name: String, arg: String? = null, index: Int = 0): String {
        val call = when (name) {
            "texts" -> "F.texts()"
            "mark" -> "F.mark(" + (arg ?: "[]") + ")"
            "select" -> "F.select($index)"
            "clear" -> "F.clear()"
            else -> throw IllegalArgumentException("find command $name")
        }
        return "(function() {$HELPER  return $call;\n})();"
    }
}
