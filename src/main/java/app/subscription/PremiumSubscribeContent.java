/*
 * A two-argument function object that holds the loading flag, the state provider and the
 * selected-plan state. When it is called with a composer and changed flags, it draws the subscribe
 * content from those values. The fields are final and set once, so a changed captured value needs
 * a new instance.
 */
package app.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composable lambda of ContentLambda2 kind 0 (the foot bar's content), written for the lost one
 * from its construction: it draws PremiumSubscribeContent with the captured values.
 */
public final class PremiumSubscribeContent implements Function2<Object, Object, Object> {
    public final boolean loading;
    public final Function0 stateProvider;
    public final MutableState selectedItem;

    public PremiumSubscribeContent(boolean loading, Function0 stateProvider, MutableState selectedItem) {
        this.loading = loading;
        this.stateProvider = stateProvider;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low bits equal 2 and the composer is skipping, the group is skipped and the
        // earlier output is kept.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PremiumSubscribeContentKt.PremiumSubscribeContent(this.loading, this.stateProvider, this.selectedItem, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
