package app.lifecycle

/**
 * What the dialog host shows: the base of the dialog values its content switches on.
 */
abstract class CharacterState
