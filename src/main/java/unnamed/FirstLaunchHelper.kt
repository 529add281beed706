/*
 * A singleton binding of the graph made from the preferences (ComponentFactory2 case 67) that no
 * file reads.
 */
package unnamed

import com.talrono.vpns.core.preferences.AppPreferences

class FirstLaunchHelper(val appPreferences: AppPreferences)
