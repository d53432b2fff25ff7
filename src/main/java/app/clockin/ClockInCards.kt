/*
 * Draws the daily clock-in UI from two values: the streak length and the last clock-in time in
 * epoch milliseconds. claimedDays turns them into how many of the week's seven days are filled,
 * and ClockInWeek uses that count and whether the last clock-in was today to mark each card as
 * claimed, open or idle. ClockInRow stacks a title, the streak text, the week and a button, and
 * ClockInDialogCard adds a close button. Every card and the button call the same onClockIn, and at
 * most one card is open at a time.
 */
@file:JvmName("ClockInCardsKt")

package app.clockin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pager.UtcDateUtils

/**
 * Days already clocked in within the current week of seven. The streak only counts while the last
 * clock-in was today or yesterday (UTC); a week that is full and not yet continued today starts
 * again at day one.
 */
fun claimedDays(clockInStreak: Int, lastClockInTimestamp: Long): Int {
    // A streak of zero or less, or a timestamp of -1, gives 0 claimed days.
    if (clockInStreak <= 0 || lastClockInTimestamp == -1L) return 0
    val today = UtcDateUtils.isSameUtcDay(lastClockInTimestamp)
    // Shifts the timestamp one day forward in milliseconds, which catches a clock-in made on the
    // day before.
    val yesterday = UtcDateUtils.isSameUtcDay(lastClockInTimestamp + 86_400_000L)
    if (!today && !yesterday) return 0
    // Folds the streak into 1..7 within its week: a streak of 1 gives 1, 7 gives 7, 8 gives 1 and
    // 14 gives 7.
    val claimed = (clockInStreak - 1) % 7 + 1
    // A full week last clocked in yesterday drops to 0, so the next clock-in shows as day one,
    // while a full week clocked in today stays at 7. For example, a streak of 14 from yesterday
    // gives 0, and a streak of 13 from yesterday gives 6.
    return if (!today && claimed == 7) 0 else claimed
}

/**
 * One day of the clock-in week. A claimed day is selected, today's open day is enabled and takes
 * the click; the others only show their title.
 */
@Composable
fun ClockInDayCard(
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    title: String,
    maxLines: Int,
    onClick: () -> Unit,
) {
    // Selected is checked first, so a claimed day keeps the claimed colour even when enabled is
    // also true.
    val background = when {
        selected -> Color(0xFF7A5CFF)
        enabled -> Color(0xFFFFB84D)
        else -> Color(0xFF3A3A4A)
    }
    // Clipping comes before background and clickable, so the colour and the touch feedback stay
    // inside the rounded corners, and a card that is not enabled ignores clicks.
    Box(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 10.dp, horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A claimed day gets a check mark after its title; ClockInWeek lets the title wrap onto
        // two lines.
        Text(
            if (selected) "$title ✓" else title,
            color = Color.White,
            fontSize = 12.sp,
            maxLines = maxLines,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The seventh day, drawn wider and bold; level is the day number it stands for.
 */
@Composable
fun ClockInSeventhDayCard(
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    level: Int,
    onClick: () -> Unit,
) {
    // Uses the same order of colour choice as the day card, with its own open and idle colours.
    val background = when {
        selected -> Color(0xFF7A5CFF)
        enabled -> Color(0xFFFF8A3D)
        else -> Color(0xFF4A3A5A)
    }
    Box(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 10.dp, horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The label is built from level and kept to one line.
        Text(
            if (selected) "Day $level ✓" else "Day $level",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The seven days in one row; the first open day is the one that clocks in.
 */
@Composable
fun ClockInWeek(modifier: Modifier, clockInStreak: Int, lastClockInTimestamp: Long, onClockIn: () -> Unit) {
    // claimed ranges from 0 to 7. A day is selected when its number is at most claimed, and open
    // when it is the next day and there has been no clock-in today.
    val claimed = claimedDays(clockInStreak, lastClockInTimestamp)
    val clockedToday = UtcDateUtils.isSameUtcDay(lastClockInTimestamp)
    // The IntrinsicSize.Min height, together with fillMaxHeight in each card, makes all seven
    // cards as tall as the tallest one, for example a title wrapped onto two lines.
    Row(modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // For example, claimed 3 with no clock-in today makes days 1 to 3 selected, day 4 open and
        // days 5, 6 and 7 idle. After a clock-in today no card is open.
        for (day in 1..6) {
            ClockInDayCard(
                Modifier.weight(1f).fillMaxHeight(),
                !clockedToday && day == claimed + 1,
                day <= claimed,
                "Day $day",
                2,
                onClockIn,
            )
        }
        // The seventh card gets a weight of 1.4 against 1 for each other day. It opens once six
        // days are claimed and shows as selected only for a full week.
        ClockInSeventhDayCard(Modifier.weight(1.4f).fillMaxHeight(), !clockedToday && claimed == 6, claimed >= 7, 7, onClockIn)
    }
}

/**
 * The clock-in button: it clocks in once a day and shows that the day is done afterwards.
 */
@Composable
fun ClockInButton(modifier: Modifier, lastClockInTimestamp: Long, onClockIn: () -> Unit) {
    // The button is disabled once the last clock-in falls on the current UTC day, so it cannot
    // call onClockIn again that day.
    val clockedToday = UtcDateUtils.isSameUtcDay(lastClockInTimestamp)
    Button(onClick = onClockIn, modifier = modifier, enabled = !clockedToday) {
        Text(if (clockedToday) "Checked in today" else "Check in")
    }
}

/**
 * The clock-in row of the task screen: the streak, the week and the button.
 */
@Composable
fun ClockInRow(modifier: Modifier, clockInStreak: Int, lastClockInTimestamp: Long, onClockIn: () -> Unit) {
    // Fills the width, then clips and paints the card background, with 12 dp of inner padding.
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF24243A))
            .padding(12.dp),
    ) {
        Text("Daily Check-in", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // Shows the raw streak rather than claimedDays, so a streak of 10 reads 10 while the week
        // shows 3 days.
        Text("Checked in $clockInStreak days in a row", color = Color(0xFFBBBBCC), fontSize = 12.sp)
        Spacer(Modifier.height(8.dp))
        ClockInWeek(Modifier.fillMaxWidth(), clockInStreak, lastClockInTimestamp, onClockIn)
        Spacer(Modifier.height(8.dp))
        ClockInButton(Modifier.fillMaxWidth(), lastClockInTimestamp, onClockIn)
    }
}

/**
 * The clock-in dialog card: the clock-in row with a close button that dismisses it.
 */
@Composable
fun ClockInDialogCard(
    modifier: Modifier?,
    clockInStreak: Int,
    lastClockInTimestamp: Long,
    onDismiss: () -> Unit,
    onClockIn: () -> Unit,
) {
    // A null modifier falls back to a plain Modifier, as ClockInCard.Content allows.
    Column(
        (modifier ?: Modifier)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF1B1B2B))
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner row gets a plain Modifier; the dialog's own modifier only sizes and styles the
        // outer column.
        ClockInRow(Modifier, clockInStreak, lastClockInTimestamp, onClockIn)
        // Close only calls onDismiss, and clocking in does not close the card.
        TextButton(onClick = onDismiss) {
            Text("Close", color = Color.White)
        }
    }
}
