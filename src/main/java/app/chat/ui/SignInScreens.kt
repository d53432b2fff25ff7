/*
 * Builds a sign-in bottom sheet and a text helper with clickable link spans, both written at
 * composer level with explicit changed flags, remembered slots and restart scopes.
 * GoogleSignInScreen resolves two view models and derives a bind or login mode from the chat view
 * model's listState. It then remembers a Google sign-in client, a launcher wired to
 * GoogleSignInHandler and a launched effect, and lays out a dimmed full-screen box whose taps
 * close it, with a white surface at the bottom hosting SignInSheetContent. TemplateLinkText turns
 * @name@ tokens into colored spans tagged with URL annotations and leaves clicks to
 * TermsLinkAction.
 */
@file:JvmName("SignInScreens")

package app.chat.ui

import activity.LauncherComposables
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.compat.ActivityResultContractShim
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.core.parameter.emptyParametersHolder
import androidx.compose.ui.graphics.Color
import app.compat.GraphicsStaticsShim
import app.compat.KoinComposeShim
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import app.compat.DrawOutlineShim
import androidx.compose.ui.Modifier
import app.compat.ComposeUiNodeShim
import org.koin.core.parameter.ParametersHolder
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import app.lifecycle.AdSessionFactory
import actions.TermsLinkAction
import app.compat.RoundedCornerShapeShim
import surface.Surfaces
import text.ClickableTexts
import app.compat.MergedWidgetShim
import app.chat.SlideChatViewModel
import app.chat.UserViewModel

/**
 * changedFlags packs three bits per parameter starting at bit 1, in the order from, userViewModel,
 * chatViewModel, onDismiss, plus a low bit that the restart lambda sets.
 */
fun GoogleSignInScreen(
    from: String,
    userViewModel: UserViewModel,
    chatViewModel: SlideChatViewModel,
    onDismiss: Function0<Unit>,
    composer: Composer,
    changedFlags: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(524645557)
    // When the caller left a slot empty it is filled here: for from, 4 means changed and 2 means
    // same, and for onDismiss 2048 and 1024 mean the same. Both view-model slots are set to same
    // (0x10, 0x80) without any comparison.
    var actualChangedFlags = if ((changedFlags and 6) == 0) {
        (if (composerImpl.changed(from)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        actualChangedFlags = actualChangedFlags or 0x10
    }
    if ((changedFlags and 0x180) == 0) {
        actualChangedFlags = actualChangedFlags or 0x80
    }
    if ((changedFlags and 0xc00) == 0) {
        actualChangedFlags = actualChangedFlags or (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
    }
    val resolvedUserViewModel: UserViewModel
    val resolvedChatViewModel: SlideChatViewModel
    // Mask 0x493 picks the low bit and the same-bit of every slot, so skipping needs all four
    // parameters reported same and no restart bit. For example 2 + 0x10 + 0x80 + 1024 = 1170
    // matches, while from reported changed (4) does not.
    if ((actualChangedFlags and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        resolvedUserViewModel = userViewModel
        resolvedChatViewModel = chatViewModel
    } else {
        composerImpl.startDefaults()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        val maskedFlags: Int
        // On a restart (low bit set) with valid defaults, the defaults group is skipped and the
        // passed view models are kept; otherwise both are looked up again.
        if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // Clearing bits 4 to 9 drops the view-model slots and leaves from in bits 1 to 3 and
            // onDismiss in bits 10 to 12 for the checks further down.
            maskedFlags = actualChangedFlags and 0x3f0.inv()
            resolvedUserViewModel = userViewModel
            resolvedChatViewModel = chatViewModel
        } else {
            // The view models are always resolved from the injection scope
            composerImpl.startReplaceableGroup(414512006)
            // Each lookup is remembered under the current Koin scope. The parameters state holds
            // null, so emptyParametersHolder is what reaches get, and the instance is fetched
            // again only when the scope changes.
            val userScope = KoinComposeShim.currentKoinScope(composerImpl)
            val userParameters = app.compat.RuntimeShim.rememberUpdatedState(null, composerImpl)
            composerImpl.startReplaceableGroup(855641119)
            val userInvalid = composerImpl.changed(null) or composerImpl.changed(userScope)
            var userValue = composerImpl.rememberedValue()
            if (userInvalid || userValue === empty) {
                val userClass = UserViewModel::class
                val parametersFactory = userParameters.value as Function0<*>?
                val parameters = parametersFactory?.invoke() as ParametersHolder? ?: emptyParametersHolder()
                userValue = userScope.get<Any>(userClass, null) { parameters }
                composerImpl.updateRememberedValue(userValue)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            resolvedUserViewModel = userValue as UserViewModel
            composerImpl.startReplaceableGroup(414512006)
            val chatScope = KoinComposeShim.currentKoinScope(composerImpl)
            val chatParameters = app.compat.RuntimeShim.rememberUpdatedState(null, composerImpl)
            composerImpl.startReplaceableGroup(855641119)
            val chatInvalid = composerImpl.changed(null) or composerImpl.changed(chatScope)
            var chatValue = composerImpl.rememberedValue()
            if (chatInvalid || chatValue === empty) {
                val chatClass = SlideChatViewModel::class
                val parametersFactory = chatParameters.value as Function0<*>?
                val parameters = parametersFactory?.invoke() as ParametersHolder? ?: emptyParametersHolder()
                chatValue = chatScope.get<Any>(chatClass, null) { parameters }
                composerImpl.updateRememberedValue(chatValue)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            resolvedChatViewModel = chatValue as SlideChatViewModel
            maskedFlags = actualChangedFlags and 0x3f0.inv()
        }
        composerImpl.endDefaults()
        // Mode is remembered against the current listState value: true gives "bind", false gives
        // "login", and a flip of that value recomputes it.
        val isBindPage: Boolean = resolvedChatViewModel.listState.value
        composerImpl.startReplaceGroup(1851027085)
        val bindChanged = composerImpl.changed(isBindPage)
        var modeValue = composerImpl.rememberedValue()
        if (bindChanged || modeValue === empty) {
            modeValue = if (resolvedChatViewModel.listState.value) "bind" else "login"
            composerImpl.updateRememberedValue(modeValue)
        }
        val mode = modeValue as String
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1851031592)
        // Only the onDismiss slot decides whether ClickAction is rebuilt: 0x1c00 isolates bits 10
        // to 12 and 2048 is their changed value, so a new mode or from on its own keeps the
        // earlier instance.
        val onDismissChanged = (maskedFlags and 0x1c00) == 2048
        var closeValue = composerImpl.rememberedValue()
        if (onDismissChanged || closeValue === empty) {
            closeValue = ClickAction(mode, 0, from, onDismiss)
            composerImpl.updateRememberedValue(closeValue)
        }
        val onClose = closeValue as Function0<*>
        composerImpl.endReplaceGroup()
        val owner = AdSessionFactory.current()
        val context = composerImpl.consume(LocalContext) as Context
        composerImpl.startReplaceGroup(1851043258)
        var clientValue = composerImpl.rememberedValue()
        // The client has no key, so it is built once for this call site and kept across
        // recompositions even if the context changes. Its options ask for an ID token for a web
        // client id read from a string resource, plus profile and email.
        if (clientValue === empty) {
            val webClientId = context.getString(2131820631)
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId).requestProfile().requestEmail().build()
            clientValue = GoogleSignIn.getClient(context, options)
            composerImpl.updateRememberedValue(clientValue)
        }
        val client = clientValue as GoogleSignInClient
        composerImpl.endReplaceGroup()
        val headerState = app.compat.RuntimeShim.collectAsState(resolvedChatViewModel.userViewModel, composerImpl)
        val contract = ActivityResultContractShim(4)
        composerImpl.startReplaceGroup(1851060302)
        val userViewModelChanged = composerImpl.changedInstance(resolvedUserViewModel)
        // fromFlags equal to 4 means from was reported changed. That, a new user view model
        // instance, or a change of mode or onClose rebuilds the result handler.
        val fromFlags = maskedFlags and 0xe
        val resultInvalid = (fromFlags == 4) or userViewModelChanged or composerImpl.changed(mode) or composerImpl.changed(onClose)
        var resultValue = composerImpl.rememberedValue()
        if (resultInvalid || resultValue === empty) {
            // The handler receives the resolved user view model, from, mode and onClose, and
            // rememberLauncher is given it together with the contract to produce the launcher the
            // sheet uses.
            resultValue = GoogleSignInHandler(resolvedUserViewModel, from, mode, onClose as Function0<Unit>, 0)
            composerImpl.updateRememberedValue(resultValue)
        }
        val onSignInResult = resultValue as Function1<*, *>
        composerImpl.endReplaceGroup()
        val launcher = LauncherComposables.rememberLauncher(contract, onSignInResult, composerImpl, 0)
        composerImpl.startReplaceGroup(1851080686)
        // The effect object is keyed on mode and from, while the launched effect that runs it is
        // keyed on Unit.
        val effectInvalid = composerImpl.changed(mode) or (fromFlags == 4)
        var effectValue = composerImpl.rememberedValue()
        if (effectInvalid || effectValue === empty) {
            effectValue = SignInScreenEffect(mode, from, null)
            composerImpl.updateRememberedValue(effectValue)
        }
        val effect = effectValue as Function2<*, *, *>
        composerImpl.endReplaceGroup()
        app.compat.RuntimeShim.launchedEffect(composerImpl, Unit, effect)
        // The backdrop fills the screen in black at 10% alpha with a rectangle shape. Taps on it
        // reach onClose through SignInFlowAction, which is rebuilt whenever onClose changes.
        val background = app.compat.BackgroundClickableShim.background(
            app.compat.SizeModifierShim.fillMaxSize,
            Color.Black.copy(alpha = 0.1f).value.toLong(),
            GraphicsStaticsShim.rectangleShape
        )
        composerImpl.startReplaceGroup(1851090150)
        val onCloseChanged = composerImpl.changed(onClose)
        var tapValue = composerImpl.rememberedValue()
        if (onCloseChanged || tapValue === empty) {
            tapValue = SignInFlowAction(onClose)
            composerImpl.updateRememberedValue(tapValue)
        }
        val tapHandler = tapValue as Function2<*, *, *>
        composerImpl.endReplaceGroup()
        val boxModifier = background.pointerInput(Unit, tapHandler as suspend PointerInputScope.() -> Unit)
        // Box layout node holding the sheet
        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.BottomCenter, false)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, boxModifier)
        val factory = ComposeUiNodeShim.constructor
        // A node is created on insertion and reused otherwise. The setters below must run between
        // startReusableNode and the endNode after the surface, and the key hash is written only
        // when inserting or when it differs from the remembered one.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        app.compat.RuntimeShim.setNode(composerImpl, measurePolicy, ComposeUiNodeShim.setMeasurePolicy)
        app.compat.RuntimeShim.setNode(composerImpl, localMap, ComposeUiNodeShim.setResolvedCompositionLocals)
        val keyHashSetter = ComposeUiNodeShim.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            DrawOutlineShim.setCompoundKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
        }
        app.compat.RuntimeShim.setNode(composerImpl, materialized, ComposeUiNodeShim.setModifier)
        val cornerRadius = 16f
        // Only the first two corner radii are 16, top start and top end in Compose's order, so the
        // sheet's lower corners stay square.
        val shape = RoundedCornerShapeShim.roundedCornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
        val surfaceColor = Color.White.value.toLong()
        // The sheet content captures every value computed above and is wrapped under a fixed key
        // by rememberComposableLambda before the white surface hosts it.
        val content = SignInSheetContent(
            onClose,
            headerState,
            resolvedChatViewModel,
            mode,
            from,
            client,
            launcher,
            owner,
            resolvedUserViewModel
        )
        Surfaces.surface(
            null,
            shape,
            surfaceColor,
            0L,
            null,
            0.0f,
            app.compat.ComposableLambdaShim.rememberComposableLambda(-1281775565, content, composerImpl),
            composerImpl,
            1573248,
            57
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart passes the resolved view models and sets the low bit, so the restarted call
        // keeps them at the defaults check instead of resolving them again, unless the defaults
        // are invalid.
        scope.updateScope { c, _ -> GoogleSignInScreen(from, resolvedUserViewModel, resolvedChatViewModel, onDismiss, c, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)) }
    }
}

/**
 * Slots are modifier in bits 1 to 3, tempStr in bits 4 to 6 and links in bits 7 to 9. links is
 * compared by instance, so a new list with equal contents still counts as changed.
 */
fun TemplateLinkText(
    modifier: Modifier,
    tempStr: String,
    links: List<String>,
    composer: Composer,
    changedFlags: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(900704707)
    var actualChangedFlags = if ((changedFlags and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        actualChangedFlags = actualChangedFlags or (if (composerImpl.changed(tempStr)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        actualChangedFlags = actualChangedFlags or (if (composerImpl.changedInstance(links)) 256 else 128)
    }
    // 0x93 and 146 require the same-bit of all three slots and no restart bit: 2 + 16 + 128 = 146
    // skips when the composer allows it.
    if ((actualChangedFlags and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val context = composerImpl.consume(LocalContext) as Context
        composerImpl.startReplaceGroup(1317238007)
        var textValue = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // The styled text has no key, so it is built from the first tempStr and links seen here
        // and kept even if they change later.
        if (textValue === empty) {
            // Each @name@ token is shown highlighted and annotated with the link at the same index
            val matches = Regex("@([^<]+?)@").findAll(tempStr).toList()
            val plainColor = GraphicsStaticsShim.color(4287727738L)
            val builder = AnnotatedString.Builder()
            var lastIndex = 0
            matches.forEachIndexed { index, match ->
                val name = match.groupValues.getOrNull(1)
                if (name != null) {
                    val plain = tempStr.substring(lastIndex, match.range.first)
                    val plainStyle = builder.pushStyle(
                        SpanStyle(Color(plainColor.toULong()))
                    )
                    // Each push is paired with a pop in finally, so the builder's style and
                    // annotation nesting stays balanced even if an append throws.
                    try {
                        builder.append(plain)
                    } finally {
                        builder.pop(plainStyle)
                    }
                    val linkStyle = builder.pushStyle(
                        SpanStyle(
                            Color(GraphicsStaticsShim.color(4278216447L).toULong())
                        )
                    )
                    try {
                        // index counts matches, so a missing or blank entry in links becomes an
                        // empty string and every highlighted name still carries a URL annotation.
                        val link = links.getOrNull(index)?.takeIf { !it.isBlank() } ?: ""
                        val annotation = builder.pushStringAnnotation("URL", link)
                        try {
                            builder.append(name)
                        } finally {
                            builder.pop(annotation)
                        }
                    } finally {
                        builder.pop(linkStyle)
                    }
                    // Jumping past match.range.last drops both @ delimiters from the output.
                    lastIndex = match.range.last + 1
                }
            }
            val tailStyle = builder.pushStyle(
                SpanStyle(Color(plainColor.toULong()))
            )
            try {
                // The text after the last match, or the whole string when nothing matched, gets
                // the plain color.
                val tail = tempStr.substring(lastIndex)
                builder.append(tail)
            } finally {
                builder.pop(tailStyle)
            }
            textValue = builder.toAnnotatedString()
            composerImpl.updateRememberedValue(textValue)
        }
        val styledText = textValue as AnnotatedString
        composerImpl.endReplaceGroup()
        val fontSize = app.compat.MergedWidgetShim.sp(12)
        val lineHeight = app.compat.MergedWidgetShim.sp(16)
        val textStyle = TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center, lineHeight = 16.sp)
        composerImpl.startReplaceGroup(1317285290)
        val contextChanged = composerImpl.changedInstance(context)
        var clickValue = composerImpl.rememberedValue()
        // The click handler receives the built text and the context and is rebuilt only when the
        // context instance changes.
        if (contextChanged || clickValue === empty) {
            clickValue = TermsLinkAction(styledText, context, 0)
            composerImpl.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Function1<*, *>
        composerImpl.endReplaceGroup()
        // The last argument moves modifier's slot from bits 1 to 3 into bits 4 to 6, its second
        // position here, and sets 6 in the first slot for styledText. For example, modifier same
        // (2) gives 16 | 6 = 22.
        ClickableTexts.clickableText(
            styledText,
            modifier,
            textStyle,
            false,
            0,
            0,
            null,
            onClick,
            composerImpl,
            actualChangedFlags shl 3 and 0x70 or 6
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TemplateLinkText(modifier, tempStr, links, c, app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)) }
    }
}
