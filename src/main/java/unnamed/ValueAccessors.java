/*
 * Declares five getters, each returning an untyped Object, named by position.
 */
package unnamed;

public interface ValueAccessors {
    Object getFifth();

    Object getFirst();

    Object getFourth();

    Object getSecond();

    Object getThird();
}
