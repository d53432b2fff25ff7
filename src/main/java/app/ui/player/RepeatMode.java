/*
 * Three constants, NONE, ONE and ALL, with ordinals 0, 1 and 2.
 */
package app.ui.player;

public enum RepeatMode {
  NONE,
  ONE,
  ALL
}
