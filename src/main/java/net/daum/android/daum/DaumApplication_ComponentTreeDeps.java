/*
 * Empty marker class that Hilt's ComponentTreeDeps annotation attaches to for the DaumApplication
 * component tree.
 */
package net.daum.android.daum;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class DaumApplication_ComponentTreeDeps {
}
