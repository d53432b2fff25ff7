/*
 * Renders one character entry as a button row for a composable list slot. invoke reads the current
 * character from the shared state, turns its look count into a short label, and caches that label
 * plus five callbacks in remembered slots before passing them all to ButtonRenderer.render. Each
 * cached value sits in its own replace group and is rebuilt only when the inputs it is keyed on
 * report a change or the slot is still empty. The groups must open in the same order on every
 * composition, because remembered values are matched to slots by position.
 */
package chat.ui;

import com.example.ai.model.dto.main.MCharacter;

import java.util.Arrays;
import java.util.HashMap;

import app.analytics.DeferredAction;
import app.chat.ui2.CharacterCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import java.lang.Object;

import buttons.ButtonRenderer;

import androidx.compose.ui.graphics.Color;

import lambdas.ComposableListSlot;

import androidx.compose.ui.Modifier;

import theme.ThemeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CharacterCard implements ComposableListSlot {
    public final MutableState characterState;
    public final String nickname;
    public final boolean isOnline;
    public final boolean isSelected;

    public CharacterCard(MutableState characterState, String nickname, boolean isOnline, boolean isSelected) {
        this.characterState = characterState;
        this.nickname = nickname;
        this.isOnline = isOnline;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        long color = ((Color) o).value;
        Composer composer = (Composer) o1;
        // When the flags match the tested pattern and the composer reports it may skip, the whole
        // body is skipped and the previous output is reused.
        if ((((Number) o2).intValue() & 17) == 16) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        boolean darkTheme = ThemeFlags.isDarkTheme(composer);
        HashMap pairs = chat.ui.BotChatScreensKt.getPairsByBotId;
        MutableState characterState = this.characterState;
        MCharacter character = (MCharacter) characterState.getValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-2023755757);
        // Keyed on the character object, so a new character or the first composition recomputes
        // the label; a null character yields lookNum 0 and the label "0".
        boolean characterChanged = composerImpl.changed(character);
        Object remembered = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (characterChanged || remembered == empty) {
            MCharacter current = (MCharacter) characterState.getValue();
            int lookNum;
            if (current != null) {
                lookNum = current.getLookNum();
            } else {
                lookNum = 0;
            }

            // Counts above a thousand are shown in thousands, e.g. "1.5k".
            if (lookNum > 1000) {
                // For 12345 the division gives 12.345 and the format rounds it to "12.3k"; exactly
                // 1000 fails the strict test and stays "1000".
                remembered = String.format("%.1fk",
                                           Arrays.copyOf(new Object[] {Float.valueOf(lookNum / 1000.0F)}, 1));
            } else {
                remembered = String.valueOf(lookNum);
            }

            composerImpl.updateRememberedValue(remembered);
        }

        String lookCount = (String) remembered;
        composerImpl.endReplaceGroup();
        Modifier modifier = app.compat.SizeModifierShim.widthIn(androidx.compose.ui.Modifier.Companion,
                                                                      100, 0.0F, 2);
        composerImpl.startReplaceGroup(-2023742655);
        boolean darkThemeChanged = composerImpl.changed(darkTheme);
        remembered = composerImpl.rememberedValue();
        if (darkThemeChanged || remembered == empty) {
            // The provider returns the dark-theme flag captured in this composition; keying on
            // that flag replaces the lambda when the theme switches, so the renderer does not get
            // an outdated value.
            remembered = (Function0) () -> Boolean.valueOf(darkTheme);
            composerImpl.updateRememberedValue(remembered);
        }

        Function0 darkThemeProvider = (Function0) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2023744853);
        boolean stateChanged = composerImpl.changed(characterState);
        remembered = composerImpl.rememberedValue();
        if (stateChanged || remembered == empty) {
            // Both callbacks wrap the same state and differ only in the mode 1 or 2 passed in;
            // they are rebuilt only when the state object itself is replaced, not when its value
            // changes.
            remembered = new CharacterCallback(characterState, 1);
            composerImpl.updateRememberedValue(remembered);
        }

        Function0 firstCallback = (Function0) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2023740955);
        stateChanged = composerImpl.changed(characterState);
        remembered = composerImpl.rememberedValue();
        if (stateChanged || remembered == empty) {
            remembered = new CharacterCallback(characterState, 2);
            composerImpl.updateRememberedValue(remembered);
        }

        Function0 secondCallback = (Function0) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2023739043);
        boolean lookCountChanged = composerImpl.changed(lookCount);
        remembered = composerImpl.rememberedValue();
        if (lookCountChanged || remembered == empty) {
            // Keyed on the formatted label, so this action is recreated whenever the label text
            // changes.
            remembered = new DeferredAction(lookCount, 3);
            composerImpl.updateRememberedValue(remembered);
        }

        Function0 lookCountAction = (Function0) remembered;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-2023736885);
        String nickname = this.nickname;
        boolean nicknameChanged = composerImpl.changed(nickname);
        boolean isOnline = this.isOnline;
        // The non-short-circuit | makes every changed() call run, so each of the three inputs
        // records its current value in its slot; with || a changed nickname would skip the later
        // checks.
        boolean onlineChanged = nicknameChanged | composerImpl.changed(isOnline);
        boolean isSelected = this.isSelected;
        boolean detailChanged = onlineChanged | composerImpl.changed(isSelected);
        remembered = composerImpl.rememberedValue();
        if (detailChanged || remembered == empty) {
            remembered = new OpenDetailAction(nickname, 0, isOnline, isSelected);
            composerImpl.updateRememberedValue(remembered);
        }

        Function0 openDetail = (Function0) remembered;
        composerImpl.endReplaceGroup();
        ButtonRenderer.render(modifier, darkThemeProvider, firstCallback, secondCallback, lookCountAction, openDetail,
                              composerImpl, 6);
        return Unit.INSTANCE;
    }
}
