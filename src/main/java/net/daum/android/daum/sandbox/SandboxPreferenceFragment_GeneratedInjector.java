/*
 * Entry point the component implements to fill a SandboxPreferenceFragment.
 */
package net.daum.android.daum.sandbox;

public interface SandboxPreferenceFragment_GeneratedInjector {


     void injectSandboxPreferenceFragment(SandboxPreferenceFragment sandboxPreferenceFragment);
}
