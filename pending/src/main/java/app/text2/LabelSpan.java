/*
 * Leading-margin span that draws a text label, such as a list marker, right-aligned inside its
 * margin. The label is drawn only on the first line and only where the span itself starts. Drawing
 * records in maxWidth how far the label overflows the margin, and getLeadingMargin reads that
 * value. As a result, a wider margin takes effect only after a draw has measured the label.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.ui.common.UiHelpersKt;

import app.markdown.SpanStyle;

public final class LabelSpan implements LeadingMarginSpan {

	public final String label;
    public final SpanStyle style;
    public final Paint paint;
    public int maxWidth;

    public LabelSpan(SpanStyle style, String label) {
        this.paint = SpanPool.paint;
        this.style = style;
        this.label = label;        
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    	String label = this.label;
    	Paint paint = this.paint;
    	// Wrapped lines and lines where the span does not start draw nothing, so the label appears
    	// once per item.
    	boolean isLabel = first && UiHelpersKt.isSpanStartAt(text, this, start);
    	if(!isLabel)
    		return;

    	paint.set(p);
    	SpanStyle spanStyle = this.style;
    	int color = paint.getColor();
    	paint.setColor(color);
    	int strokeWidth = spanStyle.strokeWidth;
    	if(strokeWidth != 0) {
    		paint.setStrokeWidth(strokeWidth);
    	}
    	// The measured width is rounded to the nearest pixel before it is compared with the
    	// margin.
    	float length = paint.measureText(label);
    	int measureText = (int) (length + 0.5f);
    	int spanWidth = spanStyle.margin;
    	// a label wider than the margin widens the margin to fit it
    	if(measureText > spanWidth) {
    		spanWidth = measureText;
    		maxWidth = measureText;
    	} else
    		maxWidth = 0;
    	
        // The label's right edge is placed on the text side of the margin. With dir = 1, x = 0,
        // margin 40 and label width 12, xStart is 28. With dir = -1 and x = 500, the margin terms
        // cancel and xStart is 488.
        int xStart;
			if(dir <= 0) {
				xStart = spanWidth - measureText + (dir * spanWidth + x);
			} else {
				xStart = x + dir * spanWidth - measureText;
			}
    	c.drawText(label, xStart, baseline, paint);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // This returns the larger of the last recorded overflow width and the configured margin.
        // maxWidth is 0 until the label has been drawn wider than the margin.
        return Math.max(maxWidth, style.margin);
    }
}
