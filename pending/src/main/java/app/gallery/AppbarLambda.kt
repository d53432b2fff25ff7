package app.gallery

object AppbarLambda : G9.m_2 {
    override fun d(scope: Any?, color: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as X.m_2
        val changedValue = (changed as Number).toInt()
        // The body is empty, so the only work is skipping when the flags allow it.
        if ((changedValue and 0x81) == 128) {
            val q = c as X.q_2
            if (q.x()) q.K()
        }
        return Unit
    }
}
