package com.example.aidictaphone

/**
 * Gives every item the same null content type, so all rows share one type.
 */
internal object RecorderScreenNullContentType : Function1<Any, Nothing?> {
    override fun invoke(p1: Any): Nothing? = null
}
