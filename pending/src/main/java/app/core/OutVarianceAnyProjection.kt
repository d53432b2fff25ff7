/*
 * Star projection that reports out variance over the built-ins' nullable Any type. refine returns
 * this same instance unchanged.
 */
package app.core

import app.core.checker.KotlinTypeRefiner
import builtins.reflect.KotlinBuiltIns

class OutVarianceAnyProjection internal constructor(kotlinBuiltIns: KotlinBuiltIns) : TypeProjection() {

    private val anyType = kotlinBuiltIns.nullableAnyType

    public override fun getProjectionKind() = Variance.OUT_VARIANCE

    public override fun getType() = anyType

    public override fun isStarProjection() = true

    public override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection {
        return this
    }
}
