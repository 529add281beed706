/*
 * Provides one shared channel instance named internal, with its flag set to false.
 */
package unnamed;

public final class InternalChannel extends Channel {
  public static final InternalChannel INTERNAL = new InternalChannel("internal", false);

  public InternalChannel(String str, boolean z) {
    super(str, z);
  }
}
