package app.chat.ui4

class ScrollToPageCoroutine(
    val pagerState: K.e_2,
    val page: Int,
    completion: v9.a_2<Any?>?
) : x9.j_2(2, completion), Function2<Any?, Any?, Any?> {

    var state: Int = 0

    override fun create(value: Any?, completion: v9.a_2<*>): v9.a_2<Unit> {
        return ScrollToPageCoroutine(pagerState, page, completion as v9.a_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ab.E_2?, p2 as v9.a_2<*>) as ScrollToPageCoroutine)
            .invokeSuspend(Unit)
    }

    /**
     * State 0 starts the animated scroll and state 1 resumes after it; any other state is
     * rejected.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = w9.a_2.COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            r9.q_2.b(o)
        } else {
            r9.q_2.b(o)
            val scrollSpec: A.i0_2 = A.f_2.s(200.0f, null, 5)
            // The state is set before the call so that resumption after suspension takes the
            // resume branch.
            state = 1
            val page = this.page
            val result = K.F_2.g(pagerState, page, scrollSpec, this, 2)
            if (result == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
