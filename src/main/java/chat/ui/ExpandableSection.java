/*
 * Composable wrapper that shows its content at full width inside AnimatedVisibility, sliding and
 * fading it in and out. Visibility is the negation of isExpanded, so the content appears while
 * that function returns false and hides while it returns true. The two modes build the same
 * structure and differ only in the lambda objects given to the slide transitions and in the
 * variant and key of the remembered content lambda.
 */
package chat.ui;

import androidx.compose.animation.AnimatedVisibilityKt;

import app.animation2.AnimationDefaults;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;

import app.module.ui.LambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpandableSection implements Function2 {
    public final int mode;
    public final Function0 isExpanded;
    public final Function2 content;

    public ExpandableSection(Function0 isExpanded, Function2 content, int mode) {
        this.mode = mode;
        this.isExpanded = isExpanded;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) o1;
                ComposerImpl skippingComposer;
                // When the change flags match the tested pattern and the composer can skip,
                // nothing is emitted and the previous output stays in place.
                if ((((Number) o2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    Modifier modifier = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // Exit combines slide-out with fade-out and enter combines slide-in with
                    // fade-in, with TransformAction 3 and 4 driving the slides.
                    ExitTransition exit = AnimationDefaults.slideOut(new TransformAction(3))
                            .plus(AnimationDefaults.fadeOut(null, 3));
                    EnterTransition enter = AnimationDefaults.slideIn(new TransformAction(4))
                            .plus(AnimationDefaults.fadeIn(null, 3));
                    // isExpanded is invoked on each composition, so a change in what it returns is
                    // seen only when this lambda recomposes; the content lambda is remembered
                    // under its own key so it survives recomposition.
                    AnimatedVisibilityKt.AnimatedVisibility(!(Boolean) this.isExpanded.invoke(), modifier, enter, exit, null,
                            (kotlin.jvm.functions.Function3) app.compat.ComposableLambdaShim.rememberComposableLambda(-1522818550, new VisibilityContentLambda(this.content, 0), composer),
                            composer, 200112, 16);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ComposerImpl skippingComposer;
                if ((((Number) o2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    Modifier modifier = app.compat.SizeModifierShim.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // Same as mode 0, except that both slides use LambdaFactory 27.
                    ExitTransition exit = AnimationDefaults.slideOut(new LambdaFactory(27))
                            .plus(AnimationDefaults.fadeOut(null, 3));
                    EnterTransition enter = AnimationDefaults.slideIn(new LambdaFactory(27))
                            .plus(AnimationDefaults.fadeIn(null, 3));
                    AnimatedVisibilityKt.AnimatedVisibility(!(Boolean) this.isExpanded.invoke(), modifier, enter, exit, null,
                            (kotlin.jvm.functions.Function3) app.compat.ComposableLambdaShim.rememberComposableLambda(2123965643, new VisibilityContentLambda(this.content, 1), composer),
                            composer, 200112, 16);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
