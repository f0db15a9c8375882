// Stand-in for the IM SDK (no network): the body of a message; subclasses say how it reads in the chat.
package io.rong.imlib.model;

public abstract class MessageContent {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The text the chat and the conversation list show for this content. */
    public abstract String getDisplayText();
}
