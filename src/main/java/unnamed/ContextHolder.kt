/*
 * The application-context holder the graph makes once (ComponentFactory2 case 57) and hands to
 * HuaweiPurchaseModule and the view models that take it.
 */
package unnamed

import android.content.Context

class ContextHolder(val context: Context)
