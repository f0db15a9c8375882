// Stand-in for the IM SDK (no network): the voice message type, known by its tag only (the stand-in records no voice).
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("im:voice")
public class VoiceMessage {
}
