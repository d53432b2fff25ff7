/*
 * Exposes the node factory and the setter functions of ComposeUiNode's Companion as static fields,
 * read once when the class initialises, so every caller shares the same function objects. The
 * constructor function builds a new layout node; each setter takes a node and one value (modifier,
 * resolved composition locals, measure policy or compound key hash) and stores it on that node,
 * the way a node updater applies changed values.
 */
package app.compat;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node factory and setters, which the inlined layout code reads. Kotlin
 * cannot name ComposeUiNode (it is published for inlining only), Java can.
 */
public final class ComposeUiNodeShim {
    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * Private, as the class only holds the shared fields.
     */
    private ComposeUiNodeShim() {
    }
}
