/*
 * Holds a fixed maximum scale, an active flag, and a start time that begins at zero.
 */
package app.zoom;

public final class ZoomState
{
	public final float maxScale;
	
	public boolean isActive;
	public long startTime;
	
	public ZoomState(float maxScale) {
		this.maxScale = maxScale;
		startTime = 0L;
	}
}
