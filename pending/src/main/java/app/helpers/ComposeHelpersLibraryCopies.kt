// The rest of app/helpers/ComposeHelpers.kt: shrinker-merged library statics (tintDrawable, the throw* helpers,
// Ktor readRemainingContent and runWebSocket, lazyListLayout, Coil's image loader builder, OkHttp protocol
// names, Apache HttpClient parameters, emoji2 font metadata, ...) and the Media3 metadata decoder base
// (decode), cut out of the first commit's file and kept here unchanged. Its app composables are in
// ComposeHelperViews; the real libraries are used; this file stays out of the build.
package app.helpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.CancellationException

        /**
         * Gathers independent static helpers and one abstract decoder base. Most helpers stand
         * alone: exception throwers, integer packing and hashing, null-aware equality, context
         * unwrapping, HTTP parameter reads, protocol-name lookup, and readers for font metadata
         * and length-prefixed int arrays. runWebSocket configures a request builder, opens a
         * session through a statement and releases the response on every path once it has one.
         * lazyListLayout builds per-argument change masks from the composer, skips when nothing
         * changed, and otherwise reuses or rebuilds an item provider, semantics state, coroutine
         * scope, measure policy and beyond-bounds state, each according to its own inputs. The
         * open decode checks its input buffer before handing it to the abstract overload.
         */
        @JvmStatic
        fun tintDrawable(drawable: Drawable, tintColor: Int) {
            o1.a_2.g(drawable, tintColor)
        }

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        /**
         * Same effect as throwIllegalState: both end in an IllegalStateException carrying the
         * given message.
         */
        @JvmStatic
        fun throwStateError(message: String): Nothing {
            throw IllegalStateException(message)
        }

        @JvmStatic
        suspend fun readRemainingContent(channel: io.ktor.utils.io.q_2): Serializable {
            return tb.j_2.c0(v1.G0_2.X(channel))
        }

        @JvmStatic
        suspend fun runWebSocket(
            client: M7.d_2,
            request: (V7.d_2) -> Unit,
            block: suspend (U7.e_2) -> Unit
        ) {
            S7.u_2.a(client, U7.m_2.d)
            val builder = V7.d_2()
            val url = builder.a_4
            // U7.c_2.a receives the builder's URL object as both of its arguments.
            U7.c_2.a.invoke(url, url)
            // The caller's request configuration runs after the default URL setup, so the caller
            // can override it.
            request(builder)
            val statement = W7.h_2(builder, client)
            // The response is released on both paths: after the block completes, or before any
            // failure is rethrown.
            try {
                // statement.b() sits outside the inner try, so a failure here has no response to
                // release and goes straight to the outer catch.
                val response = statement.b()
                try {
                    val call = response.a()
                    // The type info handed to call.a is built from U7.e_2 as a KClass, a KType and
                    // a Java type. A result that is not a U7.e_2 fails the cast two steps down,
                    // which the catch below handles by releasing the response.
                    val kType = kotlin.jvm.internal.E_2.b(U7.e_2::class.java)
                    val javaType = N9.I_2.d(kType)
                    val typeInfo = androidx.work.C_2.g0(
                        kotlin.jvm.internal.E_2.a.b(U7.e_2::class.java), kType, javaType
                    )
                    val session = call.a(typeInfo) as U7.e_2
                    try {
                        block(session)
                    } finally {
                        // Cleanup runs whether the block returns or throws: A6.b_2.x(session)
                        // first, then c(null) on session.a.g().
                        A6.b_2.x(session)
                        session.a.g().c(null)
                    }
                } catch (e: Throwable) {
                    statement.a(response)
                    throw e
                }
                // On success the response is released only here, after the session cleanup has
                // finished.
                statement.a(response)
            } catch (e: CancellationException) {
                // A CancellationException from any step reaches this catch, after the inner catch
                // has already released the response if there was one, and is replaced by what
                // X7.b_2.b returns for it.
                throw X7.b_2.b(e)
            }
        }

        @JvmStatic
        fun createLengthSpec(typedValue: Long, dimension: Float): B.y_2 {
            // The arguments reach B.y_2 in the opposite order: the dimension comes first and the
            // converted typedValue second.
            return B.y_2(dimension, q0.Y_2(typedValue))
        }


        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long {
            // The low half is masked so that a negative low value does not sign-extend over the
            // high half. For example, (1, -1) packs to 0x00000001FFFFFFFF.
            return (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
        }


        @JvmStatic
        fun lazyListLayout(
            modifier: j0.p_2,
            listState: I.A_2,
            layoutConfig: I.c_2,
            contentPadding: G.i0_2,
            reverseLayout: Boolean,
            flingBehavior: D.u0_2,
            userScrollEnabled: Boolean,
            verticalArrangement: G.g_2,
            horizontalAlignment: G.e_2,
            content: Function1<*, *>,
            composer: X.m_2,
            changed: Int,
            changed1: Int
        ) {
            // Every change check and every reused value below goes through q. q.S is called with a
            // fixed key before any argument is checked.
            val q = composer as X.q_2
            q.S(-649686062)
            // Each argument gets a 3-bit slot in dirty. When the caller's changed already has bits
            // set under the slot's mask, those bits are kept. Otherwise q.f decides: 4 when it
            // returns true and 2 when it returns false. For modifier the slot is bits 1 to 3, so
            // q.f(modifier) returning true gives changed or 4.
            var dirty = if ((changed and 6) == 0) (if (q.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // listState uses the next slot, bits 4 to 6, so its values are 32 and 16. Each
                // later argument moves up by three more bits.
                dirty = dirty or (if (q.f(listState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // A changed bit of 0x200 selects instance comparison instead of equality for the
                // layout config.
                val configChanged = if ((changed and 0x200) == 0) q.f(layoutConfig) else q.h(layoutConfig)
                dirty = dirty or (if (configChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (q.f(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Boolean arguments are checked with q.g instead of q.f.
                dirty = dirty or (if (q.g(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // This slot is filled from the literal true, not from an argument.
                dirty = dirty or (if (q.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (q.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (q.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (q.f(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (q.f(horizontalAlignment)) 536870912 else 268435456)
            }
            // content has its own mask, dirty1, where it takes the lowest slot and is checked with
            // q.h.
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (q.h(content)) 4 else 2) else changed1
            // Skipping requires both masks to show no changes, including the content bits in the
            // second mask.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && q.x()) {
                // The skip test masks bit 0 and the lowest bit of every slot. 306783378 is the
                // value 2 placed in all ten slots, so the test passes only when bit 0 is clear and
                // every slot has its low bit set, as with the 2 written for an argument q.f
                // reported unchanged.
                q.K()
            } else {
                q.M()
                val empty = X.l.a
                if ((changed and 1) != 0 && !q.w()) {
                    q.K()
                }
                q.q()
                // Shifting right by 3 moves listState's slot down to bits 1 to 3, so stateBits
                // holds that slot where the reuse checks below expect it.
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
                // The latest content lambda is held in state, so the remembered item provider sees
                // updates without being rebuilt.
                val latestContent = X.d_2.R(content, q)
                // A trace of this check for listState's slot: with 4, the right side is true. With
                // 0, 0 xor 6 = 6 is above 4, so q.f(listState) decides. With 2, 2 xor 6 = 4 is not
                // above 4 and 2 and 6 is not 4, so the stored provider is kept.
                val providerChanged =
                    ((((providerBits and 0xe) xor 6) > 4) && q.f(listState)) || ((providerBits and 6) == 4)
                // A new provider is built when listState changed or when the stored value is
                // X.l.a. Both derived states use X.Q_2.d as their policy.
                var itemProvider = q.G()
                if (providerChanged || itemProvider == empty) {
                    val derivedPolicy = X.Q_2.d
                    val contentState = X.d_2.E(derivedPolicy, H.l(latestContent, 1))
                    val providerState = X.d_2.E(derivedPolicy, A.g_2(4, contentState, listState))
                    itemProvider = H.k_2(
                        0, 1, X.T0_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;"
                    )
                    q.a0(itemProvider)
                }
                val itemProviderProperty = itemProvider as N9.s_2
                val shifted9 = dirty shr 9
                // Shifting dirty right by 9 brings reverseLayout's slot (bits 13 to 15) down to
                // bits 4 to 6, next to listState's slot, so this state is rebuilt when either of
                // them changes.
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val semanticsStateChanged =
                    ((((semanticsBits and 0xe) xor 6) > 4) && q.f(listState)) || ((semanticsBits and 6) == 4)
                val semanticsChanged =
                    (((((semanticsBits and 0x70) xor 0x30) > 32) && q.g(reverseLayout)) ||
                        ((semanticsBits and 0x30) == 32)) or semanticsStateChanged
                var semanticsState = q.G()
                if (semanticsChanged || semanticsState == empty) {
                    semanticsState = I.C_2(listState)
                    q.a0(semanticsState)
                }
                val lazySemanticsState = semanticsState as I.C_2
                var scopeHolder = q.G()
                // The coroutine scope is created once and kept for the life of this composition
                // slot.
                if (scopeHolder == empty) {
                    val scope = X.d_2.A(kotlin.coroutines.j_2.a, q)
                    val holder = X.x_2(scope)
                    q.a0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as X.x_2).a
                // The graphics context read from q.k with J0.t0_2.e is one of the measure-policy
                // inputs.
                val graphicsContext = q.k(J0.t0_2.e) as q0.D_2
                // measureBits keeps dirty's slots for listState, layoutConfig, contentPadding,
                // reverseLayout and the literal true in bits 4 to 18. It moves horizontalAlignment
                // from bits 28 to 30 down to 19 to 21, and verticalArrangement from bits 25 to 27
                // down to 22 to 24. flingBehavior and userScrollEnabled are left out.
                val measureBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
                val stateChanged =
                    ((((measureBits and 0x70) xor 0x30) > 32) && q.f(listState)) || ((measureBits and 0x30) == 32)
                val policyInputsChanged =
                    (((((measureBits and 0x380) xor 0x180) > 256) && q.f(layoutConfig)) ||
                        ((measureBits and 0x180) == 256)) or
                        stateChanged or
                        (((((measureBits and 0x1c00) xor 0xc00) > 2048) && q.f(contentPadding)) ||
                            ((measureBits and 0xc00) == 2048)) or
                        (((((measureBits and 0xe000) xor 0x6000) > 16384) && q.g(reverseLayout)) ||
                            ((measureBits and 0x6000) == 16384)) or
                        (((((measureBits and 0x70000) xor 0x30000) > 131072) && q.g(true)) ||
                            ((measureBits and 0x30000) == 131072)) or
                        (((((measureBits and 0x380000) xor 0x180000) > 1048576) && q.f(horizontalAlignment)) ||
                            ((measureBits and 0x180000) == 1048576))
                // The terms are joined with the eager Boolean or, so every term is evaluated.
                // q.f(graphicsContext) therefore runs on every pass, and a new graphics context
                // alone recreates the policy.
                val measurePolicyChanged =
                    (((((measureBits and 0x1c00000) xor 0xc00000) > 8388608) && q.f(verticalArrangement)) ||
                        ((measureBits and 0xc00000) == 8388608)) or
                        policyInputsChanged or
                        q.f(graphicsContext)
                var measurePolicy = q.G()
                // The measure policy is recreated when any of its inputs or the graphics context
                // changes. Otherwise the remembered one is reused.
                if (measurePolicyChanged || measurePolicy == empty) {
                    measurePolicy = I.m_2(
                        listState, contentPadding, reverseLayout, itemProviderProperty, layoutConfig,
                        verticalArrangement, horizontalAlignment, coroutineScope, graphicsContext
                    )
                    q.a0(measurePolicy)
                }
                val measure = measurePolicy as Function2<*, *, *>
                // The orientation is fixed to vertical and goes to both the semantics modifier and
                // J.M_2.l.
                val orientation = D.y0_2.Vertical
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.O1(listState.i).O1(listState.j), itemProviderProperty, lazySemanticsState,
                    orientation, userScrollEnabled, reverseLayout
                )
                // This is the same listState test written against shifted directly, because
                // shifted and 6 equals stateBits and 6.
                val beyondBoundsChanged = (((stateBits xor 6) > 4) && q.f(listState)) || ((shifted and 6) == 4)
                var beyondBoundsState = q.G()
                if (beyondBoundsChanged || beyondBoundsState == empty) {
                    beyondBoundsState = I.d_2(listState)
                    q.a0(beyondBoundsState)
                }
                val lazyBeyondBoundsState = beyondBoundsState as I.d_2
                val layoutDirection = q.k(J0.t0_2.l) as e1.k_2
                // The final call receives the provider, the modifier chain, listState.m and the
                // measure policy. The mask passed to J.M_2.l carries the reverseLayout and
                // userScrollEnabled slots (dirty bits 13 to 15 and 22 to 24, moved down 3) plus
                // the bit 0x200.
                J.M_2.a(
                    itemProviderProperty,
                    androidx.work.C_2.c0(
                        J.M_2.l(
                            semanticsModifier, lazyBeyondBoundsState, listState.l_2, reverseLayout,
                            layoutDirection, orientation, userScrollEnabled, q,
                            (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)
                        ).O1(listState.k.k),
                        listState, orientation, userScrollEnabled, reverseLayout, flingBehavior, listState.d,
                        null, q, 64
                    ),
                    listState.m, measure, q, 0
                )
            }
            // This runs on both the skip path and the full path. The object stored in d keeps the
            // incoming changed and changed1, not the computed dirty masks.
            q.r()?.let {
                it.d = I.e_2(
                    modifier, listState, layoutConfig, contentPadding, reverseLayout, flingBehavior,
                    userScrollEnabled, verticalArrangement, horizontalAlignment, content, changed, changed1
                )
            }
        }


        @JvmStatic
        suspend fun runUntilAborted(producer: Function0<*>, action: Function2<*, *, *>) {
            try {
                // An abort exception ends the run quietly. Any other exception propagates.
                ab.G_2.k(T.h_2(producer, action, null))
            } catch (e: T.a_2) {
                // an abort ends the run without an error
            }
        }

        @JvmStatic
        fun withAlpha(modifier: j0.p_2, alpha: Float): j0.p_2 {
            // An alpha of 1 returns the modifier unchanged, avoiding an extra graphics layer.
            return if (alpha != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, null, true, 126971)
            } else {
                modifier
            }
        }

        @JvmStatic
        suspend fun animateToTarget(state: T.s_2, target: Any?, velocity: Float) {
            state.b(target, B.q0_2.Default, T.d_2(state, velocity, null))
        }

        @JvmStatic
        fun buildImageLoader(context: Context): R3.k_2 {
            // The memory cache, disk cache and call factory are each wrapped by r9.j_2.a. The
            // context, options and defaults are taken directly from the builder's fields.
            val builder = r6.b_2(context)
            val memoryCache = r9.j_2.a(R3.e_2(builder, 0))
            val diskCache = r9.j_2.a(R3.e_2(builder, 1))
            val callFactory = r9.j_2.a(R3.f_2.a)
            val emptyList = s9.L_2.a
            // The component registry starts with all five lists empty.
            val components = R3.c_2(emptyList, emptyList, emptyList, emptyList, emptyList)
            val defaults = builder.d as d4.i_2
            val appContext = builder.b as Context
            val options = builder.c as a4.c_2
            return R3.k_2(appContext, options, memoryCache, diskCache, callFactory, components, defaults)
        }

        @JvmStatic
        fun protocolFromName(name: String): Z7.A_2 {
            // For example, "HTTP/1.1" finds 'H' at index 0 and becomes "http/1.1". "h2" has
            // nothing to lower, so the same string is used for the lookup.
            var lowered = name
            val length = name.length
            var firstUpper = 0
            // The first loop only finds the first character whose lower-case form differs. When
            // none differs, the string is reused without copying.
            while (true) {
                if (firstUpper >= length) {
                    firstUpper = -1
                    break
                }
                val ch = name[firstUpper]
                // only ASCII letters are lowered directly, other characters go through Character
                val lowerCh = if (ch in 'A'..'Z') {
                    ch + 32
                } else if (ch in '\u0000'..'\u007f') {
                    ch
                } else {
                    Character.toLowerCase(ch)
                }
                if (lowerCh != ch) {
                    break
                }
                firstUpper++
            }
            if (firstUpper != -1) {
                val builder = StringBuilder(name.length)
                // Characters before the first changed one are copied unchanged. Only the rest is
                // lowered character by character.
                builder.append(name, 0, firstUpper)
                val lastIndex = kotlin.text.C_2.w(name)
                var index = firstUpper
                if (index <= lastIndex) {
                    while (true) {
                        var ch = name[index].code
                        if (ch in 65..90) {
                            ch += 32
                        } else if (ch < 0 || ch >= 128) {
                            ch = Character.toLowerCase(ch.toChar()).code
                        }
                        builder.append(ch.toChar())
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                lowered = builder.toString()
            }
            // The lowered name is the lookup key, so the lookup ignores case. An unknown name
            // still yields a new instance built from the lowered text.
            val known = Z7.A_2.e[lowered] as Z7.A_2?
            return known ?: Z7.A_2(lowered, 0)
        }

        @JvmStatic
        fun packRoundedOffset(pos: Long): Long {
            // Each coordinate is rounded to the nearest Int and packed the same way as in
            // packIntPair, with x in the high 32 bits and y in the low 32 bits.
            val x = Math.round(p0.c_2.f(pos))
            // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
            val y = Math.round(p0.c_2.g(pos))
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun combineHash(seed: Int, value: Int): Int {
            // For example, a seed of 17 with a value of 5 gives 634. Int overflow wraps silently.
            return 37 * seed + value
        }

        @JvmStatic
        fun hashWithObject(seed: Int, obj: Any?): Int {
            // A null object contributes 0 to the hash.
            return combineHash(seed, if (obj != null) obj.hashCode() else 0)
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // For a non-null a, a == b calls a.equals(b), so the result follows a's equals.
            return if (a == null) b == null else a == b
        }

        @JvmStatic
        fun arraysEqual(a: Array<Any?>?, b: Array<Any?>?): Boolean {
            // Two null arrays are equal. A null array and a non-null array are not.
            if (a == null) return b == null
            if (b == null || a.size != b.size) return false
            for (i in a.indices) {
                // Elements are compared with objectsEqual, so nested arrays count as equal only
                // when they are the same instance, because arrays use identity equals.
                if (!objectsEqual(a[i], b[i])) return false
            }
            return true
        }

        @JvmStatic
        fun unwrapActivity(context: android.content.Context): android.app.Activity {
            var ctx = context
            // Context wrappers are unwrapped until an Activity is found. A context that is not a
            // wrapper ends the search with an exception.
            while (ctx is android.content.ContextWrapper) {
                if (ctx is android.app.Activity) {
                    // An Activity passed in directly is returned at once, because an Activity is
                    // itself a ContextWrapper.
                    return ctx
                }
                ctx = ctx.baseContext
            }
            throw IllegalStateException("Activity not found. Unknown error.")
        }

        @JvmStatic
        fun getConnectionTimeout(params: ec.c_2): Long {
            // params must also be an ec.a_2 for the fallback cast, and a value stored under the
            // manager key must be a Long for its cast.
            A6.b_2.X(params, "HTTP parameters")
            // The connection-manager timeout takes precedence when it is set. Otherwise the
            // connection timeout is used, defaulting to 0.
            val longParam = params.a("http.conn-manager.timeout") as Long?
            return longParam ?: (params as ec.a_2).e(0, "http.connection.timeout").toLong()
        }

        @JvmStatic
        fun obtainDatabaseRef(refHolder: t3.c_2, sqLiteDatabase: SQLiteDatabase): t3.b_2 {
            // The cached reference is reused only when it wraps this same database instance.
            // Otherwise a new reference replaces it in the holder.
            refHolder.a?.let {
                if (it.a == sqLiteDatabase) return it
            }
            // The new reference is stored in refHolder.a before it is returned, so a later call
            // with the same database reuses it.
            return t3.b_2(sqLiteDatabase).also { refHolder.a = it }
        }

        @JvmStatic
        fun shouldHandleAuthentication(params: ec.c_2): Boolean {
            A6.b_2.X(params, "HTTP parameters")
            // Authentication handling defaults to true when the parameter is absent.
            return (params as ec.a_2).d("http.protocol.handle-authentication", true)
        }

        @JvmStatic
        fun shouldHandleRedirects(msg: ec.c_2): Boolean {
            // Redirect handling defaults to true when the parameter is absent.
            return (msg as ec.a_2).d("http.protocol.handle-redirects", true)
        }

        @JvmStatic
        fun combineFunctions(merge: Function2<*, *, *>, transform: Function1<*, *>): t {
            val wrapped = P7.l(merge, 1)
            g0.n_2.a
            return t(17, wrapped, transform)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFontMetadata(buffer: java.nio.MappedByteBuffer): N1.b_2 {
            // Reading goes through a duplicate, so the caller's buffer position and limit stay
            // unchanged.
            val original = buffer.duplicate()
            val buf = original.order(java.nio.ByteOrder.BIG_ENDIAN)
            // The first 4 bytes are skipped to reach the 16-bit table count. Masking with 0xFFFF
            // reads it as unsigned.
            buf.position(buf.position() + 4)
            val numTables = buf.getShort().toInt() and 0xFFFF
            // More than 100 tables is rejected before any directory entries are read, so a corrupt
            // count cannot drive a long scan.
            if (numTables > 100) throw java.io.IOException("Cannot read metadata.")

            // The 6 bytes after the count are skipped to reach the first 16-byte directory entry.
            buf.position(buf.position() + 6)

            var found = false
            var tableOffset = -1L
            var i = 0
            // Each directory entry is 16 bytes, read as a tag, 4 skipped bytes, the offset and 4
            // more skipped bytes, which leaves the position at the next entry.
            while (i < numTables) {
                val tag = buf.getInt()
                buf.position(buf.position() + 4)
                // Offsets are unsigned 32-bit values, so they are widened to Long and masked to
                // keep them non-negative.
                val offset = buf.getInt().toLong() and 0xFFFFFFFFL
                buf.position(buf.position() + 4)
                // 1835365473 is the "meta" table tag
                if (1835365473 == tag) {
                    found = true
                    tableOffset = offset
                    break
                }
                i++
            }
            // The same message is thrown whether the header is too large, the table is absent, or
            // no matching entry exists.
            if (!found) throw java.io.IOException("Cannot read metadata.")

            // The cast to Int assumes the table offset fits in a signed Int, and the skip is
            // relative to the current position. For example, an offset of 300 with the position at
            // 44 skips 256 bytes.
            val toSkip = (tableOffset - buf.position()).toInt()
            buf.position(buf.position() + toSkip)
            // The 12 bytes skipped here precede the entry count of the table found above.
            buf.position(buf.position() + 12)

            // The entry count is unsigned, so the loop compares it as a Long.
            val numEntries = buf.getInt().toLong() and 0xFFFFFFFFL
            var j = 0
            // Each entry in the table is 12 bytes: a tag, a start offset, and a third int that is
            // read and not kept.
            while (j.toLong() < numEntries) {
                val tag = buf.getInt()
                val start = buf.getInt().toLong() and 0xFFFFFFFFL
                buf.getInt()

                // "Emji" or "emji" metadata entries
                if (1164798569 == tag || 1701669481 == tag) {
                    // Entry offsets are relative to the start of the table, so the table offset is
                    // added to get an absolute position.
                    buf.position((start + tableOffset).toInt())
                    val result = N1.b_2()
                    // The entry payload is read little-endian, unlike the big-endian table
                    // directory. The order change stays on this duplicate, so the caller's buffer
                    // keeps its own order.
                    buf.order(java.nio.ByteOrder.LITTLE_ENDIAN)
                    // getInt with an explicit index does not move the position, so startPos is
                    // measured from the start of the entry's payload.
                    val metaOffset = buf.getInt(buf.position())
                    // For example, a payload at 500 whose first int is 12 gives startPos 512. A
                    // value of 8 stored at 512 then gives endPos 504, and the short that becomes
                    // result.c is read there.
                    val startPos = buf.position() + metaOffset
                    result.d = buf
                    result.a = startPos

                    // The value read at the start position is subtracted, not added, to find the
                    // end position.
                    val endPos = startPos - buf.getInt(startPos)
                    result.b = endPos
                    result.c = (result.d as ByteBuffer).getShort(endPos).toInt()
                    return result
                }
                j++
            }
            // This is reached only when the table has no entry with either accepted tag.
            throw java.io.IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun readIntArray(stream: InputStream): qa.a_2 {
            val dataIn = DataInputStream(stream)
            // A count of zero or less gives an empty range, so no further values are read. Fewer
            // ints than promised ends in an end-of-stream exception from DataInputStream.
            val range = IntRange(1, dataIn.readInt())
            val list = ArrayList<Int>(s9.A_2.p(range))
            for (i in range) {
                // Values are read big-endian by DataInputStream. For example, the bytes 00 00 00
                // 02 00 00 00 07 00 00 00 09 give a count of 2 and the values 7 and 9.
                val value = dataIn.readInt()
                list.add(value)
            }
            val array = s9.J_2.i0(list)
            return qa.a_2(*array)
        }

    /**
     * Subclasses decode from the buffer the one-argument overload has already checked. A null
     * result means nothing was produced.
     */
    abstract fun decode(inputBuffer: D2.a_2, byteBuffer: ByteBuffer): c2.P_2?

    open fun decode(inputBuffer: D2.a_2): c2.P_2? {
        // When inputBuffer.d is null, the !! throws NullPointerException before any check runs.
        val shortsBuffer = inputBuffer.d!!
        // Decoding needs a heap-backed buffer whose array starts at index 0 and whose position is
        // 0.
        f2.b_2.d(shortsBuffer.position() == 0 && shortsBuffer.hasArray() && shortsBuffer.arrayOffset() == 0)
        // Input carrying the Int.MIN_VALUE flag produces null instead of being decoded.
        return if (inputBuffer.f(Int.MIN_VALUE)) null else decode(inputBuffer, shortsBuffer)
    }
