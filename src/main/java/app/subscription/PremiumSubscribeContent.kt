/*
 * Shows the subscribe button and, below it, a row of tappable link texts taken from the loaded
 * recommend state. A button tap passes the subscribed flag and the shared selectedItem to
 * onSubscribeClick. A link tap passes its own item to onUrlItemClick. stateProvider is called
 * during composition, and only the button is drawn until it returns a SuccessState with non-empty
 * urlItems.
 */
package app.subscription

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.PremiumRecommendState
import app.chat.SuccessState
import app.widget.GradientButton
import com.android.billingclient.api.ProductDetails

@Composable
fun PremiumSubscribeContent(
    subscribed: Boolean,
    stateProvider: () -> PremiumRecommendState,
    selectedItem: MutableState<ProductDetails?>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The MutableState itself is passed, not its value, so onSubscribeClick reads whatever
        // product is selected at the moment of the tap.
        GradientButton(
            Modifier.fillMaxWidth(),
            "Subscribe",
            painterResource(2131231099),
            brush = Brush.linearGradient(listOf(Color(0xFF7331EB), Color(0xFF9547ED))),
            contentColor = Color.White,
            onClick = { onSubscribeClick(subscribed, selectedItem) }
        )
        stateProvider().run {
            if (this is SuccessState) {
                // A null or empty urlItems skips the Row, so no empty row takes up space under the
                // button.
                model.urlItems?.let { urlList ->
                    urlList.takeIf { it.isNotEmpty() }?.let {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Every link gets weight 1f, so the row's width is split evenly among
                            // them: three links each take a third.
                            urlList.forEach { urlItem ->
                                Text(
                                    text = urlItem.content,
                                    modifier = Modifier
                                        .weight(1f)
                                        .pointerInput(Unit) {
                                            // Because the key is Unit, this gesture block is
                                            // started once and kept across recompositions.
                                            detectTapGestures { onUrlItemClick(urlItem) }
                                        }
                                        .padding(vertical = 4.dp),
                                    color = Color(0xFF645E6E),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 14.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
