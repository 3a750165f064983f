package unnamed;

/**
 * The state of the post that the user submitted from the post screen (PostDetailUiState's
 * submissionPostState, beside submissionPost). No file reads a member of it.
 */
public interface SubmissionState {
}
