package app.tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.main.ActionLambda
import com.example.ai.model.dto.purchase.PremiumRecommendTips

/**
 * The premium page's list of what VIP gives (vipPgConfig's strList), written for the lost list
 * from its call in PremiumRecommendContent: one line a tip, its background drawn by ActionLambda
 * kind 6 (the gradient of a style-2 tip).
 */
@Composable
fun PremiumTipsList(modifier: Modifier?, tips: List<PremiumRecommendTips>) {
    // A null modifier falls back to Modifier; full width and 16 dp side padding are always added
    // after the caller's modifier.
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // An empty list draws an empty column.
        for (tip in tips) {
            // The ActionLambda is used as a draw callback, so kind 6 must handle a DrawScope; a
            // new one is built for each tip on every composition.
            @Suppress("UNCHECKED_CAST")
            val background = ActionLambda(tip, 6) as (DrawScope) -> Unit
            // The clip comes before drawBehind, so the background keeps the rounded corners. The
            // padding comes last, so the text is inset while the background fills the whole line.
            Text(
                tip.content,
                Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).drawBehind(background).padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}
