/*
 * A singleton binding of the graph made from the application context (ComponentFactory2 case
 * 70) that no file reads.
 */
package unnamed

import android.content.Context

class IntegrityHelper(val context: Context)
