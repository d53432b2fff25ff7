/*
 * Code-style span that switches text to the monospace typeface at 87% of the current size and
 * paints a translucent background band across each line it covers. The measure and draw paths
 * apply the same typeface and size change, so the width measured during layout matches what is
 * drawn. The band reuses the pooled SpanPool paint and rect.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import app.compose.util2.BaseComposeVisitor;

import app.markdown.SpanStyle;

public final class MonospaceSpan extends MetricAffectingSpan implements LeadingMarginSpan {

	public final Paint paint;
    public final SpanStyle style;
    public final Rect rect;

    public MonospaceSpan(SpanStyle style) {
    	this.paint = SpanPool.paint;
        this.style = style;
        this.rect = SpanPool.rect;
    }

    @Override    
    public final void drawLeadingMargin(Canvas c, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    	Paint p = this.paint;
    	// Only the fill style and the color are set on the pooled paint here. The color is the
    	// layout paint's text color passed through withAlpha with 25.
    	p.setStyle(Paint.Style.FILL);
    	int color = paint.getColor();
    	color = BaseComposeVisitor.withAlpha(color, 25);
    	p.setColor(color);
    	int xStart;
    	int xEnd;
    	// The band covers the line from x to the right canvas edge in left-to-right text, and from
    	// one canvas width left of x up to x otherwise.
    	if(dir > 0) {
    		xStart = x;
    		xEnd = c.getWidth();
    	} else {
    		xStart = x - c.getWidth();
    		xEnd = x;
    	}
    	Rect rect = this.rect;
    	rect.set(xStart, top, xEnd, bottom);
    	c.drawRect(rect, p);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Every line, first or not, gets the same style.leadingMargin indent.
        return style.leadingMargin;
    }

    @Override
    public final void updateDrawState(TextPaint p) {
    	// The text size shrinks by 0.87 each time this runs. For example, 16 px becomes 13.92 px.
    	Typeface typeface = Typeface.MONOSPACE;
    	p.setTypeface(typeface);
    	float textScale = 0.87f;
    	float textSize = p.getTextSize();
    	textSize *= textScale;
    	p.setTextSize(textSize);
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
    	// This mirrors updateDrawState so that line breaking uses the same glyph widths as
    	// drawing.
    	Typeface typeface = Typeface.MONOSPACE;
    	p.setTypeface(typeface);
    	p.setTextSize(0.87f * p.getTextSize());
    }
}
