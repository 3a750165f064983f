package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.daum.R;

/**
 * The content status composables: the delete confirmation for user-deleted content and the header
 * of a content's status. Moved out of ContentScreensKt, where R8 had merged their file facade with
 * the community tab screen's; the bodies are unchanged.
 */
public abstract class ContentStatusComposables
{
    /**
     * Shows the delete confirmation for user-deleted content; draws nothing when confirmData is
     * null.
     */
    public static final void UserDeletedContent(ContentDeleteConfirmData confirmData,
        final Function1 dispatch, Composer composer,
        int n)
    {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1214352611);
        int flags = (composerImpl.changed(confirmData) ? 4 : 2) | n |
            (composerImpl.changedInstance(dispatch) ? 32 : 16);
        // 0x13 keeps bit 0 and both slots' low bits. 0x12 = 2|16 means both parameters are
        // unchanged and bit 0 is clear, the only case that skips.
        if (composerImpl.shouldExecute((flags & 0x13) != 0x12, flags & 0x1))
        {
            // A null confirmData closes the restart group early, registers a restart block with
            // variant 0, and draws nothing.
            if (confirmData == null)
            {
                final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null)
                    endRestartGroup.updateScope(new ContentDeleteBlock(
                        confirmData, dispatch, n, 0));
                return;
            }
            final String stringResource = StringResources_androidKt.stringResource(R.string.user_deleted_content, composerImpl, 0);
            final int dispatchFlags = flags & 0x70;
            // (flags & 0xE) == 4 means confirmData changed and dispatchFlags == 32 means dispatch
            // changed. Either of these, or a new string, rebuilds the confirm action.
            final boolean b = (flags & 0xE) == 0x4 | dispatchFlags == 32 |
                composerImpl.changed(stringResource);
            Object rememberedValue = composerImpl.rememberedValue();
            if (b || rememberedValue == Composer.Companion.getEmpty())
            {
                rememberedValue = new CommunityContentActionLambda(dispatch, 5,
                    confirmData, stringResource);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final Function0 function0 = (Function0) rememberedValue;
            final boolean b2 = dispatchFlags == 32;
            rememberedValue = composerImpl.rememberedValue();
            // The second action captures only dispatch, so it is rebuilt only when dispatch
            // changes or on first composition.
            if (b2 || rememberedValue == Composer.Companion.getEmpty())
            {
                rememberedValue = new NavigateAction(16, dispatch);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PostUtilsKt.showDeleteConfirm(function0, (Function0) rememberedValue, composerImpl, 0);
        }
        else
            composerImpl.skipToGroupEnd();
        final ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null)
            endRestartGroup2.updateScope(new ContentDeleteBlock(confirmData, dispatch, n, 1));
    }

    /**
     * Header for content; draws nothing when contentHeaderData is null.
     */
    public static final void ContentHeader(ContentHeaderData contentHeaderData,
        final Function1 dispatch, Composer composer,
        int n)
    {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-226456765);
        final int flags = (composerImpl.changed(contentHeaderData) ? 4 : 2) | n |
            (composerImpl.changedInstance(dispatch) ? 32 : 16);
        if (composerImpl.shouldExecute((flags & 0x13) != 0x12, flags & 0x1))
        {
            if (contentHeaderData == null)
            {
                final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null)
                    endRestartGroup.updateScope(new ContentHeaderBlock(contentHeaderData, dispatch, n, 0));
                return;
            }
            final Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final int dataFlags = flags & 0xE;
            final int dispatchFlags = flags & 0x70;
            // Rebuilt when the data or dispatch is reported changed, or when the Context instance
            // differs.
            final boolean b = dataFlags == 0x4 | dispatchFlags == 32 | composerImpl.changedInstance(context);
            Object rememberedValue = composerImpl.rememberedValue();
            if (b || rememberedValue == Composer.Companion.getEmpty())
            {
                rememberedValue = new CommunityContentActionLambda(contentHeaderData, 4, dispatch, context);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final Function0 function0 = (Function0) rememberedValue;
            final boolean b2 = dispatchFlags == 32;
            rememberedValue = composerImpl.rememberedValue();
            if (b2 || rememberedValue == Composer.Companion.getEmpty())
            {
                rememberedValue = new NavigateAction(15, dispatch);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final Function0 function2 = (Function0) rememberedValue;
            final int stability = ContentHeaderData.STABILITY;
            // dataFlags passes the data's change slot on as render's changed flags, so the child
            // sees the same unchanged or changed state.
            HeaderPanel.render(contentHeaderData, function0, function2, composerImpl, dataFlags);
        }
        else
            composerImpl.skipToGroupEnd();
        final ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null)
            endRestartGroup2.updateScope(new ContentHeaderBlock(contentHeaderData, dispatch, n, 1));
    }
}
