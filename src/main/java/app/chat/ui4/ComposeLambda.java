/*
 * Provides three shared Function2 singletons, told apart by kind, that serve as composable bodies
 * taking a Composer and an Integer changed mask.
 */
package app.chat.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public static final ComposeLambda LAMBDA_0 = new ComposeLambda(0);
    public static final ComposeLambda LAMBDA_1 = new ComposeLambda(1);
    public static final ComposeLambda LAMBDA_2 = new ComposeLambda(2);
    /**
     * Kinds 0 and 1 have their own switch branches; 2 and any other value fall to the default
     * branch.
     */
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    // Every variant has empty content: it only skips the group when the composer allows it.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Example: mask 6 gives 6 & 3 = 2, so the group is skipped if the composer is
                    // skipping, while mask 3 gives 3 and falls through. The cast requires the
                    // composer to be a ComposerImpl.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
