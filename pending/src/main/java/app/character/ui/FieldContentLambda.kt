/*
 * Holds every argument of one ImageCard.InputField call, so that calling this object with a
 * Composer and an Int runs that call again without the enclosing composable.
 */
package app.character.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.Unit

/**
 * Fields reach InputField under other parameter names: name becomes dropdownMaxHeight, lineBreaker
 * becomes cardShape, label becomes toggleIcon, and onDone becomes onCollapseClick.
 */
public class FieldContentLambda (
    public val it: Modifier,
    public val value: String,
    public val name: Int,
    public val persistentFilters: Int,
    public val lineBreaker: Int?,
    public val mappers: PaddingValues,
    public val onValueChange: (String) -> Unit,
    public val label: String,
    public val onDone: () -> Unit,
    public val onEmptyClick: () -> Unit,
    public val changed: Int,
    public val changed1: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val currentComposer = p1
        // Bit 0 is set only in the first flag word before it goes through updateChangedFlags;
        // changed1 is passed on exactly as stored.
        val currentComposer2 = updateChangedFlags(changed or 1)
        val currentComposer3 = changed1
        ImageCard.InputField(
            modifier = it,
            value = value,
            dropdownMaxHeight = name,
            collapsedHeight = persistentFilters,
            cardShape = lineBreaker,
            contentPadding = mappers,
            onValueChange = onValueChange,
            toggleIcon = label,
            onCollapseClick = onDone,
            onExpandClick = onEmptyClick,
            composer = currentComposer,
            changed = currentComposer2,
            changed1 = currentComposer3
        )
    }
}
