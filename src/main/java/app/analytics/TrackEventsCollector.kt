/*
 * Turns app events into analytics calls. collect accepts any object and finds its event family
 * through a chain of type checks. It then calls EventTracker.track with a fixed event name and
 * key-value pairs taken from the event. Revenue and registration events are checked first; each
 * other family has its own when block that picks the event name by subtype. The class keeps no
 * state, so calls can come in any order, and each call makes at most one track call. Objects that
 * match no branch, and subtypes that a block does not list, are dropped with no call and no error.
 */
package app.analytics

import app.chat.event.ChatUnlockCallDialogEvent
import app.chat.event.CardPageEvent
import app.chat.event.CardPageMatchViewClickCreateEvent
import app.chat.event.CardPageMatchViewClickPremEvent
import app.chat.event.CardPageMatchViewClickUnlockEvent
import app.chat.event.CardPageUnlockCountFailedEvent
import app.chat.event.CardPageUnlockCountInsufficientEvent
import app.chat.event.CardPageUnlockCountSuccessEvent
import app.chat.event.CenterFeedbackClickEvent
import app.chat.event.CenterRechargeClickEvent
import app.chat.event.CenterSignClickEvent
import app.chat.event.CenterVipClickEvent
import app.chat.event.CenterWalletClickEvent
import app.chat.event.CheckStoryEvent
import app.chat.event.ClickChatEvent
import app.chat.event.OnClickGiftItem
import app.chat.event.ClickLikedEvent
import app.chat.event.ClickPremiumUnlockAllEvent
import app.chat.event.ClickTabEvent
import app.chat.event.CoinsVipClickProductEvent
import app.chat.event.CreateCharacterChatEvent
import app.chat.event.CreateCharacterSelectTagEvent
import app.chat.event.OnCreateCharacterSuccess
import app.chat.event.CreateRoleRandomClickEvent
import app.chat.event.DeleteCharacterEvent
import app.chat.event.DialogDismissClockInEvent
import app.chat.event.DialogShowClockInEvent
import app.chat.event.FeedbackSuccessEvent
import app.chat.event.FirstRechargeEvent
import app.chat.event.OnGachaAdvt
import app.chat.event.OnGachaClickAdvt
import app.chat.event.OnGachaSingle
import app.chat.event.OnGachaTen
import app.chat.event.GiftEvent
import app.chat.event.GoToTask
import app.chat.event.HomeTabClickCreateEvent
import app.chat.event.OnAdsClick
import app.chat.event.OnAdsUnlockImage
import app.chat.event.OnAvatarClick
import app.chat.event.OnBottomMoreBtnClick
import app.chat.event.OnCallLimitDialogCancel
import app.chat.event.OnCallLimitDialogConfirm
import app.chat.event.OnCallLimitDialogShow
import app.chat.event.OnCharacterMatch
import app.chat.event.OnCharacterMatchStartChat
import app.chat.event.OnClickBanner
import app.chat.event.OnClickCharacter
import app.chat.event.OnClickDismiss
import app.chat.event.OnClickFastCall
import app.chat.event.OnClickFastPhoto
import app.chat.event.OnClickGiftPanel
import app.chat.event.OnClickLike
import app.chat.event.OnClickPremium
import app.chat.event.OnClickRecall
import app.chat.event.OnClickVipBotPremium
import app.chat.event.OnClickVipBotUnlock
import app.chat.event.OnCoinsUnlockImage
import app.chat.event.OnCoinsUnlockVipCharacter
import app.chat.event.OnDeleteChat
import app.chat.event.OnEndCall
import app.chat.event.OnEnter
import app.chat.event.OnExit
import app.chat.event.OnGachaBtnClick
import app.chat.event.OnIdeaInputEdit
import app.chat.event.OnIdeaInputEnter
import app.chat.event.OnIdeaInputRefresh
import app.chat.event.OnIdeaInputSend
import app.chat.event.OnInterstitialAdShow
import app.chat.event.OnLimitPanelClick
import app.chat.event.OnLimitPanelShow
import app.chat.event.OnPlayOrPauseCall
import app.chat.event.OnProductClick
import app.chat.event.OnRateForMessage
import app.chat.event.OnRechargeClick
import app.chat.event.OnRecommendVipDialogCancel
import app.chat.event.OnRecommendVipDialogConfirm
import app.chat.event.OnRecommendVipDialogShow
import app.chat.event.OnRequestForImage
import app.chat.event.OnSendGift
import app.chat.event.OnSendGiftFullScreenDismiss
import app.chat.event.OnSendGiftFullScreenEffect
import app.chat.event.OnSlideDismiss
import app.chat.event.OnSlideLike
import app.chat.event.OnSlidePremium
import app.chat.event.OnViewCharacter
import app.chat.event.SearchEvent
import app.chat.event.OnSearchHotWord
import app.chat.event.OnSearchResultClick
import app.chat.event.SendMsgEvent
import app.chat.event.ShowIntimacyDialogEvent
import app.chat.event.ShowIntimacyUpgradeEvent
import app.chat.event.SignDialogSuccEvent
import app.chat.event.StartCallEvent
import app.chat.event.SubmitTaskSuccess
import app.chat.event.TopAvatarClickEvent
import app.chat.event.UiEvent
import app.chat.event.OnUnlockDialogClickAdvt
import app.chat.event.OnUnlockDialogClickCoins
import app.chat.event.OnUnlockDialogClickRecharge
import app.chat.event.OnUnlockDialogClickVIP
import app.chat.event.OnUnlockDialogShow
import app.chat.event.UnlockImageClickEvent
import app.chat.event.OnUnlockImageClick
import app.chat.event.OnUnlockImage
import app.chat.event.OnUnlockImageInsufficientBalance
import app.chat.event.UnlockImageSuccessEvent
import app.chat.event.OnUnlockImageSuccess
import app.chat.event.UnlockVipBotSuccessEvent
import app.chat.event.VoiceInputClickEvent
import app.chat.event.VoiceInputEnterEvent
import app.chat.event.OnVoiceInputSend
import app.chat.event.OnZoneShow
import app.chat.event.BotEvent
import app.chat.event.BotEvent2
import app.chat.event.EventOnRecharged
import app.chat.event.EventOnUserRegister
import app.chat.event.ProductEvent
import app.chat.event.SignEvent

// Maps app events to analytics event names and parameters.
class TrackEventsCollector {
    /**
     * Takes Any, so callers can pass any object. Only the first family in the if-else chain that
     * the object matches is used, even if it also belongs to a later one. For example, an object
     * that is both a BotEvent and a UiEvent is tracked only by the BotEvent block.
     */
    fun collect(event: Any) {
        // FirstRechargeEvent is tested before EventOnRecharged, so an object of both types would
        // only produce "firstRecharge".
        if (event is FirstRechargeEvent) {
            // The currency parameter is the fixed code "USD" whatever the amount. The amount is
            // sent as its toString text, so an amount of 9.99 becomes "9.99".
            EventTracker.track("firstRecharge", "af_revenue" to event.price.toString(), "af_currency" to "USD")
        } else if (event is EventOnRecharged) {
            // The test is an exact, case-sensitive string match. Only a type of "subs" gives
            // "rechargeSubs"; "SUBS" or any other value falls through to "rechargeCoin".
            val eventName =
                if (event.type == "subs") {
                    "rechargeSubs"
                } else {
                    "rechargeCoin"
                }
            // Uses the same revenue and currency keys as firstRecharge. Only the event name tells
            // a subscription apart from a coin purchase; a price of 4.99 is sent as "4.99" under
            // either name.
            EventTracker.track(eventName, "af_revenue" to event.price.toString(), "af_currency" to "USD")
        } else if (event is EventOnUserRegister) {
            // Registration sends the user id under "uid" and nothing else.
            EventTracker.track("register", "uid" to event.uid)
        } else if (event is BotEvent) {
            // Chat-screen events. This when is a statement, not an expression, so it need not list
            // every BotEvent subtype; an unlisted one passes through with no track call. Most
            // branches send only botId and differ only in the event name.
            when (event) {
                is OnEnter -> {
                    // Entering a chat view and leaving it (the next branch) are sent as two
                    // separate event names with the same botId key.
                    EventTracker.track("chat_chatview", "botId" to event.botId)
                }
                is OnExit -> {
                    EventTracker.track("chat_chatview_exit", "botId" to event.botId)
                }
                is OnAdsClick -> {
                    EventTracker.track("chat_coins_adclick", "botId" to event.botId)
                }
                is OnAvatarClick -> {
                    EventTracker.track("chat_msg_avatarclick", "botId" to event.botId)
                }
                is TopAvatarClickEvent -> {
                    // TopAvatarClickEvent has a name of its own, separate from OnAvatarClick
                    // above, so taps on the top avatar and on a message avatar are counted apart.
                    EventTracker.track("chat_msg_top_avatarclick", "botId" to event.botId)
                }
                is OnBottomMoreBtnClick -> {
                    EventTracker.track("chat_buttom_moreclick", "botId" to event.botId)
                }
                is OnGachaBtnClick -> {
                    EventTracker.track("chat_cardclick", "botId" to event.botId)
                }
                is OnIdeaInputEdit -> {
                    // The four idea-input events share the "chat_want" prefix. Entering gives
                    // "chat_wantclick", editing "chat_want_editclick", refreshing
                    // "chat_want_changeclick" and sending "chat_want_listclick".
                    EventTracker.track("chat_want_editclick", "botId" to event.botId)
                }
                is OnIdeaInputEnter -> {
                    EventTracker.track("chat_wantclick", "botId" to event.botId)
                }
                is OnIdeaInputRefresh -> {
                    EventTracker.track("chat_want_changeclick", "botId" to event.botId)
                }
                is OnIdeaInputSend -> {
                    EventTracker.track("chat_want_listclick", "botId" to event.botId)
                }
                is OnLimitPanelClick -> {
                    EventTracker.track("chat_coins_vipclick", "botId" to event.botId)
                }
                is OnLimitPanelShow -> {
                    // The "limit" parameter is the constant text "0" on every call; nothing from
                    // the event feeds it.
                    EventTracker.track("chat_coins_vipshow", "botId" to event.botId, "limit" to 0.toString())
                }
                is OnRechargeClick -> {
                    // The product id goes out under the key "prodId", while the product block
                    // below uses "productId" for its product id.
                    EventTracker.track("chat_coins_buyclick", "botId" to event.botId, "prodId" to event.productId)
                }
                is SendMsgEvent -> {
                    // The infix to binds more loosely than +, so the whole concatenation becomes
                    // the linkId value. A botId of "42" and a uid of "7" give "42_7". botId is
                    // also sent alone under its own key.
                    EventTracker.track("chat_sendmsg", "botId" to event.botId, "type" to event.type, "linkId" to event.botId + "_" + event.uid)
                }
                is OnCoinsUnlockImage -> {
                    // A coin unlock of a chat image carries botId and type. The ad unlock in the
                    // next branch also carries a count as text, so a count of 3 is sent as "3".
                    EventTracker.track("chat_msg_click_unlock_img", "botId" to event.botId, "type" to event.type)
                }
                is OnAdsUnlockImage -> {
                    EventTracker.track("chat_msg_click_adunlock_img", "botId" to event.botId, "type" to event.type, "count" to event.count.toString())
                }
                is UnlockImageSuccessEvent -> {
                    // isAdvt is sent as its toString text, so a true value arrives as "true". The
                    // image URL is passed through unchanged.
                    EventTracker.track("chat_unlock_succ", "botId" to event.botId, "isAdvt" to event.isAdvt.toString(), "imgUrl" to event.imgUrl)
                }
                is VoiceInputEnterEvent -> {
                    // Entering voice input and tapping its button are two distinct names,
                    // "chat_voiceclick" and "chat_voice_buttonclick".
                    EventTracker.track("chat_voiceclick", "botId" to event.botId)
                }
                is VoiceInputClickEvent -> {
                    EventTracker.track("chat_voice_buttonclick", "botId" to event.botId)
                }
                is OnVoiceInputSend -> {
                    // take(50) keeps at most the first 50 characters of the message. A
                    // 120-character message is cut to 50 characters, and a 30-character one is
                    // sent whole.
                    EventTracker.track("chat_voice_sendmsg", "botId" to event.botId, "message" to event.content.take(50))
                }
                is UnlockImageClickEvent -> {
                    // Tapping an image sends its URL. A successful unlock is tracked separately
                    // through UnlockImageSuccessEvent above.
                    EventTracker.track("chat_img_click", "botId" to event.botId, "imgUrl" to event.imgUrl)
                }
                is OnRateForMessage -> {
                    // The inline when turns the numeric rating into a label. 1 gives "shit", 2
                    // "bad", 3 "love" and 4 "good"; any other number, such as 0 or 5, gives
                    // "unknown".
                    EventTracker.track("chat_msg_like", "botId" to event.botId, "likeType" to when (event.level) { 1 -> "shit"; 2 -> "bad"; 3 -> "love"; 4 -> "good"; else -> "unknown" })
                }
                is OnDeleteChat -> {
                    EventTracker.track("chat_delete_chat", "botId" to event.botId)
                }
                is OnRequestForImage -> {
                    // A request for an image sends only botId; any later unlock of that image is
                    // tracked by the unlock branches above.
                    EventTracker.track("chat_request_img", "botId" to event.botId)
                }

                // 语音通话
                is OnEndCall -> {
                    EventTracker.track("chat_endcall", "botId" to event.botId)
                }
                is StartCallEvent -> {
                    // Starting a call and ending it (the branch above) are tracked with botId
                    // only; no call length or other detail is sent.
                    EventTracker.track("chat_startcall", "botId" to event.botId)
                }
                is OnPlayOrPauseCall -> {
                }
                is ShowIntimacyDialogEvent -> {
                    EventTracker.track("chat_show_intimacy_dialog", "botId" to event.botId)
                }
                is ShowIntimacyUpgradeEvent -> {
                    // The new intimacy level is sent as its toString text, so level 5 arrives as
                    // "5".
                    EventTracker.track("chat_show_intimacy_upgrade_dialog", "botId" to event.botId, "newLevel" to event.newLevel.toString())
                }
                is OnClickFastCall -> {
                    // The fast-call shortcut here and the fast-photo shortcut in the next branch
                    // are tracked under separate names, each with botId only.
                    EventTracker.track("chat_fastcall_click", "botId" to event.botId)
                }
                is OnClickFastPhoto -> {
                    EventTracker.track("chat_fastphoto_click", "botId" to event.botId)
                }
                is OnCallLimitDialogCancel -> {
                    // The call-limit dialog reports show, confirm and cancel as three names
                    // sharing the "chat_call_limit_dialog" prefix. The recommend-VIP dialog below
                    // follows the same pattern.
                    EventTracker.track("chat_call_limit_dialog_cancel", "botId" to event.botId)
                }
                is OnCallLimitDialogConfirm -> {
                    EventTracker.track("chat_call_limit_dialog_confirm", "botId" to event.botId)
                }
                is OnCallLimitDialogShow -> {
                    EventTracker.track("chat_call_limit_dialog_show", "botId" to event.botId)
                }
                is OnRecommendVipDialogCancel -> {
                    EventTracker.track("chat_recommend_vip_dialog_cancel", "botId" to event.botId)
                }
                is OnRecommendVipDialogConfirm -> {
                    EventTracker.track("chat_recommend_vip_dialog_confirm", "botId" to event.botId)
                }
                is OnRecommendVipDialogShow -> {
                    EventTracker.track("chat_recommend_vip_dialog_show", "botId" to event.botId)
                }
                is OnInterstitialAdShow -> {
                    // An interstitial ad shown in chat is tracked per bot with botId only.
                    EventTracker.track("chat_interstitial_ad_show", "botId" to event.botId)
                }
                is OnClickVipBotPremium -> {
                    // The VIP-bot premium and unlock taps send botId only. The success branch
                    // below adds "from", passed through unchanged from the event.
                    EventTracker.track("chat_vipbot_click_premium", "botId" to event.botId)
                }
                is OnClickVipBotUnlock -> {
                    EventTracker.track("chat_vipbot_click_unlock", "botId" to event.botId)
                }
                is UnlockVipBotSuccessEvent -> {
                    EventTracker.track("chat_vipbot_click_unlock_succ", "botId" to event.botId, "from" to event.from)
                }
            }
        } else if (event is BotEvent2) {
            // Character-page, character-creation and card-gacha events. As in the chat block, any
            // subtype not listed here sends nothing.
            when (event) {
                is CheckStoryEvent -> {
                    EventTracker.track("role_home_storyclick", "botId" to event.botId)
                }
                is ClickChatEvent -> {
                    EventTracker.track("role_home_chatclick", "botId" to event.botId)
                }
                is ClickLikedEvent -> {
                    EventTracker.track("role_home_likeclick", "botId" to event.botId)
                }
                is ClickPremiumUnlockAllEvent -> {
                    EventTracker.track("role_home_premiumclick", "botId" to event.botId)
                }
                is CreateCharacterSelectTagEvent -> {
                    // Tag selection during creation carries no botId, only the tag group and the
                    // chosen value.
                    EventTracker.track("create_role_child_tagclick", "tagGroup" to event.tagGroup, "tagValue" to event.tagValue)
                }
                is OnCreateCharacterSuccess -> {
                    // A successful creation sends the character's text fields as given, with the
                    // name under the key "name". The tag list is joined as "[a, b]", and an empty
                    // list gives "[]".
                    EventTracker.track(
                        "create_role_submit_succ",
                        "botId" to event.botId,
                        "name" to event.botName,
                        "tagLine" to event.tagLine,
                        "intro" to event.intro,
                        "greeting" to event.greeting,
                        "tags" to event.tags.joinToString(", ", "[", "]")
                    )
                }
                is OnGachaSingle -> {
                    // A single pull here and an ad-funded pull (the next branch) send the same
                    // four keys and differ only in the event name.
                    EventTracker.track(
                        "role_card_gacha1_succ",
                        "botId" to event.botId,
                        "cardUrl" to event.cardUrl,
                        "cardId" to event.cardId,
                        "level" to event.level
                    )
                }
                is OnGachaAdvt -> {
                    EventTracker.track(
                        "role_card_gacha_advt1_succ",
                        "botId" to event.botId,
                        "cardUrl" to event.cardUrl,
                        "cardId" to event.cardId,
                        "level" to event.level
                    )
                }
                is OnGachaTen -> {
                    // A ten-pull sends no card ids or URLs, only the levels joined like the tags.
                    // Levels 1, 3, 2 give "[1, 3, 2]", and an empty list gives "[]".
                    EventTracker.track("role_card_gacha10_succ", "botId" to event.botId, "levels" to event.levels.joinToString(", ", "[", "]"))
                }
                is OnUnlockImage -> {
                    // The role-home image flow has four names, each with botId and imgUrl:
                    // imgclick for the tap, img_coins_show for insufficient balance, imgunlock for
                    // the unlock and imgunlock_succ for success.
                    EventTracker.track("role_home_imgunlock", "botId" to event.botId, "imgUrl" to event.imgUrl)
                }
                is OnUnlockImageClick -> {
                    EventTracker.track("role_home_imgclick", "botId" to event.botId, "imgUrl" to event.imgUrl)
                }
                is OnUnlockImageInsufficientBalance -> {
                    EventTracker.track("role_home_img_coins_show", "botId" to event.botId, "imgUrl" to event.imgUrl)
                }
                is OnUnlockImageSuccess -> {
                    EventTracker.track("role_home_imgunlock_succ", "botId" to event.botId, "imgUrl" to event.imgUrl)
                }
                is CreateCharacterChatEvent -> {
                    EventTracker.track("role_create_chat", "botId" to event.botId, "imgUrl" to event.imgUrl)
                }
                is CreateRoleRandomClickEvent -> {
                    // A random-fill click during creation sends only the event name, with no
                    // parameters.
                    EventTracker.track("create_role_randomclick")
                }
                is OnGachaClickAdvt -> {
                    // The ad button for a single pull is tracked here as "role_card_gacha1_ad". A
                    // finished ad pull is tracked separately as "role_card_gacha_advt1_succ".
                    EventTracker.track("role_card_gacha1_ad", "botId" to event.botId)
                }
            }
        } else if (event is UiEvent) {
            // UI events. This block mixes type checks that use is with value matches that do not.
            when (event) {
                is OnClickBanner -> {
                    EventTracker.track("genres_bannerclick", "botId" to event.botId)
                }
                is ClickTabEvent -> {
                    // "from" is always "MainScreen" here. OnZoneShow and OnClickCharacter instead
                    // pass the event's own from value.
                    EventTracker.track("tab_click", "tabName" to event.tabName, "from" to "MainScreen")
                }
                is OnZoneShow -> {
                    EventTracker.track("zone_show", "zone" to event.zone, "from" to event.from)
                }
                is OnClickCharacter -> {
                    EventTracker.track("character_click", "botId" to event.botId, "from" to event.from)
                }
                is DeleteCharacterEvent -> {
                    EventTracker.track("center_create_del", "botId" to event.botId)
                }
                is SearchEvent -> {
                    // A typed search sends its keyword, a tapped hot word (the next branch) sends
                    // its keyword under a different name, and a tapped result sends only the
                    // botId.
                    EventTracker.track("search_text", "keyword" to event.keyword)
                }
                is OnSearchHotWord -> {
                    EventTracker.track("search_hottext_click", "keyword" to event.keyword)
                }
                is OnSearchResultClick -> {
                    EventTracker.track("searchdata_chatclick", "botId" to event.botId)
                }
                is FeedbackSuccessEvent -> {
                    // Feedback content and mail address are sent exactly as held by the event.
                    EventTracker.track("feedback_submit_succ", "content" to event.content, "mail" to event.mail)
                }
                // With no is, this branch compares event to CenterVipClickEvent by equality, not
                // by type. The same holds for the other six branches through
                // HomeTabClickCreateEvent and for CoinsVipClickProductEvent in the product block.
                // Each of these sends only its event name.
                CenterVipClickEvent -> {
                    EventTracker.track("center_vip_click")
                }
                CenterRechargeClickEvent -> {
                    EventTracker.track("center_recharge_click")
                }
                CenterSignClickEvent -> {
                    EventTracker.track("center_sign_click")
                }
                CenterWalletClickEvent -> {
                    EventTracker.track("center_wallet_click")
                }
                CenterFeedbackClickEvent -> {
                    EventTracker.track("center_feedback_click")
                }
                // This match-view create click is handled in the UI block, while the unlock and
                // premium match-view clicks are handled in the card-page block.
                CardPageMatchViewClickCreateEvent -> {
                    EventTracker.track("card_page_matchview_clickcreate")
                }
                HomeTabClickCreateEvent -> {
                    EventTracker.track("hometab_clickcreate")
                }
            }
        } else if (event is ChatUnlockCallDialogEvent) {
            // Unlock-call dialog events. Each dialog action sends botId and type. The two clock-in
            // branches at the end send neither and set type to the fixed text "clockIn".
            when (event) {
                is OnUnlockDialogShow -> {
                    EventTracker.track("chat_unlock_calldialog_show", "botId" to event.botId, "type" to event.type)
                }
                is OnUnlockDialogClickVIP -> {
                    EventTracker.track("chat_unlock_calldialog_clickvip", "botId" to event.botId, "type" to event.type)
                }
                is OnUnlockDialogClickRecharge -> {
                    EventTracker.track("chat_unlock_calldialog_clickrecharge", "botId" to event.botId, "type" to event.type)
                }
                is OnUnlockDialogClickCoins -> {
                    EventTracker.track("chat_unlock_calldialog_clickcoin", "botId" to event.botId, "type" to event.type)
                }
                is OnUnlockDialogClickAdvt -> {
                    EventTracker.track("chat_unlock_calldialog_clickad", "botId" to event.botId, "type" to event.type)
                }
                is DialogDismissClockInEvent -> {
                    // The dismiss and show branches use the generic names "dialog_dismiss" and
                    // "dialog_show", so the only thing that marks them as the clock-in dialog is
                    // the type value.
                    EventTracker.track("dialog_dismiss", "type" to "clockIn")
                }
                is DialogShowClockInEvent -> {
                    EventTracker.track("dialog_show", "type" to "clockIn")
                }
            }
        } else if (event is SignEvent) {
            // Sign-in page events. A task tap and a task success both send taskId under different
            // names.
            when (event) {
                is SubmitTaskSuccess -> {
                    EventTracker.track("sign_page_task_succ", "taskId" to event.taskId)
                }
                is GoToTask -> {
                    EventTracker.track("sign_page_task_click", "taskId" to event.taskId)
                }
                is SignDialogSuccEvent -> {
                    // The sign-in day is sent as its toString text, so day 3 arrives as "3".
                    EventTracker.track("sign_dialog_succ", "signDay" to event.signDay.toString())
                }
            }
        } else if (event is ProductEvent) {
            when (event) {
                is OnProductClick -> {
                    // A product tap sends type, productId and from, each taken from the event.
                    EventTracker.track("product_click", "type" to event.type, "productId" to event.productId, "from" to event.from)
                }
                CoinsVipClickProductEvent -> {
                    EventTracker.track("coins_vip_click")
                }
            }
        } else if (event is GiftEvent) {
            // Gift events. Opening the panel sends botId, tapping an item adds giftId, and sending
            // adds giftId and count.
            when (event) {
                is OnClickGiftPanel -> {
                    EventTracker.track("chat_more_dialog_clickgifts", "botId" to event.botId)
                }
                is OnClickGiftItem -> {
                    EventTracker.track("chat_gifts_dialog_clickitem", "botId" to event.botId, "giftId" to event.giftId)
                }
                is OnSendGift -> {
                    // The gift count is sent as text, so sending 5 of a gift gives "5".
                    EventTracker.track(
                        "chat_gifts_dialog_sendgift",
                        "botId" to event.botId,
                        "giftId" to event.giftId,
                        "count" to event.count.toString()
                    )
                }
                is OnSendGiftFullScreenEffect -> {
                }
                is OnSendGiftFullScreenDismiss -> {
                }
            }
        } else if (event is CardPageEvent) {
            // Card-page events. Like and dismiss are tracked under separate names for a click and
            // for a slide, and each carries the bot's VIP flag.
            when (event) {
                is OnClickDismiss -> {
                    // The key is "botIsVip", while the property read is isBotVip. Its toString
                    // text is sent, so a true value arrives as "true".
                    EventTracker.track(
                        "card_page_click_donlike_bot",
                        "botId" to event.botId,
                        "botIsVip" to event.isBotVip.toString()
                    )
                }
                is OnClickLike -> {
                    EventTracker.track(
                        "card_page_click_like_bot",
                        "botId" to event.botId,
                        "botIsVip" to event.isBotVip.toString()
                    )
                }
                is OnClickPremium -> {
                    // The premium click here and the premium slide below send botId only, with no
                    // VIP flag.
                    EventTracker.track("card_page_click_vipbot_premium", "botId" to event.botId)
                }
                is OnSlideDismiss -> {
                    EventTracker.track(
                        "card_page_slide_donlike_bot",
                        "botId" to event.botId,
                        "botIsVip" to event.isBotVip.toString()
                    )
                }
                is OnSlideLike -> {
                    EventTracker.track(
                        "card_page_slide_like_bot",
                        "botId" to event.botId,
                        "botIsVip" to event.isBotVip.toString()
                    )
                }
                is OnSlidePremium -> {
                    EventTracker.track("card_page_slide_vipbot_premium", "botId" to event.botId)
                }
                is OnCharacterMatch -> {
                    // Reaching the match screen and then starting a chat from it (the next branch)
                    // are tracked as two steps, each with botId.
                    EventTracker.track("card_page_match_screen", "botId" to event.botId)
                }
                is OnCharacterMatchStartChat -> {
                    EventTracker.track("card_page_match_screen_click_chat", "botId" to event.botId)
                }
                is CardPageMatchViewClickUnlockEvent -> {
                    // The match-view unlock and premium taps are matched by type but send only
                    // their event names.
                    EventTracker.track("card_page_matchview_clickunlock")
                }
                is CardPageMatchViewClickPremEvent -> {
                    EventTracker.track("card_page_matchview_clickprem")
                }
                is OnCoinsUnlockVipCharacter -> {
                    EventTracker.track("card_page_vipbot_unlock", "botId" to event.botId)
                }
                is CardPageUnlockCountSuccessEvent -> {
                    // A successful unlock of the card count sends isAdvt as text. The failure and
                    // insufficient-balance outcomes below send only their names.
                    EventTracker.track("card_page_unlock_count_success", "isAdvt" to event.isAdvt.toString())
                }
                is CardPageUnlockCountFailedEvent -> {
                    EventTracker.track("card_page_unlock_count_failed")
                }
                is CardPageUnlockCountInsufficientEvent -> {
                    EventTracker.track("card_page_unlock_count_insufficient")
                }
                is OnClickRecall -> {
                    // Recalling a previous card is tracked as "card_page_back_up", with botId and
                    // the VIP flag as text.
                    EventTracker.track(
                        "card_page_back_up",
                        "botId" to event.botId,
                        "botIsVip" to event.isBotVip.toString()
                    )
                }
                is OnViewCharacter -> {
                    // Viewing a character from the card page sends botId and the VIP flag as text,
                    // the same two keys used by the like and dismiss branches.
                    EventTracker.track(
                        "card_page_viewbot",
                        "botId" to event.botId,
                        "botIsVip" to event.isBotVip.toString()
                    )
                }
            }
        }
    }
}
