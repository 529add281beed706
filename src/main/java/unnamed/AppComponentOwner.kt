/*
 * What ComponentHolder2 of type 0 holds: the application's component supplier (Hilt generates it
 * inside Hilt_SatoshiApp as an anonymous ComponentSupplier; R8 moved its building into
 * ComponentHolder2). contextHolder is the application the component is built for.
 */
package unnamed

import com.talrono.vpns.Hilt_SatoshiApp

class AppComponentOwner(@JvmField val contextHolder: Hilt_SatoshiApp)
