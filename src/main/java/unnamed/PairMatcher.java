/*
 * Tells whether two ContentItem values match each other as a pair.
 */
package unnamed;

public interface PairMatcher {
    boolean matches(ContentItem left, ContentItem right);
}
