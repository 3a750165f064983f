/*
 * No-argument callback, actionDelivery; among the actions grouped into ActionsToolBarTablet.
 */
package net.daum.android.daum.action;

public interface ActionDelivery {
    void actionDelivery();
}
