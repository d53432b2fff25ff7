/*
 * Carries a span value into an i_2 node: a() builds a fresh node with w set to span, b() copies
 * span onto an existing node, and equality and hashing use span alone.
 */
package com.taldafen.compose.grid

import I0.W_2

import T4.i_2

class GridSpanElement(@JvmField val span: Int) : W_2<i_2>() {
    override fun a(): i_2 {
        return i_2().apply {
            this.w = span
        }
    }

    override fun b(node: i_2) {
        node.w = span
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is GridSpanElement) return false
        if (this.span != other.span) return false

        return true
    }

    override fun hashCode(): Int {
        return span
    }
}
