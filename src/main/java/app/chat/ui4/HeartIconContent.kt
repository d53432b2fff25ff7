/*
 * Content lambda for AnimatedContent keyed on a Boolean: true shows a filled heart tinted red, and
 * false shows an outlined heart tinted white. Each vector is built from path data the first time
 * its state is shown, then stored. The filled one goes in tb.HeartIconCache.filledHeart and the
 * outlined one in the file-level outlineHeart, so later recompositions reuse the same ImageVector.
 * Padding and size come from the constructor and are the same for both states.
 */
package app.chat.ui4

import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

/** The outlined heart, built once and kept here. */
private var outlineHeart: androidx.compose.ui.graphics.vector.ImageVector? = null

class HeartIconContent(
    val insets: androidx.compose.foundation.layout.PaddingValues,
    val spacing: Float
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        val scope = o as androidx.compose.animation.AnimatedContentScope
        val targetState = o1 as Boolean
        val composer = o2 as androidx.compose.runtime.Composer
        (o3 as Number).toInt()
        // Padding wraps the sized box, so the icon draws at spacing and the insets add space
        // around it; with spacing 24 and 4 on each side, the whole takes about 32 across.
        val modifier: androidx.compose.ui.Modifier = app.compat.SizeModifierShim.size(
            app.compat.PaddingModifierShim.padding(androidx.compose.ui.Modifier.Companion, insets),
            spacing
        )
        // (the icon set's receiver objects were read here; both vectors are built in this file)
        var icon: androidx.compose.ui.graphics.vector.ImageVector?
        if (targetState) {
            // Filled heart, built once and cached
            icon = tb.HeartIconCache.filledHeart
            // Null means the vector has not been built yet; once it is stored, every later call
            // with true goes straight to drawing.
            if (icon == null) {
                val f1 = 24.0f
                val f2 = f1
                // Default size and viewport are both 24 by 24, so the path coordinates below lie
                // within a 0 to 24 square.
                val builder = app.compat.ImageVectorBuilderShim("heart3Fill", f1, f2, 24.0f, 24.0f, 0L, 0, false, 224)
                val brush = SolidColor(Color(GraphicsStaticsShim.color(4278190080L).toULong()))
                // A single closed outline: it starts at (16.5, 3), goes over the right lobe to
                // (22, 9), down to the tip at (12, 21.5), up the left side to (2, 9) and (7.5, 3),
                // into the notch at (12, 5), and back to the start.
                val nodes: MutableList<Any> = ArrayList(32)
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.5F, 3.0F))
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(19.5376F, 3.0F, 22.0F, 5.5F, 22.0F, 9.0F))
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(22.0F, 16.0F, 14.5F, 20.0F, 12.0F, 21.5F))
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(9.5F, 20.0F, 2.0F, 16.0F, 2.0F, 9.0F))
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(2.0F, 5.5F, 4.5F, 3.0F, 7.5F, 3.0F))
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(9.36F, 3.0F, 11.0F, 4.0F, 12.0F, 5.0F))
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(13.0F, 4.0F, 14.64F, 3.0F, 16.5F, 3.0F))
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                app.compat.ImageVectorBuilderShim.addPath(builder, nodes, brush)
                icon = builder.build()
                tb.HeartIconCache.filledHeart = icon
            }
        } else {
            // Outlined heart, built once and cached
            icon = outlineHeart
            if (icon == null) {
                val f1 = 24.0f
                val f2 = f1
                val builder = app.compat.ImageVectorBuilderShim("heart3Line", f1, f2, 24.0f, 24.0f, 0L, 0, false, 224)
                val brush = SolidColor(Color(GraphicsStaticsShim.color(4278190080L).toULong()))
                // The outlined heart repeats the filled outer edge, then adds an inner subpath
                // from (12.9339, 18.6038) that runs the other way round. This leaves a ring 2
                // units thick: the outer right edge is at x = 22 and the inner at x = 20, and the
                // top is at y = 3 outside and y = 5 inside.
                val factory = androidx.compose.ui.graphics.vector.PathBuilder()
                factory.moveTo(16.5F, 3.0F)
                factory.curveTo(19.5376F, 3.0F, 22.0F, 5.5F, 22.0F, 9.0F)
                factory.curveTo(22.0F, 16.0F, 14.5F, 20.0F, 12.0F, 21.5F)
                factory.curveTo(9.5F, 20.0F, 2.0F, 16.0F, 2.0F, 9.0F)
                factory.curveTo(2.0F, 5.5F, 4.5F, 3.0F, 7.5F, 3.0F)
                factory.curveTo(9.36F, 3.0F, 11.0F, 4.0F, 12.0F, 5.0F)
                factory.curveTo(13.0F, 4.0F, 14.64F, 3.0F, 16.5F, 3.0F)
                factory.close()
                factory.moveTo(12.9339F, 18.6038F)
                factory.curveTo(13.8155F, 18.0485F, 14.61F, 17.4955F, 15.3549F, 16.9029F)
                factory.curveTo(18.3337F, 14.533F, 20.0F, 11.9435F, 20.0F, 9.0F)
                factory.curveTo(20.0F, 6.6408F, 18.463F, 5.0F, 16.5F, 5.0F)
                factory.curveTo(15.4241F, 5.0F, 14.2593F, 5.5691F, 13.4142F, 6.4142F)
                // These two straight segments form the inner notch, meeting at (12, 7.8284), which
                // sits about 2.8 below the outer notch at (12, 5).
                factory.lineTo(12.0F, 7.8284F)
                factory.lineTo(10.5858F, 6.4142F)
                factory.curveTo(9.7407F, 5.5691F, 8.5759F, 5.0F, 7.5F, 5.0F)
                factory.curveTo(5.5591F, 5.0F, 4.0F, 6.6565F, 4.0F, 9.0F)
                factory.curveTo(4.0F, 11.9435F, 5.6663F, 14.533F, 8.6451F, 16.9029F)
                factory.curveTo(9.39F, 17.4955F, 10.1845F, 18.0485F, 11.0661F, 18.6038F)
                factory.curveTo(11.3646F, 18.7919F, 11.6611F, 18.9729F, 12.0F, 19.1752F)
                factory.curveTo(12.3389F, 18.9729F, 12.6354F, 18.7919F, 12.9339F, 18.6038F)
                factory.close()
                app.compat.ImageVectorBuilderShim.addPath(builder, factory.nodes, brush)
                icon = builder.build()
                outlineHeart = icon
            }
        }
        // Both vectors are built with the same brush, so the two states differ in colour only
        // through this tint argument.
        app.compat.MaterialIconShim.iconVector(
            icon,
            null,
            modifier,
            if (targetState) Color.Red.value.toLong() else Color.White.value.toLong(),
            composer,
            48,
            0
        )
        return Unit
    }
}
