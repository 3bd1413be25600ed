/*
 * Three load stages whose ordinals run Initial 0, Main 1 and Final 2.
 */
package unnamed;

public enum LoadStage {
  Initial,
  Main,
  Final
}
