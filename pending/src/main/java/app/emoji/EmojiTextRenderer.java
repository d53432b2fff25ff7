/*
 * A Markdown plugin whose hooks act according to kind, which is fixed by the constructor used.
 * Kind 0 supplies an EmojiLoadManager as drawable loader and a span factory for ImageNode. Kind 1
 * adds table parsing and visitors that share one TableVisitorState. Kind 2 parses CustomNode
 * elements and styles them with a CustomNodeTheme. Each hook switches on kind and returns without
 * acting for any kind it does not handle. Around each text change, kinds 0 and 1 first detach
 * state from the old text's spans, then attach the view to the new spans.
 */
package app.emoji;

import coil3.ImageLoader.Builder;

import app.helpers.TextViewInvalidator;

import app.parcel.RedrawCallback;

import app.widget.MarkdownTextView;

import app.theme.TableTheme;

import app.imageloader.ImageRequestRunner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.example.ai.R;

import java.util.ArrayList;
import java.util.Collections;

import app.markdown.ConfigurationBuilder;
import app.markdown.MarkdownPlugin;
import app.markdown.NodeRegistry;
import app.markdown.SimpleNodeVisitor;

import app.inlinenode.CustomNode;
import app.inlinenode.CustomNodeParser;
import app.inlinenode.CustomNodeSpanFactory;
import app.inlinenode.CustomNodeTheme;

import app.drawables.AsyncDrawable;
import app.drawables.AsyncDrawableLoader;
import app.drawables.DrawableCallback;
import app.drawables.DrawableSpan;

import app.tables.SpanAttachListener;
import app.tables.TableNodeVisitor;
import app.tables.TableRowSpan;
import app.tables.TableVisitorState;

import app.tablenodes.TableBlock;
import app.tablenodes.TableBody;
import app.tablenodes.TableCell;
import app.tablenodes.TableHead;
import app.tablenodes.TableRow;

import app.tableparser.TableExtension;

import app.nodes.ImageNode;

import app.spanfactory.SimpleSpanFactory;

public final class EmojiTextRenderer extends MarkdownPlugin {

    // Selects the behaviour; set by the constructor that was used.
    public final int kind;

    /**
     * Holds an EmojiLoadManager for kind 0, a TableVisitorState for kind 1 and a CustomNodeTheme
     * for kind 2; each hook casts it back, so it must match kind.
     */
    public final Object delegate;

    /**
     * Kind 0 constructor; the EmojiLoadManager created here is the one configureConfiguration
     * later installs as drawable loader.
     */
    public EmojiTextRenderer(EmojiInitializer emojiCompatConfig, ImageRequestRunner coroutinesExecutor) {
        super();
        this.kind = 0;
        this.delegate = new EmojiLoadManager(emojiCompatConfig, coroutinesExecutor);
    }

    @Override
    public void afterSetText(MarkdownTextView appCompatTextView) {
        switch (this.kind) {
            case 0:
                {
                    // The text hash is cached so drawables are only scheduled again when the text changes.
                    Integer num = (Integer) appCompatTextView.getTag(R.id.emoji_views_helper);
                    // Setting the same text twice gives the same hash, so the second call attaches
                    // nothing new.
                    int hashCode = appCompatTextView.getText().hashCode();
                    if (num == null || num.intValue() != hashCode) {
                        appCompatTextView.setTag(R.id.emoji_views_helper, Integer.valueOf(hashCode));
                        DrawableSpan[] spans = AsyncDrawableLoader.findDrawableSpans(appCompatTextView);
                        if (spans != null && spans.length > 0) {
                            // At most one attach-state listener per view, remembered under the
                            // emoji_config_holder tag, so repeated text changes do not stack
                            // listeners.
                            if (appCompatTextView.getTag(R.id.emoji_config_holder) == null) {
                                SpanAttachListener attachListener = new SpanAttachListener(appCompatTextView, 1);
                                appCompatTextView.addOnAttachStateChangeListener(attachListener);
                                appCompatTextView.setTag(R.id.emoji_config_holder, attachListener);
                            }
                            // All drawables of this text share one RedrawCallback, and each
                            // DrawableCallback also receives the drawable's current bounds.
                            RedrawCallback redraw = new RedrawCallback(appCompatTextView, 19);
                            for (DrawableSpan span : spans) {
                                AsyncDrawable drawable = span.drawable;
                                drawable.attachCallback(new DrawableCallback(appCompatTextView, redraw, drawable.getBounds()));
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // An empty or non-Spanned text yields no TableRowSpan, and then nothing is
                    // attached.
                    CharSequence text = appCompatTextView.getText();
                    boolean empty = TextUtils.isEmpty(text);
                    int i = 0;
                    Object[] spans;
                    if (!empty && text instanceof Spanned) {
                        spans = ((Spanned) text).getSpans(0, text.length(), TableRowSpan.class);
                    } else {
                        spans = null;
                    }
                    if (spans != null && spans.length > 0) {
                        // Uses the same once-per-view listener pattern as kind 0, kept under a
                        // separate tag.
                        if (appCompatTextView.getTag(2131362002) == null) {
                            SpanAttachListener attachListener = new SpanAttachListener(appCompatTextView, 0);
                            appCompatTextView.addOnAttachStateChangeListener(attachListener);
                            appCompatTextView.setTag(2131362002, attachListener);
                        }
                        // All row spans of the text share one TextViewInvalidator bound to this
                        // view.
                        TextViewInvalidator invalidator = new TextViewInvalidator(appCompatTextView);
                        int length = spans.length;
                        for (; i < length; i++) {
                            ((TableRowSpan) spans[i]).invalidator = invalidator;
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void beforeRender() {
        switch (this.kind) {
            case 1:
                {
                    // Reset before each render so that a pending row, a header flag or a row count
                    // from an earlier document does not carry into the next one.
                    TableVisitorState state = (TableVisitorState) this.delegate;
                    state.pendingRow = null;
                    state.rowIsHeader = false;
                    state.rows = 0;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void beforeSetText(MarkdownTextView textView, SpannableStringBuilder text) {
        switch (this.kind) {
            case 0:
                // Drawables of the outgoing text are unscheduled before the new text is set;
                // afterSetText then attaches callbacks to the new ones.
                AsyncDrawableLoader.unscheduleAll(textView);
                return;
            case 1:
                {
                    // Clears the invalidator on the old text's row spans so that spans of replaced
                    // text no longer reference this view.
                    CharSequence current = textView.getText();
                    boolean empty = TextUtils.isEmpty(current);
                    int i = 0;
                    Object[] spans;
                    if (!empty && current instanceof Spanned) {
                        spans = ((Spanned) current).getSpans(0, current.length(), TableRowSpan.class);
                    } else {
                        spans = null;
                    }
                    if (spans != null && spans.length > 0) {
                        int length = spans.length;
                        for (; i < length; i++) {
                            ((TableRowSpan) spans[i]).invalidator = null;
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void configureConfiguration(ConfigurationBuilder initializerDispatcher) {
        switch (this.kind) {
            case 0:
                // Installs the instance created in the kind 0 constructor, so drawable load and
                // cancel calls made during rendering reach it.
                initializerDispatcher.drawableLoader = (EmojiLoadManager) this.delegate;
                return;
            default:
                return;
        }
    }

    @Override
    public void configureParser(Builder parserBuilder) {
        switch (this.kind) {
            case 1:
                parserBuilder.addExtensions(Collections.singleton(new TableExtension(1)));
                return;
            case 2:
                {
                    // The cast requires parserFactories to be an ArrayList; any other type throws
                    // ClassCastException here.
                    CustomNodeParser parser = new CustomNodeParser();
                    ((ArrayList) parserBuilder.parserFactories).add(parser);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void configureSpansFactory(NodeRegistry registry) {
        switch (this.kind) {
            case 0:
                registry.setSpanFactory(ImageNode.class, new SimpleSpanFactory(10));
                return;
            case 2:
                // The theme passed to the kind 2 constructor styles every CustomNode span.
                registry.setSpanFactory(CustomNode.class, new CustomNodeSpanFactory((CustomNodeTheme) this.delegate));
                return;
            default:
                return;
        }
    }

    @Override
    public void configureVisitor(NodeRegistry registry) {
        switch (this.kind) {
            case 1:
                {
                    TableVisitorState state = (TableVisitorState) this.delegate;
                    // The four TableNodeVisitor instances share one state object, so rows and
                    // header flags collected by one are visible to the others and are cleared by
                    // beforeRender.
                    registry.setVisitor(TableBlock.class, new SimpleNodeVisitor(17));
                    registry.setVisitor(TableBody.class, new TableNodeVisitor(state, 3));
                    registry.setVisitor(TableRow.class, new TableNodeVisitor(state, 2));
                    registry.setVisitor(TableHead.class, new TableNodeVisitor(state, 1));
                    registry.setVisitor(TableCell.class, new TableNodeVisitor(state, 0));
                    return;
                }
            case 2:
                registry.setVisitor(CustomNode.class, new SimpleNodeVisitor(18));
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1 constructor: table support styled by the given theme.
     */
    public EmojiTextRenderer(TableTheme theme) {
        super();
        this.kind = 1;
        this.delegate = new TableVisitorState(theme);
    }

    /**
     * Kind 2 constructor: the theme itself becomes the delegate.
     */
    public EmojiTextRenderer(CustomNodeTheme theme) {
        super();
        this.kind = 2;
        this.delegate = theme;
    }
}
