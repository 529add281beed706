/*
 * Builds one text block from the primary and secondary message items. Both lists are merged,
 * sorted with ORDER_COMPARATOR, turned into strings through MessageTextBuilder, and joined with
 * newlines. The two public lists are filled from outside; buildText reads them without changing
 * them. Chat messages are formatted by side, user or response, passing either the message text or
 * the attachment name.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public final class MessageFormatter {
    public static final SelectorComparator ORDER_COMPARATOR = new SelectorComparator((byte) 19);
    public final MessageTextBuilder formatter;
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;

    public MessageFormatter(MessageTextBuilder formatter) {
        this.formatter = formatter;
        this.primaryItems = new ArrayList();
        this.secondaryItems = new ArrayList();
    }

    public final String buildText() {
        ArrayList primary = this.primaryItems;
        // The merged copy is sized for both lists and sorted in place, so the original lists keep
        // their own order.
        ArrayList items = new ArrayList(this.secondaryItems.size() + primary.size());
        items.addAll(primary);
        items.addAll(this.secondaryItems);
        // The merged list is never null here, so this returns an empty string exactly when both
        // lists are empty.
        if (BitrateUtils.isNullOrEmpty(items)) {
            return "";
        }
        Collections.sort(items, ORDER_COMPARATOR);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            MessageItem item = (MessageItem) items.get(i);
            MessageTextBuilder textBuilder = this.formatter;
            // Stays empty for item types not matched below, so such items add nothing to the
            // output.
            String str = "";
            if (item instanceof Event) {
                Event event = (Event) item;
                Context context = textBuilder.context;
                if (event instanceof PlainEvent) {
                    context.getString(2132018026);
                    throw null;
                }
                if (event instanceof DetailedEvent) {
                    context.getString(2132018026);
                    throw null;
                }
            } else if (item instanceof ChatMessage) {
                ChatMessage message = (ChatMessage) item;
                if (message instanceof UserMessage) {
                    UserMessage userMessage = (UserMessage) message;
                    if (userMessage instanceof UserTextMessage) {
                        UserTextMessage textMessage = (UserTextMessage) userMessage;
                        str = textBuilder.formatUserMessage(textMessage, textMessage.text);
                    } else if (userMessage instanceof UserImageMessage) {
                        UserImageMessage imageMessage = (UserImageMessage) userMessage;
                        // Image and file messages contribute only their attachment name as text.
                        str = textBuilder.formatUserMessage(imageMessage, imageMessage.attachment.name);
                    } else if (userMessage instanceof UserFileMessage) {
                        UserFileMessage fileMessage = (UserFileMessage) userMessage;
                        str = textBuilder.formatUserMessage(fileMessage, fileMessage.attachment.name);
                    } else if (userMessage instanceof UserOtherMessage) {
                        throw null;
                    }
                } else if (message instanceof ResponseMessage) {
                    ResponseMessage responseMessage = (ResponseMessage) message;
                    if (responseMessage instanceof ResponseTextMessage) {
                        // Response messages go through formatResponseMessage instead of
                        // formatUserMessage, so the two sides can be rendered differently.
                        str = textBuilder.formatResponseMessage(responseMessage, ((ResponseTextMessage) responseMessage).text);
                    } else if (responseMessage instanceof ResponseImageMessage) {
                        str = textBuilder.formatResponseMessage(responseMessage, ((ResponseImageMessage) responseMessage).attachment.name);
                    } else if (responseMessage instanceof ResponseFileMessage) {
                        str = textBuilder.formatResponseMessage(responseMessage, ((ResponseFileMessage) responseMessage).attachment.name);
                    }
                }
            }
            // Only non-empty strings are appended; the separator is added before each one that
            // follows text already appended.
            if (StringChecks.hasText(str)) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(str);
            }
        }
        return sb.toString();
    }
}
