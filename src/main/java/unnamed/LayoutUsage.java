/*
 * Three-state marker whose constants stand for the measure block, the layout block and no use.
 */
package unnamed;

public enum LayoutUsage {
   InMeasureBlock,
   InLayoutBlock,
   NotUsed;
}
