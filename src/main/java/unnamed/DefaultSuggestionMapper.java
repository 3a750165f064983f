/*
 * Final SuggestionMapper that adds no members, so all behavior comes from the superclass.
 */
package unnamed;

public final class DefaultSuggestionMapper extends SuggestionMapper {}
