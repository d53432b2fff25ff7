/*
 * Builds a single styled Text in a composable lambda and runs it with the caller's composer and a
 * change value of 1.
 */
package app.layout.scaffold

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * The centred title of a top app bar, called with an explicit composer (TitleLambda kinds other
 * than 0); the colour is the packed value of a Color.
 */
fun AppBarTitle(modifier: Modifier, title: String, color: Long, composer: Composer, changed: Int) {
    // The title is bold 18 sp on one line, with an ellipsis on overflow. The centring applies
    // within whatever width the modifier gives the text.
    val body: @Composable () -> Unit = {
        Text(
            title,
            modifier,
            color = Color(color.toULong()),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
