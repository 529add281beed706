/*
 * A singleton binding of the graph (ComponentFactory2 case 56) that no file reads; it holds
 * nothing.
 */
package unnamed

class ModuleStub
