package com.example.ai

import A5.ActionLambda
import A7.e_2
import A7.f_2
import app.flow.FlowUtils
import com.wyjson.router.core.RouteModuleCenter
import D.ConfigCompletionHandler
import J3.HolderHelp
import S4.AppContext
import com.blankj.utilcode.util.LogUtils
import S5.ConfigFlowHandler
import U4.ConfigEachAction
import U4.ConfigRepository
import U4.ConfigStartAction
import U4.ConfigSyncJob
import U4.CrashHandler
import U4.FetchConfigJob
import U4.ImageLoaderFactory
import ab.G_2
import kotlinx.coroutines.Dispatchers
import android.app.Application
import db.l
import db.o_2
import db.q_2
import e4.B_2
import e4.n_2
import coil3.RealImageLoader
import e4.y_2
import coil3.SingletonImageLoader
import h2.a_2
import j2.p_2
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import app.flow.retryWithDelay
import kotlinx.coroutines.flow.launchIn

class MainApp : Application() {

    init {
        HolderHelp.koinAppDeclaration = ActionLambda(this, 9)
        com.blankj.utilcode.util.Utils.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        val imageLoaderFactory = ImageLoaderFactory(this)
        // Installs the factory unless an image loader has already been created
        val reference = y_2.b
        val holder = SingletonImageLoader.a
        val current = reference.get(holder)
        if (current is n_2) {
            // If the current holder already has a loader built, replacing the factory would be
            // silently ignored, so this fails loudly instead.
            if ((current as RealImageLoader).a.b.n.a.get(B_2.b) != null) {
                throw IllegalStateException("The singleton image loader has already been created. This indicates that\n                    'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is\n                    called before any Coil API usages (e.g. `load`, `AsyncImage`,\n                    `rememberAsyncImagePainter`, etc.).")
            }
        } else {
            // Compare-and-set loop. It retries only while the slot still holds the value read
            // above, and it stops without installing if another thread swapped it first.
            while (!reference.compareAndSet(holder, current, imageLoaderFactory) && reference.get(holder) === current) {
            }
        }
        // The cache is created once per process. It is kept across later onCreate calls as long as
        // the holder field stays set.
        if (HolderHelp.videoCache == null) {
            HolderHelp.videoCache =
                SimpleCache(File(cacheDir, "video"), p_2(), a_2(
                        applicationContext,
                        "exoplayer_internal.db",
                        null,
                        1
                    )) (cacheDir, evictor, database provider; not Compose)
        }

        G_2.x(
            ConfigSyncJob(2, null)
        )

        f_2.d = this
        // Reading this value only for its side effect forces its initialisation at this point.
        com.wyjson.router.GoRouter.getInstance // 保持隐式触发
        com.blankj.utilcode.util.LogUtils.d("GoRouter init: isRouteRegisterMode: ${com.wyjson.router.core.RouteModuleCenter.isRegisterByPlugin()}")
        // Registration runs under the class lock, so concurrent callers cannot register twice. The
        // context is set again inside the lock before registering.
        if (!com.wyjson.router.core.RouteModuleCenter.isRegisterByPlugin()) {
            synchronized(f_2::class.java) {
                f_2.d = this
                f_2.c
                com.wyjson.router.core.RouteModuleCenter.load(this)
            }
        }
        val scope = ConfigRepository
        // The config fetch is retried up to 5 times with a 1000 ms delay. The error handler, the
        // per-item action and the start action are then chained before the flow is collected in
        // the repository scope.
        val configFlow = (app.flow.onDispatcher(kotlinx.coroutines.Dispatchers.Default, FetchConfigJob(2, null))).retryWithDelay(5, 1000L)
        val caughtFlow = q_2(configFlow, ConfigFlowHandler(3, null, 0))
        val eachFlow = q_2(caughtFlow, ConfigEachAction(2, null))
        val startedFlow = q_2(ConfigStartAction(2, null), eachFlow)
        (o_2(startedFlow, ConfigCompletionHandler(3, null, 16))).launchIn(scope)

        // This is installed last, so crashes during the setup above are not routed to this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
    }

}
