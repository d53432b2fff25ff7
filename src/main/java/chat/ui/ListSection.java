/*
 * Builds the items of a lazy list. invoke reads the current list from listProvider, then registers
 * one lazy item per element, with a key and a content type computed through shims and a
 * MessageListItem that renders each row. Every callback and object this instance holds is
 * forwarded to MessageListItem unchanged, so all rows share them.
 */
package chat.ui;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import androidx.compose.ui.platform.ClipboardManager;
import app.chat.SwitchFunction2;
import app.compat.LazyItemKeyShim;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSection implements Function1 {
    public final Function0 listProvider;
    public final Function0 headerProvider;
    public final Function0 footerProvider;
    public final Function2 itemContent;
    public final SwitchFunction2 state;
    public final HapticFeedback colors;
    public final Function2 onDismiss;
    public final Function1 onLongPress;
    public final Function1 onClick;
    public final ClipboardManager shape;
    public final Function1 onSelect;
    public final Function1 scrollState;
    public final String onToggle;
    public final boolean palette;
    public final Function1 onItemEvent;

    /**
     * The constructor parameters arrive in the same order in which invoke later passes them to
     * MessageListItem, which differs from the order the fields are declared in.
     */
    public ListSection(Function0 listProvider, Function0 headerProvider, Function0 footerProvider, Function2 itemContent,
                       SwitchFunction2 state, String onToggle, boolean palette, Function2 onDismiss,
                       Function1 scrollState, Function1 onSelect, Function1 onLongPress, Function1 onClick,
                       HapticFeedback colors, ClipboardManager shape, Function1 onItemEvent) {
        this.listProvider = listProvider;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
        this.itemContent = itemContent;
        this.state = state;
        this.onToggle = onToggle;
        this.palette = palette;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onClick = onClick;
        this.colors = colors;
        this.shape = shape;
        this.onItemEvent = onItemEvent;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        // The list is read once per invocation, and the same instance feeds the size, the key
        // shim, the content-type shim and the item renderer, so all of them agree for this pass;
        // an empty list registers no items.
        List list = (List) this.listProvider.invoke();
        TransformAction keyAction = new TransformAction(0);
        TransformAction typeAction = new TransformAction(1);
        int size = list.size();
        // TransformAction 0 supplies keys and TransformAction 1 supplies content types, each
        // combined with the list through the shim with the mode numbers 5 and 6.
        LazyItemKeyShim keys = new LazyItemKeyShim(5, keyAction, list);
        LazyItemKeyShim contentTypes = new LazyItemKeyShim(6, typeAction, list);
        MessageListItem listItem = new MessageListItem(list, this.headerProvider,
                                                       this.footerProvider, this.itemContent,
                                                       this.state, this.onToggle, this.palette,
                                                       this.onDismiss, this.scrollState,
                                                       this.onSelect, this.onLongPress,
                                                       this.onClick, this.colors, this.shape, this.onItemEvent);
        // The item lambda is created with tracking turned on and a fixed key.
        scope.items(size, keys, contentTypes,
                    (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321,true,listItem));
        return Unit.INSTANCE;
    }
}
