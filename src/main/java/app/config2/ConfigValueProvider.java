/*
 * Supplies debug-menu labels, stored settings, tracking events and debug actions through a single
 * Function0. The switch on index picks what invoke returns or does. Some cases return maps whose
 * values are further providers of this class; invoking those providers fires a tracking event or
 * runs an action. Stored values are read from the SPUtils store named by an empty string. Label
 * cases read AppConstants.MODE before returning.
 */
package app.config2;

import app.analytics.EventTracker;

import app.callback.CallbackAdapter;

import app.analytics.ChannelRegistry;
import app.chat.event.LoginStatus;
import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.SPUtils;

import com.jakewharton.processphoenix.ProcessPhoenix;

import com.wyjson.router.GoRouter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import app.compat.OutlinedBackgroundAndFactoryShim;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ConfigValueProvider implements Function0 {

    public final int index;

    public ConfigValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each invoke call runs the chosen case afresh. Any index outside 0 to 28, including a
        // negative one, falls through to the default action map.
        switch (index) {
        case 0:
            // Each entry maps an event name to the provider that fires the matching tracking event
            // (17, 19, 20, 21, 22). A new map is built on every call.
            return MapsKt.mapOf(new Pair[]{
                    new Pair("register", new ConfigValueProvider(17)),
                    new Pair("addCart", new ConfigValueProvider(19)),
                    new Pair("firstRecharge", new ConfigValueProvider(20)),
                    new Pair("rechargeCoin", new ConfigValueProvider(21)),
                    new Pair("rechargeSubs", new ConfigValueProvider(22))
            });
        case 1:
            // This returns null when the key is missing or holds only whitespace. For example, "
            // " yields null. Otherwise the stored string is returned unchanged.
            String baseUrl = com.blankj.utilcode.util.SPUtils.getInstance("").getString("BASE_URL");
            if (baseUrl == null || StringsKt.isBlank(baseUrl)) {
                return null;
            }
            return baseUrl;
        case 2:
            // Returns a fixed list of three base address choices.
            return CollectionsKt.listOf(new String[]{
                    "https://www.app-server.example/api/",
                    "http://192.168.31.43:3010/api/",
                    "http://192.168.31.44:3010/api/"
            });
        case 3: {
            // Reading MODE triggers AppConstants' static initializer on first use, which registers
            // app.api.ConfigValueProvider(26).
            int mode = AppConstants.MODE;
            return "WebSocket地址";
        }
        case 4: {
            int mode = AppConstants.MODE;
            return "控制WebSocket连接的地址";
        }
        case 5:
            // Same rule as case 1, applied to the stored websocket address.
            String baseWsUrl = com.blankj.utilcode.util.SPUtils.getInstance("").getString("BASE_WS_URL");
            if (baseWsUrl == null || StringsKt.isBlank(baseWsUrl)) {
                return null;
            }
            return baseWsUrl;
        case 6:
            // Returns a fixed list of three websocket address choices.
            return CollectionsKt.listOf(new String[]{
                    "wss://www.app-server.example",
                    "ws://192.168.31.43:3010",
                    "ws://192.168.31.44:3010"
            });
        case 7: {
            int mode = AppConstants.MODE;
            return "接口地址";
        }
        case 8: {
            int mode = AppConstants.MODE;
            return "覆盖UserAB";
        }
        case 9: {
            int mode = AppConstants.MODE;
            return "覆盖全局的UserAB参数";
        }
        case 10:
            // The app is relaunched through ProcessPhoenix. On devices with the leanback feature,
            // the leanback launch intent is tried first, then the normal launcher intent. If
            // neither exists, an IllegalStateException is thrown instead of restarting.
            Context context = com.blankj.utilcode.util.Utils.getApp();
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = null;
            if (packageManager.hasSystemFeature("android.software.leanback")) {
                intent = packageManager.getLeanbackLaunchIntentForPackage(packageName);
            }
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
            if (intent == null) {
                throw new IllegalStateException(
                        OutlinedBackgroundAndFactoryShim.concat3("Unable to determine default activity for ",
                                packageName,
                                ". Does an activity specify the DEFAULT category in its intent filter?"));
            }
            ProcessPhoenix.triggerRebirth(context, intent);
            return Unit.INSTANCE;
        case 11:
            // Signs the current Firebase user out and returns Unit.
            FirebaseAuth.getInstance().signOut();
            return Unit.INSTANCE;
        case 12:
            // Navigates to the create page through GoRouter and returns the result of go().
            return GoRouter.getInstance().build("/pages/create").go();
        case 13:
            com.blankj.utilcode.util.SPUtils.getInstance("").remove("MATCH_COUNT");
            return Unit.INSTANCE;
        case 14:
            // After this removal, case 1 returns null until a new address is stored.
            com.blankj.utilcode.util.SPUtils.getInstance("").remove("BASE_URL");
            return Unit.INSTANCE;
        case 15:
            return GoRouter.getInstance().build("/pages/login/float").go();
        case 16:
            // Unlinks the Google provider from the signed-in user and chains listeners for
            // success, cancel, failure and completion. The final Task is returned. Null is
            // returned when no user is signed in or any chaining call returns null.
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser != null) {
                Task task = firebaseUser.unlink("google.com");
                if (task != null) {
                    // The success step (ComposeLambdaDispatcher kind 24): the login status is sent
                    // before the result is logged.
                    Task successTask = task.addOnSuccessListener(authResult -> {
                        ChannelRegistry.INSTANCE.sendDefault(LoginStatus.INSTANCE);
                        LogUtils.d("[ON_SUCCESS]", authResult);
                    });
                    if (successTask != null) {
                        Task canceledTask = successTask.addOnCanceledListener(new CallbackAdapter(22));
                        if (canceledTask != null) {
                            Task failureTask = canceledTask.addOnFailureListener(new CallbackAdapter(23));
                            if (failureTask != null) {
                                return failureTask.addOnCompleteListener(new CallbackAdapter(24));
                            }
                        }
                    }
                }
            }
            return null;
        case 17:
            // Fires the tracking event named by the matching key in case 0's map, and returns the
            // tracker's result.
            return EventTracker.INSTANCE.track("register");
        case 18:
            SPUtils prefs = com.blankj.utilcode.util.SPUtils.getInstance("");
            // Null means no override is stored, which keeps "unset" distinct from a stored false.
            if (prefs.contains("OVERRIDE_USER_AB")) {
                prefs = com.blankj.utilcode.util.SPUtils.getInstance("");
                return Boolean.valueOf(prefs.getBoolean("OVERRIDE_USER_AB", false));
            }
            return null;
        case 19:
            // These tracking cases send fixed revenue figures. Cases 20 to 22 also add a USD
            // currency pair.
            return EventTracker.INSTANCE.track("addCart", new Pair("af_revenue", "11.11"));
        case 20:
            return EventTracker.INSTANCE.track("firstRecharge", new Pair("af_revenue", "177.77"), new Pair("af_currency", "USD"));
        case 21:
            return EventTracker.INSTANCE.track("rechargeCoin", new Pair("af_revenue", "12.12"), new Pair("af_currency", "USD"));
        case 22:
            return EventTracker.INSTANCE.track("rechargeSubs", new Pair("af_revenue", "13.13"), new Pair("af_currency", "USD"));
        case 23: {
            int mode = AppConstants.MODE;
            return "Coil Logger";
        }
        case 24: {
            int mode = AppConstants.MODE;
            return "是否启用Coil的日志输出";
        }
        case 25:
            SPUtils prefs2 = com.blankj.utilcode.util.SPUtils.getInstance("");
            // Same unset-versus-false rule as case 18, applied to the logger flag.
            if (prefs2.contains("COIL_DEBUG_LOGGER")) {
                prefs2 = com.blankj.utilcode.util.SPUtils.getInstance("");
                return Boolean.valueOf(prefs2.getBoolean("COIL_DEBUG_LOGGER", false));
            }
            return null;
        case 26: {
            int mode = AppConstants.MODE;
            return "测试操作";
        }
        case 27: {
            int mode = AppConstants.MODE;
            return "测试特定功能的按钮";
        }
        case 28: {
            int mode = AppConstants.MODE;
            // This is the only label-style case that returns null instead of a string.
            return null;
        }
        default:
            // Maps label keys to the action providers 10 to 16, in the order listed.
            return MapsKt.mapOf(new Pair[]{
                    new Pair("重启", new ConfigValueProvider(10)),
                    new Pair("登出", new ConfigValueProvider(11)),
                    new Pair("生成角色页", new ConfigValueProvider(12)),
                    new Pair("重置MatchCount", new ConfigValueProvider(13)),
                    new Pair("清除API地址", new ConfigValueProvider(14)),
                    new Pair("唤出Google登录弹窗", new ConfigValueProvider(15)),
                    new Pair("解除Google绑定", new ConfigValueProvider(16))
            });
        }
    }
}
