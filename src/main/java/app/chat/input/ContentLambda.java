/*
 * Restart callback that Compose can call to lay out the column content again. invoke drops the
 * changed value it is given and calls ComposeHelperViews.layoutColumnContent with the modifier,
 * two spacings, panel state, three slots and flags captured at construction.
 */
package app.chat.input;

import app.helpers.ComposeHelperViews;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    /**
     * Changed bits from the original call, reused on every restart.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final float firstSpacing;
    public final float secondSpacing;
    public final PanelState panelState;
    /**
     * The two Function4 slots and the Function3 slot are passed through unchanged as composable
     * content.
     */
    public final Function4 firstSlot;
    public final Function4 secondSlot;
    public final Function3 listSlot;

    public ContentLambda(Modifier modifier, float firstSpacing, float secondSpacing, PanelState panelState, Function4 firstSlot, Function4 secondSlot, Function3 listSlot, int changedFlags) {
        this.modifier = modifier;
        this.firstSpacing = firstSpacing;
        this.secondSpacing = secondSpacing;
        this.panelState = panelState;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.listSlot = listSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is set on the captured bits before RuntimeShim.updateChangedFlags normalizes them,
        // so every restart passes the same flags whatever changedArg holds.
        int changed = app.compat.RuntimeShim.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        float firstSpacing = this.firstSpacing;
        float secondSpacing = this.secondSpacing;
        PanelState panelState = this.panelState;
        Function4 firstSlot = this.firstSlot;
        Function4 secondSlot = this.secondSlot;
        Function3 listSlot = this.listSlot;
        ComposeHelperViews.layoutColumnContent(modifier, firstSpacing, secondSpacing, panelState, firstSlot, secondSlot, listSlot, composer, changed);
        return Unit.INSTANCE;
    }
}
