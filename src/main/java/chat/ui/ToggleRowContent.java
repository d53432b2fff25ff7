/*
 * Composable body that shows a pager of character pages, followed by an image card. It works out
 * whether paging is allowed from the list of checked-state entries and remembers a setter for the
 * selected state. It then wraps CharacterPagerPage as the remembered page content, passing it the
 * same states, spacing, toggle callback, view model and chat state that this instance holds.
 */
package chat.ui;

import app.chat.SlideChatState;
import app.chat.SlideChatViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.ui.main.StateSetterLambda;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import images.ImageCard;

import app.pager.ui.PagerViews;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final MutableState checkedState;
    public final PagerState modifierShape;
    public final MutableState selectedState;
    public final float spacing;
    public final Function1 onToggle;
    public final SlideChatViewModel palette;
    public final SlideChatState item;

    public ToggleRowContent(MutableState checkedState, PagerState modifierShape, MutableState selectedState,
                            float spacing, Function1 onToggle, SlideChatViewModel palette, SlideChatState item) {
        this.checkedState = checkedState;
        this.modifierShape = modifierShape;
        this.selectedState = selectedState;
        this.spacing = spacing;
        this.onToggle = onToggle;
        this.palette = palette;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl skippingComposer;
        // Skips the whole body when the change flags match the tested pattern and the composer can
        // skip.
        if ((((Number) o1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier fillModifier = app.compat.SizeModifierShim.fillMaxSize;
            // The checked state holds an iterable of Boolean states. An empty collection skips the
            // loop and leaves anyChecked false, and the loop stops at the first true entry; for
            // example, [false, true, false] stops on the second entry.
            Iterable checkedValues = (Iterable) this.checkedState.getValue();
            boolean anyChecked = false;
            if (!(checkedValues instanceof Collection)
                    || !((Collection) checkedValues).isEmpty()) {
                Iterator iterator = checkedValues.iterator();
                while (iterator.hasNext()) {
                    if ((Boolean) ((androidx.compose.runtime.State) iterator.next()).getValue()) {
                        anyChecked = true;
                        break;
                    }
                }
            }

            // Paging is disabled while any entry is checked.
            boolean pagingEnabled = !anyChecked;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1812896419);
            MutableState selected = this.selectedState;
            boolean selectedChanged = composerImpl.changed(selected);
            Object remembered = composerImpl.rememberedValue();
            // Keyed on the selected-state object, so the setter is rebuilt only when that state is
            // replaced, not when its value changes.
            if (selectedChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new StateSetterLambda(selected, 6);
                composerImpl.updateRememberedValue(remembered);
            }

            Function1 selectionSetter = (Function1) remembered;
            composerImpl.endReplaceGroup();
            SlideChatViewModel palette = this.palette;
            SlideChatState item = this.item;
            MutableState selectedState = this.selectedState;
            MutableState checkedState = this.checkedState;
            float spacing = this.spacing;
            Function1 onToggle = this.onToggle;
            // The page lambda is remembered under a fixed key and captures the instance values
            // read just above.
            ComposableLambda pageContent = app.compat.ComposableLambdaShim.rememberComposableLambda(-1887041647, new CharacterPagerPage(selectedState, checkedState, spacing, onToggle,
                                                              palette, item), composerImpl);
            // Receives the pager state, the full-size modifier, pagingEnabled, the remembered
            // setter and the page content; the remaining arguments are fixed values.
            PagerViews.LoadingIndicator(this.modifierShape, fillModifier, null,
              null, 2, 0.0F, null, null,
              pagingEnabled, false, selectionSetter, null, null,
              pageContent, composerImpl, 24624, 3072, 6892);
            // The image card is emitted after the pager in the same composition, with no arguments
            // except the composer.
            ImageCard.show(null, composerImpl, 0);
        }

        return Unit.INSTANCE;
    }
}
