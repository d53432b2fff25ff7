/*
 * Drives the Compose Composer directly to draw two screens: a six-column grid of list items, and a
 * genres screen whose pager, pull-to-refresh and header come from a repository and view model
 * resolved through Koin. Both composables open a restart group, fold the caller's changed flags
 * into a dirty mask that decides whether the body may be skipped, and register an updateScope
 * lambda that calls the same function again with bit 0 set. The genres screen's refresh action
 * hands off to reloadGenre, which loads in the repository's viewModelScope and flips the loading
 * state around the request.
 */
@file:JvmName("ScreenComposables")

package app.ui.main

import app.chat.LoadMoreViewModel as AccountSettingsRepository
import app.chat.SlideChatViewModel as SettingsViewModel
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.foundation.lazy.grid.GridCells
import app.grid.GridStates
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.refresh.PullRefreshStates
import app.pager.PagerStateFactory as PagerStates
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder as Parameters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import app.tabs.PagedContent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows list in a lazy vertical grid with six fixed columns, 8dp gaps both ways and 16dp side
 * padding, passing the five callbacks into the remembered item content.
 */
fun ListSection(
    modifier2: Modifier,
    list: List<*>,
    onAdClick: Function0<*>,
    onCheckedChange: Function1<*, *>,
    onClick: Function1<*, *>,
    onLongClick: Function1<*, *>,
    onDoubleTap: Function1<*, *>,
    composer2: Composer?,
    changed2: Int
) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-1433877457)
    // Each parameter owns a bit group telling whether it changed since the last composition
    var dirty = changed2 or 6
    // The composer is only asked about a slot when the caller left its bits at zero;
    // changedInstance then picks 32 (changed) or 16 (same) for list, and the same pair shifted
    // three bits per later parameter, from 256/128 for onAdClick up to 1048576/524288 for
    // onDoubleTap.
    if (changed2 and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(list)) 32 else 16)
    }
    if (changed2 and 0x180 == 0) {
        dirty = dirty or (if (composer.changedInstance(onAdClick)) 256 else 128)
    }
    if (changed2 and 0xC00 == 0) {
        dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 2048 else 1024)
    }
    if (changed2 and 0x6000 == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    if (changed2 and 0x30000 == 0) {
        dirty = dirty or (if (composer.changedInstance(onLongClick)) 131072 else 65536)
    }
    if (changed2 and 0x180000 == 0) {
        dirty = dirty or (if (composer.changedInstance(onDoubleTap)) 1048576 else 524288)
    }
    val modifier: Modifier
    // Skipping needs bit 0 clear, bit 1 set by the or 6 above, and each of the six slots with its
    // low bit set, as the 'same' answers 16, 128, 1024, 8192, 65536 and 524288 give; then, if the
    // composer is skipping, the body is skipped and the passed modifier kept.
    if ((dirty and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        modifier = modifier2
    } else {
        composer.startDefaults()
        // With bit 0 set, as on a restart through updateScope, and defaults still valid, the
        // passed modifier is kept; otherwise the body uses the plain Modifier.
        if (changed2 and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifier = modifier2
        } else {
            modifier = Modifier
        }
        composer.endDefaults()
        val gridState = GridStates.remember(composer)
        // The bottom content padding is the navigation-bar inset plus the 8dp spacing, so with a
        // 24dp inset the last row has 32dp below it.
        val bottomInset = app.compat.SpacerAndInsetsShim.asPaddingValues(app.compat.WindowInsetsHolderShim.current(composer).navigationBars, composer).calculateBottomPadding().value
        val columns = GridCells.Fixed(6)
        val horizontalPadding = 16f
        val spacing = 8f
        val contentPadding = PaddingValues(horizontalPadding.dp, 0f.dp, horizontalPadding.dp, (bottomInset + spacing).dp)
        val horizontalArrangement = app.compat.ArrangementShim.spacedBy(spacing)
        val verticalArrangement = app.compat.ArrangementShim.spacedBy(spacing)
        composer.startReplaceGroup(-1531803305)
        // The item lambda is rebuilt when the list instance changes or a callback's slot marks it
        // changed; otherwise the remembered lambda is reused, so the grid keeps the same content
        // function across recompositions.
        val invalid = composer.changedInstance(list) or ((dirty and 0xE000) == 16384) or
            (((dirty and 0x70000 xor 0x30000) > 131072 && composer.changed(onLongClick)) || (dirty and 0x30000) == 131072) or
            ((dirty and 0x380000) == 1048576) or ((dirty and 0x380) == 256) or ((dirty and 0x1C00) == 2048)
        var content = composer.rememberedValue()
        if (invalid || content === androidx.compose.runtime.Composer.Companion.Empty) {
            val listContent = CharacterGridLambda(list, onClick, onLongClick, onDoubleTap, onAdClick, onCheckedChange)
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        val gridContent = content as Function1<*, *>
        composer.endReplaceGroup()
        // The flags move the modifier's bits (1 to 3) up three places into the grid's second slot
        // (0x70) and add constant bits for the other arguments.
        app.compat.BorderLazyGridShim.lazyVerticalGrid(
            columns,
            modifier,
            gridState,
            contentPadding,
            false,
            verticalArrangement,
            horizontalArrangement,
            null,
            false,
            gridContent,
            composer,
            dirty shl 3 and 0x70 or 0x1B0000,
            400
        )
    }
    // When a restart scope exists, it gets a lambda that calls ListSection again with the same
    // arguments and bit 0 set, which makes the defaults step keep the passed modifier.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ListSection(modifier, list, onAdClick, onCheckedChange, onClick, onLongClick, onDoubleTap, c, app.compat.RuntimeShim.updateChangedFlags(changed2 or 1)) }
    }
}

/**
 * Lays out the genres pager below the status bar with pull-to-refresh and a centered refresh
 * indicator, taking its repository and view model from Koin when not restarting.
 */
fun AccountScreen(
    modifier2: Modifier?,
    repository2: AccountSettingsRepository?,
    viewModel2: SettingsViewModel?,
    composer2: Composer?,
    changed2: Int
) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-200220087)
    // No slot is checked with the composer here: bits 0x30 get 16 when the caller left them at
    // zero, and 0x180 gets 0x80 only inside the skip test. Skipping then needs bit 0 clear and
    // bits 1, 4 and 7 set.
    var dirty = changed2 or 6
    if (changed2 and 0x30 == 0) {
        dirty = changed2 or 0x16
    }
    val modifier: Modifier
    val repository: AccountSettingsRepository
    val viewModel: SettingsViewModel
    if (((if (changed2 and 0x180 == 0) dirty or 0x80 else dirty) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        // The skip path reuses the values passed in and asserts them non-null.
        modifier = modifier2!!
        repository = repository2!!
        viewModel = viewModel2!!
    } else {
        composer.startDefaults()
        val defaultModifier = Modifier
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // With bit 0 set and valid defaults the passed arguments are reused; otherwise both
        // objects come from Koin and the modifier becomes the plain Modifier, whatever was passed.
        if (changed2 and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifier = modifier2!!
            repository = repository2!!
            viewModel = viewModel2!!
        } else {
            // AccountSettingsRepository
            composer.startReplaceableGroup(414512006)
            val injectionScope = app.compat.KoinComposeShim.currentKoinScope(composer)
            val parametersState = app.compat.RuntimeShim.rememberUpdatedState(null, composer)
            composer.startReplaceableGroup(855641119)
            // Koin is asked again only when the current scope object changes or nothing is
            // remembered yet; otherwise the remembered instance is returned.
            val invalid = composer.changed(null) or composer.changed(injectionScope)
            var resolved = composer.rememberedValue()
            if (invalid || resolved === empty) {
                val prediction = app.compat.OutlinedKoinAndGroupShim.scopedKClass(
                    app.compat.ReflectionShim.factory,
                    AccountSettingsRepository::class.java,
                    injectionScope,
                    "clazz"
                )
                // If the state holds no function, or the function returns null, the lookup
                // receives an empty parameters holder.
                val value = parametersState.value as Function0<*>?
                var parameters: Parameters? = null
                if (value != null) {
                    parameters = value.invoke() as Parameters?
                }
                if (parameters == null) {
                    parameters = emptyParametersHolder()
                }
                resolved = injectionScope.get<Any>(prediction, null) { parameters }
                composer.updateRememberedValue(resolved)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            repository = resolved as AccountSettingsRepository
            // SettingsViewModel
            composer.startReplaceableGroup(414512006)
            val injectionScope2 = app.compat.KoinComposeShim.currentKoinScope(composer)
            val parametersState2 = app.compat.RuntimeShim.rememberUpdatedState(null, composer)
            composer.startReplaceableGroup(855641119)
            val invalid2 = composer.changed(null) or composer.changed(injectionScope2)
            var resolved2 = composer.rememberedValue()
            if (invalid2 || resolved2 === empty) {
                val prediction2 = app.compat.OutlinedKoinAndGroupShim.scopedKClass(
                    app.compat.ReflectionShim.factory,
                    SettingsViewModel::class.java,
                    injectionScope2,
                    "clazz"
                )
                val value2 = parametersState2.value as Function0<*>?
                var parameters2: Parameters? = null
                if (value2 != null) {
                    parameters2 = value2.invoke() as Parameters?
                }
                if (parameters2 == null) {
                    parameters2 = emptyParametersHolder()
                }
                resolved2 = injectionScope2.get<Any>(prediction2, null) { parameters2 }
                composer.updateRememberedValue(resolved2)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            viewModel = resolved2 as SettingsViewModel
            modifier = defaultModifier
        }
        composer.endDefaults()
        // uiState follows viewModel.userViewModel and is later handed to the page content as a
        // MutableState.
        val uiState = app.compat.RuntimeShim.collectAsState(viewModel.userViewModel, composer)
        composer.startReplaceGroup(2143551141)
        val repositoryChanged = composer.changedInstance(repository)
        var pageCount = composer.rememberedValue()
        if (repositoryChanged || pageCount === empty) {
            // The lambda reads genreClasses.size each time it is called, so the page count follows
            // the list; the lambda itself is rebuilt only for a new repository instance.
            pageCount = { repository.genreClasses.size }
            composer.updateRememberedValue(pageCount)
        }
        val pageCountProvider = pageCount as () -> Int
        composer.endReplaceGroup()
        val pagerState = PagerStates.rememberState(0, pageCountProvider, composer, 6, 2)
        // The refreshing value is read from isLoadingState on every composition of this body.
        val refreshing = repository.isLoadingState.value as Boolean
        composer.startReplaceGroup(2143556261)
        // The refresh action is rebuilt when the repository or pager state instance changes, so
        // reloadGenre gets the current pager and reads its page at the moment of the pull.
        val refreshInvalid = composer.changedInstance(repository) or composer.changed(pagerState)
        var refresh = composer.rememberedValue()
        if (refreshInvalid || refresh === empty) {
            refresh = { reloadGenre(repository, pagerState) }
            composer.updateRememberedValue(refresh)
        }
        val onRefresh = refresh as () -> Unit
        composer.endReplaceGroup()
        val refreshState = PullRefreshStates.remember(refreshing, onRefresh, composer)
        // Status-bar padding goes on the caller's modifier after fillMaxSize, then the bottom-bar
        // padding, and pullRefresh is applied last to the padded box.
        val element = (
            (
                app.compat.SpacerAndInsetsShim.statusBarsPadding(modifier.then(app.compat.SizeModifierShim.fillMaxSize))
            // The pager keeps above the home's bottom bar by its height, as the home's tab pages do.
            ).fillMaxSize()).padding(bottom = (composer.consume(common.Locals.bottomBarPadding) as PaddingValues).calculateBottomPadding()).pullRefresh(
            refreshState
        )
        // The node built below uses a box measure policy aligned TopStart; its measure policy,
        // composition locals, key hash and modifier are written to it in that order.
        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(composer, element)
        val createNode = app.compat.ComposeUiNodeShim.constructor
        composer.startReusableNode()
        // A layout node is created only while inserting; on later passes the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        app.compat.RuntimeShim.setNode(composer, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composer, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
        val setKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
        // The key hash is written when the node is new or when the remembered hash differs from
        // the current one.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            app.compat.DrawOutlineShim.setCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
        }
        app.compat.RuntimeShim.setNode(composer, materialized, app.compat.ComposeUiNodeShim.setModifier)
        val boxScope = app.compat.BoxScopeShim.INSTANCE
        // Pages are keyed by each genre class's classId, so every entry of genreClasses must be a
        // GenresClassModel.
        val pageKey = { tab: Any? -> (tab as com.example.ai.model.dto.genres.GenresBannerRespModel.GenresClassModel).classId }
        val pageContent = app.compat.ComposableLambdaShim.rememberComposableLambda(1724663795, TabContentLambda(repository, pagerState, uiState as androidx.compose.runtime.MutableState<Any?>), composer)
        val headerContent = app.compat.ComposableLambdaShim.rememberComposableLambda(1295403461, PagerContentLambda(repository), composer)
        // The pager gets defaultModifier rather than the screen modifier, which is already applied
        // to the enclosing box.
        PagedContent.render(defaultModifier, repository.genreClasses, pageKey, pagerState, null, pageContent, headerContent, composer, 1769862, 16)
        // The indicator is centered in the box above the pager and shows the same isLoadingState
        // value that drives the refresh state.
        val indicatorModifier = boxScope.alignModifier(defaultModifier, Alignment.Center)
        app.compat.PullRefreshIndicatorShim.pullRefreshIndicator(repository.isLoadingState.value as Boolean, refreshState, indicatorModifier, 0L, 0L, false, composer, 64)
        composer.endNode()
    }
    // When a restart scope exists, it calls AccountScreen again with the current values and bit 0
    // set, so the defaults step reuses them instead of asking Koin.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> AccountScreen(modifier, repository, viewModel, c, app.compat.RuntimeShim.updateChangedFlags(changed2 or 1)) }
    }
}

/**
 * Pull-to-refresh of the genres pager: loads the first page of the class the pager shows again
 * and puts it in place of the cached one. A failure marks that class idle, as a failed load does.
 */
private fun reloadGenre(repository: AccountSettingsRepository, pagerState: androidx.compose.foundation.pager.PagerState) {
    // getOrNull gives null for an empty class list or a page index past its end, and then nothing
    // is launched.
    val classId = repository.genreClasses.getOrNull(pagerState.currentPage)?.classId ?: return
    // The job runs in the repository's viewModelScope, so it is not tied to this composition and
    // ends when that scope is cancelled.
    repository.viewModelScope.launch {
        repository.isLoadingState.value = true
        // runCatching turns a throwing load into the failure branch instead of ending the
        // coroutine, so the flag is still reset afterwards.
        runCatching { app.chat.GenreListLoader(repository, classId, null).invoke() }
            .onSuccess { app.chat.LoadMoreCoroutine2(repository, classId).invoke(it) }
            .onFailure { repository.endReached[classId] = app.chat.IdleState(1) }
        repository.isLoadingState.value = false
    }
}
