// Cases 11 and 12 of app/feedback/ClickAction.kt, copies of kotlin-reflect lazy scopes (type parameter
// bounds scope, member names), cut out of the first commit's file and kept here unchanged. The real library
// is used; this file stays out of the build.
package app.feedback

import app.action.BoundAction

            /**
             * Two branches of a switch on a case number, each casting payload to the type it
             * expects. Case 11 names a scope after the second element of a BoundAction and passes
             * the first element's upper bounds to Fc.c_2.m. Case 12 merges into one set the
             * results of scope.b and scope.c for every name from scope.e.j.
             */
            11 -> {
                val action = payload as BoundAction
                return Fc.c_2.m(
                    "Scope for type parameter " + (action.second as ua.f_2).b(),
                    (action.first as Z9.h_2).upperBounds
                )
            }
            12 -> {
                val scope = payload as Z9.p_2
                // A HashSet drops entries that appear under more than one name or from both
                // sources.
                val collection: MutableCollection<Any?> = HashSet()
                for (name in scope.e.j.invoke() as Set<ua.f_2?>) {
                    // A null name is treated as fatal: Z9.p_2.h(5) runs, then the loop stops with
                    // an exception.
                    if (name == null) {
                        Z9.p_2.h(5)
                        throw NullPointerException()
                    }
                    // For each name, b is queried before c, and the returned set keeps no
                    // particular order.
                    collection.addAll(scope.b.invoke(name) as Collection<Any?>)
                    collection.addAll(scope.c.invoke(name) as Collection<Any?>)
                }
                return collection
            }
