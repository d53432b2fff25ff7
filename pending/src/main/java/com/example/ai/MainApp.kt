package com.example.ai

import A5.ActionLambda
import A7.e_2
import A7.f_2
import B3.FlowUtils
import B7.c_2
import D.ConfigCompletionHandler
import J3.HolderHelp
import S4.AppContext
import S4.AppLog
import S5.ConfigFlowHandler
import U4.ConfigEachAction
import U4.ConfigRepository
import U4.ConfigStartAction
import U4.ConfigSyncJob
import U4.CrashHandler
import U4.FetchConfigJob
import U4.ImageLoaderFactory
import ab.G_2
import ab.Q_2
import android.app.Application
import db.l
import db.o_2
import db.q_2
import e4.B_2
import e4.n_2
import e4.w_2
import e4.y_2
import e4.z_2
import h2.a_2
import j2.p_2
import j2.t
import java.io.File

class MainApp : Application() {

    init {
        HolderHelp.koinAppDeclaration = ActionLambda(this, 9)
        AppContext.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        val imageLoaderFactory = ImageLoaderFactory(this)
        // Installs the factory unless an image loader has already been created
        val reference = y_2.b
        val holder = z_2.a
        val current = reference.get(holder)
        if (current is n_2) {
            // If the current holder already has a loader built, replacing the factory would be
            // silently ignored, so this fails loudly instead.
            if ((current as w_2).a.b.n.a.get(B_2.b) != null) {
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
                t(
                    File(cacheDir, "video"),
                    p_2(),
                    a_2(
                        applicationContext,
                        "exoplayer_internal.db",
                        null,
                        1
                    )
                )
        }

        G_2.x(
            ConfigSyncJob(2, null)
        )

        f_2.d = this
        // Reading this value only for its side effect forces its initialisation at this point.
        e_2.a // 保持隐式触发
        AppLog.log("GoRouter init: isRouteRegisterMode: ${c_2.a}")
        // Registration runs under the class lock, so concurrent callers cannot register twice. The
        // context is set again inside the lock before registering.
        if (!c_2.a) {
            synchronized(f_2::class.java) {
                f_2.d = this
                f_2.c
                c_2.a(this)
            }
        }
        val scope = ConfigRepository
        // The config fetch is retried up to 5 times with a 1000 ms delay. The error handler, the
        // per-item action and the start action are then chained before the flow is collected in
        // the repository scope.
        val configFlow = FlowUtils.retryWithDelay(FlowUtils.flowWith(Q_2.a, FetchConfigJob(2, null)), 5, 1000L)
        val caughtFlow = q_2(configFlow, ConfigFlowHandler(3, null, 0))
        val eachFlow = q_2(caughtFlow, ConfigEachAction(2, null))
        val startedFlow = q_2(ConfigStartAction(2, null), eachFlow)
        l.n(o_2(startedFlow, ConfigCompletionHandler(3, null, 16)), scope)

        // This is installed last, so crashes during the setup above are not routed to this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
    }

}
