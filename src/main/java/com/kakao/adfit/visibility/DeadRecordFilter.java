/*
 * Predicate for pruning activity records: it answers true for a record whose activity has already
 * been garbage-collected, and pruneRecords removes exactly those.
 */
package com.kakao.adfit.visibility;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeadRecordFilter extends Lambda implements Function1 {
    public static final DeadRecordFilter instance = new DeadRecordFilter();

    public DeadRecordFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object record) {
        return isDead((ActivityTracker.ActivityRecord) record);
    }

    public final Boolean isDead(ActivityTracker.ActivityRecord it) {
        return Boolean.valueOf(!it.isAlive());
    }
}
