/*
 * The second module instance the singleton component is built with (ComponentHolder2 type 0 makes
 * it next to the application context); the module keeps no state.
 */
package unnamed

class ColorProfile
