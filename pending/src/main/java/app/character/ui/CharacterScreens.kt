package app.character.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import app.chat.CharacterCreateViewModel
import app.chat.CreateResult
import app.chat.CreateSuccess
import app.chat.SlideChatViewModel
import app.chat.UiState
import com.example.ai.model.dto.CreateCharacterAttr
import org.koin.compose.koinInject

public object CharacterScreens {

    @Composable
    public fun CharacterScreen(
        characterCreateViewModel: CharacterCreateViewModel = koinInject(),
        viewModel: SlideChatViewModel = koinInject()
    ) {
        // Recomposes whenever the create view model emits a new state, so the bars and action icon
        // always reflect the latest result.
        val state by characterCreateViewModel.getState().collectAsState()
        val userViewModel = viewModel.getUserViewModel().collectAsState()
        // Any state other than CreateSuccess, including loading or failure, counts as not created.
        val isNotCreated = state !is CreateSuccess
        val context = LocalContext.current

        BackgroundHelper.ScreenScaffold(
            bottomBar = {
                PremiumSectionLambda(
                    characterCreateViewModel
                )
            },
            topBar = { ReportContentLambda(state, userViewModel) },
            systemLeftActionIcon = {
                ContentLambda(isNotCreated, state, characterCreateViewModel, context)
            },
        )
    }

    @Composable
    public fun CharacterContent(
        modifier: Modifier,
        createState: UiState,
        contentPadding: PaddingValues,
        createVM: CharacterCreateViewModel
    ) {
        IconButtonUtils.AnimatedContent(createState, modifier, label = "") { targetState ->
            CreateStateContent(targetState, contentPadding, createVM)
        }
    }


    @Composable
    public fun AttributeCreationSheet(
        modifier: Modifier,
        event: UiEvent,
        contentPadding: PaddingValues,
        attrs: LinkedHashMap<String, List<CreateCharacterAttr>>,
        currentContent: (String) -> Unit,
        modifier2: (String, String) -> Unit,
        currentContent2: () -> Unit
    ) {
        val focusManager = LocalFocusManager.current
        val listState = rememberLazyListState()
        // The order of these keys is passed to handleCreateEvent together with the list state.
        val contents = remember { listOf("gender", "name", "tagline", "intr", "greeting") }
        // The first attribute type starts out selected, with its first option if it has any
        val state = remember(attrs) {
            // first() throws NoSuchElementException when attrs is empty, so callers must pass at
            // least one attribute type.
            val type = attrs.keys.first()
            val options = attrs[type]
            mutableStateOf(
                SelectedState(
                    type = type,
                    options = options,
                    option = options?.firstOrNull()
                )
            )
        }
        // Survives recomposition but not a change of attrs, unlike the selection state above.
        val text = remember { mutableStateOf("") }
        // Keyed on Unit, so the event is handled once per entry into composition; a later change
        // of event or attrs does not restart it.
        LaunchedEffect(Unit) {
            handleCreateEvent(event, contents, listState, state, attrs, text)
        }
        // Keyed on the focus manager so the scroll actions are rebuilt only if that manager
        // changes.
        val firstScrollAction = remember(focusManager) { ClearFocusAction(focusManager, 0) }
        val secondScrollAction = remember(focusManager) { ClearFocusAction(focusManager, 1) }
        ImageCard.ItemList(
            modifier = Modifier
                .fillMaxSize()
                .onScrollActions(firstScrollAction, secondScrollAction)
                .fadingEdge(FadeSide.End, 10, FadeStyle(0.3f, 1)),
            state = listState,
            contentPadding = contentPadding,
            content = remember(currentContent, modifier2, listState, attrs, state, currentContent2) {
                GalleryComposeLambda(
                    currentContent,
                    modifier2,
                    text,
                    listState,
                    attrs,
                    state,
                    currentContent2
                )
            }
        )
    }


    @Composable
    public fun PhotoGallery(
        modifier: Modifier,
        createState: CreateResult,
        createVM: CharacterCreateViewModel,
        modifier2: PaddingValues
    ) {
        // Any result that is not CreateSuccess gives a null character and so the placeholder list.
        val character = remember(createState) { (createState as? CreateSuccess)?.character }
        // Placeholder entries are shown while there is no character with photos
        val list: List<String> = remember(character) {
            // A character whose photo list is null falls back to placeholders, but an empty list
            // is kept as is and shows no pages.
            val photoList = character?.getPhotoList()?.map { it.getFileUrl() }
            // Three entries keep the pager the same size while loading as a typical result.
            val defaultList = listOf("LOADING", "LOADING", "LOADING")
            photoList ?: defaultList
        }
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(PaddingUtils.adjusted(modifier2, transform = PaddingTransform(22)))
        ) {
            // Rebuilt when the character or view model changes so clicks never act on a stale
            // character.
            val clickCallback = remember(character, createVM) { photoClick(character, createVM) }
            PhotoCarousel.Pager(
                Modifier.fillMaxWidth().align(Alignment.Center),
                list,
                clickCallback
            )
        }
    }
}
