/*
 * Holds one shared ComposableLambda, created when the class loads, that wraps the limit banner
 * from CreateScreenSlots under a fixed key with tracking off.
 */
package app.character.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogComposables {
    public static final ComposableLambda dialogLambda;

    static {
        Object limitBanner = CreateScreenSlots.INSTANCE.getLimitBanner();
        dialogLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(847997844,false,limitBanner);
    }
}
