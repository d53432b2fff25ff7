/*
 * Forwards Compose runtime effects, state helpers and slot-table steps from callers that hold a
 * Composer explicitly. Most helpers pass 0 as the changed flags, which leaves the runtime to
 * compare every argument itself. setNode and endAndRemember work directly on the composer's
 * remembered slots and groups, so each must be called at the right position inside a node or
 * group.
 */
package app.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime calls (effects, remembered state, composition locals, node updates) that the
 * app makes with an explicit composer, or that Kotlin can't name: each hands on to the runtime
 * with the changed flags the shrunk calls no longer pass.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeShim {

    private RuntimeShim() {
    }

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    public static void setNode(Composer composer, Object value, Function2 block) {
        // The remembered slot holds the value last applied. On insertion it is always set; after
        // that, only when the new value is not equal. Passing the same MeasurePolicy instance
        // again therefore applies nothing, while a new one updates the slot and queues block to
        // run on the current node with it.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        // Keyed on key: a new key cancels the running block and starts it again, while an equal
        // key keeps it running across recompositions.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** SideEffect(effect). */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        // The same State object comes back on every recomposition, updated to the latest value
        // each time.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** StateFlow.collectAsState() with the default context. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        // defaults 1 marks the context as omitted, so the null in its place is replaced by the
        // default context instead of being used.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    public static void compositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The scope that rememberCoroutineScope keeps. */
    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        // Pair the result with RememberedCoroutineScopeShim so that it is cancelled when the
        // holder leaves the composition.
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /**
     * A sequence the shrinker outlined: ends the current node (when [node]) or group, opens the replace
     * group [key] and reads its remembered value.
     */
    public static Object endAndRemember(Composer composer, boolean node, int key) {
        // The branches close different things. With node set, this ends a node begun by startNode
        // or startReusableNode; otherwise it ends a replace group. Closing the wrong kind
        // unbalances the composer's groups.
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        // The new group stays open. The caller must end it after it uses or stores the remembered
        // value.
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
