package app.gallery

// Composable content showing a 24dp icon.
object PreviewLambda : Function2<X.m_2, Int, Unit> {
    override fun invoke(composer: X.m_2, changed: Int) {
        // Skips when the flags say nothing changed and the composer can skip.
        if ((changed and 3) == 2 && (composer as X.q_2).x()) {
            composer.K()
        } else {
            // The icon is sized at 24dp.
            val modifier = androidx.compose.foundation.layout.c_2.i(j0.m_2.a, 24f)
            T.Y_2.b(A0.c_2.t(), null, modifier, 0L, composer, 432, 8)
        }
    }
}
