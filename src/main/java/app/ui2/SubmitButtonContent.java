/*
 * Composes a full-width submit button as a Compose content lambda. invoke receives the Composer
 * and change flags and skips when the composer allows it. Otherwise it builds a padded,
 * circle-clipped, clickable modifier that runs onClick, draws behind it with a BrushDrawBehind
 * made from textField, the Brush and delayMillis, and shows bold white "submit" text at 16 sp. The
 * draw callback is kept in composer memory and rebuilt only when textField or delayMillis changes.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.font.FontWeight;

public final class SubmitButtonContent implements Function2 {

    public final Function0 onClick;

    public final State textField;
    /**
     * Passed to BrushDrawBehind along with textField, and a change in it rebuilds the draw
     * callback.
     */
    public final long delayMillis;

    /**
     * The Brush handed to BrushDrawBehind; despite its name it is not a Modifier.
     */
    public final Brush modifier;

    public SubmitButtonContent(Function0 onClick, State textField, long delayMillis, Brush modifier) {
        this.onClick = onClick;
        this.textField = textField;
        this.delayMillis = delayMillis;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip the content when the composer reports nothing has changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Modifier chain from the inside out: navigation bar insets, symmetric padding of 24
            // and 16, full width at fraction 1.0, a clip to a circle shape, then a click handler
            // that calls onClick.
            Modifier base = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.ui.Modifier.Companion);
            float spacing = 16;
            Modifier clickable = app.compat.BackgroundClickableShim.clickable(androidx.compose.ui.draw.ClipKt.clip(app.compat.SizeModifierShim.fillMaxWidth(app.compat.PaddingModifierShim.paddingSymmetric(base,
                    24, spacing), 1.0f), app.compat.RoundedCornerShapeShim.circleShape()), false, null, onClick, 7);
            ComposerImpl impl = (ComposerImpl) composer;
            // The replace group brackets the remembered draw callback and must be closed by
            // endReplaceGroup before the text is emitted.
            impl.startReplaceGroup(314964785);
            State textField = this.textField;
            boolean textFieldChanged = impl.changed(textField);
            long delayMillis = this.delayMillis;
            // The non-short-circuit | makes both change checks run on every composition, so each
            // input is recorded with the composer even when the first has already changed.
            boolean invalid = textFieldChanged | impl.changed(delayMillis);
            Object drawer = impl.rememberedValue();
            // Recreate the draw callback only when its inputs changed
            if (invalid || drawer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawer = new BrushDrawBehind(textField, modifier, delayMillis);
                impl.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            impl.endReplaceGroup();
            // The text gets the drawBehind layer first and vertical padding of 16 after it, in
            // white, at 16 sp and bold; the remaining arguments are passed as given.
            app.compat.MaterialTextShim.text("submit",
                    app.compat.PaddingModifierShim.paddingSymmetric(androidx.compose.ui.draw.DrawModifierKt.drawBehind(clickable, drawBlock), 0.0F, spacing, 1),
                    app.compat.GraphicsStaticsShim.INSTANCE.color(0xFFFFFFFFL), app.compat.MergedWidgetShim.sp(16), null, FontWeight.Companion.getBold(), null, 0L, null, 3, 0L, 0, false, 0, 0, null, null,
                    impl, 200070, 0, 130512);
        }
        return Unit.INSTANCE;
    }
}
