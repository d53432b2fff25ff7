/*
 * Renders the create page's image information panel from the arguments packed by the public
 * constructor. The panel has a read-only four-line summary of the options map beside a dice
 * button, then a row built from the map's keys, then a 400dp row holding the attribute list and
 * the animated attribute content. The constructor stores each argument in a generic field, and
 * invoke casts it back to the type that constructor gave it. The selected key, the items and the
 * current attribute are read through functions on every invoke, so the caller owns that state and
 * the panel shows it on recomposition. Clicks leave only through the stored callbacks.
 */
package app.ui.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.character.ui.AttrEditor.keyTabs as q
import app.character.ui.AttrEditor.attrList as r
import app.character.ui.AttrEditor.listScroll as w
import com.example.ai.model.dto.CreateCharacterAttr

/**
 * Mode 1 of CreationContentLambda: the image information panel of the create page (the attribute
 * editor). The fields keep the names of CreationContentLambda's shared constructor.
 */
class CreationContentLambdaMode1 private constructor(
    private val mode: Int,
    private val data: Any?,
    private val primary: () -> Any?,
    private val onAction: () -> Unit,
    private val values: () -> Any?,
    private val attrs: () -> Any?,
    private val secondary: Function<*>,
    private val tertiary: Function<*>,
    private val label: Any?,
    private val subtitle: Any?,
    private val title: Any?
) {
    /**
     * Fills mode 1, the image information panel: data holds the options, primary the selected key,
     * onAction the random click, values the items, attrs the current attribute, secondary the key
     * callback, tertiary the describer, label the list state, subtitle the attribute callback and
     * title the attribute content.
     */
    constructor(
        options: LinkedHashMap<*, *>,
        selectedKey: () -> Any?,
        onKeySelected: (String) -> Unit,
        onRandomClick: () -> Unit,
        describe: (Map<*, *>) -> String,
        listState: LazyListState,
        items: () -> Any?,
        attr: () -> Any?,
        onAttrChange: (CreateCharacterAttr) -> Unit,
        attrContent: @Composable () -> Unit
    ) : this(1, options, selectedKey, onRandomClick, items, attr, onKeySelected, describe, listState, onAttrChange, attrContent)

    /**
     * Both modes read the same fields through unchecked casts, so each field's type is fixed only
     * by the constructor that filled it. Reordering a delegating constructor's arguments compiles
     * fine but fails with a ClassCastException here, at composition time.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only the public constructor sets mode, always to 1, and the when has a single else
        // branch, so any mode value reaches this panel.
        when (mode) {
            else -> {
                // This cast is checked at runtime, so data must be the LinkedHashMap the public
                // constructor stored. Any other type throws ClassCastException here.
                val options = data as LinkedHashMap<*, *>
                // Function casts are unchecked against parameter and return types. A describer of
                // the wrong shape passes this line and fails only when derivedStateOf first calls
                // it.
                val describe = tertiary as (Map<*, *>) -> String
                Column(modifier = Modifier.fillMaxWidth()) {
                    // A line height equal to the font size keeps the header tight against its own
                    // padding.
                    Text(
                        "Image Information",
                        modifier = Modifier.padding(top = 16.dp, bottom = 2.dp).padding(horizontal = 12.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp
                    )
                    // IntrinsicSize.Min sizes the row to its tallest child, so the field's
                    // fillMaxHeight matches the dice column. Without it fillMaxHeight would have
                    // no bound to fill.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(12.dp).height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Keyed only on the options instance, so the summary is recomputed when a
                        // different map is passed. Changes inside the same map, or a new describer
                        // with the same map, do not trigger a recompute.
                        val summary by remember(options) { derivedStateOf { describe(options) } }
                        // Read-only with an empty change handler, so the summary can be selected
                        // but never edited.
                        BasicTextField(
                            value = summary,
                            onValueChange = {},
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0xFF3C3845))
                                .padding(8.dp),
                            readOnly = true,
                            textStyle = TextStyle.Default.copy(color = Color.White, fontSize = 12.sp, lineHeight = 18.sp),
                            maxLines = 4,
                            minLines = 4
                        )
                        // Modifier order matters here. The start padding sits outside the tap
                        // area, clip comes before clickable so the ripple gets the 12dp rounding,
                        // and the inner 8dp padding is inside the clickable area.
                        Column(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .clickable { onAction() }
                                .padding(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The description is null, so the clickable column's only label is the
                            // "random" text below.
                            Icon(
                                imageVector = DiceLine,
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                tint = MaterialTheme.colorScheme.primary
                            )
                            Text("random", color = Color.White, fontSize = 12.sp, lineHeight = 12.sp)
                        }
                    }
                    // A 1dp rule at 10% white separates the summary row from the key row.
                    Spacer(Modifier.fillMaxWidth().height(1.dp).background(Color.White.copy(alpha = 0.1f)))
                    // The chip keys come from the map's keys in order. A LinkedHashMap keeps the
                    // order in which the options were inserted.
                    q(null, options.keys.toList(), primary() as String, secondary as (String) -> Unit)
                    // A fixed 400dp height, because the list and the animated content share this
                    // row and neither sets a height of its own.
                    Row(modifier = Modifier.padding(top = 4.dp).fillMaxWidth().height(400.dp)) {
                        // The LazyListState comes from the caller, so the scroll position outlives
                        // this panel's recompositions and is shared with whoever created it.
                        val state = label as LazyListState
                        // A null from values() becomes an empty list. attrs() has no fallback, so
                        // a null there throws at the cast. The attribute callback is cast
                        // unchecked and only fails when it is called.
                        r(
                            w(state),
                            (values() as List<*>?) ?: emptyList<Any?>(),
                            attrs() as CreateCharacterAttr,
                            subtitle as (CreateCharacterAttr) -> Unit
                        )
                        // The fade runs whenever the attribute changes. The content ignores the
                        // new target and always calls the stored attribute content, so that
                        // content must read the current attribute itself.
                        AnimatedContent(
                            targetState = attrs() as CreateCharacterAttr,
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = ""
                        ) {
                            (title as @Composable () -> Unit)()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Holds the dice icon after its first build. A null value means it has not been built yet.
 */
private var diceLineCache: ImageVector? = null

// Built on first use and cached afterwards.
private val DiceLine: ImageVector
    get() {
        // Returns the cached icon, so later reads skip building the path again.
        diceLineCache?.let { return it }
        // Path coordinates are in a 24 by 24 viewport drawn at 24dp by default. The random button
        // draws it at 32dp, so one viewport unit becomes about 1.33dp.
        val icon = ImageVector.Builder(
            name = "diceLine",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour is overridden when the icon is tinted, as in the random button,
            // which uses the theme's primary colour.
            path(fill = SolidColor(Color(0xFF000000))) {
                // The first closed sub-path is the outer outline: straight edges joined by short
                // cubic curves that round each corner, ending back at the start point.
                moveTo(10.9979f, 1.5802f)
                curveTo(11.6178f, 1.2213f, 12.3822f, 1.2213f, 13.0021f, 1.5802f)
                lineTo(20.5021f, 5.9223f)
                curveTo(21.1197f, 6.2799f, 21.5f, 6.9395f, 21.5f, 7.6531f)
                verticalLineTo(16.3469f)
                curveTo(21.5f, 17.0606f, 21.1197f, 17.7202f, 20.5021f, 18.0778f)
                lineTo(13.0021f, 22.4199f)
                curveTo(12.3822f, 22.7788f, 11.6178f, 22.7788f, 10.9979f, 22.4199f)
                lineTo(3.4979f, 18.0778f)
                curveTo(2.8803f, 17.7202f, 2.5f, 17.0606f, 2.5f, 16.3469f)
                verticalLineTo(7.6531f)
                curveTo(2.5f, 6.9395f, 2.8803f, 6.2799f, 3.4979f, 5.9223f)
                lineTo(10.9979f, 1.5802f)
                close()
                // The second sub-path shares the outline's outer shape, so with the default
                // non-zero fill the faces between them are cut out as see-through gaps.
                moveTo(4.5f, 7.6531f)
                verticalLineTo(7.6579f)
                lineTo(11.0021f, 11.4223f)
                curveTo(11.6197f, 11.7799f, 12.0f, 12.4395f, 12.0f, 13.1531f)
                verticalLineTo(20.689f)
                lineTo(19.5f, 16.3469f)
                verticalLineTo(7.6531f)
                lineTo(12.0f, 3.311f)
                lineTo(4.5f, 7.6531f)
                close()
                // Each small closed curve from here on is one pip on a face of the die.
                moveTo(6.1321f, 12.3f)
                curveTo(6.1321f, 11.7477f, 5.7443f, 11.0761f, 5.266f, 10.7999f)
                curveTo(4.7878f, 10.5238f, 4.4f, 10.7476f, 4.4001f, 11.2999f)
                curveTo(4.4001f, 11.8522f, 4.7878f, 12.5238f, 5.2661f, 12.7999f)
                curveTo(5.7444f, 13.0761f, 6.1321f, 12.8523f, 6.1321f, 12.3f)
                close()
                moveTo(8.729f, 18.7982f)
                curveTo(9.2073f, 19.0743f, 9.595f, 18.8505f, 9.595f, 18.2982f)
                curveTo(9.5949f, 17.7459f, 9.2072f, 17.0743f, 8.7289f, 16.7982f)
                curveTo(8.2507f, 16.522f, 7.8629f, 16.7459f, 7.8629f, 17.2982f)
                curveTo(7.863f, 17.8504f, 8.2507f, 18.522f, 8.729f, 18.7982f)
                close()
                moveTo(5.2661f, 16.799f)
                curveTo(5.7444f, 17.0751f, 6.1321f, 16.8513f, 6.1321f, 16.299f)
                curveTo(6.1321f, 15.7467f, 5.7443f, 15.0751f, 5.266f, 14.799f)
                curveTo(4.7878f, 14.5228f, 4.4f, 14.7467f, 4.4001f, 15.2989f)
                curveTo(4.4001f, 15.8512f, 4.7878f, 16.5228f, 5.2661f, 16.799f)
                close()
                moveTo(8.7285f, 14.7995f)
                curveTo(9.2068f, 15.0756f, 9.5945f, 14.8518f, 9.5945f, 14.2995f)
                curveTo(9.5945f, 13.7472f, 9.2067f, 13.0756f, 8.7284f, 12.7995f)
                curveTo(8.2502f, 12.5233f, 7.8625f, 12.7471f, 7.8625f, 13.2994f)
                curveTo(7.8625f, 13.8517f, 8.2502f, 14.5233f, 8.7285f, 14.7995f)
                close()
                moveTo(14.8979f, 8.0f)
                curveTo(15.3762f, 7.7239f, 15.3762f, 7.2762f, 14.8979f, 7.0001f)
                curveTo(14.4196f, 6.7239f, 13.6441f, 6.7239f, 13.1658f, 7.0001f)
                curveTo(12.6875f, 7.2762f, 12.6875f, 7.7239f, 13.1658f, 8.0f)
                curveTo(13.6441f, 8.2761f, 14.4196f, 8.2761f, 14.8979f, 8.0f)
                close()
                moveTo(10.0981f, 7.0001f)
                curveTo(10.5764f, 7.2762f, 10.5764f, 7.7239f, 10.0981f, 8.0f)
                curveTo(9.6198f, 8.2761f, 8.8443f, 8.2761f, 8.366f, 8.0f)
                curveTo(7.8877f, 7.7239f, 7.8877f, 7.2762f, 8.366f, 7.0001f)
                curveTo(8.8443f, 6.7239f, 9.6198f, 6.7239f, 10.0981f, 7.0001f)
                close()
                moveTo(15.9954f, 15.3495f)
                curveTo(16.5932f, 15.0043f, 17.0779f, 14.1649f, 17.0779f, 13.4745f)
                curveTo(17.0779f, 12.7842f, 16.5933f, 12.5044f, 15.9955f, 12.8496f)
                curveTo(15.3977f, 13.1948f, 14.9131f, 14.0342f, 14.913f, 14.7246f)
                curveTo(14.913f, 15.4149f, 15.3976f, 15.6947f, 15.9954f, 15.3495f)
                close()
            }
        }.build()
        // Stored before returning, so every later read gets this same instance.
        diceLineCache = icon
        // After this first build every read returns the cached instance, so the path commands
        // above run at most once per cached value.
        return icon
    }
