/*
 * One cubic curve segment: an end vertex and two control points, all stored as PointF.
 */
package app.text;

import android.graphics.PointF;

public final class CurveData {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Each point is a new PointF at (0, 0), so instances never share point objects.
     */
    public CurveData() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public final String toString() {
        PointF vertex = this.vertex;
        Object vertexX = Float.valueOf(vertex.x);
        Object vertexY = Float.valueOf(vertex.y);
        PointF firstControl = this.controlPoint1;
        Object firstControlX = Float.valueOf(firstControl.x);
        Object firstControlY = Float.valueOf(firstControl.y);
        PointF secondControl = this.controlPoint2;
        // Formats with two decimals and the default locale. For example, vertex (1, 2.5) gives
        // v=1.00,2.50, and some locales print a comma as the decimal mark.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertexX, vertexY, firstControlX, firstControlY, Float.valueOf(secondControl.x), Float.valueOf(secondControl.y));
    }

    public CurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        // Stores the caller's points by reference, so later changes to them show through this
        // object.
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
