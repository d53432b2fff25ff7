// Stand-in for se.warting.billy.flow.BillingInitializer (Billy, served by no registry): the
// androidx.startup initializer that sets up BillingProvider when the app starts.
package se.warting.billy.flow

import android.content.Context
import androidx.startup.Initializer

class BillingInitializer : Initializer<BillingProvider> {
    override fun create(context: Context): BillingProvider = BillingProvider.init(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
