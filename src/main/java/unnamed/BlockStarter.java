/*
 * Contract: test whether a block can start here, then create its blocks.
 */
package unnamed;

import java.util.List;

public interface BlockStarter {
    boolean canStart(ScannerState node, TextPosition text);

    List createBlocks(TextPosition text, ProductionCollector lines, BlockContext parentConstraints);
}
