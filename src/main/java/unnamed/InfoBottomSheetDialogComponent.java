/*
 * The injector that the generated component of InfoBottomSheetDialog implements
 * (InfoBottomSheetDialog_GeneratedInjector). HiltFragmentBase casts generatedComponent() to it on
 * first attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface InfoBottomSheetDialogComponent {
}
