/*
 * Abstract ConfigProvider base sharing one ThreadLocalFactory, created once at class load.
 */
package unnamed;

public abstract class Defaults implements ConfigProvider {
    public static final ThreadLocalFactory defaultConfig = new ThreadLocalFactory((byte) 3);
}
