package app.ui.actions

import androidx.compose.runtime.Composable
import app.gallery.GalleryComponents
import com.example.ai.activity.GalleryActivity

class GalleryContent(private val activity: GalleryActivity) {
	@Composable
	operator fun invoke() {
		// Nulls are passed for the optional slots; the view models keep their injected defaults. The gallery opens at startImage for this
		// character.
		GalleryComponents.showPhotoGallery(
			// A missing id or character (the activity is finishing) draws nothing.
			activity.botId ?: return,
			activity.isSelf,
			activity.character ?: return,
			null,
			activity.startImage,
		)
	}
}
