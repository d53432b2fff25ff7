package com.example.ai

import app.analytics.ConfigRepository
import app.analytics.CrashHandler
import app.analytics.FetchConfigJob
import app.analytics.ImageLoaderFactory
import app.analytics.runConfigSync
import app.flow.onDispatcher
import app.flow.retryWithDelay
import app.helpers.ComposeHelpers
import app.di.appModule
import com.blankj.utilcode.util.LogUtils
import com.wyjson.router.GoRouter
import kotlinx.coroutines.Dispatchers
import android.app.Application
import coil3.SingletonImageLoader
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import org.koin.androidx.startup.onKoinStartup
import org.koin.android.ext.koin.androidContext

class MainApp : Application() {

    init {
        // The Koin start declaration (ActionLambda kind 9): the app context and the app module.
        onKoinStartup {
            androidContext(this@MainApp)
            modules(appModule)
        }
        com.blankj.utilcode.util.Utils.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Installs the factory unless an image loader has already been created, in which case
        // this fails loudly instead of being silently ignored.
        SingletonImageLoader.setSafe(ImageLoaderFactory(this))
        // The cache is created once per process. It is kept across later onCreate calls as long as
        // the holder field stays set.
        if (ComposeHelpers.secondaryHolder == null) {
            // StandaloneDatabaseProvider keeps its index in "exoplayer_internal.db".
            ComposeHelpers.secondaryHolder =
                SimpleCache(File(cacheDir, "video"), NoOpCacheEvictor(), StandaloneDatabaseProvider(applicationContext))
        }

        runBlocking { runConfigSync() }

        GoRouter.setApplication(this)
        com.blankj.utilcode.util.LogUtils.d("GoRouter init: isRouteRegisterMode: ${GoRouter.getInstance().isRouteRegisterMode()}")
        // Registration runs under the class lock, so concurrent callers cannot register twice.
        if (!GoRouter.getInstance().isRouteRegisterMode()) {
            GoRouter.autoLoadRouteModule(this)
        }
        val scope = ConfigRepository
        // The config fetch is retried up to 5 times with a 1000 ms delay. The error handler, the
        // per-item action and the start action are then chained before the flow is collected in
        // the repository scope.
        val configFlow = onDispatcher(Dispatchers.Default) { FetchConfigJob().run() }.retryWithDelay(5, 1000L)
        // The handlers' own classes are missing from the tree: errors and the end of the fetch are
        // logged, and each fetched config is stored in the repository.
        val caughtFlow = configFlow.catch { LogUtils.e("globalConfig failed", it) }
        val eachFlow = caughtFlow.onEach { result -> result.data?.let { ConfigRepository.setConfig(it) } }
        val startedFlow = eachFlow.onStart { LogUtils.i("globalConfig: fetching") }
        (startedFlow.onCompletion { LogUtils.i("globalConfig: done") }).launchIn(scope)

        // This is installed last, so crashes during the setup above are not routed to this
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
    }

}
