// Stand-in for com.wyjson.router.core.RouteCenter (GoRouter library, served by no registry): looks a
// path up in the route table, loading its group on first use, and reads the current page path.
package com.wyjson.router.core;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.wyjson.router.GoRouter;
import com.wyjson.router.enums.ParamType;
import com.wyjson.router.exception.NoFoundRouteException;
import com.wyjson.router.exception.RouterException;
import com.wyjson.router.model.Card;
import com.wyjson.router.model.CardMeta;
import com.wyjson.router.model.ParamMeta;
import com.wyjson.router.module.interfaces.IRouteModuleGroup;

import java.util.Map;

public class RouteCenter {

    public static Map<String, IRouteModuleGroup> getRouteGroups() {
        return Warehouse.routeGroups;
    }

    public static void addCardMeta(CardMeta cardMeta) {
        Warehouse.routes.put(cardMeta.getPath(), cardMeta);
    }

    public static CardMeta getCardMeta(Card card) throws NoFoundRouteException {
        CardMeta cardMeta = Warehouse.routes.get(card.getPath());
        if (cardMeta != null) {
            return cardMeta;
        }
        IRouteModuleGroup group = Warehouse.routeGroups.remove(card.getGroup());
        if (group == null) {
            throw new NoFoundRouteException("There is no route match the path [" + card.getPath() + "], in group [" + card.getGroup() + "]");
        }
        group.load();
        return getCardMeta(card);
    }

    public static String getCurrentPath(Activity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            throw new RuntimeException("getCurrentPath() method does not get bundle!");
        }
        return bundle.getString(GoRouter.ROUTER_CURRENT_PATH);
    }

    /** Fills the card from its route and, for a card built from a URI, its query parameters. */
    public static synchronized void assembleRouteCard(Card card) throws NoFoundRouteException {
        CardMeta cardMeta = getCardMeta(card);
        card.setCardMeta(cardMeta.getType(), cardMeta.getPathClass());
        card.withString(GoRouter.ROUTER_CURRENT_PATH, card.getPath());
        Uri uri = card.getUri();
        if (uri == null) {
            return;
        }
        for (Map.Entry<String, ParamMeta> param : cardMeta.getParamsType().entrySet()) {
            String value = uri.getQueryParameter(param.getKey());
            if (value == null || value.isEmpty()) {
                continue;
            }
            String name = param.getValue().getName();
            try {
                if (param.getValue().getType() == ParamType.Boolean) {
                    card.withBoolean(name, Boolean.parseBoolean(value));
                } else if (param.getValue().getType() == ParamType.Int) {
                    card.withInt(name, Integer.parseInt(value));
                } else {
                    card.withString(name, value);
                }
            } catch (Throwable e) {
                throw new RouterException("setValue() failed! " + e.getMessage());
            }
        }
    }
}
