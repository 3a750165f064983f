/*
 * Empty Dagger-marked class tied to FileMimeTypeWorker; it declares no fields or factory methods.
 */
package net.daum.android.daum.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileMimeTypeWorker_Factory {}
