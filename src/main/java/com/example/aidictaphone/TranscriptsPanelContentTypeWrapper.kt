package com.example.aidictaphone

internal class TranscriptsPanelContentTypeWrapper(
    private val contentType: Function1<Recording, Any?>,
    private val items: List<Recording>
) : Function1<Int, Any?> {
    /**
     * Looks up the recording at index and returns its content type.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
