/*
 * Adapts a per-recording content-type function to index form by looking up items[index].
 */
package com.example.aidictaphone

internal class RecorderScreenContentTypeWrapper(
    private val contentType: (Recording) -> Any?,
    private val items: List<Recording>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
