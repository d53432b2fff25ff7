package app.ui.actions

import androidx.compose.runtime.Composable
import app.gallery.GalleryComponents
import com.example.ai.activity.GalleryActivity

class GalleryContent(private val activity: GalleryActivity) {
	@Composable
	operator fun invoke() {
		// Nulls are passed for the optional slots. The gallery opens at startImage for this
		// character.
		GalleryComponents.showPhotoGallery(
			activity.botId,
			activity.isSelf,
			activity.character,
			null,
			activity.startImage,
			null,
			null,
		)
	}
}
