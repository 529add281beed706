/*
 * The injector that the generated component of WhatNewsDialog implements
 * (WhatNewsDialog_GeneratedInjector). HiltDialogFragmentBase casts generatedComponent() to it on
 * first attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface WhatNewsEntryPoint {
}
