/*
 * Adapts a per-recording key function to index form; the index must lie within items.
 */
package com.example.aidictaphone

internal class TranscriptsPanelKeyWrapper(
    private val key: (Recording) -> Any,
    private val items: List<Recording>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
