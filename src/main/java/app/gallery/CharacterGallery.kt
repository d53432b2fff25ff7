/*
 * Both functions are restartable composables: they record per-parameter flags, skip when every
 * compared input is unchanged, and register a restart lambda that calls them again with bit 0 set.
 * UnlockImageSection wraps UnlockCardContent in a card with a 12f rounded shape.
 * CharacterPhotoGallery resolves its view model, remembers the photo list, then hands the list,
 * view model and character to LazyContentFunction as the content of a six-column grid.
 */
package app.gallery

import app.chat.CharacterViewModel2
import app.common.SharedViews
import app.ui.composable.LazyContentFunction
import app.unlockcard.UnlockCardContent
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.viewmodel.UnlockState

// Gallery UI for character-owned and unlocked photos.
object CharacterGallery {

    // Card holding the unlock options of an image; the modifier is always the default one.
    @JvmStatic
    fun UnlockImageSection(
        modifier: androidx.compose.ui.Modifier,
        item: Any?,
        state: UnlockState,
        onAction: Function0<*>,
        onClick: Function0<*>,
        onChange: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val q = composer as androidx.compose.runtime.Composer
        // This must be matched by endRestartGroup at the end, on the skip path as well, or the
        // composer's group stack gets out of step.
        q.startRestartGroup(-1517262158)
        // Or-ing 6 fills the modifier's flag slot so that it is never compared. The other five
        // slots are checked only when the caller left them at zero.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            // Each check writes 'different' or 'same' into that parameter's slot; for example,
            // item adds 32 when changedInstance reports a change and 16 when it does not.
            dirty = dirty or (if (q.changedInstance(item)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (q.changed(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (q.changedInstance(onAction)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (q.changedInstance(onClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (q.changedInstance(onChange)) 131072 else 65536)
        }
        val usedModifier: androidx.compose.ui.Modifier
        // The mask 0x12493 keeps bit 0 and the 'same' bit of all six slots, and 74898 (0x12492)
        // means every slot is 'same' with bit 0 clear. If item changed, dirty holds 32 instead of
        // 16, bit 4 is missing, and the card is composed again.
        if ((0x12493 and dirty) == 74898 && q.skipping) {
            q.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val defaultModifier = androidx.compose.ui.Modifier.Companion
            // Only the modifier's slot bits (dirty and 0xe), combined with 0x180000, are forwarded
            // as the card's flags.
            app.compat.MaterialCardShim.card(
                defaultModifier,
                app.compat.RoundedCornerShapeShim.roundedCornerShape(12f),
                0L,
                0L,
                null,
                0.0f,
                app.compat.ComposableLambdaShim.rememberComposableLambda(
                    -902115602,
                    UnlockCardContent(state, item, onClick, onAction, onChange, defaultModifier),
                    q,
                ),
                q,
                (dirty and 0xe) or 0x180000,
                60,
            )
            // The restart below receives this modifier, so every rerun uses the value the card was
            // built with.
            usedModifier = defaultModifier
        }
        // endRestartGroup returns null when no restart is needed, and then no restart lambda is
        // registered.
        val scope = q.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> UnlockImageSection(usedModifier, item, state, onAction, onClick, onChange, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Displays a grid of the character's photos, without duplicate file URLs, and preloads the
     * unlock reward ad when one is configured. The view model is injected when not given.
     */
    @JvmStatic
    fun CharacterPhotoGallery(
        modifier: androidx.compose.ui.Modifier,
        character: MCharacter,
        viewModel: CharacterViewModel2?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val q = composer as androidx.compose.runtime.Composer
        q.startRestartGroup(638595579)
        var dirty: Int
        // The modifier slot becomes 4 (changed) or 2 (same) only when the caller left it blank.
        // Otherwise the caller's flags are kept.
        if ((changed and 6) == 0) {
            dirty = (if (q.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // Caller bit 0x40 picks the comparison for character: changedInstance when it is set,
            // changed when it is clear.
            dirty = dirty or (if (if ((changed and 0x40) == 0) q.changed(character) else q.changedInstance(character)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // The view model slot is marked 'same' (0x80) without any comparison, and the defaults
            // block clears it again.
            dirty = dirty or 0x80
        }
        val usedViewModel: CharacterViewModel2?
        if ((dirty and 0x93) == 146 && q.skipping) {
            q.skipToGroupEnd()
            usedViewModel = viewModel
        } else {
            // startDefaults and endDefaults bracket the default-argument work so that a restart
            // can skip it.
            q.startDefaults()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            val defaultsDirty: Int
            // A restart arrives with bit 0 set, and unless the composer marks defaults invalid,
            // the given view model is kept as it is. The first composition takes the else branch
            // and injects one.
            if ((changed and 1) != 0 && !q.defaultsInvalid) {
                q.skipToGroupEnd()
                // 0x380.inv() clears all three view model slot bits, 0x80 through 0x200.
                defaultsDirty = dirty and 0x380.inv()
                usedViewModel = viewModel
            } else {
                q.startReplaceableGroup(414512006)
                val koinScope = app.compat.KoinComposeShim.currentKoinScope(q)
                // The parameters source holds null, so the factory lookup below finds nothing and
                // emptyParametersHolder() is used.
                val parametersState = app.compat.RuntimeShim.rememberUpdatedState(null, q)
                q.startReplaceableGroup(855641119)
                // The injected instance is cached in the composition and fetched again only when
                // the Koin scope changes, because the null qualifier never does.
                val invalid = q.changed(null) or q.changed(koinScope)
                var injected = q.rememberedValue()
                if (invalid || injected === empty) {
                    val viewModelClass = CharacterViewModel2::class
                    val parametersFactory = parametersState.value as Function0<*>?
                    val parameters = (parametersFactory?.invoke() as org.koin.core.parameter.ParametersHolder?) ?: org.koin.core.parameter.emptyParametersHolder()
                    // Looks up CharacterViewModel2 in the current Koin scope with no qualifier and
                    // the resolved parameters.
                    injected = koinScope.get<Any?>(viewModelClass, null) { parameters }
                    q.updateRememberedValue(injected)
                }
                // Closes the two groups opened above, innermost first.
                q.endReplaceGroup()
                q.endReplaceGroup()
                // Throws if the scope returns anything other than CharacterViewModel2.
                usedViewModel = injected as CharacterViewModel2
                defaultsDirty = dirty and 0x380.inv()
            }
            q.endDefaults()
            q.startReplaceGroup(-1569203980)
            val characterDirty = defaultsDirty and 0x70
            // The list is rebuilt when the character slot says 'different' (32), or when bit 0x40
            // is set and changed(character) reports a change.
            val photosInvalid = characterDirty == 32 || ((defaultsDirty and 0x40) != 0 && q.changed(character))
            var remembered = q.rememberedValue()
            if (photosInvalid || remembered === empty) {
                // distinctBy keeps the first photo for each file URL and preserves order, so URLs
                // [a, b, a, c] give photos a, b and c.
                val photoList = character.photoList.distinctBy { it.fileUrl }
                q.updateRememberedValue(photoList)
                remembered = photoList
            }
            val photoList = remembered as List<*>
            q.endReplaceGroup()
            // getConfig() may return null, and a null key skips the loader. The replace group
            // keeps the same group layout either way.
            val unlockImageRewardAdKey = app.analytics.ConfigRepository.getConfig()?.unlockImageRewardAdKey
            q.startReplaceGroup(-1569200217)
            if (unlockImageRewardAdKey != null) {
                SharedViews.rewardAdLoader(unlockImageRewardAdKey, q, 0)
            }
            q.endReplaceGroup()
            val gridModifier = modifier.then(app.compat.SizeModifierShim.fillMaxSize)
            val columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(6)
            val spacing = 8f
            // Uses 8f padding on every side and 8f between columns; rows are 12f apart and aligned
            // to the top.
            val contentPadding = app.compat.PaddingValuesShim(spacing, spacing, spacing, spacing)
            val verticalArrangement = app.compat.ArrangementShim.spacedByVertical(12f, androidx.compose.ui.Alignment.Companion.Top)
            val horizontalArrangement = app.compat.ArrangementShim.spacedBy(spacing)
            q.startReplaceGroup(-1569186922)
            // Because the list is remembered, its instance changes only after the rebuild above,
            // so this content is rebuilt only when the list, view model or character is new.
            val contentInvalid = q.changedInstance(photoList) or q.changedInstance(usedViewModel) or
                (characterDirty == 32 || (defaultsDirty and 0x40) != 0 && q.changedInstance(character))
            var content = q.rememberedValue()
            if (contentInvalid || content === empty) {
                content = LazyContentFunction(photoList, 12, usedViewModel, character)
                q.updateRememberedValue(content)
            }
            val gridContent = content as Function1<*, *>
            q.endReplaceGroup()
            app.compat.BorderLazyGridShim.lazyVerticalGrid(
                columns,
                gridModifier,
                null,
                contentPadding,
                false,
                verticalArrangement,
                horizontalArrangement,
                null,
                false,
                gridContent,
                q,
                1772544,
                404,
            )
        }
        val scope = q.endRestartGroup()
        if (scope != null) {
            // The restart passes the view model that was actually used, and with bit 0 set the
            // defaults branch reuses it instead of injecting again.
            scope.updateScope { c, _ -> CharacterPhotoGallery(modifier, character, usedViewModel, c, app.compat.RuntimeShim.updateChangedFlags(changed or 1)) }
        }
    }
}
