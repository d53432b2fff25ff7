// The two extra constructors and cases 7, 8 (kotlin-reflect member scopes) and 12 (OkHttp http2 reader loop)
// of app/ui/main/DeferredAction.kt, cut out of the first commit's file and kept here unchanged. The real
// libraries are used; this file stays out of the build.
package app.ui.main

import java.io.IOException
import java.util.Collections

    /**
     * This constructor stores owner in argument and target in target, so callers pass them in a
     * different order than the primary constructor.
     */
    constructor(owner: Z9.n_2?, target: Any?, caseId: Int) {
        this.caseId = caseId
        this.argument = owner
        this.target = target
    }

    /**
     * The connection becomes argument and the reader becomes target, and the case 12 branch casts
     * them back from those fields.
     */
    constructor(connection: sb.o_2?, reader: sb.s_2) {
        // This constructor always selects the case 12 read loop.
        this.caseId = 12
        this.argument = connection
        this.target = reader
    }

        /**
         * Case 7 expects argument to be a Z9.h_2. It passes that value's d1() result, the La.J_2.c
         * attributes and an empty argument list to La.d_2.q, and returns whatever that call
         * returns.
         */
        7 -> {
            val attributes = La.J_2.c
            val typeConstructor = (argument as Z9.h_2).d1()
            // Collections.emptyList() returns an immutable shared list, so nothing may add to it.
            val arguments: List<Any?> = Collections.emptyList()
            // The scope is supplied through a callback built from this action with case 11.
            val getScope = H5.s_2(this, 11)
            // The member scope is computed lazily, without locking.
            La.d_2.q(Ea.k_2(Ka.m_2.e, getScope), attributes, typeConstructor, arguments, false)
        }

        8 -> {
            // Case 8 returns this Va.f_2 collection. If p() on the argument yields an empty
            // collection, the result stays empty.
            val result = Va.f_2()
            // The result holds one entry per item, each built against the target, in the
            // collection's order.
            for (item in (argument as Z9.t).p() as Collection<W9.v_2>) {
                result.add(item.c_3(target as La.Y_2))
            }
            result
        }

        12 -> {
            val connection = argument as sb.o_2
            val reader = target as sb.s_2
            // Both codes start as INTERNAL_ERROR. A throwable other than IOException leaves them
            // unchanged when the finally block runs.
            var connectionErrorCode = sb.b_2.INTERNAL_ERROR
            var streamErrorCode = sb.b_2.INTERNAL_ERROR
            var errorException: IOException? = null
            // Reads frames until the peer stops, then closes with codes matching how reading ended.
            try {
                // d is called once with this action before the loop, so it always runs before any
                // call to c.
                reader.d(this)
                // The loop body is empty. Each call to c does the work, and the loop ends the
                // first time it returns false.
                while (reader.c(false, this)) {
                }
                // A normal end of reading closes the connection with NO_ERROR and cancels the
                // streams.
                connectionErrorCode = sb.b_2.NO_ERROR
                streamErrorCode = sb.b_2.CANCEL
            } catch (e: IOException) {
                errorException = e
                // A read failure closes both the connection and its streams as a protocol error
                // and passes the exception on.
                connectionErrorCode = sb.b_2.PROTOCOL_ERROR
                streamErrorCode = sb.b_2.PROTOCOL_ERROR
            } finally {
                // The finally block runs on every path, so the connection is always closed and the
                // reader is released afterwards.
                connection.c(connectionErrorCode, streamErrorCode, errorException)
                // The reader is released only after the connection is closed, so the close has
                // already run if the release throws.
                mb.b_2.d(reader)
            }
            // Case 12 returns Unit after either a normal end or an IOException. Any other
            // throwable propagates once the finally block has run.
            Unit
        }
