/*
 * Declares DeleteCodeHistoryUseCase as a class with no constructor parameters, body or members.
 */
package net.daum.android.daum.core.domain.history

class DeleteCodeHistoryUseCase
