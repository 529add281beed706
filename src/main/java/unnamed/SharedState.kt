/*
 * A singleton binding of the graph (ComponentFactory2 case 54) that no file reads; it holds
 * nothing.
 */
package unnamed

class SharedState
