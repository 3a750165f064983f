/*
 * Coroutine body run when a placeholder is applied with a query. A non-empty query is passed to
 * EditorSourceComponents.truncate with limit 500, and the resulting text and length go to the view
 * model through a CaptureTaskLambda. The placeholder is handled next: a TopicSearch adds its topic
 * name, and any other kind is applied through an EditorStateLambda.
 */
package net.daum.android.daum.features.community.editor;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.CaptureTaskLambda;
import unnamed.EditorSourceComponents;
import unnamed.EditorStateLambda;
import unnamed.KotlinUnit;
import unnamed.LaunchScope;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;
import unnamed.TruncatedText;

public final class PlaceholderSearchSuspend extends SuspendLambdaBase implements BinaryInvoker {
    public final String $query;
    public final EditorViewModel $presenter;
    public final EditorPlaceholder $placeholder;

    public PlaceholderSearchSuspend(String str, EditorViewModel editorViewModel, EditorPlaceholder editorPlaceholder, Continuation continuation) {
        super(2, continuation);
        this.$query = str;
        this.$presenter = editorViewModel;
        this.$placeholder = editorPlaceholder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaceholderSearchSuspend(this.$query, this.$presenter, this.$placeholder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh copy straight away and returns Unit without checking what
        // invokeSuspend returned.
        PlaceholderSearchSuspend placeholderSearchSuspend = (PlaceholderSearchSuspend) create((LaunchScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        placeholderSearchSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultUtils.throwOnFailure(obj);
        String str = this.$query;
        EditorViewModel editorViewModel = this.$presenter;
        // An empty query skips the capture step, but the placeholder is still applied below.
        if (str.length() > 0) {
            TruncatedText truncatedText = EditorSourceComponents.truncate(500, str);
            editorViewModel.suspend(new CaptureTaskLambda(truncatedText.text, truncatedText.length, null));
        }
        EditorPlaceholder editorPlaceholder = this.$placeholder;
        if (editorPlaceholder instanceof EditorPlaceholder.TopicSearch) {
            editorViewModel.suspend(new AutoAddTopicLambda(((EditorPlaceholder.TopicSearch) editorPlaceholder).topicName, null, editorViewModel));
        } else {
            editorViewModel.suspend(new EditorStateLambda(editorPlaceholder, null, 20));
        }
        return KotlinUnit.INSTANCE;
    }
}
