/*
 * Renders markup tree nodes into a span builder, and the kind chosen at construction selects the
 * node type. Kind 0 appends an InlineNode literal and kind 1 a BlockNode literal through
 * LinkifySink. Any other value appends a TextNode literal and then asks each registered
 * LinkifyListener to find links in it. Each link found becomes a span made by the LinkNode span
 * factory and is placed over the matching range of the builder. The owner plugin must be a
 * LinkifySink for kinds 0 and 1 and a BasePlugin for the text path, or the casts fail.
 */
package app.zalneza;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.Iterator;

import app.work.constraints.RewardedAdController;

import core.BasePlugin;
import core.LinkProps;

import events.SpanProps;

import linkify.LinkifyListener;

import markup.MarkupConfig;
import markup.MarkupPlugin;
import markup.NodeHandler;
import markup.PropKey;
import markup.SpanBuilder;
import markup.SpanMaker;

import nodes.BlockNode;
import nodes.InlineNode;
import nodes.LinkNode;
import nodes.TextNode;

import visitors.TreeVisitor;

public final class LinkifyHandler implements NodeHandler {

    public final MarkupPlugin owner;
    /**
     * Selects the branch in visit; the node passed to visit must be of the matching type, or the
     * cast throws ClassCastException.
     */
    public final int kind;

    public LinkifyHandler(MarkupPlugin plugin, int i) {
        this.kind = i;
        this.owner = plugin;
    }

    @Override
    public final void visit(TreeVisitor visitor, RewardedAdController node) {
        switch (this.kind) {
            case 0:
                LinkifySink.appendLiteral((LinkifySink) this.owner, visitor, ((InlineNode) node).literal);
                break;
            case 1:
                LinkifySink.appendLiteral((LinkifySink) this.owner, visitor, ((BlockNode) node).literal);
                break;
            default:
                // The literal goes into the builder before any link detection, so links are added
                // as spans over text that is already present.
                TextNode textNode = (TextNode) node;
                String str = textNode.literal;
                SpanBuilder builder = (SpanBuilder) visitor.builder;
                builder.text.append(str);
                MarkupPlugin plugin = this.owner;
                // With no listeners registered, the text is appended plain and nothing else
                // happens.
                if (!((BasePlugin) plugin).textListeners.isEmpty()) {
                    // Offset of the appended text inside the whole builder
                    int start = visitor.length() - str.length();
                    Iterator it = ((BasePlugin) plugin).textListeners.iterator();
                    while (it.hasNext()) {
                        LinkifyListener listener = (LinkifyListener) it.next();
                        listener.getClass();
                        MarkupConfig config = (MarkupConfig) visitor.config;
                        // The span factory is looked up once per listener; if none is registered
                        // for LinkNode, that listener adds no links.
                        SpanMaker spanMaker = config.spanFactories.get(LinkNode.class);
                        if (spanMaker != null) {
                            // Links are detected on a separate copy that holds only this literal,
                            // so the spans Linkify adds never touch the main builder and their
                            // offsets are relative to the literal.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                            int mask = listener.mask;
                            listener.getClass();
                            // addLinks returns false when the mask matches nothing, which skips
                            // span creation for this listener.
                            if (Linkify.addLinks(spannableStringBuilder, mask)) {
                                URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                                if (urlSpans != null && urlSpans.length > 0) {
                                    for (URLSpan urlSpan : urlSpans) {
                                        PropKey destination = LinkProps.DESTINATION;
                                        String url = urlSpan.getURL();
                                        SpanProps props = (SpanProps) visitor.props;
                                        // The same props object is reused for every link, so
                                        // DESTINATION is overwritten with each URL just before its
                                        // span is created.
                                        destination.set(props, url);
                                        Object span = spanMaker.create(config, props);
                                        // Shifting both ends by start maps the copy's offsets onto
                                        // the builder; in the example, a link at 4..9 in the copy
                                        // lands at 14..19.
                                        int spanStart = spannableStringBuilder.getSpanStart(urlSpan) + start;
                                        int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan) + start;
                                        SpanBuilder.setSpans((SpanBuilder) visitor.builder, span, spanStart, spanEnd);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
