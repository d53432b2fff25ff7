// Cases 14 (Compose Material SwipeToDismiss offset lambda) and 17 (OkHttp/Coil DiskLruCache journal-writer
// fault handler) of app/ui/main/ActionLambda.kt, cut out of the first commit's file and kept here unchanged.
// The real libraries are used; this file stays out of the build.
package app.ui.main

import app.cache.JournalCache
import app.ui.drag.DraggableState
import app.ui.math.OffsetMath
import app.ui.unit.OffsetValue
import kotlin.math.roundToInt

            /**
             * Case 14 expects captured to be a DraggableState, and any other type fails the cast.
             * For example, an offset of 12.6 rounds to x = 13 and is packed with y = 0.
             */
            14 -> {
                val state = captured as DraggableState
                // The drag offset is rounded to whole pixels for x, and y is always 0.
                OffsetValue(OffsetMath.pack(state.offset.floatValue().roundToInt(), 0))
            }

            /**
             * Case 17 only marks the captured JournalCache as having journal errors and returns
             * Unit.
             */
            17 -> {
                (captured as JournalCache).hasJournalErrors = true
                Unit
            }
