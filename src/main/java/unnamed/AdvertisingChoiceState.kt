/*
 * What MainHostViewModel tells the activity about the advertising choice after loading the user:
 * whether the choice is enabled for this user.
 */
package unnamed

data class AdvertisingChoiceState(val enabled: Boolean)
