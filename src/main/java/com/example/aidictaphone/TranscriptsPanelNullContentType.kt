/*
 * Returns null for any item, giving every item the same content type.
 */
package com.example.aidictaphone

internal object TranscriptsPanelNullContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
