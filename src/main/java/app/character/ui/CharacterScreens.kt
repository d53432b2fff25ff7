/*
 * Builds the Compose screens for creating a character and showing its result. The create view
 * model's state flow is collected at the top, and UiState and SessionState values flow down into
 * an animated form, an attribute list or a photo pager. The attribute list keeps the selected tab
 * and a shared text value in remembered state, and rewrites them when ScrollToTarget events arrive
 * from a FlowHolder. Photo taps carry a url out to the gallery route. JvmStatic entries let
 * callers run these composables with a composer they pass in.
 */
package app.character.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.chat.CharacterCreateViewModel
import app.chat.CreateSuccess
import app.chat.ScrollToTarget
import app.chat.SessionState
import app.chat.SlideChatViewModel
import app.chat.UiState
import app.flow.FlowHolder
import coil3.compose.AsyncImage
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.GoRouter
import org.koin.compose.koinInject

public object CharacterScreens {

    @Composable
    public fun CharacterScreen(
        characterCreateViewModel: CharacterCreateViewModel = koinInject(),
        viewModel: SlideChatViewModel = koinInject()
    ) {
        val stateHolder = characterCreateViewModel.state.collectAsState()
        val state by stateHolder
        // Stays true for loading, error and any other non-success state, and turns false only once
        // the view model emits CreateSuccess.
        val isNotCreated = state !is CreateSuccess
        val context = LocalContext.current

        // The body is the create screen's content slot: the animated form or result above the
        // start button, over the page's background image (CharacterScreenContent kind 6).
        Box(Modifier.fillMaxSize()) {
            // Drawn first in the Box, so the Scaffold, whose background is transparent, paints its
            // content over this background.
            app.character.CharacterScreenContentKind6(characterCreateViewModel, 6).invoke(null, null, currentComposer, 0)
            Scaffold(backgroundColor = Color.Transparent) { padding ->
                @Suppress("UNCHECKED_CAST")
                (app.subscription.ContentLambda(isNotCreated, stateHolder as MutableState<Any?>, characterCreateViewModel, context) as @Composable (PaddingValues) -> Unit)(padding)
            }
        }
    }

    @Composable
    public fun CharacterContent(
        modifier: Modifier,
        createState: UiState,
        contentPadding: PaddingValues,
        createVM: CharacterCreateViewModel
    ) {
        // Each new createState value animates from the old content to the content
        // AnimatedContentLambda builds for the new state, and the content padding goes to every
        // state's view.
        AnimatedContent(createState, modifier, label = "") { targetState ->
            AnimatedContentLambda(contentPadding, createVM).invoke(this, targetState, currentComposer, 0)
        }
    }


    @Composable
    public fun AttributeCreationSheet(
        modifier: Modifier,
        event: FlowHolder,
        contentPadding: PaddingValues,
        attrs: LinkedHashMap<String, List<CreateCharacterAttr>>,
        currentContent: (String) -> List<String>,
        modifier2: (String, List<String>) -> Unit,
        currentContent2: () -> Unit
    ) {
        val focusManager = LocalFocusManager.current
        val listState = rememberLazyListState()
        // A fixed list of field keys, created once and handed to every scroll handler built below.
        val contents = remember { listOf("gender", "name", "tagline", "intr", "greeting") }
        // The first attribute type starts out selected, with its first option if it has any
        val state = remember(attrs) {
            // attrs must hold at least one entry, because first() throws on an empty map; a new
            // attrs map resets the selection, since the state is remembered with attrs as its key.
            val type = attrs.keys.first()
            val options = attrs[type]
            mutableStateOf(
                SelectedState(
                    selectedTab = type,
                    selectedAttrs = options,
                    selectedAttr = options?.firstOrNull()
                )
            )
        }
        // A single text state shared by the scroll handler and the list content, so a handled
        // event can change what the list shows.
        val text = remember { mutableStateOf("") }
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this collects for as long as the sheet is composed; events other
            // than ScrollToTarget are dropped, and each target gets a new handler that runs in
            // this effect's scope.
            event.collect { if (it is ScrollToTarget) ResultHandlerCoroutine(contents, listState, this, state, attrs, text).handle(it) }
        }
        // Keyed on focusManager, so pointerInput, which is keyed on this action, restarts its tap
        // detector only when the focus manager changes.
        val firstScrollAction = remember(focusManager) { ClearFocusAction(focusManager, 0) }
        val secondScrollAction = remember(focusManager) { ClearFocusAction(focusManager, 1) }
        // A tap beside the fields or a scroll of the list clears the focus.
        LaunchedEffect(listState.isScrollInProgress) { if (listState.isScrollInProgress) secondScrollAction() }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(firstScrollAction) { detectTapGestures { firstScrollAction() } }
                // The last 10 dp at the end of the list fade out to 0.3 alpha.
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .drawWithContent {
                    drawContent()
                    val edge = 10.dp.toPx()
                    // With a density of 3, edge is 30 px; on a 900 px list the gradient runs from
                    // 870 to 900, so rows above 870 keep full alpha and the bottom row ends at
                    // 0.3.
                    drawRect(Brush.verticalGradient(listOf(Color.Black, Color.Black.copy(alpha = 0.3f)), startY = size.height - edge, endY = size.height), blendMode = BlendMode.DstIn)
                },
            state = listState,
            contentPadding = contentPadding,
            content = remember(currentContent, modifier2, listState, attrs, state, currentContent2) {
                @Suppress("UNCHECKED_CAST")
                ContentLambda(
                    currentContent,
                    modifier2,
                    text,
                    listState,
                    attrs,
                    state,
                    currentContent2
                ) as LazyListScope.() -> Unit
            }
        )
    }


    @Composable
    public fun PhotoGallery(
        modifier: Modifier,
        createState: SessionState,
        createVM: CharacterCreateViewModel,
        modifier2: PaddingValues
    ) {
        // Null until the session state is a CreateSuccess.
        val character = remember(createState) { (createState as? CreateSuccess)?.character }
        // Placeholder entries are shown while there is no character with photos
        val list: List<String> = remember(character) {
            // A character with an empty image list gives an empty list, not null, so the pager
            // then has no pages instead of three placeholders.
            val photoList = character?.images?.map { it.fileUrl }
            // Three placeholder pages; PhotoPager disables taps on these markers and loads no
            // image for them.
            val defaultList = listOf("LOADING", "LOADING", "LOADING")
            photoList ?: defaultList
        }
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(modifier2)
        ) {
            // Remembered so the pager gets the same callback until the character or view model
            // changes.
            val clickCallback = remember(character, createVM) { photoClick(character, createVM) }
            PhotoPager(
                Modifier.fillMaxWidth().align(Alignment.Center),
                list,
                clickCallback
            )
        }
    }
    /**
     * Opens the created character's gallery at the tapped photo; before the character exists a tap
     * does nothing.
     */
    private fun photoClick(character: MCharacter?, createVM: CharacterCreateViewModel): (String) -> Unit = { url ->
        if (character != null) {
            // The gallery route gets the character's id and self flag as extras, and the character
            // with its images as objects.
            val card = GoRouter.getInstance().build("/pages/gallery")
            card.extras.putString("botId", character.characterId)
            card.extras.putBoolean("isSelf", character.isSelf)
            card.withObject("character", character)
            card.withObject("images", MCharacter.Images(character.images))
            // Null when no image has the tapped url.
            card.withObject("startImage", character.images.firstOrNull { it.fileUrl == url })
            card.go()
        }
    }

    /** The photos as pages of a horizontal pager; a tap on a loaded photo hands its url on. */
    @Composable
    private fun PhotoPager(modifier: Modifier, list: List<String>, onClick: (String) -> Unit) {
        // Page count is read from the list's size.
        val pagerState = rememberPagerState { list.size }
        HorizontalPager(state = pagerState, modifier = modifier) { page ->
            val url = list[page]
            AsyncImage(
                model = url.takeIf { it != "LOADING" },
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().clickable(enabled = url != "LOADING") { onClick(url) },
                contentScale = ContentScale.FillWidth,
            )
        }
    }

    /** Entry for callers that pass the composer themselves: the created character's photos. */
    @JvmStatic
    fun characterEdit(modifier: Modifier, createState: SessionState, createVM: CharacterCreateViewModel, padding: PaddingValues, composer: Composer, changed: Int) {
        // The composable lambda is run in its (Composer, Int) form with the caller's composer and
        // a fixed flag of 1.
        val content: @Composable () -> Unit = { PhotoGallery(modifier, createState, createVM, padding) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Entry for callers that pass the composer themselves: the form's loading, error and loaded views. */
    @JvmStatic
    fun characterContent(modifier: Modifier, createState: UiState, padding: PaddingValues, createVM: CharacterCreateViewModel, composer: Composer, changed: Int) {
        // Same pattern as characterEdit: CharacterContent runs in the caller's composer with flag
        // 1.
        val content: @Composable () -> Unit = { CharacterContent(modifier, createState, padding, createVM) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Entry for callers that pass the composer themselves: the attribute form (a null modifier is Modifier). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getCharacterList(
        modifier: Modifier?,
        event: FlowHolder,
        padding: PaddingValues,
        attrs: LinkedHashMap<*, *>,
        getValue: Function1<*, *>,
        updateParams: Function2<*, *, *>,
        requestRandomValue: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        // These generic casts are unchecked, so a map or function of other types fails with
        // ClassCastException only when its keys, values or results are used.
        val content: @Composable () -> Unit = {
            AttributeCreationSheet(
                modifier ?: Modifier,
                event,
                padding,
                attrs as LinkedHashMap<String, List<CreateCharacterAttr>>,
                getValue as (String) -> List<String>,
                updateParams as (String, List<String>) -> Unit,
                requestRandomValue as () -> Unit
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
