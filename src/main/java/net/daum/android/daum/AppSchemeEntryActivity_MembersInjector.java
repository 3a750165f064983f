package net.daum.android.daum;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector for AppSchemeEntryActivity. No injection methods are declared here.
 */
@QualifierMetadata
@DaggerGenerated
public final class AppSchemeEntryActivity_MembersInjector implements MembersInjector<AppSchemeEntryActivity> {
}
