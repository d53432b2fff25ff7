/*
 * Draws the review prompt as a sheet pinned to the bottom of its area: a full-size box aligns a
 * rounded white column to the bottom center, and the column stacks the optional title, the
 * optional content and a row of two buttons. It holds no state of its own, so showing it, hiding
 * it and acting on the buttons are left to the caller's callbacks. The JvmName gives the file's
 * class that name for Java callers.
 */
@file:JvmName("AnimatedVisibilityHolder")

package app.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The review prompt of FloatReviewActivity: a white sheet at the bottom with the title and the
 * content; [onCancel] closes it (FloatReviewAction 0), [onAccept] claims the review reward and
 * starts the Play review flow (FloatReviewAction 1). The tree's own prompt of this shape is
 * app.support.tensor.AnimatedVisibilityHolderScreens.FullScreenPrompt, whose body class is missing.
 */
@Composable
fun show(modifier: Modifier?, title: String?, content: String?, onCancel: () -> Unit, onAccept: () -> Unit) {
    // A null modifier falls back to the bare Modifier; fillMaxSize lets BottomCenter push the
    // sheet to the bottom edge.
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // clip comes before background, so the white fill takes the rounded top corners.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(Color.White)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A null title or content composes nothing, and spacedBy leaves no gap for it.
            if (title != null) Text(title, color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (content != null) Text(content, color = Color(0xFF555566), fontSize = 14.sp, textAlign = TextAlign.Center)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Both buttons weigh 1f, so they split the row's width evenly.
                TextButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text("Not now", color = Color.Gray) }
                Button(onClick = onAccept, modifier = Modifier.weight(1f)) { Text("Rate") }
            }
        }
    }
}
