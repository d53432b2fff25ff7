// The kind-2 constructor and kinds 1 and 2 (else) of app/ui/composable/DisposeAction.kt, copies of Compose
// runtime disposers, cut out of the first commit's file and kept here unchanged. The real library is used;
// this file stays out of the build.
package app.ui.composable

    /**
     * Always sets kind 2, which dispose treats as the invalidation branch.
     */
    constructor(first: h0.q_2, key: Any?, target: z.n_2) {
        // Kind 2 reaches the else branch below, which casts first back to h0.q_2 and target to
        // z.n_2, so values stored here must keep those types or the casts throw
        // ClassCastException.
        this.kind = 2
        this.first = first
        this.key = key
        this.target = target
    }

            1 -> {
                // A kind-1 action must carry a g0.g_2 target and a g0.f_2 first, or these casts
                // throw ClassCastException.
                val effects = target as g0.g_2
                val disposers = effects.a
                val state = first as g0.f_2
                // Only when the flag is set is the disposer entry refreshed; an empty result drops
                // the entry instead of storing an empty one.
                if (state.b) {
                    // Within this block effects is the result of state.c.b(); after the block the
                    // name again means the g0.g_2 target, whose b set is then used.
                    val effects = state.c.b()
                    if (effects.isEmpty()) {
                        disposers.remove(state.a)
                    } else {
                        disposers[state.a] = effects
                    }
                }
                // The key is removed from the disposing set whether or not the flag was set.
                val disposing = effects.b
                disposing.remove(key)
            }
            else -> {
                // Removes the key from the invalidations first, then from the scope's own
                // tracking.
                val invalidations = first as h0.q_2
                invalidations.remove(key)
                val scope = target as z.n_2
                scope.d.g(key)
            }
