/*
 * Abstract command whose subclasses implement execute with or without a Context.
 */
package net.daum.android.daum.browser.command.base;

import android.content.Context;

public abstract class Command {

    abstract protected boolean execute(Object object);
    abstract protected boolean execute(Context context, Object object);

}
