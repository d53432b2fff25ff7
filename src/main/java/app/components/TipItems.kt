/*
 * Draws reply ideas as rounded translucent rows, each sending its idea when tapped and carrying a
 * pen icon for editing it. A same-shaped translucent block stands in for a row while the ideas
 * load.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One reply idea of the idea panel (app/tips/TipsStateContent): a tap on the idea runs [onClick]
 * (sends it), the pen beside it runs [onEdit] (puts it in the input box to change it first).
 */
@Composable
fun TipItem(modifier: Modifier?, tip: String, onClick: () -> Unit, onEdit: () -> Unit) {
    // Background and clickable come before padding, so the whole rounded block is the tap target,
    // including its 12 by 10 dp padding.
    Row(
        (modifier ?: Modifier).fillMaxWidth().background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(12.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all the width left after the icon, so a long idea wraps instead
        // of pushing the pen out of the row.
        Text(tip, Modifier.weight(1f), Color.White, fontSize = 14.sp)
        // The icon's own clickable sits inside the row's, so a tap on the pen goes to onEdit
        // rather than onClick.
        Icon(Icons.Default.Edit, "Edit", Modifier.size(18.dp).clickable(onClick = onEdit), Color(0xFFA882FF))
    }
}

/** A placeholder row in an idea's place while the ideas load (app/tips/TipsStateContent). */
@Composable
fun TipSkeleton(modifier: Modifier?) {
    // Same width, fill and corner radius as a tip row, at a fixed 40 dp height, so the list keeps
    // roughly its shape when real ideas replace the placeholders.
    Box((modifier ?: Modifier).fillMaxWidth().height(40.dp).background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp)))
}
