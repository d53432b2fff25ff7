/*
 * Random source backed by the calling thread's ThreadLocalRandom. Both constructors pass 0 to the
 * base class.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource {
    constructor() : super(0)

    /**
     * Range is 0 inclusive to until exclusive; ThreadLocalRandom throws IllegalArgumentException
     * when until is not positive.
     */
    override fun nextInt2(until: Int): Int {
        return ThreadLocalRandom.current().nextInt(0, until)
    }

    override fun getImpl(): Random {
        return ThreadLocalRandom.current()
    }

    constructor(variant: Int) : super(0)
}
