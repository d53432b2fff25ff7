/*
 * Metric span with four text modes. Mode 0 skews the text, mode 1 fakes bold, mode 2 shrinks and
 * lowers it, and any other value shrinks and raises it. Measure and draw apply identical changes,
 * so layout widths match the drawn text.
 */
package app.text2;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class StyleSpan extends MetricAffectingSpan {

	public final int mode;

	public StyleSpan(int type) {
		this.mode = type;
	}

	@Override
	public final void updateDrawState(TextPaint p) {
		switch (mode) {
		case 0:
			p.setTextSkewX(-0.25f);
			break;
		case 1:
			p.setFakeBoldText(true);
			break;
		case 2:
			// The size drops to 75% before ascent() is read, so the shift uses the smaller size.
			// With ascent -11, the shift is -5. Mode 2 subtracts it, lowering the text by 5. The
			// default branch adds it, raising the text by 5.
			p.setTextSize(p.getTextSize() * 0.75f);
			p.baselineShift -= (int) (p.ascent() / 2f);
			break;
		default:
			p.setTextSize(p.getTextSize() * 0.75f);
			p.baselineShift += (int) (p.ascent() / 2f);
			break;
		}
	}

	@Override
	public final void updateMeasureState(TextPaint p) {
		switch (mode) {
		case 0:
			p.setTextSkewX(-0.25f);
			break;
		case 1:
			p.setFakeBoldText(true);
			break;
		case 2:
			p.setTextSize(p.getTextSize() * 0.75f);
			p.baselineShift -= (int) (p.ascent() / 2f);
			break;
		default:
			p.setTextSize(p.getTextSize() * 0.75f);
			p.baselineShift += (int) (p.ascent() / 2f);
			break;
		}
	}
}
