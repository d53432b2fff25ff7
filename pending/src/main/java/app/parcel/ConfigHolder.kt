/*
 * Rebuilds parcelable objects from a Parcel and allocates typed arrays for them, with the integer
 * kind chosen at construction deciding which class each call produces. createFromParcel either
 * hands the Parcel to a class's own constructor or factory, or reads the fields itself in a fixed
 * order, so each branch must consume exactly what the matching writer wrote and in the same
 * sequence. newArray uses the same kind-to-class mapping, so one holder instance serves one class
 * for both calls. Kinds 0 through 28 are listed explicitly and every other value falls through to
 * one list-based default.
 */
package app.parcel

import B6.ParcelableBinaryData
import B6.ParcelableKeyValue
import B6.ParcelableMediaNode
import B6.ParcelableMediaTree
import B6.ParcelableMetadata
import B6.ParcelableOptions
import B6.ParcelableRequestInfo
import B6.ParcelableSessionToken
import B6.ParcelableStreamKey
import B6.ParcelableCueItem
import B6.ParcelableTrackInfo
import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import s9.U_2
import app.analytics2.ParcelUtils
import java.util.ArrayList

/**
 * One [Parcelable.Creator] shared by several parcelable classes; [kind] selects the class.
 */
class ConfigHolder(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * A Parcel carries no field names, so each branch reads purely by position, and a read out of
     * order shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            // The sequence's own constructor reads first, and only then is the next int taken as
            // count, so that int must follow the sequence data in the parcel.
            0 -> return ParcelableSequence(parcel).also { it.count = parcel.readInt() }
            1 -> return ParcelableBinaryData(parcel)
            // Reads three nullable strings and then two longs, assigned in exactly that order.
            2 -> return ParcelableRequestInfo().also {
                it.key = parcel.readString()
                it.value = parcel.readString()
                it.tag = parcel.readString()
                it.startTime = parcel.readLong()
                it.endTime = parcel.readLong()
            }
            3 -> return ParcelableMetadata(parcel)
            4 -> return ParcelableTrackInfo(parcel)
            5 -> return ParcelableCueItem(parcel)
            6 -> return ParcelableStreamKey(parcel)
            7 -> {
                val tree = ParcelableMediaTree()
                tree.flags = -1
                // A null array is treated as empty, giving a tree with zero nodes instead of
                // failing.
                val parcelables = parcel.readParcelableArray(ParcelableMediaNode::class.java.classLoader) ?: emptyArray()
                val nodes = ArrayList<ParcelableMediaNode>()
                for (item in parcelables) {
                    // Null entries and entries of another type are skipped. For example, an array
                    // of three with one null yields two nodes, and each points back to this tree.
                    val node = item as? ParcelableMediaNode
                    if (node != null) {
                        node.tree = tree
                    }
                    if (node != null) {
                        nodes.add(node)
                    }
                }
                tree.nodes = nodes.toTypedArray()
                tree.flags = parcel.readInt()
                tree.token = parcel.readParcelable<ParcelableSessionToken>(ParcelableSessionToken::class.java.classLoader)
                // Two maps follow in order, extras then metadata. A null map leaves its field null
                // and is not passed to U_2.o.
                val extras = ParcelUtils.readMap(parcel)
                tree.extras = extras?.let { U_2.o(it) }
                val dataMap = ParcelUtils.readMap(parcel)
                tree.metadata = dataMap?.let { U_2.o(it) }
                return tree
            }
            8 -> return ParcelableSessionToken(parcel)
            9 -> return ParcelableOptions(parcel)
            10 -> return ParcelableKeyValue(parcel)
            11 -> {
                // The string is read before the int even though it is passed second, and a null
                // string throws NullPointerException here.
                val text = parcel.readString()!!
                return E2.a_2(parcel.readInt(), text)
            }
            12 -> return F2.a_2(parcel)
            13 -> return G2.a_2(parcel)
            14 -> return G2.b_2(parcel)
            15 -> return H2.b_2(parcel)
            16 -> return H2.c_2(parcel)
            17 -> return I2.a_2(parcel)
            18 -> return I2.b_2(parcel)
            19 -> return I2.c_2(parcel)
            20 -> return I2.d_2(parcel)
            21 -> return I2.e_2(parcel)
            22 -> return I2.f_2(parcel)
            23 -> return I2.j_2(parcel)
            24 -> return I2.k_2(parcel)
            25 -> return I2.l(parcel)
            // The first string and the string array must be non-null, while the second string may
            // be null. The array is copied into an ImmutableList.
            26 -> return I2.m_2(parcel.readString()!!, parcel.readString(), ImmutableList.copyOf(parcel.createStringArray()!!))
            27 -> return I2.n_2(parcel)
            28 -> return J2.a_2(parcel)
        }
        // Reached for any kind outside 0 to 28: it fills a fresh list from the parcel using that
        // class's loader and wraps the list.
        return J2.d_2(ArrayList<Any?>().also {
            parcel.readList(it, J2.c_2::class.java.classLoader)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelableSequence>(size)
            1 -> arrayOfNulls<ParcelableBinaryData>(size)
            2 -> arrayOfNulls<ParcelableRequestInfo>(size)
            3 -> arrayOfNulls<ParcelableMetadata>(size)
            4 -> arrayOfNulls<ParcelableTrackInfo>(size)
            5 -> arrayOfNulls<ParcelableCueItem>(size)
            6 -> arrayOfNulls<ParcelableStreamKey>(size)
            7 -> arrayOfNulls<ParcelableMediaTree>(size)
            8 -> arrayOfNulls<ParcelableSessionToken>(size)
            9 -> arrayOfNulls<ParcelableOptions>(size)
            10 -> arrayOfNulls<ParcelableKeyValue>(size)
            11 -> arrayOfNulls<E2.a_2>(size)
            12 -> arrayOfNulls<F2.a_2>(size)
            13 -> arrayOfNulls<G2.a_2>(size)
            14 -> arrayOfNulls<G2.b_2>(size)
            15 -> arrayOfNulls<H2.b_2>(size)
            16 -> arrayOfNulls<H2.c_2>(size)
            17 -> arrayOfNulls<I2.a_2>(size)
            18 -> arrayOfNulls<I2.b_2>(size)
            19 -> arrayOfNulls<I2.c_2>(size)
            20 -> arrayOfNulls<I2.d_2>(size)
            21 -> arrayOfNulls<I2.e_2>(size)
            22 -> arrayOfNulls<I2.f_2>(size)
            23 -> arrayOfNulls<I2.j_2>(size)
            24 -> arrayOfNulls<I2.k_2>(size)
            25 -> arrayOfNulls<I2.l>(size)
            26 -> arrayOfNulls<I2.m_2>(size)
            27 -> arrayOfNulls<I2.n_2>(size)
            28 -> arrayOfNulls<J2.a_2>(size)
            else -> arrayOfNulls<J2.d_2>(size)
        } as Array<Any?>
    }
}
