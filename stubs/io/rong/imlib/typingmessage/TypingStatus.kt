// Stand-in for the IM SDK (no network): the other side is typing a message of this content type (a MessageTag value).
package io.rong.imlib.typingmessage

class TypingStatus(val typingContentType: String)
