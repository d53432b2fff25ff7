// Kinds 27 and 28 of app/ui/chat/ConfigValueSupplier.kt (mutableStateOf a Compose-internal empty key), cut out
// of the first commit's file and kept here unchanged. This file stays out of the build.
package app.ui.chat

import app.runtime.ComposeHelper
import app.runtime.EmptyMarker
import state.EmptyKey

            /**
             * Kinds 27 and 28 make the identical call, each passing EmptyKey.INSTANCE and
             * EmptyMarker.defaultPolicy to ComposeHelper.mutableState.
             */
            27 -> ComposeHelper.mutableState(EmptyKey.INSTANCE, EmptyMarker.defaultPolicy)
            28 -> ComposeHelper.mutableState(EmptyKey.INSTANCE, EmptyMarker.defaultPolicy)
