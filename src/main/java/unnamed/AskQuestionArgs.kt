package unnamed

/**
 * The arguments of the question dialog (its navigation arguments questionText, yesButton, noButton
 * and the optional identification), kept by AskQuestionDialogViewModel for the result bundle.
 */
data class AskQuestionArgs(
    val questionText: String,
    val yesButton: String,
    val noButton: String,
    val identification: String?,
)
