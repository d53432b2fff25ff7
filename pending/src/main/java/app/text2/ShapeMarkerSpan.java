/*
 * Leading-margin span that draws a list bullet inside its margin. The bullet is drawn only on the
 * first line where the span starts. The shape value selects a filled circle (0), an outlined
 * circle (1) or a filled square (any other value). The bullet's size comes from the smaller of the
 * margin and the text height, and it is centered in the margin and on the text's vertical middle.
 * On API 24 and 25 the horizontal position takes a separate path. The pooled paint, rect and rectF
 * are shared with the other spans, and the canvas state is saved and restored around drawing.
 */
package app.text2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.ui.common.UiHelpersKt;

import app.markdown.SpanStyle;

public final class ShapeMarkerSpan implements LeadingMarginSpan {

	public static final boolean isNougatSeries;
	public final Paint paint;
	public final RectF rectF;
	public final Rect rect;
	public final SpanStyle style;
	public final int shape;

	static {
		final int sdk = Build.VERSION.SDK_INT;
		// This flag is computed once per process from the running SDK level.
		isNougatSeries = Build.VERSION_CODES.N == sdk || Build.VERSION_CODES.N_MR1 == sdk;
	}

	public ShapeMarkerSpan(SpanStyle style, int shape) {
		this.paint = SpanPool.paint;
		this.rectF = SpanPool.rectF;
		this.rect = SpanPool.rect;
		this.style = style;
		this.shape = shape;
	}

	@Override
	public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
		Rect rect = this.rect;
		Paint paint = this.paint;
		boolean contains = first && UiHelpersKt.isSpanStartAt(text, this, start);
		if(!contains) {
			return;
		}
		paint.set(p);
		SpanStyle spanStyle = this.style;
		int margin = spanStyle.margin;
		int color = paint.getColor();
		paint.setColor(color);
		int strokeWidth = spanStyle.strokeWidth;
		if(strokeWidth != 0) {
			paint.setStrokeWidth(strokeWidth);
		}
		int saveCount = c.save();
		try {
			// The bullet width is half the smaller of the margin and the rounded text height. The
			// padding then centers it in the margin. For example, margin 40 with ascent -15 and
			// descent 5 gives a height of 20, a width of 10 and a padding of 15.
			int descent = (int) (paint.descent() - paint.ascent() + 0.5f);
			int shapeWidth = Math.min(margin, descent);
			shapeWidth /= 2;
			int padding = (margin - shapeWidth) / 2;
			int xStart;
			int xEnd;
			if(isNougatSeries) {
				// On API 24 and 25 the marker is shifted by an offset derived from the layout width
				int offset;
				if(dir < 0) {
					int lineMax = layout.getWidth();
					int shapeWidthTotal = margin * shape;
					offset = x - (lineMax - shapeWidthTotal);
				} else {
					int shapeWidthTotal = margin * shape;
					offset = shapeWidthTotal - x;
				}
				int left = x + padding * dir;
				int right = dir * shapeWidth + left;
				int shift = dir * offset;
				xEnd = Math.min(left, right) + shift;
				xStart = Math.max(left, right) + shift;
			} else {
				// When dir <= 0, the margin lies left of x, so the bullet is offset from x -
				// margin. With x = 0 in left-to-right text and the numbers above, xEnd is 15 and
				// xStart is 25. xEnd is the left edge and xStart the right edge.
				int base = dir <= 0 ? x - margin : x;
				xEnd = padding + base;
				xStart = shapeWidth + xEnd;
			}
			// The vertical offset is half of descent + ascent, plus 0.5, truncated. With ascent
			// -15 and descent 5 this gives -4. At baseline 100 the bullet then spans 91 to 101.
			float middle = paint.descent() + paint.ascent();
			middle = middle / 2f;
			middle = 0.5f + middle;			
			int yStart = (int) middle;			
			yStart = baseline + yStart - shapeWidth / 2;
			int yEnd = shapeWidth + yStart;
			int shape = this.shape;
			// Shapes 0 and 1 go to the oval path. Any other value draws a filled square.
			if(shape != 0 && shape != 1) {
				rect.set(xEnd, yStart, xStart, yEnd);
				paint.setStyle(Paint.Style.FILL);
				c.drawRect(rect, paint);
			} else {
				RectF rectF = this.rectF;
				rectF.set(xEnd, yStart, xStart, yEnd);
				Paint.Style style;
				if(shape == 0)
					style = Paint.Style.FILL;
				else
					style = Paint.Style.STROKE;
				paint.setStyle(style);
				c.drawOval(rectF, paint);
			}
		} finally {
			c.restoreToCount(saveCount);
		}
	}

	@Override
	public final int getLeadingMargin(boolean first) {
		return style.margin;				
	}
}
