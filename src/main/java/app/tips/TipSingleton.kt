package app.tips

/**
 * The value PickerCallbackAction kind 4 hands to its callback; it carries nothing but itself.
 */
object TipSingleton
