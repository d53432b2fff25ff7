package app.ui.main

import app.account.AccountSettingsRepository
import app.account.SettingsViewModel
import app.gestures.RefreshModifiers
import app.grid.GridColumns
import app.grid.GridStates
import app.input.ButtonRenderer
import app.keys.CompositeKeyUpdater
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.Insets
import app.layout.Padding
import app.layout.SizeModifiers
import app.media.OpenIdKeyUtil
import app.node.NodeSetters
import app.pager.PagerStates
import app.parameterdefaults.ParameterDefaults
import app.parameters.Parameters
import app.refresh.RefreshIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import app.scopeui.ScopeProvider
import app.styling.ScreenModifiers
import app.tabs.PagedContent
import app.theme.AppLocals
import app.ui.Alignments
import app.ui.EmptyModifier
import androidx.compose.ui.Modifier
import app.ui.ModifierMaterializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Emits the six-column grid for list. Every argument except modifier2 gets a three-bit slot in
 * changed2, and the slots drive skipping.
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
    // A zero slot means the caller did not say whether list changed, so it is compared by
    // instance: 32 marks it changed, 16 unchanged.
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
    // 0x92493 keeps the low "changed" bit of each slot plus bit 0. The body is skipped only when
    // every slot reads "unchanged" (599186) and the composer allows skipping.
    if ((dirty and 0x92493) == 599186 && composer.skipping) {
        composer.skipToGroupEnd()
        modifier = modifier2
    } else {
        composer.startDefaults()
        // With bit 0 set and defaults still valid, the caller's modifier is kept. Otherwise
        // modifier falls back to EmptyModifier.
        if (changed2 and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifier = modifier2
        } else {
            modifier = EmptyModifier.INSTANCE
        }
        composer.endDefaults()
        val gridState = GridStates.remember(composer)
        val bottomInset = (composer.consume(AppLocals.insets) as Insets).bottomHeight()
        val columns = GridColumns(6)
        val horizontalPadding = 16f
        val spacing = 8f
        // Only the bottom edge adds spacing past the inset. With a 24 inset the padding is 16, 0,
        // 16, 32.
        val contentPadding = Padding(horizontalPadding, 0f, horizontalPadding, bottomInset + spacing)
        val horizontalArrangement = Arrangements.spacedBy(spacing)
        val verticalArrangement = Arrangements.spacedBy(spacing)
        composer.startReplaceGroup(-1531803305)
        // The item lambda is rebuilt when list or any callback instance differs. For onLongClick,
        // an uncertain slot falls back to composer.changed.
        val invalid = composer.changedInstance(list) or ((dirty and 0xE000) == 16384) or
            (((dirty and 0x70000 xor 0x30000) > 131072 && composer.changed(onLongClick)) || (dirty and 0x30000) == 131072) or
            ((dirty and 0x380000) == 1048576) or ((dirty and 0x380) == 256) or ((dirty and 0x1C00) == 2048)
        var content = composer.rememberedValue()
        // EMPTY means nothing was remembered yet, as on the first composition.
        if (invalid || content === androidx.compose.runtime.Composer.Companion.Empty) {
            val listContent = ListSectionContent(list, onClick, onLongClick, onDoubleTap, onAdClick, onCheckedChange)
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        val gridContent = content as Function1<*, *>
        // Closes the replace group opened above. It must come before renderGrid so the groups stay
        // balanced.
        composer.endReplaceGroup()
        ButtonRenderer.renderGrid(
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
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved modifier, so a recomposition reuses it instead
        // of recomputing defaults.
        scope.updateScope(ListSectionRestart(modifier, list, onAdClick, onCheckedChange, onClick, onLongClick, onDoubleTap, changed2, 0))
    }
}

/**
 * Resolves repository and view model from the injection scope when they are not supplied. It then
 * draws a pull-to-refresh pager over repository.items.
 */
fun AccountScreen(
    modifier2: Modifier,
    repository2: AccountSettingsRepository,
    viewModel2: SettingsViewModel,
    composer2: Composer?,
    changed2: Int
) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-200220087)
    var dirty = changed2 or 6
    if (changed2 and 0x30 == 0) {
        // Without a caller hint, the repository slot is marked as unchanged.
        dirty = changed2 or 0x16
    }
    val modifier: Modifier
    val repository: AccountSettingsRepository
    val viewModel: SettingsViewModel
    // 0x80 gives viewModel the same default. The body is skipped only when the masked bits equal
    // 146 and skipping is allowed.
    if (((if (changed2 and 0x180 == 0) dirty or 0x80 else dirty) and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        modifier = modifier2
        repository = repository2
        viewModel = viewModel2
    } else {
        composer.startDefaults()
        val defaultModifier = EmptyModifier.INSTANCE
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        if (changed2 and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifier = modifier2
            repository = repository2
            viewModel = viewModel2
        } else {
            // AccountSettingsRepository
            composer.startReplaceableGroup(414512006)
            val injectionScope = ScopeProvider.current(composer)
            val parametersState = X.d_2.R(null, composer)
            composer.startReplaceableGroup(855641119)
            val invalid = composer.changed(null) or composer.changed(injectionScope)
            var resolved = composer.rememberedValue()
            if (invalid || resolved === empty) {
                val prediction = com.google.android.gms.internal.ads.c_2.m(
                    kotlin.jvm.internal.E_2.a,
                    AccountSettingsRepository::class.java,
                    injectionScope,
                    "clazz"
                )
                val value = parametersState.value as Function0<*>?
                var parameters: Parameters? = null
                if (value != null) {
                    parameters = value.invoke() as Parameters?
                }
                // When no parameter supplier is set or it yields null, empty parameters are used.
                if (parameters == null) {
                    parameters = ParameterDefaults.empty()
                }
                resolved = injectionScope.get(parameters, null, prediction)
                composer.updateRememberedValue(resolved)
            }
            composer.endReplaceGroup()
            // Two ends close both groups opened for this lookup. Dropping one unbalances every
            // group after it.
            composer.endReplaceGroup()
            repository = resolved as AccountSettingsRepository
            // SettingsViewModel
            composer.startReplaceableGroup(414512006)
            val injectionScope2 = ScopeProvider.current(composer)
            val parametersState2 = X.d_2.R(null, composer)
            composer.startReplaceableGroup(855641119)
            val invalid2 = composer.changed(null) or composer.changed(injectionScope2)
            var resolved2 = composer.rememberedValue()
            if (invalid2 || resolved2 === empty) {
                val prediction2 = com.google.android.gms.internal.ads.c_2.m(
                    kotlin.jvm.internal.E_2.a,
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
                    parameters2 = ParameterDefaults.empty()
                }
                resolved2 = injectionScope2.get(parameters2, null, prediction2)
                composer.updateRememberedValue(resolved2)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            viewModel = resolved2 as SettingsViewModel
            modifier = defaultModifier
        }
        composer.endDefaults()
        val uiState = X.d_2.w(viewModel.stateFlow(), composer)
        composer.startReplaceGroup(2143551141)
        val repositoryChanged = composer.changedInstance(repository)
        var pageCount = composer.rememberedValue()
        // A new repository instance replaces the page count lambda, so the pager reads counts from
        // the current repository.
        if (repositoryChanged || pageCount === empty) {
            pageCount = PageCountProvider(repository, 0)
            composer.updateRememberedValue(pageCount)
        }
        val pageCountProvider = pageCount as Function0<*>
        composer.endReplaceGroup()
        val pagerState = PagerStates.remember(0, pageCountProvider, composer, 6, 2)
        val refreshing = repository.refreshing.value as Boolean
        composer.startReplaceGroup(2143556261)
        // The refresh action captures both repository and pagerState, so a change to either
        // rebuilds it.
        val refreshInvalid = composer.changedInstance(repository) or composer.changed(pagerState)
        var refresh = composer.rememberedValue()
        if (refreshInvalid || refresh === empty) {
            refresh = DropdownSelector(0, repository, pagerState)
            composer.updateRememberedValue(refresh)
        }
        val onRefresh = refresh as Function0<*>
        composer.endReplaceGroup()
        val refreshState = OpenIdKeyUtil.rememberRefreshState(refreshing, onRefresh, composer)
        val element = RefreshModifiers.refreshable(
            SizeModifiers.fillSize(
                ScreenModifiers.screenBackground(modifier.then(androidx.compose.foundation.layout.c_2.c))
            ),
            refreshState
        )
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, element)
        val createNode = NodeSetters.CREATE
        // Opens a reusable layout node. It is created on first insertion and reused on
        // recomposition.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        X.d_2.V(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        X.d_2.V(composer, localMap, NodeSetters.SET_LOCALS)
        val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        // The key hash is written only when the node is new or the stored hash differs.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            CompositeKeyUpdater.update(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
        }
        X.d_2.V(composer, materialized, NodeSetters.SET_MODIFIER)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val pageKey = PageKeyProvider(0)
        val pageContent = ComposableLambdas.create(1724663795, LoginNavGraph(repository, pagerState, uiState), composer)
        val headerContent = ComposableLambdas.create(1295403461, LoginNavGraphHeader4(repository), composer)
        PagedContent.render(defaultModifier, repository.items, pageKey, pagerState, null, pageContent, headerContent, composer, 1769862, 16)
        val indicatorModifier = boxScope.a(defaultModifier, Alignments.CENTER)
        RefreshIndicator.draw(repository.refreshing.value as Boolean, refreshState, indicatorModifier, 0L, 0L, false, composer, 64)
        // Closes the node group opened by startReusableNode.
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AccountScreenRestart(changed2, 0, modifier, repository, viewModel))
    }
}
