package de.gartania.share.base.utility

/**
 * Only show must be implemented. Every other member defaults to doing nothing, so an
 * implementation may ignore any title, text or listener it does not support.
 */
interface CustomDialog {
    /**
     * Set the title of the custom dialog
     * @param title Can use any String
     */
    fun setTitel(title: String) {}

    /**
     * Set the description of the dialog
     * @param description Can use any String
     */
    fun setDescription(description: String) {}

    /**
     * ->show the dialog
     */
    fun show()

    /**
     * Set the Text for the negative button
     * @param text set the Text of 'No' or 'Escape' button
     */
    fun setNegText(text: String) {}

    /**
     * Sets the listener for the negative button.
     * @see setPosListener
     */
    fun setNegListener(listener: () -> Unit) {}

    /**
     * Set the Text for the positive button
     * @param text set the Text of 'Yes' or 'Continue' button
     */
    fun setPosText(text: String) {}

    /**
     * Sets the listener for the positive button.
     * This listener is triggered when the yes/continue button is pressed.
     *
     * The other most important listener for a Dialog is the setNegListener, but it is not a must.
     * @see setNegListener
     */
    fun setPosListener(listener: () -> Unit) {}
}
