/*
 * Static Java entry points for the clock-in composables. Each method passes its arguments, the
 * Composer and the changed flags in the same order to the matching function in ClockInCardsKt and
 * returns nothing. The private constructor keeps the class from being instantiated.
 */
package app.clockin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The clock-in cards as its callers name them, with the explicit composer and changed flags that
 * the restart lambdas pass; each hands on to the composable of ClockInCardsKt.
 */
public final class ClockInCard {
    private ClockInCard() {
    }

    /**
     * The changed bits are passed on untouched, so they have to describe the parameters in this
     * same order.
     */
    public static void DayCard(Modifier modifier, boolean enabled, boolean selected, String title, int maxLines, Function0 onClick, Composer composer, int changed) {
        ClockInCardsKt.ClockInDayCard(modifier, enabled, selected, title, maxLines, onClick, composer, changed);
    }

    public static void SeventhDayCard(Modifier modifier, boolean enabled, boolean selected, int level, Function0 onClick, Composer composer, int changed) {
        ClockInCardsKt.ClockInSeventhDayCard(modifier, enabled, selected, level, onClick, composer, changed);
    }

    /**
     * The clock-in dialog card; a null modifier means the default one.
     */
    public static void Content(Modifier modifier, int clockInStreak, long lastClockInTimestamp, Function0 onDismiss, Function0 onClockIn, Composer composer, int changed) {
        // A null modifier is passed on as it is, and ClockInDialogCard falls back to a plain
        // Modifier.
        ClockInCardsKt.ClockInDialogCard(modifier, clockInStreak, lastClockInTimestamp, onDismiss, onClockIn, composer, changed);
    }

    /**
     * The clock-in row of the task screen.
     */
    public static void ClockInRow(Modifier modifier, int clockInStreak, long lastClockInTimestamp, Function0 onClockIn, Composer composer, int changed) {
        ClockInCardsKt.ClockInRow(modifier, clockInStreak, lastClockInTimestamp, onClockIn, composer, changed);
    }
}
