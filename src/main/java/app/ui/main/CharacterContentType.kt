/*
 * Returns a content-type string built from kind alone, such as "character_4" for kind 4, for every
 * cell.
 */
package app.ui.main

/**
 * Content type of a character cell in a module of the feed: every character of one module style
 * shares one type, so the lazy grid reuses their compositions.
 */
class CharacterContentType(val kind: Int) : (Int, Any?) -> Any? {
    override fun invoke(index: Int, item: Any?): Any? = "character_$kind"
}
