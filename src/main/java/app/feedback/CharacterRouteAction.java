/*
 * Turns a click on a character into navigation through GoRouter, chosen by action. Actions 0 and
 * any value other than 1 open the chat page with the character's id, VIP check and self flag;
 * action 0 also sends an OnClickCharacter event marked as created first. Action 1 opens the gacha
 * reward page keyed by the bot id instead.
 */
package app.feedback;

import android.os.BaseBundle;

import app.chat.event.OnClickCharacter;

import com.example.ai.model.dto.main.MCharacter;

import com.wyjson.router.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CharacterRouteAction implements Function0 {
    public final int action;
    public final MCharacter character;

    public CharacterRouteAction(final MCharacter character, final int action) {
        this.action = action;
        this.character = character;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            case 0: {
                // The analytics event is sent before navigation, so it is recorded even if the
                // route does not open.
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(new OnClickCharacter(this.character.getId(), "created"));
                final Card postcard = com.wyjson.router.GoRouter.getInstance().build("/pages/chat");
                final String id = this.character.getId();
                // The extras are filled in place on the postcard's bundle, and go() must come
                // after the last put so the page receives every key.
                final BaseBundle extras = postcard.getExtras();
                extras.putString("botId", id);
                extras.putBoolean("needCheckVip", this.character.getBotIsVip());
                extras.putBoolean("isSelf", this.character.isSelf());
                postcard.go();
                return Unit.INSTANCE;
            }
            case 1: {
                // This route uses getBotId rather than getId, and sends selfCharacter instead of
                // isSelf with no VIP flag.
                final Card postcard = com.wyjson.router.GoRouter.getInstance().build("/pages/gacha/reward");
                final String botId = this.character.getBotId();
                final BaseBundle extras = postcard.getExtras();
                extras.putString("botId", botId);
                extras.putBoolean("selfCharacter", this.character.isSelf());
                postcard.go();
                return Unit.INSTANCE;
            }
            // Same navigation as action 0, but without the analytics event.
            default: {
                final Card postcard = com.wyjson.router.GoRouter.getInstance().build("/pages/chat");
                final String id = this.character.getId();
                final BaseBundle extras = postcard.getExtras();
                extras.putString("botId", id);
                extras.putBoolean("needCheckVip", this.character.getBotIsVip());
                extras.putBoolean("isSelf", this.character.isSelf());
                postcard.go();
                return Unit.INSTANCE;
            }
        }
    }
}
