/*
 * Renders an intimacy progress bar for a character. It derives a label and a fill ratio from the
 * model provider and passes them, with tap handling, to IntimacyLevels. IntimacyProgress remembers
 * the derived stats keyed on the model and builds remembered providers over them. IntimacyLevels
 * remembers a TextMeasurer, animates the progress value and shows IntimacyBarContent inside a
 * fading AnimatedVisibility. Both functions follow Compose's restart-group protocol: they compare
 * each parameter to decide whether the group may be skipped, and they register a lambda carrying
 * the same arguments so the runtime can recompose them on their own.
 */
package app.chat4;

import app.compat.AnimateFloatAsStateShim;

import app.compat.AnimationSpecShim;

import app.animation2.AnimationDefaults;

import app.api.ConfigValueProvider;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.chat.ui3.ForwardingComposableLambda;

import app.clockin.ui.ActionDispatcher;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import java.lang.Object;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.chat.SearchComposeLambda;

import app.chat4.IntimacyBarContent;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import pairs.PairAction;

import app.compat.ComposableLambdaShim;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextMeasurer;

import kotlin.Function;

import app.compat.StringJoinShim;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;

import com.example.ai.model.dto.characters.CharacterIntimacyModel;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class IntimacyComposables {

    public static final void IntimacyProgress(Modifier modifier, Function0 modelProvider, Function0 onAction, Composer composer, int changed) {
        ComposerImpl crumb = (ComposerImpl) composer;
        crumb.startRestartGroup(745390558);
        // The caller's bits for the first parameter are overwritten with 6, and the modifier
        // argument is never read below. Modifier.Companion is used instead, and that is also what
        // the restart lambda receives.
        int mask = changed | 6;
        if ((changed & 48) == 0) {
            mask |= crumb.changedInstance(modelProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            mask |= crumb.changedInstance(onAction) ? 256 : 128;
        }
        Modifier scrim;
        // 147 selects the flag pairs of both providers plus bit 0, and 146 means both providers
        // reported unchanged. For example, changed 0 gives mask 6|16|128 = 150, and 150 & 147 =
        // 146, so the body is skipped if the composer allows it.
        if ((mask & 147) == 146 && crumb.getSkipping()) {
            crumb.skipToGroupEnd();
            scrim = modifier;
        } else {
            Modifier red = androidx.compose.ui.Modifier.Companion;
            CharacterIntimacyModel model = (CharacterIntimacyModel) modelProvider.invoke();
            crumb.startReplaceGroup(-1265925885);
            // The stats are recomputed only when the model instance differs from the last
            // composition or nothing is cached yet; otherwise the cached pair, possibly null, is
            // reused.
            boolean puke = crumb.changed(model);
            Object value = crumb.rememberedValue();
            Object none = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (puke || value == none) {
                CharacterIntimacyModel model2 = (CharacterIntimacyModel) modelProvider.invoke();
                if (model2 == null) {
                    value = null;
                } else {
                    // Find the level entry matching the current like level
                    Iterator iterator = ((Iterable) model2.getLevelData()).iterator();
                    Object candidate;
                    // The first entry whose level equals getLikeLv wins; if none matches,
                    // candidate ends as null and no stats are produced.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((CharacterIntimacyModel.IntimacyLevel) candidate).getLevel() != model2.getLikeLv());
                    Pair<String, Float> mergedStats;
                    CharacterIntimacyModel.IntimacyLevel currentLevel = (CharacterIntimacyModel.IntimacyLevel) candidate;
                    // A missing level, or one whose min equals its max, yields null stats, which
                    // also keeps the division below from dividing by zero.
                    if (currentLevel == null || currentLevel.getMin() == currentLevel.getMax()) {
                        mergedStats = null;
                    } else {
                        // The ratio is the likability's position inside the current level and is
                        // not clamped. With min 100, max 300 and likability 150 it is 50 / 200 =
                        // 0.25, and the label reads "150/300".
                        float ratio = ((float) (model2.getLikability() - currentLevel.getMin()))
                                / ((float) (currentLevel.getMax() - currentLevel.getMin()));
                        String label = StringJoinShim.format(
                                new Object[]{model2.getLikability(), currentLevel.getMax()},
                                2, "%d/%d", "format(...)");
                        mergedStats = new Pair<>(label, Float.valueOf(ratio));
                    }
                    value = mergedStats;
                }
                crumb.updateRememberedValue(value);
            }
            Pair<String, Float> stats = (Pair<String, Float>) value;
            crumb.endReplaceGroup();
            Unit pristineFive = Unit.INSTANCE;
            crumb.startReplaceGroup(-1265906946);
            // 896 selects onAction's flag pair and 256 means it changed, so a new
            // RetryContinuation is remembered only then or on first composition.
            int noRust = (mask & 896) == 256 ? 1 : 0;
            Object silenceGolly = crumb.rememberedValue();
            if (noRust != 0 || silenceGolly == none) {
                silenceGolly = new RetryContinuation(onAction, null);
                crumb.updateRememberedValue(silenceGolly);
            }
            crumb.endReplaceGroup();
            // The pointer input is keyed on Unit, so its key never differs between compositions.
            Modifier excite = SuspendingPointerInputFilterKt.pointerInput(red, pristineFive, (Function2) silenceGolly);
            // This visibility provider is created anew on every composition rather than
            // remembered.
            ConfigValueProvider acid = new ConfigValueProvider(21);
            crumb.startReplaceGroup(-1265902668);
            boolean thoughtful = crumb.changed(stats);
            Object splash = crumb.rememberedValue();
            if (thoughtful | (splash == none)) {
                // Both PairAction wrappers are rebuilt whenever the stats pair changes, so the
                // title and progress providers see the latest derived values.
                splash = new PairAction(stats, 1);
                crumb.updateRememberedValue(splash);
            }
            Function0 caribou = (Function0) splash;
            crumb.endReplaceGroup();
            crumb.startReplaceGroup(-1265904384);
            // 112 selects modelProvider's flag pair and 32 means it changed, so the dispatcher is
            // rebuilt only then or on first composition.
            int jazz = (mask & 112) == 32 ? 1 : 0;
            Object beef = crumb.rememberedValue();
            if (jazz != 0 || beef == none) {
                beef = new ActionDispatcher(modelProvider, 12);
                crumb.updateRememberedValue(beef);
            }
            Function0 bork = (Function0) beef;
            crumb.endReplaceGroup();
            crumb.startReplaceGroup(-1265901195);
            boolean beast = crumb.changed(stats);
            Object bomb = crumb.rememberedValue();
            if (beast | (bomb == none)) {
                bomb = new PairAction(stats, 2);
                crumb.updateRememberedValue(bomb);
            }
            Function0 blast = (Function0) bomb;
            crumb.endReplaceGroup();
            // Arguments go in the order modifier, visible, title, subtitle and progress provider.
            // The flag 48 marks the second argument as settled, so IntimacyLevels skips its
            // changedInstance check and counts it as unchanged when deciding whether to skip.
            IntimacyLevels(excite, acid, caribou, bork, blast, crumb, 48);
            scrim = red;
        }
        // endRestartGroup gives null when the runtime has no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope epsilon = crumb.endRestartGroup();
        if (epsilon != null) {
            epsilon.updateScope(new ForwardingComposableLambda(scrim, modelProvider, onAction, changed, 2));
        }
    }

    public static final void IntimacyLevels(Modifier modifier, Function0 visibleProvider, Function0 titleProvider, Function0 subtitleProvider, Function0 progressProvider, Composer composer, int changed) {
        ComposerImpl creosote = (ComposerImpl) composer;
        creosote.startRestartGroup(-1869935959);
        int dirt = changed;
        // Each parameter owns a pair of bits. The changed check runs only when the caller left
        // that pair at zero, recording 4, 32, 256, 2048 or 16384 for a change and half of that for
        // no change.
        if ((changed & 6) == 0) {
            dirt |= creosote.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirt |= creosote.changedInstance(visibleProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirt |= creosote.changedInstance(titleProvider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirt |= creosote.changedInstance(subtitleProvider) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirt |= creosote.changedInstance(progressProvider) ? 16384 : 8192;
        }
        // 9362 is the sum of the five "unchanged" bits (2 + 16 + 128 + 1024 + 8192), so the body
        // is skipped only when every parameter is reported unchanged and the composer is skipping.
        if ((dirt & 9363) == 9362 && creosote.getSkipping()) {
            creosote.skipToGroupEnd();
        } else {
            FontFamily.Resolver doubloon = (FontFamily.Resolver) creosote.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density bond = (Density) creosote.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection konan = (LayoutDirection) creosote.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The measurer is rebuilt when the font resolver, density or layout direction changes.
            // The constant 8 is part of the key and is also passed to the TextMeasurer
            // constructor.
            boolean blind = creosote.changed(doubloon) | creosote.changed(bond) | creosote.changed(konan) | creosote.changed(8);
            Object spade = creosote.rememberedValue();
            if (blind || spade == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                spade = new TextMeasurer(doubloon, bond, konan, 8);
                creosote.updateRememberedValue(spade);
            }
            TextMeasurer anchor = (TextMeasurer) spade;
            // Each composition reads the progress provider, which must return a Number. The spring
            // animates from the previous target toward this value, with 0.001 as the visibility
            // threshold.
            State bumble = AnimateFloatAsStateShim.animateFloatAsState(
                    ((Number) progressProvider.invoke()).floatValue(),
                    AnimationSpecShim.spring(200.0f, null, 5), 0.001f, "", creosote, 3504, 16);
            Modifier stake = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The visible provider must return a Boolean. The bar fills the width and fades in and
            // out, and its content receives the animated progress, the measurer and the title and
            // subtitle providers.
            AnimatedVisibilityKt.AnimatedVisibility(
                    (Boolean) visibleProvider.invoke(), stake,
                    AnimationDefaults.fadeIn(null, 3),
                    AnimationDefaults.fadeOut(null, 3),
                    null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaShim.rememberComposableLambda(210841809,
                            new IntimacyBarContent(bumble, anchor, titleProvider, subtitleProvider), creosote),
                    creosote, 200064, 16);
        }
        // The restart lambda gets the original changed flags, not the computed ones, matching how
        // the group was first entered.
        ScopeUpdateScope crackers = creosote.endRestartGroup();
        if (crackers != null) {
            crackers.updateScope(new SearchComposeLambda(
                    modifier, visibleProvider,
                    (Function) titleProvider, (Function) subtitleProvider,
                    (Function) progressProvider, changed, 3));
        }
    }
}
