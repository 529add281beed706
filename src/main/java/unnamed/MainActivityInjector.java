/*
 * MainActivity_GeneratedInjector: the type Hilt_MainActivity's injection listener
 * (ContextAttachListener) casts the activity component to. R8 dropped its empty inject method;
 * the listener fills MainActivity's fields itself.
 */
package unnamed;

public interface MainActivityInjector {
}
