/*
 * URL span that hands clicks to a DrmEventListener together with the stored url, and draws its
 * text underlined in the paint's own link color.
 */
package app.text2;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import app.links.DrmEventListener;

import app.markdown.SpanStyle;

public final class LinkSpan extends URLSpan {

	public final DrmEventListener callback;
	public final SpanStyle style;
	public final String url;

	public LinkSpan(SpanStyle style, String url, DrmEventListener callback) {
		super(url);
		this.style = style;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public final void onClick(View view) {
		callback.onLinkClicked(view, url);
	}

	@Override
	public final void updateDrawState(TextPaint p) {
		p.setUnderlineText(true);
		// The color comes from the TextPaint's linkColor, not from the SpanStyle.
		int linkColor = p.linkColor;
		p.setColor(linkColor);
	}
}
