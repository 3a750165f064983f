/*
 * Declares a memberless internal interface that the test category source implements.
 */
package net.daum.android.daum.home

internal interface HomeCategoryDataSource
