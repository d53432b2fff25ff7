/*
 * Leading-margin span with two drawing modes chosen by kind. Kind 0 reserves style.margin on every
 * line and paints a translucent vertical bar inside that indent. Any other kind reserves no margin
 * and paints a horizontal band centered on the line, running from x to the canvas edge. Both modes
 * reuse the pooled SpanPool rect and paint, so each draw first resets the paint from the layout's
 * paint before changing it.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.compose.util2.BaseComposeVisitor;

import app.markdown.SpanStyle;

public final class IndentBarSpan implements LeadingMarginSpan {

    public final int kind;
    public final SpanStyle style;
    public final Rect rect;
    public final Paint paint;

    public IndentBarSpan(SpanStyle style, int kind) {
        this.kind = kind;
        // Both branches assign the same values, so kind affects only drawing and the margin, not
        // construction.
        switch (kind) {
        case 1:
            this.style = style;
            rect = SpanPool.rect;
            paint = SpanPool.paint;
            break;
        default:
            this.style = style;
            rect = SpanPool.rect;
            paint = SpanPool.paint;
            break;
        }        
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (kind != 0) {
        	int center = top + (bottom - top) / 2;
        	Paint paint = this.paint;
        	paint.set(p);
        	SpanStyle spanStyle = this.style;
        	int color = paint.getColor();
        	// The fill color is the current text color passed through BaseComposeVisitor.withAlpha
        	// with 25.
        	paint.setColor(BaseComposeVisitor.withAlpha(color, 25));
        	paint.setStyle(Paint.Style.FILL);
        	
        	int width = spanStyle.lineWidth;
        	// A negative lineWidth keeps the stroke width copied from the layout paint.
        	if(width >= 0)
        		paint.setStrokeWidth(width);
        	
        	// The band's half-height is the stroke width rounded, then halved and rounded again.
        	// For example, stroke 3 gives 3, then 1.5 + 0.5 = 2, so the band spans center - 2 to
        	// center + 2.
        	int halfStroke = (int) (paint.getStrokeWidth() + 0.5f);
        	halfStroke = (int) ((halfStroke) / 2f + 0.5f);
        	int xStart;
        	int xEnd;
        	// In left-to-right text the band runs from x to the right edge. Otherwise it runs from
        	// one canvas width left of x up to x.
        	if(dir > 0) {
        		xStart = x;
        		xEnd = c.getWidth();
        	} else {
        		xStart = x - c.getWidth();
        		xEnd = x;
        	}
        	int yStart = center - halfStroke;
        	int yEnd = center + halfStroke;
        	Rect rect = this.rect;
        	rect.set(xStart, yStart, xEnd, yEnd);
        	c.drawRect(rect, paint);
        
        } else {        	
        	SpanStyle spanStyle = this.style;
        	int indentWidth = spanStyle.indentWidth;
        	// A zero indentWidth falls back to a quarter of the margin, rounded. For example,
        	// margin 40 gives a width of 10.
        	if(indentWidth == 0) {
        		int margin = spanStyle.margin;
        		float scale = margin * 0.25f;
        		indentWidth = (int) (scale + 0.5f);
        	}
        	Paint paint = this.paint;
        	paint.set(p);
        	int color = paint.getColor();
        	paint.setColor(BaseComposeVisitor.withAlpha(color, 25));
        	paint.setStyle(Paint.Style.FILL);
        	// The bar starts one indent width away from x and is one indent width wide. With x =
        	// 0, dir = 1 and width 10, it covers 10 to 20. With x = 500 and dir = -1, left is 490
        	// and right is 480, and min/max order them as 480 to 490.
        	int difference = indentWidth * dir;
        	int left = x + difference;
        	int right = difference + left;
        	Rect rect = this.rect;
        	rect.set(Math.min(left, right), top, Math.max(left, right), bottom);
        	c.drawRect(rect, paint);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        switch (kind) {
        case 0:
            return style.margin;
        default:
            return 0;
        }
    }
}
