/*
 * A singleton binding of the graph (ComponentFactory2 case 45) that no file reads; it holds
 * nothing.
 */
package unnamed

class DefaultProvider
