/*
 * Draws one of two chat icons through MaterialIconShim.iconPainter, picked by index. Index 0
 * paints ic_close_chat at size 24, and index 1 paints ic_voice_chat at size 30. Both are tinted
 * with ColorValue.baseColor at 0.8 alpha and have no content description. The two shared instances
 * are created once, in the static block.
 */
package app.chat.input;

import com.example.ai.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import colors.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compat.MaterialIconShim;

import androidx.compose.ui.Modifier;

public final class IconPainterLambda implements Function2 {
    public static final IconPainterLambda primaryInstance;
    public static final IconPainterLambda secondaryInstance;
    /**
     * 1 selects the voice-chat icon; 0, and any other value, falls into the close-chat branch.
     */
    public final int index;

    static {
        primaryInstance = new IconPainterLambda(0);
        secondaryInstance = new IconPainterLambda(1);
    }

    public IconPainterLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int flags = this.index;
        ComposerImpl composerImpl = null;
        switch (flags) {
            default: {
                composer = (Composer)composerArg;
                flags = ((Number)changedArg).intValue();
                // When the low two bits of the changed flags equal 2 and the composer reports that
                // it may skip, the group is skipped and its earlier output stays. The cast to
                // ComposerImpl happens only after the bit test passes.
                if ((flags & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier modifier = app.compat.SizeModifierShim.size(androidx.compose.ui.Modifier.Companion, 24);
                app.compat.MaterialIconShim.iconPainter(app.compat.PainterViewModelShim.painterResource(composer, R.drawable.ic_close_chat), null, modifier, ColorValue.withAlpha(ColorValue.baseColor, 0.8f), composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 1: 
        }
        composer = (Composer)composerArg;
        flags = ((Number)changedArg).intValue();
        if ((flags & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = app.compat.SizeModifierShim.size(androidx.compose.ui.Modifier.Companion, 30);
        app.compat.MaterialIconShim.iconPainter(app.compat.PainterViewModelShim.painterResource(composer, R.drawable.ic_voice_chat), null, modifier, ColorValue.withAlpha(ColorValue.baseColor, 0.8f), composer, 3504, 0);
        return Unit.INSTANCE;
    }
}
