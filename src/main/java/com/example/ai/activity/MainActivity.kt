/*
 * Hosts the main tabbed screen. onCreate sets up the ads state, records whether the app is
 * debuggable and sets the Compose content. onNewIntent re-reads the page extra and switches
 * routeState to the tab whose payload matches it.
 */
package com.example.ai.activity

import app.feedback.ClickAction
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.pager.LifecyclePopupWindow
import S6.MainController
import app.ui.actions.MainContent
import X5.ParamRegistry
import Y6.AdsControl
import Y6.AdsState
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import b7.DebugFlags
import h5.MainTab
import java.lang.ref.WeakReference
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private val controller = MainController()


    /**
     * Holds the selected tab as Compose state. It starts at Chat, and within this class it changes
     * only in onNewIntent when a matching page arrives.
     */
    val routeState = mutableStateOf(MainTab.Chat)
    val lazyState = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClickAction(this, 7))

    /**
     * Set by the content's root when it first composes.
     */
    lateinit var navController: NavHostController

    @JvmField
    var page: String? = null
    val backHandler = LifecyclePopupWindow(this)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()


        AdsState.control = AdsControl.instance

        // FLAG_DEBUGGABLE reflects the manifest's debuggable attribute, so DebugFlags follows how
        // the app was built.
        val debug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        DebugFlags.debuggable = debug
        // With ads disabled, the controller's flag is set at once. Otherwise the controller gets a
        // weak reference to this activity, which does not keep it alive, and observes its
        // lifecycle.
        if (!AdsControl.enabled.value) {
            controller.flag.value = true
        } else {
            controller.activityRef = WeakReference(this@MainActivity)
            lifecycle.addObserver(controller)
        }
        // 启动 Compose UI
        setContent {
            MainContent(this, 6)()
        }

    }

    var elapsed = 0L
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one injectCheck reads through intent.extras; without
        // it, the launch intent would be read again.
        setIntent(intent)
        // Runs the matching $$Param.injectCheck by reflection; on failure the screen is closed.
        try {
            val methodCache = ParamRegistry.methodCache
            val method = methodCache[MainActivity::class.java] ?: run {
                val paramClassName = MainActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", MainActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[MainActivity::class.java] = it }
            }
            method.invoke(null, this)
        } catch (e: Exception) {
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: MainActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
        }
        // An unknown or absent page value leaves the current tab. Because injection keeps the
        // field when the key is missing, a page from an earlier intent stays set.
        page?.also {
            val entry = MainTab.entries.find { tab -> tab.payload == it }
            if (entry != null) {
                routeState.value = entry
            }
        }
    }
}
