/*
 * Holds two suspend helpers that work on a CommunityTabViewModel. loadAndEmit looks up the
 * collection in the session store. On an unsuccessful result it emits an error event and stops;
 * otherwise it sends a request. refreshUser continues only when refreshIfNeeded returns true, then
 * fetches a badge or tips depending on login state. It reports the outcome to the optional
 * callback.
 */
package unnamed

internal  class LoadAndEmitCoroutine {
  
  public suspend fun loadAndEmit(
    viewModel: CommunityTabViewModel,
    collection: String,
    filterId: String?,
    isRefresh: Boolean,
    nextCursor: String?,
    previousCursor: String?,
    sender: RequestSender
  ) {
    viewModel.sessionStore.fetchByKey(collection).onSuccess { result ->
      if (!result.success) {
        viewModel.errorHandler.sharedFlow.emit(
          ErrorEvent(
            result.message.toErrorEvent(),
          )
        )
        // This leaves only the lambda; onFailure does not run because the Result itself succeeded.
        return@onSuccess
      }
      // A non-null filterId takes precedence, and the cursors and isRefresh are then ignored.
      if (filterId != null) {
        sender.send(
          MessageRequest(
            aggregateId = collection,
            id = filterId
          )
        )
      } else {
        sender.send(
          InputRequest(
            aggregateId = collection,
            nextCursor = nextCursor,
            previousCursor = previousCursor,
            skipLoading = isRefresh
          )
        )
      }
    }.onFailure { error ->
      viewModel.handleFetchError(throwable = error)
    }
    
    
  }
  public suspend fun refreshUser(
    viewModel: CommunityTabViewModel,
    isLoggedIn: Boolean,
    user: UserUiModel,
    send: RequestSender,
    result: ((Result<Unit>) -> Unit)?
  ) {
    if (!viewModel.refreshIfNeeded(send)) return
    val job = if (isLoggedIn) {
      viewModel.agoraRepository.fetchBadge(user.userId)
    } else {
      viewModel.agoraRepository.fetchTips(user.userId)
    }
    // error() turns a response with success false into a failure carrying its message, so both
    // failed calls and unsuccessful responses reach getOrElse.
    val fetchResult = job.mapCatching {
      if(it.success) it.message else error(it.message)
    }.getOrElse { 
      viewModel.handleFetchError(throwable = it)
      result?.invoke(Result.failure(it))
      // This non-local return ends refreshUser, so no event is emitted and the callback is invoked
      // only once.
      return
    }
    // On success the response message is still emitted through the error event flow.
    viewModel.errorHandler.sharedFlow.emit(ErrorEvent(fetchResult.toErrorEvent()))
    result?.invoke(Result.success(Unit))
  }

  
}
