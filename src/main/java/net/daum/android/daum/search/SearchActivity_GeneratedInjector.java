/*
 * Entry point the component implements to fill a SearchActivity.
 */
package net.daum.android.daum.search;

public interface SearchActivity_GeneratedInjector {

     void injectSearchActivity(SearchActivity searchActivity);
}
