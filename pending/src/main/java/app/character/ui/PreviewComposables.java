package app.character.ui;

import composable.ComposableLambda;

public abstract class PreviewComposables {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda footerLambda;

    static {
        CreateScreenSlots avatarSection = CreateScreenSlots.avatarSection;
        headerLambda = new ComposableLambda(-404504819, avatarSection, false);
        AnimatedAvatarContent animatedAvatarContent = AnimatedAvatarContent.INSTANCE;
        bodyLambda = new ComposableLambda(1294625583, animatedAvatarContent, false);
        CreateScreenSlots titleItem = CreateScreenSlots.titleItem;
        footerLambda = new ComposableLambda(-901696155, titleItem, false);
    }
}
