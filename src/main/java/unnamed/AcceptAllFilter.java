/*
 * A shared, stateless filter whose accept always returns true for any non-null context.
 */
package unnamed;

public final class AcceptAllFilter extends ValueWrapper {
  public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

  public static final CoroutineContextHolder defaultLog = AppDispatchers.DEFAULT;

  @Override
  public final boolean accept(ExecutionContext context) {
    // The getClass calls only force a NullPointerException on a null argument or field.
    context.getClass();
    defaultLog.getClass();
    return true;
  }
}
