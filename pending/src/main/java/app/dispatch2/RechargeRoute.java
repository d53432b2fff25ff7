/*
 * Exposes one shared RechargeRouteHolder instance, created when this class first loads.
 */
package app.dispatch2;

public abstract class RechargeRoute {

    public static final RechargeRouteHolder instance = new RechargeRouteHolder();
}
