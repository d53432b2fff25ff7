/*
 * Creates three shared ComposableLambdas when the class loads. Each one wraps a single slot
 * object: the avatar section, the animated avatar content or the title item. Each uses its own
 * fixed key with tracking off.
 */
package app.character.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda footerLambda;

    static {
        Object avatarSection = CreateScreenSlots.avatarSection;
        headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-404504819,false,avatarSection);
        Object animatedAvatarContent = AnimatedAvatarContentKt.avatarContent;
        bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1294625583,false,animatedAvatarContent);
        Object titleItem = CreateScreenSlots.titleItem;
        footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-901696155,false,titleItem);
    }
}
