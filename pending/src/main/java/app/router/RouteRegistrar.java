package app.router;

import app.concurrent.RouteRegistry;
import app.dispatch2.RechargeRoute;
import app.dispatch2.RechargeRouteHolder;
import com.wyjson.router.model.Card;

import com.example.ai.activity.CharacterDetailActivity;
import com.example.ai.activity.ChatActivity;
import com.example.ai.activity.CreateActivity;
import com.example.ai.activity.EditProfileActivity;
import com.example.ai.activity.FeedbackActivity;
import com.example.ai.activity.FloatLoginActivity;
import com.example.ai.activity.FloatLogoutTipsActivity;
import com.example.ai.activity.FloatRechargeActivity;
import com.example.ai.activity.FloatReviewActivity;
import com.example.ai.activity.FloatUnlockActivity;
import com.example.ai.activity.GachaActivity;
import com.example.ai.activity.GachaRecommendActivity;
import com.example.ai.activity.GachaResultActivity;
import com.example.ai.activity.GachaRewardActivity;
import com.example.ai.activity.GachaRewardGalleryActivity;
import com.example.ai.activity.GalleryActivity;
import com.example.ai.activity.MainActivity;
import com.example.ai.activity.MatchActivity;
import com.example.ai.activity.PremiumActivity;
import com.example.ai.activity.RechargeActivity;
import com.example.ai.activity.SearchActivity;
import com.example.ai.activity.TasksActivity;
import com.example.ai.activity.WalletActivity;
import com.wyjson.router.module.route.App$$Route;

public final class RouteRegistrar {
    public final App$$Route router;

    public RouteRegistrar(App$$Route router) {
        this.router = router;
    }

    /**
     * Registers every page path against one activity class. Each builder gets all of its
     * parameters before register is called on it.
     */
    public final void registerRoutes() {
        // getClass throws NullPointerException when router is null, so a missing router fails
        // before any route is registered.
        this.router.getClass();
        RouteRegistry registry = RechargeRouteHolder.registry;
        RechargeRoute rechargeRoute = com.wyjson.router.GoRouter.getInstance;
        // The same null check applies to the RechargeRoute singleton.
        rechargeRoute.getClass();
        // Every route below follows one pattern: build the path, add the parameters, then register
        // the activity. The first addParam argument stays fixed for each name. botId, from, to,
        // reason, page, type and routeFrom use 9. isSelf, selfCharacter and recommend use 1.
        // character, cards, startCard, images, startImage and result use 12. Keep that pairing
        // when adding parameters.
        Card chatBuilder = RechargeRouteHolder.buildPostcard("/pages/chat");
        chatBuilder.addParam(9, "botId", "botId", true);
        chatBuilder.addParam(1, "isSelf", "isSelf", true);
        chatBuilder.commitActivity(ChatActivity.class);
        Card createBuilder = RechargeRouteHolder.buildPostcard("/pages/create");
        createBuilder.commitActivity(CreateActivity.class);
        Card detailBuilder = RechargeRouteHolder.buildPostcard("/pages/detail");
        detailBuilder.addParam(9, "botId", "botId", true);
        detailBuilder.addParam(1, "selfCharacter", "selfCharacter", false);
        detailBuilder.addParam(9, "from", "from", false);
        detailBuilder.commitActivity(CharacterDetailActivity.class);
        Card editProfileBuilder = RechargeRouteHolder.buildPostcard("/pages/edit_profile");
        editProfileBuilder.commitActivity(EditProfileActivity.class);
        Card feedbackBuilder = RechargeRouteHolder.buildPostcard("/pages/feedback");
        feedbackBuilder.commitActivity(FeedbackActivity.class);
        Card gachaBuilder = RechargeRouteHolder.buildPostcard("/pages/gacha");
        gachaBuilder.addParam(9, "botId", "botId", true);
        gachaBuilder.addParam(1, "selfCharacter", "selfCharacter", false);
        gachaBuilder.commitActivity(GachaActivity.class);
        // A nested path such as /pages/gacha/gallery is its own route, separate from /pages/gacha,
        // and carries its own parameter list.
        Card gachaGalleryBuilder = RechargeRouteHolder.buildPostcard("/pages/gacha/gallery");
        gachaGalleryBuilder.addParam(9, "botId", "botId", true);
        gachaGalleryBuilder.addParam(1, "isSelf", "isSelf", true);
        gachaGalleryBuilder.addParam(12, "startCard", "startCard", false);
        gachaGalleryBuilder.addParam(12, "cards", "cards", false);
        gachaGalleryBuilder.commitActivity(GachaRewardGalleryActivity.class);
        Card gachaRecommendBuilder = RechargeRouteHolder.buildPostcard("/pages/gacha/recommend");
        gachaRecommendBuilder.commitActivity(GachaRecommendActivity.class);
        Card gachaResultBuilder = RechargeRouteHolder.buildPostcard("/pages/gacha/result");
        gachaResultBuilder.addParam(9, "botId", "botId", true);
        gachaResultBuilder.addParam(12, "result", "result", true);
        gachaResultBuilder.commitActivity(GachaResultActivity.class);
        Card gachaRewardBuilder = RechargeRouteHolder.buildPostcard("/pages/gacha/reward");
        gachaRewardBuilder.addParam(9, "botId", "botId", true);
        gachaRewardBuilder.addParam(1, "selfCharacter", "selfCharacter", false);
        gachaRewardBuilder.commitActivity(GachaRewardActivity.class);
        Card galleryBuilder = RechargeRouteHolder.buildPostcard("/pages/gallery");
        galleryBuilder.addParam(9, "botId", "botId", true);
        galleryBuilder.addParam(1, "isSelf", "isSelf", true);
        galleryBuilder.addParam(12, "character", "character", false);
        galleryBuilder.addParam(12, "images", "images", false);
        galleryBuilder.addParam(12, "startImage", "startImage", false);
        galleryBuilder.commitActivity(GalleryActivity.class);
        Card homeBuilder = RechargeRouteHolder.buildPostcard("/pages/home");
        homeBuilder.addParam(9, "page", "page", false);
        homeBuilder.commitActivity(MainActivity.class);
        Card loginFloatBuilder = RechargeRouteHolder.buildPostcard("/pages/login/float");
        loginFloatBuilder.addParam(9, "from", "from", false);
        loginFloatBuilder.addParam(9, "to", "to", false);
        loginFloatBuilder.addParam(9, "reason", "reason", false);
        loginFloatBuilder.commitActivity(FloatLoginActivity.class);
        Card logoutTipsBuilder = RechargeRouteHolder.buildPostcard("/pages/logout/tips");
        logoutTipsBuilder.addParam(9, "from", "from", false);
        logoutTipsBuilder.commitActivity(FloatLogoutTipsActivity.class);
        Card matchBuilder = RechargeRouteHolder.buildPostcard("/pages/match");
        matchBuilder.addParam(12, "character", "character", true);
        matchBuilder.commitActivity(MatchActivity.class);
        Card premiumBuilder = RechargeRouteHolder.buildPostcard("/pages/premium");
        premiumBuilder.addParam(1, "recommend", "recommend", false);
        premiumBuilder.addParam(9, "routeFrom", "routeFrom", false);
        premiumBuilder.commitActivity(PremiumActivity.class);
        Card rechargeBuilder = RechargeRouteHolder.buildPostcard("/pages/recharge");
        rechargeBuilder.addParam(9, "routeFrom", "routeFrom", false);
        rechargeBuilder.commitActivity(RechargeActivity.class);
        Card rechargeFloatBuilder = RechargeRouteHolder.buildPostcard("/pages/recharge/float");
        // The float routes pass false as the last argument for botId, while the full-page routes
        // pass true.
        rechargeFloatBuilder.addParam(9, "botId", "botId", false);
        rechargeFloatBuilder.addParam(9, "from", "from", false);
        rechargeFloatBuilder.addParam(9, "routeFrom", "routeFrom", false);
        rechargeFloatBuilder.commitActivity(FloatRechargeActivity.class);
        Card reviewFloatBuilder = RechargeRouteHolder.buildPostcard("/pages/review/float");
        reviewFloatBuilder.addParam(9, "botId", "botId", false);
        reviewFloatBuilder.addParam(9, "from", "from", false);
        reviewFloatBuilder.commitActivity(FloatReviewActivity.class);
        Card searchBuilder = RechargeRouteHolder.buildPostcard("/pages/search");
        searchBuilder.commitActivity(SearchActivity.class);
        Card tasksBuilder = RechargeRouteHolder.buildPostcard("/pages/tasks");
        tasksBuilder.commitActivity(TasksActivity.class);
        Card unlockFloatBuilder = RechargeRouteHolder.buildPostcard("/pages/unlock/float");
        unlockFloatBuilder.addParam(9, "botId", "botId", false);
        unlockFloatBuilder.addParam(9, "from", "from", false);
        // type is the only parameter on this route passed true as the last argument.
        unlockFloatBuilder.addParam(9, "type", "type", true);
        unlockFloatBuilder.commitActivity(FloatUnlockActivity.class);
        Card walletBuilder = RechargeRouteHolder.buildPostcard("/pages/wallet");
        walletBuilder.commitActivity(WalletActivity.class);
    }
}
