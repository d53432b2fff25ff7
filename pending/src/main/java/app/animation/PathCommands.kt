/*
 * Keeps an ordered, mutable list of path elements that constructors seed from JSON, a preset
 * capacity or a caller's list. The builder methods append Compose path nodes in call order. drawTo
 * instead treats every entry as a B4.t and applies each to an android Path through L4.h_2. One
 * list is shared by all methods, so entries added by the builders must not reach drawTo, whose
 * casts would fail.
 */
package app.animation

import android.graphics.Path
import java.util.ArrayList
import java.util.Collections
import org.json.JSONArray
import w0.A_2

class PathCommands {

    /**
     * Exposed as a mutable list, so outside code can change it between builder calls and drawTo.
     */
    val commands: ArrayList<Any?>

    constructor(array: JSONArray?) {
        val list = ArrayList<Any?>()
        // A null array leaves the list empty instead of failing.
        if (array != null) {
            for (i in 0 until array.length()) {
                val obj = array.optJSONObject(i)
                // optJSONObject gives null for entries that are not objects, so those are skipped
                // and the list can be shorter than the array.
                if (obj != null) {
                    list.add(O4.k_2(obj))
                }
            }
        }
        commands = list
    }

    constructor(kind: Int, marker: Boolean) {
        commands = when (kind) {
            // Kind 4 presizes the list to 32 slots; any other kind uses the default ArrayList
            // capacity.
            4 -> ArrayList(32)
            else -> ArrayList()
        }
    }

    constructor(capacity: Int) {
        commands = ArrayList(capacity)
    }

    constructor(placeablePositionInfoTable: ArrayList<Any?>, reserved: Int, flags: Int) {
        // Wraps the passed list itself, so appends made here also show up in the caller's list.
        commands = placeablePositionInfoTable
    }

    fun add(element: Any?) {
        commands.add(element)
    }

    /**
     * A null argument is a no-op. Collection is tested before Iterable so real collections use the
     * bulk addAll path. An Iterator is drained, and any other type throws
     * UnsupportedOperationException.
     */
    fun addAll(spread: Any?) {
        if (spread == null) return
        val isArray = spread is Array<*>
        val list = commands
        when {
            isArray -> {
                val array = spread as Array<*>
                // An empty array skips the capacity growth and adds nothing.
                if (array.size > 0) {
                    list.ensureCapacity(list.size + array.size)
                    Collections.addAll(list, *array)
                }
            }
            spread is Collection<*> -> list.addAll(spread as Collection<Any?>)
            spread is Iterable<*> -> {
                for (item in spread) list.add(item)
            }
            spread is Iterator<*> -> {
                while (spread.hasNext()) list.add(spread.next())
            }
            else -> throw UnsupportedOperationException("Don't know how to spread " + spread.javaClass)
        }
    }

    // Applies the trim paths to the path, last one first.
    fun drawTo(path: Path) {
        val list = commands
        // Walks from the last index down to 0. Every entry must be a B4.t or null, or the cast
        // throws ClassCastException.
        for (i in list.size - 1 downTo 0) {
            val trim = list[i] as B4.t?
            if (trim != null && !trim.a) {
                // d and e are divided by 100 and f by 360, so d = 50, e = 100, f = 90 are passed
                // as 0.5, 1.0 and 0.25. Entries whose a flag is true are skipped.
                L4.h_2.a(path, trim.d.i() / 100.0f, trim.e.i() / 100.0f, trim.f.i() / 360.0f)
            }
        }
    }

    fun close() {
        commands.add(androidx.compose.ui.graphics.vector.PathNode.Close)
    }

    /**
     * Each builder call appends one node, so the calls must be made in drawing order, starting
     * with moveTo.
     */
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        commands.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    }

    fun horizontalTo(x: Float) {
        commands.add(w0.l(x))
    }

    fun moveTo(x: Float, y: Float) {
        commands.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        commands.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y))
    }

    fun verticalTo(y: Float) {
        commands.add(A_2(y))
    }
}
