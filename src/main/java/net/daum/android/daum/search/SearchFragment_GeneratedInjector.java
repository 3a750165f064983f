/*
 * Entry point the component implements to fill a SearchFragment.
 */
package net.daum.android.daum.search;

public interface SearchFragment_GeneratedInjector {

     void injectSearchFragment(SearchFragment searchFragment);
}
