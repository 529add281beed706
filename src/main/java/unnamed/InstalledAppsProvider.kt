/*
 * Gives the context whose package manager is asked for the installed apps.
 */
package unnamed

import android.content.Context

class InstalledAppsProvider(val context: Context)
