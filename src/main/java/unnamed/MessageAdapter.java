/*
 * Binds a list of message and time entries to RecyclerView rows, turning each message's HTML into
 * styled text in a single TextView. The item type's ordinal serves as the view type.
 * onCreateViewHolder maps that ordinal back through MessageDetailsType to inflate a time or
 * message layout, and onBindViewHolder casts the holder to match the item class, so the two must
 * agree. Message bodies are split into blocks, each converted with Html.fromHtml and given size,
 * color and weight spans read from its inline style.
 */
package unnamed;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrono.vpns.R;

import com.talrono.vpns.core.entity.recyclerView.MessageRecyclerItem;
import com.talrono.vpns.core.entity.response.notifications.Message;
import com.talrono.vpns.databinding.MessageItemBinding;
import com.talrono.vpns.databinding.TimeItemBinding;
import com.talrono.vpns.enums.MessageDetailsType;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class MessageAdapter extends ListAdapter<MessageRecyclerItem, RecyclerView.ViewHolder> {
   public MessageAdapter(DiffUtil.ItemCallback<MessageRecyclerItem> callback) {
      super(callback);
   }

   @Override
   public final int getItemViewType(int position) {
      // The ordinal must be a valid index into MessageDetailsType.entries, because
      // onCreateViewHolder looks the type up there.
      return ((MessageRecyclerItem) getItem(position)).getType().ordinal();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MessageRecyclerItem recyclerItem = (MessageRecyclerItem) getItem(position);

      if (recyclerItem instanceof MessageRecyclerItem.MessageItem) {
         MessageViewHolder holder = (MessageViewHolder) viewHolder;
         Message message = ((MessageRecyclerItem.MessageItem) recyclerItem).getMessage();
         MessageItemBinding binding = holder.binding;

         // Render the HTML body with its inline styles into one TextView.
         RegexOption ignoreCase = RegexOption.IGNORE_CASE;
         // bodyHtml takes priority over the plain body, and with neither present the text is
         // empty.
         String html = (message.getBodyHtml() != null) ? message.getBodyHtml() : (message.getBody() != null ? message.getBody() : "");
         // When a body element matches, only its inner content from group 1 is kept for block
         // parsing.
         MatchResult bodyMatch = new kotlin.text.Regex("<body[^>]*>([\\s\\S]*?)</body>", ignoreCase).find(html, 0);
         if (bodyMatch != null) {
            String bodyContent = (String) bodyMatch.getGroupValues().get(1);
            if (bodyContent != null) {
               html = bodyContent;
            }
         }

         SpannableStringBuilder sb = new SpannableStringBuilder();
         // The block pattern (the attributes and the inner HTML of each paragraph) is not in the
         // decompiled code, only its options; <p ...>...</p> blocks are what the groups read.
         List matches = SequencesKt.toList(new kotlin.text.Regex(
            "<p([^>]*)>(.*?)</p>",
            SetsKt.setOf(new RegexOption[]{ignoreCase, RegexOption.DOT_MATCHES_ALL})
         ).findAll(html, 0));

         int index = 0;
         for (Object match : matches) {
            // The index goes negative only after int overflow, and that case is reported rather
            // than allowed to wrap.
            int i = index++;
            if (i < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            MatchResult pm1 = (MatchResult) match;
            // Each block match supplies its attributes in group 1 and its inner HTML in group 2.
            String attrs = (String) pm1.getGroupValues().get(1);
            String inner = (String) pm1.getGroupValues().get(2);

            MatchResult styleMatch = new kotlin.text.Regex("style\\s*=\\s*\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(attrs, 0);
            String style = (styleMatch != null) ? (String) styleMatch.getGroupValues().get(1) : null;
            if (style == null) style = "";

            // Each block's inner HTML is trimmed and converted on its own, so its spans cover
            // exactly the range it appends.
            Spanned spanned = Html.fromHtml(StringsKt.trim((CharSequence) inner).toString(), Html.FROM_HTML_MODE_LEGACY);

            int start = sb.length();
            sb.append(spanned);
            int end = sb.length();
            // Empty blocks get no spans but can still add a separator below.
            if (end > start) {
               // Only whole pixel sizes match: font-size: 14px gives a 14 dip AbsoluteSizeSpan,
               // while 14.5px or 1em give none.
               MatchResult fontSizeMatch = new kotlin.text.Regex("font-size\\s*:\\s*(\\d+)px", RegexOption.IGNORE_CASE).find(style, 0);
               String fontSizeStr = fontSizeMatch != null ? (String) fontSizeMatch.getGroupValues().get(1) : null;
               Integer px = (fontSizeStr != null) ? StringsKt.toIntOrNull(fontSizeStr) : null;
               if (px != null) sb.setSpan(new AbsoluteSizeSpan(px.intValue(), true), start, end, 33);

               // The color value runs up to the next semicolon and is then trimmed, so color:
               // #ff0000 ; parses as #ff0000.
               MatchResult colorMatch = new kotlin.text.Regex("(?<![\\w-])color\\s*:\\s*([^;]+)", RegexOption.IGNORE_CASE).find(style, 0);
               String colorStr = colorMatch != null ? (String) colorMatch.getGroupValues().get(1) : null;
               Integer color = null;
               if (colorStr != null) {
                  String colorValue = StringsKt.trim((CharSequence) colorStr).toString();
                  if (colorValue != null) {
                     // Unparseable colors are ignored.
                     try {
                        color = Color.parseColor(colorValue);
                     } catch (Throwable e) {
                        color = null;
                     }
                  }
               }
               if (color != null) sb.setSpan(new ForegroundColorSpan(color.intValue()), start, end, 33);

               MatchResult fwMatch = new kotlin.text.Regex("font-weight\\s*:\\s*([^;]+)", RegexOption.IGNORE_CASE).find(style, 0);
               String fw = fwMatch != null ? (String) fwMatch.getGroupValues().get(1) : null;
               if (fw != null) {
                  String fwTrim = StringsKt.trim((CharSequence) fw).toString();
                  if (fwTrim != null) {
                     // Bold means the word bold in any case, or one of the numeric weights 600,
                     // 700, 800 or 900; values such as bolder or 500 stay regular.
                     boolean isBold = fwTrim.toLowerCase(Locale.ROOT).equals("bold")
                        || fwTrim.equals("700") || fwTrim.equals("800") || fwTrim.equals("900")
                        || fwTrim.equals("600");
                     if (isBold) sb.setSpan(new StyleSpan(1), start, end, 33);
                  }
               }
            }

            // Separate blocks, with a wider gap after a large bottom margin.
            if (i != CollectionsKt.getLastIndex(matches)) {
               // A margin of 12px or more gives a blank line: 16px appends two newlines, while 8px
               // or no margin appends one; the last block gets none.
               MatchResult mbMatch = new kotlin.text.Regex("margin-bottom\\s*:\\s*(\\d+)px", ignoreCase).find(style, 0);
               String mbStr = mbMatch != null ? (String) mbMatch.getGroupValues().get(1) : null;
               Integer mb = (mbStr != null) ? StringsKt.toIntOrNull(mbStr) : null;
               int mbPx = mb != null ? mb.intValue() : 0;
               sb.append(mbPx >= 12 ? "\n\n" : "\n");
            }
         }

         // Without any paragraph block the whole body is shown as one block.
         if (matches.isEmpty()) {
            if (message.getBodyHtml() != null) {
               sb.append(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            } else {
               sb.append(html);
            }
         }

         TextView tv = binding.textView;
         // Linkify scans the finished text for further links; it drops existing URL spans, so
         // the links from the HTML are set again afterwards.
         SpannableStringBuilder linked = new SpannableStringBuilder(sb);
         Linkify.addLinks(linked, 1);
         for (URLSpan link : sb.getSpans(0, sb.length(), URLSpan.class)) {
            linked.setSpan(link, sb.getSpanStart(link), sb.getSpanEnd(link), 33);
         }
         tv.setText(linked);
         // LinkMovementMethod makes the link spans clickable.
         tv.setMovementMethod(LinkMovementMethod.getInstance());
      } else if (recyclerItem instanceof MessageRecyclerItem.TimeItem) {
         TimeViewHolder holder = (TimeViewHolder) viewHolder;
         MessageRecyclerItem.TimeItem timeItem = (MessageRecyclerItem.TimeItem) recyclerItem;
         holder.binding.textView.setText(timeItem.getTime());
      } else {
         // Any other item class is treated as impossible.
         throw new IllegalStateException("unknown message row");
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
      MessageDetailsType messageDetailsType = (MessageDetailsType) MessageDetailsType.getEntries().get(type);
      // The time type inflates the time layout; every other type falls back to the message
      // layout.
      switch (messageDetailsType) {
         case TIME:
            TimeItemBinding timeBinding = Objects.requireNonNull(TimeItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.time_item, viewGroup, false)));
            return new TimeViewHolder(timeBinding);
         default:
            MessageItemBinding messageBinding = Objects.requireNonNull(MessageItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item, viewGroup, false)));
            return new MessageViewHolder(messageBinding);
      }
   }
}
