/*
 * An empty type with no fields or methods, so its instances carry no data beyond their class.
 */
package net.daum.android.daum.home;

public class HomeDialogDismissEvent {
}
