/*
 * Gives every index the same content type, the kind value itself, so all the grid's items share
 * one type.
 */
package app.ui.main

/**
 * The content type of the items of a grid (lost; written from its caller
 * app/character/ui/AttrGridContent): every item of one grid shares the type [kind].
 */
class CharacterSpan(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
