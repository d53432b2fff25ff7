/*
 * One Function2 class stands in for six composable lambdas, chosen by id. Compose calls invoke
 * with a Composer and an int of change flags. Each branch either renders one fixed composable or,
 * when nothing changed and the composer allows it, skips the whole group. NavLambdas wraps the
 * shared LAMBDA_0 to LAMBDA_5 instances.
 */
package app.chat.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.main.ScreenComposables;

import components.CharacterPanel;
import components.ImageCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.ClockInCard;

public final class ComposeLambda implements Function2 {

    /**
     * Instances are stateless apart from id, so these constants can be shared wherever the
     * matching content is needed.
     */
    public static final ComposeLambda LAMBDA_0 = new ComposeLambda(0);

    public static final ComposeLambda LAMBDA_1 = new ComposeLambda(1);

    public static final ComposeLambda LAMBDA_2 = new ComposeLambda(2);

    public static final ComposeLambda LAMBDA_3 = new ComposeLambda(3);

    public static final ComposeLambda LAMBDA_4 = new ComposeLambda(4);

    public static final ComposeLambda LAMBDA_5 = new ComposeLambda(5);

    // Selects which composable this instance renders.
    public final int id;

    public ComposeLambda(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Any id other than 0 to 4, including negatives, reaches the default branch and renders
        // ClockInCard.Content.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p1;
                // Skipping happens only when the low two flag bits equal 2 and the composer
                // reports it is skipping. For example, flags 6 give 6 & 3 = 2, so a skipping
                // composer jumps to group end, while flags 7 give 3 and the content is drawn.
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ImageCard.Content(null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    CharacterPanel.Content(null, null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ScreenComposables.AccountScreen(null, null, null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ImageCard.Placeholder(null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    CharacterPanel.Header(null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ClockInCard.Content(null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
