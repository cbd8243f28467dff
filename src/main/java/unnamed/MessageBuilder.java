/*
 * Fluent builder for a message's type, delay, title and content. Instances come only from
 * create(), and each setter returns the same builder for chaining.
 */
package unnamed;

public class MessageBuilder {
    /**
     * Unset fields keep Java defaults: 0 for numbers, null for strings.
     */
    public int type;
    public long delay;
    public String title;
    public String content;

    private MessageBuilder() {

    }

    public static MessageBuilder create() {
        return new MessageBuilder();
    }

    public MessageBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageBuilder setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public MessageBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public MessageBuilder setContent(String content) {
        this.content = content;
        return this;
    }
}
