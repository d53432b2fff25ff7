/*
 * Immutable value holding a type string and a float price, compared by value.
 */
package app.chat.event

data class EventOnRecharged(val type: String, val price: Float)
