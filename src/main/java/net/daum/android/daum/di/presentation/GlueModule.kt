/*
 * Empty Dagger module; including it adds no bindings to a graph.
 */
package net.daum.android.daum.di.presentation

import dagger.Module

@Module
abstract class GlueModule {


}
