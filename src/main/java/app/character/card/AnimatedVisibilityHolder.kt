package app.character.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * The character card of the character pager (app/character/ui2/CharacterPagerLambda), called with
 * an explicit composer: avatar, name, id, greeting and the tagline's tags.
 */
object AnimatedVisibilityHolder {
    @JvmStatic
    fun CharacterCard(
        modifier: Modifier,
        avatarUrl: String?,
        name: String,
        greeting: String,
        tags: List<String>,
        characterId: String,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            CharacterCardContent(modifier, avatarUrl, name, greeting, tags, characterId)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CharacterCardContent(
    modifier: Modifier,
    avatarUrl: String?,
    name: String,
    greeting: String,
    tags: List<String>,
    characterId: String,
) {
    val shape = RoundedCornerShape(12.dp)
    Column(modifier.padding(16.dp).clip(shape).background(Color(0xFF1E1E1E)).padding(12.dp)) {
        AsyncImage(
            model = avatarUrl,
            contentDescription = name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(shape)
        )
        Text(text = name, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
        Text(text = characterId, color = Color.Gray, fontSize = 12.sp)
        Text(text = greeting, color = Color.White, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
        FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            tags.filter { it.isNotEmpty() }.forEach { tag ->
                Text(
                    text = tag,
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier.clip(RoundedCornerShape(50)).background(Color(0xFF3A3A3A)).padding(horizontal = 8.dp, vertical = 2.dp)
                )
            }
        }
    }
}
