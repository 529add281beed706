/*
 * The injector that the generated component of TimerTickerTextView implements
 * (TimerTickerTextView_GeneratedInjector). TimerTickerTextView.injectIfNeeded casts
 * generatedComponent() to it and reads the dependencies from the component itself, so it declares
 * no members.
 */
package unnamed;

public interface TimerTickerTextViewInjector {
}
