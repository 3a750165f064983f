/*
 * Contract for an action run through execute with one untyped argument.
 */
package net.daum.android.daum.browser.command;

public interface Command {
    public abstract void execute(Object param);

}
