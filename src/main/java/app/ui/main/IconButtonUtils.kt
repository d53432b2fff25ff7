package app.ui.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * Title texts called with an explicit composer (TitleLambda kind 0).
 */
object IconButtonUtils {

    /** A one-line bold title in the given colour (the colour's packed value). */
    fun TitleText(modifier: Modifier?, title: String, color: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(
                title,
                modifier ?: Modifier,
                color = Color(color.toULong()),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
