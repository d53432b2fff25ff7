/*
 * Collects static helpers beside two abstract members: an optional string read from a JSONObject,
 * a 5-bit slice of an integer index, a name lookup for hyphens codes that goes through
 * hyphensEquals, and DiscoveryCard, which draws a clickable rounded card through direct Composer
 * calls. DiscoveryCard folds each parameter's change state into a dirty mask and skips its body
 * when nothing changed. It keeps a blur transformation in remembered state tied to blurred, and
 * registers itself to run again with the same arguments when its scope restarts. The helpers share
 * no state, and subclasses supply accept and select.
 */
package app.support.tensor

import app.compat.RowMeasurePolicyShim
import app.compat.RowScopeShim
import androidx.compose.ui.layout.MeasurePolicy
import app.compat.MaterialIconShim
import app.compat.MaterialTextShim
import androidx.compose.material.Colors
import androidx.compose.runtime.SkippableUpdater
import kotlin.Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.Modifier
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Carries the static helpers in its companion and leaves accept and select to subclasses; no shown
 * code calls either abstract member.
 */
abstract class AnimatedVisibilityHolder {
    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(name: String, json: JSONObject): String? {
            // A missing key yields null rather than an exception, while a present key is read with
            // getString, whose JSONException passes to the caller.
            if (json.has(name)) {
                return json.getString(name)
            }
            return null
        }

        /** Returns the 5-bit slice of [index] starting at [shift]. */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            // Example: index 992 with shift 5 gives 992 shr 5 = 31, masked to 31, while shift 10
            // gives 0.
            return (index shr shift) and 0x1f
        }

        @JvmStatic
        fun hyphensToString(value: Int): String {
            // Codes 1, 2 and Int.MIN_VALUE name the three known values; any other Int, including
            // 0, yields "Invalid".
            return if (hyphensEquals(value, 1)) "Hyphens.None"
            else if (hyphensEquals(value, 2)) "Hyphens.Auto"
            else if (hyphensEquals(value, Int.MIN_VALUE)) "Hyphens.Unspecified" else "Invalid"
        }

        @JvmStatic
        fun DiscoveryCard(
            modifier: Modifier,
            name: String,
            description: String,
            highlighted: Boolean,
            blurred: Boolean,
            imageUrl: String?,
            avatarUrl: String?,
            onClick: Function0<*>,
            onSecondaryClick: Function0<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(-2051962436)
            // Each parameter owns a 3-bit slot of changed. When the caller left a slot at 0, the
            // composer is asked, and the slot gets its upper flag if the value differs (4 for
            // modifier) or its lower flag if it matches (2). Example: an unchanged name adds 16
            // and a changed one adds 32.
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(name)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(description)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(highlighted)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(blurred)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(imageUrl)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(avatarUrl)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                // Both lambdas are checked with changedInstance, which compares by identity,
                // rather than with changed.
                dirty = dirty or (if (impl.changedInstance(onClick)) 8388608 else 4194304)
            }
            val allDirty =
                if ((0x6000000 and changed) == 0) dirty or (if (impl.changedInstance(onSecondaryClick)) 67108864 else 33554432) else dirty
            // The mask 0x2492493 keeps bit 0 plus the lowest bit of each of the nine 3-bit
            // parameter slots (bits 1, 4, …, 25). The result equals 38347922 (0x2492492) only when
            // bit 0 is clear and every slot holds the value chosen when impl.f, impl.g or impl.h
            // returned false (2, 16, 128, …). A slot holding 4, 32, 256, … fails the test.
            // impl.skipping must also be true before impl.skipToGroupEnd() replaces the whole body.
            if ((0x2492493 and allDirty) == 38347922 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                // The restart lambda below sets bit 0 of changed, so a restarted call fails the
                // skip test at the top and arrives here.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                }
                impl.endDefaults()
                impl.startReplaceGroup(1680784424)
                // The value is rebuilt when blurred's slot (bits 13–15) reads 16384. If the slot
                // bits are unsettled, it is rebuilt when impl.changed(blurred) returns true. A new model
                // from ConfigRepository.getConfig() alone does not rebuild it.
                val blurChanged = !((((0xe000 and allDirty) xor 0x6000) <= 16384 || !impl.changed(blurred)) &&
                    (allDirty and 0x6000) != 16384)
                var blurValue = impl.rememberedValue()
                // Empty marks the first composition of this slot, so the value is built at least
                // once; a stored null for an unblurred card still counts as remembered.
                if (blurChanged || blurValue === androidx.compose.runtime.Composer.Companion.Empty) {
                    if (blurred) {
                        val model = app.analytics.ConfigRepository.getConfig()
                        // Without a config the transformation falls back to radius 9 and scale
                        // 0.5f; getConfig is called separately for each value, so the two may come
                        // from different results.
                        val blurRadius = if (model != null) model.discoveryBlur else 9
                        val model1 = app.analytics.ConfigRepository.getConfig()
                        val scale = if (model1 != null) model1.discoveryScale else 0.5f
                        blurValue = app.pager.BitmapTransformation(blurRadius, scale)
                    } else {
                        blurValue = null
                    }
                    impl.updateRememberedValue(blurValue)
                }
                val blur = blurValue as app.pager.BitmapTransformation?
                impl.endReplaceGroup()
                // The first flag word moves onClick's slot (bits 22–24) down to bits 1–3 and
                // modifier's slot (bits 1–3) up to bits 4–6. Example: an unchanged onClick,
                // 4194304 shr 21, gives 2, and an unchanged modifier, 2 shl 3, gives 16.
                @Suppress("UNCHECKED_CAST")
                app.compat.MaterialCardShim.card(
                    onClick as Function0<Unit>, modifier, false, app.compat.RoundedCornerShapeShim.roundedCornerShape(12f), 0L, 0L, null, 0.0f, null,
                    app.compat.ComposableLambdaShim.rememberComposableLambda(
                        -1773098749,
                        O5.DiscoveryCardContent(imageUrl, avatarUrl, blur, highlighted, name, description, onSecondaryClick),
                        impl,
                    ),
                    impl, ((allDirty shr 21) and 0xe) or 0x30000000 or ((allDirty shl 3) and 0x70), 500,
                )
            }
            // When a scope comes back, it receives a lambda that repeats this call with the same
            // arguments and with changed, bit 0 set, passed through updateChangedFlags.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> DiscoveryCard(
                    modifier, name, description, highlighted, blurred, imageUrl, avatarUrl, onClick,
                    onSecondaryClick, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1),
                ) }
            }
        }

        @JvmStatic
        fun hyphensEquals(first: Int, second: Int): Boolean {
            // Plain Int equality; hyphensToString tests each code through it.
            return first == second
        }
    }

    abstract fun accept(value: String)

    abstract fun select(key: String, values: List<*>): List<*>
}
