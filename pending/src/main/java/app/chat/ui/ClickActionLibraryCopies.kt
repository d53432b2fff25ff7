// Case 3 of app/chat/ui/ClickAction.kt, a copy of Koin's KoinJavaComponent.inject lazy lambda, cut out of the
// first commit's file and kept here unchanged. The real Koin is used; this file stays out of the build.
package app.chat.ui

            /**
             * Case 3 casts the first, third and second arguments to a class, a Jc.a_2 and a
             * zero-argument function, and returns what y3.a_2.t gives for them.
             */
            3 -> return y3.a_2.t(first as Class<*>?, third as Jc.a_2?, second as Function0<*>?)
