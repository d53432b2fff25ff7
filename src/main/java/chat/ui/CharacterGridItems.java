/*
 * Supplies the VIP character price from a SlideChatState on demand and returns 0 when no state was
 * given; both mode branches perform the same lookup, so the mode value does not change the result.
 */
package chat.ui;

import app.chat.SlideChatState;

import kotlin.jvm.functions.Function0;

public final class CharacterGridItems implements Function0 {
    public final int mode;
    public final SlideChatState state;

    public CharacterGridItems(SlideChatState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SlideChatState state = this.state;
                return state != null ? state.getPriceForVipCharacter() : 0;
            }
            default: {
                SlideChatState state = this.state;
                return state != null ? state.getPriceForVipCharacter() : 0;
            }
        }
    }
}
