// Cases 7, 8 and 9 of app/chat/SwitchFunction2.kt, copies of kotlinx.coroutines' internal ThreadContext fold
// lambdas (countAll, findOne, updateState), cut out of the first commit's file and kept here unchanged. The
// real library is used; this file stays out of the build.
package app.chat

import kotlin.coroutines.CoroutineContext

            /**
             * In every case arg1 is the accumulator so far and arg2 the current element. The value
             * the branch returns becomes the next accumulator.
             */
            7 -> {
                // Counts thread context elements; an explicit zero count yields the element itself
                val element = arg2 as CoroutineContext.Element
                // Only C0_2 elements are counted; any other element leaves the count unchanged.
                if (element is ab.C0_2) {
                    // A non-Int accumulator counts as 1, so the first match after that yields 2.
                    val count = (arg1 as? Int) ?: 1
                    // Example: an accumulator of 3 and a C0_2 element give 4.
                    if (count == 0) element else count + 1
                } else {
                    arg1
                }
            }

            8 -> {
                // The nullable cast lets the fold start from a null accumulator.
                val found = arg1 as ab.C0_2?
                val element = arg2 as CoroutineContext.Element
                // Keeps the first C0_2 found and ignores later ones.
                found ?: if (element is ab.C0_2) element else null
            }

            9 -> {
                val state = arg1 as fb.y_2
                val element = arg2 as CoroutineContext.Element
                // Stores the value and element at index d and then advances d; b and c must have
                // room for every C0_2 element.
                if (element is ab.C0_2) {
                    // Every element's value comes from calling v0 with the same shared field a of
                    // the state.
                    val value = element.v0(state.a)
                    val index = state.d
                    // Index d is read once, so the value and its element land in the same slot of
                    // b and c even though d advances between the two writes.
                    state.b[index] = value
                    state.d = 1 + index
                    state.c[index] = element
                }
                // The same state object is returned for every element, so one mutable accumulator
                // is threaded through the whole fold.
                state
            }
