/*
 * Moves a point from (startX, startY) to (endX, endY) along a quarter ellipse, or along a straight
 * line, as an input value runs from startValue to endValue. The constructor measures the arc and
 * builds a table that re-times the sweep, so that equal steps in value cover equal arc length.
 * setProgress turns a value into an angle and stores its sine and cosine, and getTangentX and
 * getTangentY read those values, so setProgress must be called before them. Each arc-mode
 * constructor call overwrites the shared lookupTable and uses it as scratch space.
 */
package app.ads

import app.ads.ClientHelper.Companion.getLookupTable
import app.compose.ComposeUtils
import java.util.Arrays

class ArcInterpolator(mode: Int, startValue: Float, endValue: Float, startX: Float, startY: Float, endX: Float, endY: Float) {
    companion object {
        /**
         * Scratch buffer of cumulative arc lengths. ClientHelper.getLookupTable creates it, and
         * each arc-mode instance overwrites it without any locking.
         */
        var lookupTable: FloatArray? = null
    }
    val arcLength: Float
    /**
     * Reciprocal of endValue minus startValue, so equal values make it infinite.
     */
    val invRange: Float
    val lengthScale: Float
    val startValue: Float
    val endValue: Float
    val linear: Boolean
    var sinValue: Float = 0f
    var cosValue: Float = 0f
    /**
     * Maps an evenly spaced arc-length fraction (index/100) to the fraction of the 90 degree sweep
     * that reaches it.
     */
    val table: FloatArray
    val scaledDx: Float
    val scaledDy: Float
    /**
     * In arc mode this is the ellipse center; in linear mode originX and originY hold dx and dy
     * per unit of value instead.
     */
    val originX: Float
    val originY: Float
    val startX: Float
    val startY: Float
    val endX: Float
    val endY: Float
    /**
     * True for mode 1, for mode 4 when dy > 0 and for mode 5 when dy < 0. It mirrors the ellipse
     * and makes setProgress measure from endValue.
     */
    val reversed: Boolean

    init {
        var tmpLinear: Boolean
        var dxFlipped: Boolean
        // Initialization
        this.startValue = startValue
        this.endValue = endValue
        this.startX = startX
        this.startY = startY
        this.endX = endX
        this.endY = endY
        val dx = endX - startX // Distance to travel
        val dy = endY - startY // Distance to travel
        tmpLinear = mode == 3 // Mode 3 forces linear motion
        dxFlipped = mode == 1 || (mode == 4 && dy > 0) || (mode == 5 && dy < 0)
        this.reversed = dxFlipped
        val range = endValue - startValue // The range to travel

        this.invRange = 1 / range // Invert for multiplying
        if (!tmpLinear) {
            // A near-zero dx or dy would flatten the ellipse, so either case falls back to a line.
            tmpLinear = Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f
        }

        if (!tmpLinear) {
            // Build a lookup table of the pos along a quadrant of a circle
            table = FloatArray(101)
            // Calculate the circle Radx and Radius
            scaledDx = ((if (dxFlipped) -1 else 1) * dx)
            scaledDy = ((if (dxFlipped) 1 else -1) * dy)
            originX = if (dxFlipped) endX else startX
            originY = if (dxFlipped) startY else endY
            // Find the arc length to normalize through out pos
            var arcDistance = 0f
            var y2 = 0f
            var x2 = 0f
            val len = getLookupTable().size
            // The points (sin*dx, cos*(startY-endY)) trace the quarter ellipse in one-degree steps
            // across the 91 entries. Entry 0 stays 0, and each later entry adds the chord from the
            // previous point.
            val pressure = startY - endY
            for (i in 0 until len) {
                val reverseProgress = 90.0 * (i).toDouble() / (getLookupTable().size - 1)
                val progress = Math.toRadians(reverseProgress).toFloat()
                val sin = Math.sin(progress.toDouble()).toFloat()
                val cos = Math.cos(progress.toDouble()).toFloat()
                val x1 = sin * dx
                val y1 = cos * pressure
                if (i > 0) {
                    arcDistance += Math.hypot((x1 - x2).toDouble(), (y1 - y2).toDouble()).toFloat()
                    getLookupTable()[i] = arcDistance
                }
                x2 = x1
                y2 = y1
            }
            this.arcLength = arcDistance
            // Normalize the accumulated lengths
            for (i in 0 until getLookupTable().size) {
                // After this division the entries rise from 0 to 1, which the binary search below
                // relies on.
                getLookupTable()[i] = getLookupTable()[i] / arcDistance
            }
            // Generate an even distrubution of table values
            for (i in 0 until table.size) {
                val percent = i / (table.size - 1).toFloat()
                // A miss returns minus the insertion point minus 1, so p1 is the entry just below
                // percent, and the result interpolates between two entries. Example: percent 0.5
                // with lookup[44] = 0.48 and lookup[45] = 0.52 gives index -46, p1 = 44, fraction
                // 0.5, and a result of 44.5/90.
                val index = Arrays.binarySearch(getLookupTable(), 0, getLookupTable().size, percent)
                if (index >= 0) {
                    table[i] = index / (getLookupTable().size - 1).toFloat()
                } else if (index == -1) {
                    table[i] = 0f
                } else {
                    val p1 = -index - 2 // lookup index just below the insertion point
                    val change = getLookupTable()[p1 + 1] - getLookupTable()[p1]
                    val fraction = (percent - getLookupTable()[p1]) / change
                    table[i] = (p1.toFloat() + fraction) / (getLookupTable().size - 1).toFloat()
                }
            }
            // Arc length per unit of value, which the tangent getters use as the vector length.
            lengthScale = arcDistance * invRange
        } else {
            // Straight-line motion
            val dist = Math.hypot(dy.toDouble(), dx.toDouble()).toFloat()
            this.arcLength = dist
            this.lengthScale = dist * invRange
            this.originX = dx / (range) // slope of x
            this.originY = dy / (range) // slope of y
            this.table = FloatArray(101)
            this.scaledDx = Float.NaN
            this.scaledDy = Float.NaN
        }
        this.linear = tmpLinear
    }
    fun getTangentX(): Float {
        val vx = (scaledDx * cosValue)
        val vy = (-scaledDy * sinValue)
        val norm = Math.hypot(vx.toDouble(), vy.toDouble()).toFloat()
        // Normalizes the direction (scaledDx*cos, -scaledDy*sin), scales it to lengthScale, and
        // negates it when reversed.
        val scale = (this).lengthScale / norm
        return (if (reversed) -vx else vx) * scale
    }
    fun getTangentY(): Float {
        val vx = scaledDx * cosValue
        val vy = -scaledDy * sinValue
        val norm = Math.hypot(vx.toDouble(), vy.toDouble()).toFloat()
        val scale = (this).lengthScale / norm
        return (if (reversed) -vy else vy) * scale
    }
    fun setProgress(value: Float)  {
        val T = value

        // Normalizes the value to 0..1. Clamping at 1 keeps the table index below 100, so index+1
        // stays in range. Example: V = 0.253 reads table[25] and table[26] with a fractional part
        // of 0.3.
        var V = if (reversed) (endValue - T) else (T - startValue)
        V *= invRange
        V = if ((V <= 0.0F)) {
            0.0F
        } else if (V >= 1.0f) {
            1.0F
        } else {
            ComposeUtils.interpolate(table[((V * (table.lastIndex) ).toInt()+1)], table[((V * (table.lastIndex)).toInt())], ((V * (table.lastIndex)) - ((V * (table.lastIndex)).toInt())), table[((V * (table.lastIndex)).toInt())])
        }


        // Multiplying the re-timed fraction by pi/2 gives the sweep angle.
        val angle = V * 1.5707964f
        sinValue = Math.sin(angle.toDouble()).toFloat()
        cosValue = Math.cos(angle.toDouble()).toFloat()
    }
}
