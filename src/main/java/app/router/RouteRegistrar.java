/*
 * Registers each page path of the app with the router in a single call to registerRoutes. For each
 * path it takes a Card from GoRouter.getInstance(), declares every parameter the target activity
 * reads with a required flag, and then commits the Card to that activity class. The route object
 * passed to the constructor is only null-checked. The Cards themselves all come from GoRouter.
 */
package app.router;

import com.wyjson.router.GoRouter;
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
    /**
     * Set once in the constructor and never reassigned.
     */
    public final App$$Route router;

    public RouteRegistrar(App$$Route router) {
        // Nothing is registered until registerRoutes is called.
        this.router = router;
    }

    /**
     * Each call builds and commits all twenty-three Cards again, and what a repeated commit does
     * is up to GoRouter.
     */
    public final void registerRoutes() {
        // getClass() throws NullPointerException when router is null, so in that case no route is
        // registered.
        this.router.getClass();
        // Every route below follows one pattern: build the path, add the parameters, then register
        // the activity. The type of a parameter stays fixed for each name. botId, from, to,
        // reason, page, type and routeFrom are strings. isSelf, selfCharacter and recommend are
        // booleans. character, cards, startCard, images, startImage and result are objects passed
        // as JSON. Keep that pairing when adding parameters.
        Card chatBuilder = GoRouter.getInstance().build("/pages/chat");
        // Both name arguments are the same string on every call here, and true marks botId as
        // required to open chat.
        chatBuilder.putString("botId", "botId", true);
        chatBuilder.putBoolean("isSelf", "isSelf", true);
        chatBuilder.commitActivity(ChatActivity.class);
        // Create, edit profile, feedback, gacha recommend, search, tasks and wallet take no
        // parameters, so their Cards are committed at once.
        Card createBuilder = GoRouter.getInstance().build("/pages/create");
        createBuilder.commitActivity(CreateActivity.class);
        // Detail needs only botId, while selfCharacter and from are optional.
        Card detailBuilder = GoRouter.getInstance().build("/pages/detail");
        detailBuilder.putString("botId", "botId", true);
        detailBuilder.putBoolean("selfCharacter", "selfCharacter", false);
        detailBuilder.putString("from", "from", false);
        detailBuilder.commitActivity(CharacterDetailActivity.class);
        Card editProfileBuilder = GoRouter.getInstance().build("/pages/edit_profile");
        editProfileBuilder.commitActivity(EditProfileActivity.class);
        Card feedbackBuilder = GoRouter.getInstance().build("/pages/feedback");
        feedbackBuilder.commitActivity(FeedbackActivity.class);
        // Gacha and gacha reward declare the same pair: a required botId and an optional
        // selfCharacter.
        Card gachaBuilder = GoRouter.getInstance().build("/pages/gacha");
        gachaBuilder.putString("botId", "botId", true);
        gachaBuilder.putBoolean("selfCharacter", "selfCharacter", false);
        gachaBuilder.commitActivity(GachaActivity.class);
        // startCard and cards are optional objects, but botId and isSelf must be supplied.
        Card gachaGalleryBuilder = GoRouter.getInstance().build("/pages/gacha/gallery");
        gachaGalleryBuilder.putString("botId", "botId", true);
        gachaGalleryBuilder.putBoolean("isSelf", "isSelf", true);
        gachaGalleryBuilder.putObject("startCard", "startCard", false);
        gachaGalleryBuilder.putObject("cards", "cards", false);
        gachaGalleryBuilder.commitActivity(GachaRewardGalleryActivity.class);
        Card gachaRecommendBuilder = GoRouter.getInstance().build("/pages/gacha/recommend");
        gachaRecommendBuilder.commitActivity(GachaRecommendActivity.class);
        // Besides match, this is the only route with a required object parameter, so result must
        // be given along with botId.
        Card gachaResultBuilder = GoRouter.getInstance().build("/pages/gacha/result");
        gachaResultBuilder.putString("botId", "botId", true);
        gachaResultBuilder.putObject("result", "result", true);
        gachaResultBuilder.commitActivity(GachaResultActivity.class);
        Card gachaRewardBuilder = GoRouter.getInstance().build("/pages/gacha/reward");
        gachaRewardBuilder.putString("botId", "botId", true);
        gachaRewardBuilder.putBoolean("selfCharacter", "selfCharacter", false);
        gachaRewardBuilder.commitActivity(GachaRewardActivity.class);
        // The image gallery shares the required botId and isSelf with chat and adds three optional
        // objects: character, images and startImage.
        Card galleryBuilder = GoRouter.getInstance().build("/pages/gallery");
        galleryBuilder.putString("botId", "botId", true);
        galleryBuilder.putBoolean("isSelf", "isSelf", true);
        galleryBuilder.putObject("character", "character", false);
        galleryBuilder.putObject("images", "images", false);
        galleryBuilder.putObject("startImage", "startImage", false);
        galleryBuilder.commitActivity(GalleryActivity.class);
        // page is optional, so /pages/home can be opened with no arguments.
        Card homeBuilder = GoRouter.getInstance().build("/pages/home");
        homeBuilder.putString("page", "page", false);
        homeBuilder.commitActivity(MainActivity.class);
        // All three login parameters are optional strings, so the login overlay can open with none
        // of them.
        Card loginFloatBuilder = GoRouter.getInstance().build("/pages/login/float");
        loginFloatBuilder.putString("from", "from", false);
        loginFloatBuilder.putString("to", "to", false);
        loginFloatBuilder.putString("reason", "reason", false);
        loginFloatBuilder.commitActivity(FloatLoginActivity.class);
        Card logoutTipsBuilder = GoRouter.getInstance().build("/pages/logout/tips");
        logoutTipsBuilder.putString("from", "from", false);
        logoutTipsBuilder.commitActivity(FloatLogoutTipsActivity.class);
        // Match takes a single required character object and nothing else.
        Card matchBuilder = GoRouter.getInstance().build("/pages/match");
        matchBuilder.putObject("character", "character", true);
        matchBuilder.commitActivity(MatchActivity.class);
        // Premium and recharge both accept an optional routeFrom string, and premium adds an
        // optional recommend boolean.
        Card premiumBuilder = GoRouter.getInstance().build("/pages/premium");
        premiumBuilder.putBoolean("recommend", "recommend", false);
        premiumBuilder.putString("routeFrom", "routeFrom", false);
        premiumBuilder.commitActivity(PremiumActivity.class);
        Card rechargeBuilder = GoRouter.getInstance().build("/pages/recharge");
        rechargeBuilder.putString("routeFrom", "routeFrom", false);
        rechargeBuilder.commitActivity(RechargeActivity.class);
        // The recharge overlay keeps the routeFrom key of the full recharge page and adds botId
        // and from.
        Card rechargeFloatBuilder = GoRouter.getInstance().build("/pages/recharge/float");
        // The float routes pass false as the required flag for botId, while the full-page routes
        // pass true.
        rechargeFloatBuilder.putString("botId", "botId", false);
        rechargeFloatBuilder.putString("from", "from", false);
        rechargeFloatBuilder.putString("routeFrom", "routeFrom", false);
        rechargeFloatBuilder.commitActivity(FloatRechargeActivity.class);
        // The review overlay takes only the optional botId and from.
        Card reviewFloatBuilder = GoRouter.getInstance().build("/pages/review/float");
        reviewFloatBuilder.putString("botId", "botId", false);
        reviewFloatBuilder.putString("from", "from", false);
        reviewFloatBuilder.commitActivity(FloatReviewActivity.class);
        Card searchBuilder = GoRouter.getInstance().build("/pages/search");
        searchBuilder.commitActivity(SearchActivity.class);
        Card tasksBuilder = GoRouter.getInstance().build("/pages/tasks");
        tasksBuilder.commitActivity(TasksActivity.class);
        // Like the other overlays, this one leaves botId and from optional.
        Card unlockFloatBuilder = GoRouter.getInstance().build("/pages/unlock/float");
        unlockFloatBuilder.putString("botId", "botId", false);
        unlockFloatBuilder.putString("from", "from", false);
        // type is the only required parameter on this route.
        unlockFloatBuilder.putString("type", "type", true);
        unlockFloatBuilder.commitActivity(FloatUnlockActivity.class);
        // Paths are registered in alphabetical order, so wallet comes last.
        Card walletBuilder = GoRouter.getInstance().build("/pages/wallet");
        walletBuilder.commitActivity(WalletActivity.class);
    }
}
